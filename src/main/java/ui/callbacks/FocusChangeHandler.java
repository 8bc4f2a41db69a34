/*
 * Adjusts one of two input views when its focus changes and reports the change through that view's
 * onFocusChanged callback. For a text input layout, gaining focus clears any error that is
 * showing. For a phone number input, the number is revalidated and an empty field or a lone "0" is
 * kept in step with focus. Gaining focus sets the text to "0" with the cursor after it. Losing
 * focus clears the field while the view's text watcher is detached.
 */
package ui.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.PhoneNumberInputView;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    // 0 handles a CustomTextInputLayout, anything else a PhoneNumberInputView.
    public final int type;
    /**
     * Cast on every focus change to the concrete view chosen by type; a mismatched type throws
     * ClassCastException.
     */
    public final ViewGroup target;

    public FocusChangeHandler(ViewGroup viewGroup, int i) {
        this.type = i;
        this.target = viewGroup;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.type) {
            case 0: {
                CustomTextInputLayout customTextInputLayout = (CustomTextInputLayout) this.target;
                int i = CustomTextInputLayout.defaultFlags;
                Intrinsics.checkNotNullParameter(customTextInputLayout, "this$0");
                // In this branch the view's callback is told first, before any error is cleared.
                customTextInputLayout.getOnFocusChanged().invoke(Boolean.valueOf(z));
                if (z) {
                    TextInputLayout textInputLayout = customTextInputLayout.inputLayout;
                    // The error is cleared only when focus is gained and an error is present; a
                    // null inputLayout, no error or a loss of focus leaves it alone.
                    if ((textInputLayout != null ? textInputLayout.getError() : null) != null) {
                        customTextInputLayout.clearError();
                        return;
                    }
                    return;
                }
                return;
            }

            default:
                PhoneNumberInputView phoneNumberInputView = (PhoneNumberInputView) this.target;
                Intrinsics.checkNotNullParameter(phoneNumberInputView, "this$0");
                // Validation runs on every focus change, before the field's text is inspected.
                phoneNumberInputView.validatePhoneNumber(false);
                // Only an empty field or exactly "0" is rewritten; any other text, such as "012",
                // is left as typed whether focus is gained or lost.
                if (String.valueOf(((TextInputEditText) phoneNumberInputView.findCachedView(R.id.edtPhoneNumber)).getText()).length() == 0 || Intrinsics.areEqual(String.valueOf(((TextInputEditText) phoneNumberInputView.findCachedView(R.id.edtPhoneNumber)).getText()), "0")) {
                    TextInputEditText textInputEditText = (TextInputEditText) phoneNumberInputView.findCachedView(R.id.edtPhoneNumber);
                    if (z) {
                        if (textInputEditText != null) {
                            textInputEditText.setText("0");
                        }
                        TextInputEditText textInputEditText2 = (TextInputEditText) phoneNumberInputView.findCachedView(R.id.edtPhoneNumber);
                        if (textInputEditText2 != null) {
                            // The cursor position comes from the length of getPhoneNumber(), not
                            // from the field's own text.
                            textInputEditText2.setSelection(phoneNumberInputView.getPhoneNumber().length());
                        }
                    } else {
                        if (textInputEditText != null) {
                            // The watcher is removed before setText("") and added back after, so
                            // clearing the field does not trigger it.
                            textInputEditText.removeTextChangedListener(phoneNumberInputView.phoneTextWatcher);
                        }
                        TextInputEditText textInputEditText3 = (TextInputEditText) phoneNumberInputView.findCachedView(R.id.edtPhoneNumber);
                        if (textInputEditText3 != null) {
                            textInputEditText3.setText("");
                        }
                        TextInputEditText textInputEditText4 = (TextInputEditText) phoneNumberInputView.findCachedView(R.id.edtPhoneNumber);
                        if (textInputEditText4 != null) {
                            textInputEditText4.addTextChangedListener(phoneNumberInputView.phoneTextWatcher);
                        }
                    }
                }
                // Here the callback runs last, after the field is adjusted, unlike the text input
                // branch, which calls it first.
                phoneNumberInputView.getOnFocusChanged().invoke(Boolean.valueOf(z));
                break;
        }
    }
}
