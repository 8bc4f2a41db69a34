/*
 * Binds the OTP verification layout by finding its views in a slot array and passing them,
 * reordered, to PinEntryBaseBinding's constructor. No variables are bound, so the only state is
 * dirtyFlags. The constructor and invalidateAll set it to 1 and request a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.SecondaryHeaderView;

public final class OtpVerificationBinding extends PinEntryBaseBinding {
    /**
     * Slots 1 to 7 come from these ids. Slot 0 is absent, so it is matched through its layout tag,
     * which the constructor clears after mapping.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.customToolbarLayout, 1);
        viewIds.put(R.id.secondaryHeaderView, 2);
        viewIds.put(R.id.txtPinEntry, 3);
        viewIds.put(R.id.didntRecieveOTP, 4);
        viewIds.put(R.id.countdownTimer, 5);
        viewIds.put(R.id.des_otp, 6);
        viewIds.put(R.id.txtResendCode, 7);
    }

    public OtpVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 8 must be greater than the highest slot listed, which is 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private OtpVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The countdown text (slot 5) is titleView, which OtpFragment counts down in; slot 7 is the
        // resend link.
        super(bindingComponent, root, (CustomTextView) bindings[7], (CustomToolbarLayout) bindings[1],
                (Group) bindings[4], (ConstraintLayout) bindings[0], (SecondaryHeaderView) bindings[2],
                (PinEntryEditText) bindings[3], (CustomTextView) bindings[5]);
        this.dirtyFlags = -1L;
        // mainLayout is slot 0, and its layout tag is no longer needed once mapBindings has run.
        this.mainLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There are no bound values to push into views, so a rebind only resets the flag to zero.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
