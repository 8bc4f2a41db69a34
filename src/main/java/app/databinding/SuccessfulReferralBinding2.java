/*
 * Binds a referral success layout whose root ConstraintLayout wraps a NestedScrollView, mapping
 * eleven view slots through ViewDataBinding.mapBindings and the static id table. Four views go up
 * to ButtonTwoTitlesBinding as its button, two title rows and content text. The other six are
 * cast, which checks their types, and then dropped. Construction ends by tagging the root with
 * this binding and requesting a rebind, and executeBindings answers that request by clearing
 * dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

public final class SuccessfulReferralBinding2 extends ButtonTwoTitlesBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public SuccessfulReferralBinding2(DataBindingComponent localFieldObject, View root) {
        this(localFieldObject, root, ViewDataBinding.mapBindings(localFieldObject, root, 11, null, viewIdIndexes));
    }

    private SuccessfulReferralBinding2(DataBindingComponent localFieldObject, View root, Object[] bindings) {
        // Trace: btnHome (slot 9) becomes actionButton, name (6) becomes firstTitle, phoneNumber
        // (7) becomes secondTitle and tvReferralNo (8) becomes contentText, matching the base
        // constructor's parameter order.
        super(localFieldObject, root, (MaterialButton) bindings[9], (CustomTitleWithContentHorizontal) bindings[6], (CustomTitleWithContentHorizontal) bindings[7], (CustomTextView) bindings[8]);
        // Views mapped by the layout but not kept as fields
        CustomTwoOptionButton customTwoOptionButton = (CustomTwoOptionButton) bindings[10];
        AppCompatImageView icCheck = (AppCompatImageView) bindings[2];
        LinearLayoutCompat linear = (LinearLayoutCompat) bindings[5];
        NestedScrollView nestedScrollViewLayout = (NestedScrollView) bindings[1];
        CustomTextView tvSuccessfulTitle = (CustomTextView) bindings[3];
        CustomTextView tvTitle = (CustomTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registration must come after the tag on slot 0 is set to null, and it lets
        // DataBindingUtil.getBinding find this object from the root.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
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

    /**
     * Sets the flag back to 1 so hasPendingBindings turns true, then schedules executeBindings,
     * which clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdIndexes.put(R.id.nestedScrollViewLayout, 1);
        viewIdIndexes.put(R.id.icCheck, 2);
        viewIdIndexes.put(R.id.tvSuccessfulTitle, 3);
        viewIdIndexes.put(R.id.tvTitle, 4);
        viewIdIndexes.put(R.id.linear, 5);
        viewIdIndexes.put(R.id.name, 6);
        viewIdIndexes.put(R.id.phoneNumber, 7);
        viewIdIndexes.put(R.id.tvReferralNo, 8);
        viewIdIndexes.put(R.id.btnHome, 9);
        // Ten ids fill slots 1 to 10, and slot 0 holds the root, giving the 11 passed to
        // mapBindings.
        viewIdIndexes.put(R.id.customTwoOptionButton, 10);
    }
}
