package com.alimuzaffar.lib.pin;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the PIN-entry field library, which no registry here serves: a plain numeric edit
 * text limited to six digits (the OTP length the app checks); the library's boxed look is not
 * drawn.
 */
public class PinEntryEditText extends AppCompatEditText {
    public PinEntryEditText(Context context) {
        this(context, null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(6)});
    }
}
