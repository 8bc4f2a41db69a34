/*
 * Binds the referral success screen. The public constructor maps the root into a twelve-slot array
 * with VIEW_IDS. The private constructor casts seven of those views into the AccountSummaryBinding
 * constructor, clears slot 0's tag and stores itself as the root's R.id.dataBinding tag.
 * mDirtyFlags then records whether a rebind is pending: invalidateAll() sets it and schedules one,
 * executeBindings() clears it, and hasPendingBindings() reads it, each under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

public final class ReferralSuccessBinding extends AccountSummaryBinding {

    /**
     * Eleven ids fill slots 1 to 11, so the array size below is 12.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.nestedScrollViewLayout, 1);
        VIEW_IDS.put(R.id.icCheck, 2);
        VIEW_IDS.put(R.id.tvSuccessfulTitle, 3);
        VIEW_IDS.put(R.id.tvTitle, 4);
        VIEW_IDS.put(R.id.linear, 5);
        VIEW_IDS.put(R.id.name, 6);
        VIEW_IDS.put(R.id.phoneNumber, 7);
        VIEW_IDS.put(R.id.chooseBranch, 8);
        VIEW_IDS.put(R.id.tvReferralNo, 9);
        VIEW_IDS.put(R.id.btnHome, 10);
        VIEW_IDS.put(R.id.customTwoOptionButton, 11);
    }

    /**
     * Overwritten with 1 in the constructor body. Any nonzero value counts as pending in
     * hasPendingBindings().
     */
    public long mDirtyFlags = -1L;

    public ReferralSuccessBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, VIEW_IDS));
    }

    private ReferralSuccessBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the order 10, 8, 11, 6, 7, 9, 3. Slots 6, 7 and 8 are all
        // CustomTitleWithContentHorizontal, so only this order separates them. Slots 1, 2, 4 and 5
        // are mapped but not passed.
        super(component, root, (MaterialButton) bindings[10],
                (CustomTitleWithContentHorizontal) bindings[8],
                (CustomTwoOptionButton) bindings[11],
                (CustomTitleWithContentHorizontal) bindings[6],
                (CustomTitleWithContentHorizontal) bindings[7],
                (CustomTextView) bindings[9],
                (CustomTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the pending flag under the lock that hasPendingBindings() and executeBindings() use, before requestRebind() runs.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Runs the (empty) bindings and clears the pending flag.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    // Reports whether a rebind is pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
