/*
 * Binds a card layout holding a type label, a status label, a RecyclerView, a divider line and a
 * close button. mapBindings collects the views into a seven-slot array through viewIdToIndex, and
 * the private constructor passes them to the superclass. The constructor then tags the root with
 * this binding and schedules the first rebind. No variables are bound, so executeBindings() only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public final class ReferralListItemBinding extends FragmentDialogHistoryDetailBinding {

    /**
     * Six IDs at slots 1 to 6; slot 0 holds the root CardView.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    public ReferralListItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                7,
                null,
                viewIdToIndex
        ));
    }

    private ReferralListItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 0 is the root CardView and slot 1 the inner ConstraintLayout. Every slot from 0 to
        // 6 is handed to the superclass, so changing a view's type in the layout breaks its cast
        // here at run time.
        super(
                bindingComponent,
                view,
                (CustomTextView) objects[6],
                (View) objects[5],
                (CardView) objects[0],
                (ConstraintLayout) objects[1],
                (RecyclerView) objects[4],
                (CustomTextView) objects[3],
                (CustomTextView) objects[2]
        );
        // Clears mainCardLayout's plain view tag. The keyed dataBinding tag set on the next line
        // is stored separately and is not affected.
        this.mainCardLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Only resets dirtyFlags. After the constructor's scheduled pass runs, hasPendingBindings()
     * returns false until invalidateAll() is called.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind() so that hasPendingBindings() already reports pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIdToIndex = sparseintarray;
        sparseintarray.put(R.id.mainLayout, 1);
        viewIdToIndex.put(R.id.type, 2);
        viewIdToIndex.put(R.id.status, 3);
        viewIdToIndex.put(R.id.recyclerView, 4);
        viewIdToIndex.put(R.id.line, 5);
        viewIdToIndex.put(R.id.btnClose, 6);
    }
}
