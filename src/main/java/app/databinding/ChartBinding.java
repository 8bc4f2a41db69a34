/*
 * Binds a layout that holds one RecyclerView under graphLayout. mapBindings collects two slots,
 * the RecyclerView goes to the superclass, and the ConstraintLayout in slot 0 has its tag cleared.
 * Dirty-flag handling matches the other concrete bindings: 1 after construction or invalidateAll,
 * 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kh.com.sathapana.referral.R;

public final class ChartBinding extends CustomReferralPerformanceGraphBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.graphLayout, 1);
    }

    public ChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses two slots, 0 for the ConstraintLayout and 1 for graphLayout.
        this(bindingComponent, root, ChartBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }
    private ChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting slot 1 to RecyclerView ties the graphLayout view in the layout to that type.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Register this as tag for ViewTag
        root.setTag(R.id.dataBinding, this);
        // Overrides the all-ones initial value with the single pending bit.
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Turns false only once executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
