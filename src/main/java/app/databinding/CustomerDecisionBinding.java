/*
 * Looks up the views of a customer decision layout by id, passes the toolbar, decision tile and
 * two-option button to ToolbarTwoOptionBinding, and tracks pending work in one dirty flag. The
 * flag starts at -1, the constructor's invalidateAll sets it to 1, and executeBindings resets it
 * to 0 without updating any view, so hasPendingBindings is true only until the first
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kh.com.sathapana.referral.R;

public final class CustomerDecisionBinding extends ToolbarTwoOptionBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * array needs 5 entries for ids 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.customToolbarLayout, 1);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.textCustomerDecision, 2);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.customerDecision, 3);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.customTwoOptionButton, 4);
    }
    public long mDirtyFlags = -1L;

    public CustomerDecisionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * textCustomerDecision (slot 2) is found by mapBindings but not passed to the superclass.
     */
    private CustomerDecisionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (kh.com.sathapana.referral.ui.custom.CustomToolbarLayout) bindings[1]
            , (kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton) bindings[4]
            , (kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
