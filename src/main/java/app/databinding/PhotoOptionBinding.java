/*
 * Binds a layout with a title and two text views whose ids are btnCamera and btnGallery. The
 * public constructor maps four slots through ViewDataBinding.mapBindings and the static id table.
 * The private one hands the two option views to TwoTextBinding and keeps the title only as a
 * local. It then registers itself on the root and marks itself dirty. executeBindings just clears
 * the dirty flag, so nothing is written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public final class PhotoOptionBinding extends TwoTextBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public PhotoOptionBinding(DataBindingComponent localFieldObject, View root) {
        // The slot count of 4 covers the root at index 0 plus the three ids mapped in the static
        // block, whose highest index is 3.
        this(localFieldObject, root, ViewDataBinding.mapBindings(localFieldObject, root, 4, null, viewIdIndexes));
    }

    private PhotoOptionBinding(DataBindingComponent localFieldObject, View root, Object[] bindings) {
        // firstOptionView gets btnCamera at index 2 and secondOptionView gets btnGallery at index 3.
        // optionTitle at index 1 stays local.
        super(localFieldObject, root, (CustomTextView) bindings[2], (CustomTextView) bindings[3]);
        // Views mapped by the layout but not kept as fields
        CustomTextView optionTitle = (CustomTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings through the data binding framework. Because dirtyFlags is 1
        // here, hasPendingBindings reports true until that run resets it to 0.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdIndexes.put(R.id.optionTitle, 1);
        viewIdIndexes.put(R.id.btnCamera, 2);
        viewIdIndexes.put(R.id.btnGallery, 3);
    }
}
