/*
 * Binds a referral-success summary screen: mapBindings fills 13 slots from the root, and the
 * private constructor forwards seven of them to DetailsSummaryBinding. These are the five
 * CustomTitleWithContentHorizontal tiles, the home MaterialButton and the referral-number text.
 * The root is only cast to clear its tag. Pending state is one dirty flag, 1 after construction
 * and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kh.com.sathapana.referral.R;

public final class SuccessfulReferralBinding extends DetailsSummaryBinding {

    /**
     * Slots run from 1 to 12, and the root takes slot 0, giving the size of 13 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.nestedScrollViewLayout, 1);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.icCheck, 2);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.tvSuccessfulTitle, 3);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.linear, 4);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.name, 5);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.phoneNumber, 6);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.tenure, 7);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.loanType, 8);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.branchTile, 9);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.tvReferralNo, 10);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.btnHome, 11);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.customTwoOptionButton, 12);
    }
    public long mDirtyFlags = -1L;

    public SuccessfulReferralBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * Arguments follow DetailsSummaryBinding's parameter order: branchTile (9), btnHome (11),
     * loanType (8), name (5), phoneNumber (6), tenure (7), tvReferralNo (10). Five of them share
     * one type, so swapping any two still compiles but binds the wrong tile. Slots 1 to 4 and 12
     * (nestedScrollViewLayout, icCheck, tvSuccessfulTitle, linear, customTwoOptionButton) are
     * mapped but not passed.
     */
    private SuccessfulReferralBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal) bindings[8]
            , (kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal) bindings[5]
            , (kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal) bindings[6]
            , (kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal) bindings[7]
            , (kh.com.sathapana.referral.ui.custom.CustomTextView) bindings[10]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Moves mDirtyFlags from its initial -1 to 1, leaving one pending pass for executeBindings
        // to clear.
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
