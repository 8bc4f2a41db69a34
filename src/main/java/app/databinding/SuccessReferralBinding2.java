/*
 * Binds the referral-success layout and evaluates no data expressions. mapBindings walks the view
 * tree into a 12-slot array using viewIdMap, and the private constructor casts six of the slots
 * into ReferralFormBindingBase's constructor. The only state is a dirty flag, set to 0x1 by the
 * constructor and invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import kh.com.sathapana.referral.R;

public final class SuccessReferralBinding2 extends ReferralFormBindingBase  {

    /**
     * Keys are the layout's view ids and values are their slots, 1 to 11, which leaves slot 0 for
     * the root and sizes the array at 12.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nestedScrollViewLayout, 1);
        viewIdMap.put(R.id.icCheck, 2);
        viewIdMap.put(R.id.tvSuccessfulTitle, 3);
        viewIdMap.put(R.id.tvTitle, 4);
        viewIdMap.put(R.id.linear, 5);
        viewIdMap.put(R.id.name, 6);
        viewIdMap.put(R.id.phoneNumber, 7);
        viewIdMap.put(R.id.branchTile, 8);
        viewIdMap.put(R.id.tvReferralNo, 9);
        viewIdMap.put(R.id.btnHome, 10);
        viewIdMap.put(R.id.customTwoOptionButton, 11);
    }

    public SuccessReferralBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }
    private SuccessReferralBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position decides the field. R.id.branchTile from slot 8 goes first, R.id.name from slot
        // 6 goes fourth and R.id.tvReferralNo from slot 9 goes last.
        super(bindingComponent, root
            , (kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton) bindings[11]
            , (kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal) bindings[6]
            , (kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal) bindings[7]
            , (kh.com.sathapana.referral.ui.custom.CustomTextView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The field initializer runs before this body, so 0x1 replaces the all-ones start
                // value before requestRebind() is called.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same lock as invalidateAll means a later invalidateAll always leaves
        // a non-zero flag for hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
