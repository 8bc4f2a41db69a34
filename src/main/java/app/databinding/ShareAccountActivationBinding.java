/*
 * Binds an account activation layout. Twelve slots are mapped from the root through
 * ViewDataBinding.mapBindings and the static id table. Seven of the views go to
 * ActionButtonsBindingBase, and four more are only cast into locals. Construction ends by storing
 * the binding on the root under R.id.dataBinding and flagging it dirty. executeBindings then just
 * clears that flag, since the layout has no bound expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public final class ShareAccountActivationBinding extends ActionButtonsBindingBase {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public ShareAccountActivationBinding(DataBindingComponent localFieldObject, View root) {
        this(localFieldObject, root, ViewDataBinding.mapBindings(localFieldObject, root, 12, null, viewIdIndexes));
    }

    private ShareAccountActivationBinding(DataBindingComponent localFieldObject, View root, Object[] bindings) {
        // Views are passed in this order: btnConvertToMerchant, homeBtn, imgVQrCode,
        // shareAccountActivationQr, shareBtn, shareImgVQrCode, tvReferralNo. The base's parameter
        // order decides which field each view lands in, so any change to the static table's
        // indexes must keep these casts in step.
        super(localFieldObject, root, (MaterialButton) bindings[10], (MaterialButton) bindings[11], (AppCompatImageView) bindings[7], (LinearLayout) bindings[1], (MaterialButton) bindings[9], (AppCompatImageView) bindings[2], (CustomTextView) bindings[8]);
        // Views mapped by the layout but not kept as fields
        AppCompatImageView icCheck = (AppCompatImageView) bindings[4];
        // mainLayout at index 3 is a separate ConstraintLayout from the root at index 0, whose tag
        // is the one set to null before registration.
        ConstraintLayout mainLayout = (ConstraintLayout) bindings[3];
        CustomTextView tvScanQrTitle = (CustomTextView) bindings[6];
        CustomTextView tvSuccessfulTitle = (CustomTextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, so that DataBindingUtil.getBinding(root) can return it
        // later.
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdIndexes.put(R.id.shareAccountActivationQr, 1);
        viewIdIndexes.put(R.id.shareImgVQrCode, 2);
        viewIdIndexes.put(R.id.mainLayout, 3);
        viewIdIndexes.put(R.id.icCheck, 4);
        viewIdIndexes.put(R.id.tvSuccessfulTitle, 5);
        viewIdIndexes.put(R.id.tvScanQrTitle, 6);
        viewIdIndexes.put(R.id.imgVQrCode, 7);
        viewIdIndexes.put(R.id.tvReferralNo, 8);
        viewIdIndexes.put(R.id.shareBtn, 9);
        viewIdIndexes.put(R.id.btnConvertToMerchant, 10);
        // Ids fill slots 1 through 11, and slot 0 is left for the root, which is why mapBindings
        // is asked for 12.
        viewIdIndexes.put(R.id.homeBtn, 11);
    }
}
