/*
 * Builds the binding for a sign-in layout with phone number and password inputs, a sign-in button,
 * a biometrics button and several text views. The public constructor maps ten ids into an 11-slot
 * array; the private one passes nine slots, the root at slot 0 among them, to
 * PhoneInputBaseBinding, then clears the tag on buttonLayout, stores this binding on root and
 * calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import kh.com.sathapana.referral.R;

public final class SignInBinding2 extends PhoneInputBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.mainViewHolder, 1);
        viewIdMap.put(R.id.referralLogo, 2);
        viewIdMap.put(R.id.signInTitle, 3);
        viewIdMap.put(R.id.phoneNumber, 4);
        viewIdMap.put(R.id.password, 5);
        viewIdMap.put(R.id.loginButtonLayout, 6);
        viewIdMap.put(R.id.signInBtn, 7);
        viewIdMap.put(R.id.biometricsScanBtn, 8);
        viewIdMap.put(R.id.tvForgotPassword, 9);
        viewIdMap.put(R.id.tvAppVersion, 10);
    }

    public SignInBinding2(DataBindingComponent bindingComponent, View root) {
        // 11 is the highest slot, tvAppVersion at 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }
    private SignInBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings here, slot 0 itself is an argument, the fifth, cast to
        // ConstraintLayout; the rest follow PhoneInputBaseBinding's order: biometrics 8, main
        // holder 1, password 5, phone 4, sign-in button 7, title 3, version 10, forgot-password 9.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[5]
            , (kh.com.sathapana.referral.ui.custom.PhoneNumberInputView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (kh.com.sathapana.referral.ui.custom.CustomTextView) bindings[3]
            , (kh.com.sathapana.referral.ui.custom.CustomTextView) bindings[10]
            , (kh.com.sathapana.referral.ui.custom.CustomTextView) bindings[9]
            );
        // The tag is cleared through buttonLayout, a field set by the base constructor, rather
        // than through a cast of bindings[0].
        this.buttonLayout.setTag(null);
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
