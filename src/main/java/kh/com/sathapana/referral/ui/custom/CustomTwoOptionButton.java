/*
 * Shows two buttons from an inflated layout, labels them from XML attributes or their layout text,
 * and forwards their clicks to optional callbacks. The constructor reads the labels, sets them,
 * attaches one SafeOnClickListener per button, and recycles the TypedArray last. Each listener
 * reads its callback field at click time, so setOnLeftClickListener and setOnRightClickListener
 * take effect whenever they are called, and a click with no callback set does nothing.
 */
package kh.com.sathapana.referral.ui.custom;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import java.util.LinkedHashMap;


import kh.com.sathapana.referral.R;

import ui.callbacks.SafeOnClickListener;


/**
 * Silences the lint check about TypedArray recycling; the array is recycled at the end of the
 * constructor.
 */
@SuppressLint({"Recycle"})
public final class CustomTwoOptionButton extends FrameLayout {
    public LinkedHashMap viewCache;
    public MaterialButton leftButton;
    public MaterialButton rightButton;
    // Read when a click happens, not when the listener is attached; null means the click is
    // ignored.
    public Function0<Unit> leftClickListener;
    public Function0<Unit> rightClickListener;

    public final void setOnLeftClickListener(Function0<Unit> listener) {
        this.leftClickListener = listener;
    }

    public final void setOnRightClickListener(Function0<Unit> listener) {
        this.rightClickListener = listener;
    }

    public CustomTwoOptionButton(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewCache = new LinkedHashMap();
        LayoutInflater inflater = LayoutInflater.from(context);
        int layoutRes = R.layout.layout_two_option_button;
        inflater.inflate(layoutRes, this);
        this.leftButton = (MaterialButton) this.findViewById(R.id.btnLeft);
        this.rightButton = (MaterialButton) this.findViewById(R.id.btnRight);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTwoOptionButton, 0, 0);
        // Fall back to the texts from the layout when no attribute is set
        String leftAttr = typedArray.getString(0);
        // Index 0 feeds the left label and index 1 the right; e.g. with only index 1 set in XML,
        // the left button keeps its layout text and the right one shows the attribute.
        CharSequence leftText = leftAttr;
        if (leftAttr == null) {
            MaterialButton left = this.leftButton;
            leftText = null;
            if (left != null) {
                leftText = left.getText();
            }
        }

        String rightAttr = typedArray.getString(1);
        CharSequence rightText = rightAttr;
        if (rightAttr == null) {
            MaterialButton right = this.rightButton;
            rightText = null;
            if (right != null) {
                rightText = right.getText();
            }
        }

        MaterialButton leftView = this.leftButton;
        if (leftView != null) {
            // Setting the fallback text back on the same button leaves it unchanged; leftText is
            // null only when the button is missing, and then this call is skipped.
            leftView.setText(leftText);
        }

        MaterialButton rightView = this.rightButton;
        if (rightView != null) {
            rightView.setText(rightText);
        }

        View button = this.leftButton;
        SafeOnClickListener clickListener;
        if (button != null) {
            clickListener = new SafeOnClickListener() {
                @Override
                public void onSafeClick() {
                    // CustomTwoOptionButton.this reaches the outer view's field, so whichever
                    // callback is set at click time runs.
                    Function0<Unit> listener = CustomTwoOptionButton.this.leftClickListener;
                    if (listener != null) {
                        listener.invoke();
                    }
                }

            };
            button.setOnClickListener(clickListener);
        }

        button = this.rightButton;
        if (button != null) {
            clickListener = new SafeOnClickListener() {
                @Override
                public void onSafeClick() {
                    Function0<Unit> listener = CustomTwoOptionButton.this.rightClickListener;
                    if (listener != null) {
                        listener.invoke();
                    }
                }

            };
            button.setOnClickListener(clickListener);
        }

        // Recycling must come after the last getString call, because a recycled TypedArray must
        // not be read.
        typedArray.recycle();
    }
}
