/*
 * Binds a list layout whose slot 0 is a CardView. The constructor passes the card, an inner
 * ConstraintLayout, a RecyclerView and a title text to FragmentDialogSelectOptionBinding. It binds
 * no variables, so dirtyFlags only tracks whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public final class ReferralListBinding extends FragmentDialogSelectOptionBinding {
    /**
     * Slots 1 to 3 are found by id.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Slot 0 is the root CardView, passed on as mainCardLayout.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.mainLayout, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.recyclerView, 3);
    }

    public ReferralListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 4 holds slot 0, the card, plus the three listed slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ReferralListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 3, the RecyclerView, is passed before slot 2, the title. The base parameters decide
        // this order.
        super(bindingComponent, root, (CardView) bindings[0], (ConstraintLayout) bindings[1],
                (RecyclerView) bindings[3], (CustomTextView) bindings[2]);
        this.dirtyFlags = -1L;
        // Only slot 0 is found through its tag, so only its tag is cleared.
        this.mainCardLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction or invalidateAll until executeBindings clears the
            // flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
