/*
 * Watches an input field's text to clear its error, forward each change and tidy certain input.
 * Before a change that inserts more than one character net, the text as it stood before the change
 * is written back, and ignoreNextChange makes the following onTextChanged skip its work.
 * Otherwise, onTextChanged strips leading whitespace and then leading zeros from text that starts
 * with a space, unless the field type is 18. afterTextChanged clears the error on every edit,
 * passes the text to onTextChange and calls updateNetworkStatus(true) on the app singleton.
 */
package ui.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kh.com.sathapana.referral.base.SathapanaApp;
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.utils.extensions.CryptoUtils;

public final class InputTextWatcher implements TextWatcher {

    public final CustomTextInputLayout inputLayout;

    /**
     * Set in beforeTextChanged and reset by the next onTextChanged call, so exactly one call is
     * skipped each time.
     */
    public boolean ignoreNextChange;

    public InputTextWatcher(CustomTextInputLayout customTextInputLayout) {
        this.inputLayout = customTextInputLayout;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Both the error flag and the message are reset on every edit; each step is skipped when
        // inputLayout is null.
        TextInputLayout textInputLayout = this.inputLayout.inputLayout;
        if (textInputLayout != null) {
            textInputLayout.setErrorEnabled(false);
        }
        TextInputLayout textInputLayout2 = this.inputLayout.inputLayout;
        if (textInputLayout2 != null) {
            textInputLayout2.setError(null);
        }
        Function1<String, Unit> onTextChange = this.inputLayout.getOnTextChange();
        if (onTextChange != null) {
            // String.valueOf turns a null editable into the text "null" rather than passing null.
            onTextChange.invoke(String.valueOf(editable));
        }
        SathapanaApp.Companion.getInstance().updateNetworkStatus(true);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // i2 is the number of characters being replaced and i3 the number inserted. Pasting "abcd"
        // over one character gives 4 - 1 = 3 and takes this path, while typing one character gives
        // at most 1 and does not.
        if (i3 - i2 > 1) {
            TextView textView = this.inputLayout.editText;
            if (textView != null) {
                // charSequence here is the text before the change; it goes back into the field
                // with the cursor at its end.
                textView.setText(charSequence);
            }
            EditText editText = this.inputLayout.editText;
            if (editText != null) {
                editText.setSelection(String.valueOf(charSequence).length());
            }
            this.ignoreNextChange = true;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (this.ignoreNextChange) {
            this.ignoreNextChange = false;
        } else if (charSequence != null) {
            CustomTextInputLayout customTextInputLayout = this.inputLayout;
            boolean z = customTextInputLayout.getTextFieldType() == 18;
            String string = charSequence.toString();
            // Trimming needs the text to start with " " and the field type not to be 18.
            if (kotlin.text.StringsKt.startsWith(charSequence, " ", false) && !z) {
                // Strip leading whitespace, then leading zeros.
                Intrinsics.checkNotNullParameter(string, "<this>");
                // The first loop finds the first non-whitespace index, so "  007" becomes "007";
                // all-whitespace text becomes empty.
                int length = string.length();
                int i4 = 0;
                CharSequence subRemoving = "";
                int i5 = 0;
                while (true) {
                    if (i5 < length) {
                        if (!kotlin.text.CharsKt.isWhitespace(string.charAt(i5))) {
                            subRemoving = string.subSequence(i5, string.length());
                            break;
                        }
                        i5++;
                    } else {
                        break;
                    }
                }
                String string2 = subRemoving.toString();
                // The second loop drops every leading '0', so "007" becomes "7" and "000" becomes
                // an empty string.
                char[] cArr = {'0'};
                Intrinsics.checkNotNullParameter(string2, "<this>");
                int length2 = string2.length();
                Object subRemoving1 = "";
                while (true) {
                    if (i4 < length2) {
                        if (!kotlin.collections.ArraysKt.contains(cArr, string2.charAt(i4))) {
                            subRemoving1 = string2.subSequence(i4, string2.length());
                            break;
                        }
                        i4++;
                    } else {
                        break;
                    }
                }
                String string3 = subRemoving1.toString();
                TextInputEditText textInputEditText = customTextInputLayout.editText;
                if (textInputEditText != null) {
                    // The trimmed text replaces the field's content through
                    // CryptoUtils.setTextKeepSelection; nothing is written when editText is null.
                    CryptoUtils.setTextKeepSelection(textInputEditText, string3);
                }
            }
        }
    }
}
