/*
 * Builds the binding for a map-and-search layout on a CoordinatorLayout root. The public
 * constructor maps the view tree into an 8-slot array; the private one passes six slots to
 * BranchLocationBinding in that class's parameter order, clears the root's tag, stores this
 * binding on root under R.id.dataBinding and calls invalidateAll. No variables are bound, so the
 * dirty-flag methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import kh.com.sathapana.referral.R;

public final class BranchLocationMapBinding extends BranchLocationBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.customToolbarLayout, 1);
        viewIdMap.put(R.id.map, 2);
        viewIdMap.put(R.id.edtSearch, 3);
        viewIdMap.put(R.id.btnCurrentLocation, 4);
        viewIdMap.put(R.id.selectBranchLocation, 5);
        viewIdMap.put(R.id.branchLocation, 6);
        viewIdMap.put(R.id.btnConfirm, 7);
    }

    public BranchLocationMapBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the highest slot, 7 for btnConfirm, plus one; a smaller array would make the
        // bindings[7] read throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private BranchLocationMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // searchInput takes slot 6 (branchLocation) and selectBranchLocation takes slot 5
        // (selectBranchLocation). Unlike the other layouts here, the root cast below needs a
        // CoordinatorLayout.
        super(bindingComponent, root
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (kh.com.sathapana.referral.ui.custom.CustomToolbarLayout) bindings[1]
            , (kh.com.sathapana.referral.ui.custom.CustomEditTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Stored under a key, so the binding can later be read back from root with
        // getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        synchronized(this) {
            // Any nonzero value counts as pending, so both the initial all-ones value and 0x1
            // return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No bound variables; only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;


}
