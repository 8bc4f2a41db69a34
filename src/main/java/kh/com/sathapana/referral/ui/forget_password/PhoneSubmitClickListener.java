/*
 * Click handler for the forgot-password phone step: it reads the phone input from the fragment's
 * binding and starts an OtpRequestAction bound to that fragment.
 */
package kh.com.sathapana.referral.ui.forget_password;

import app.databinding.PhoneEntryBindingBase;

import kh.com.sathapana.referral.ui.custom.PhoneNumberInputView;

import ui.callbacks.SafeOnClickListener;

public final class PhoneSubmitClickListener extends SafeOnClickListener {
    public final ForgotPasswordFragment fragment;

    @Override
    public void onSafeClick() {
        ForgotPasswordFragment fragment = this.fragment;
        OtpRequestAction onValid = new OtpRequestAction(fragment);
        // The cast assumes the fragment's binding is a PhoneEntryBindingBase; any other binding
        // type throws ClassCastException.
        PhoneNumberInputView edtInPutPhone = ((PhoneEntryBindingBase) fragment.getBinding()).phoneInput;
        // Submit only when the phone number passes validation
        if (edtInPutPhone.validatePhoneNumber(true)) {
            onValid.invoke();
        }

    }

    public PhoneSubmitClickListener(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

}
