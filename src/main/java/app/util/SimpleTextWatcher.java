/*
 * Base TextWatcher that fixes the before-change and on-change callbacks as no-ops, so subclasses
 * implement only afterTextChanged.
 */
package app.util;

import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        /* Intentionally left empty */
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        /* Intentionally left empty */
    }

}
