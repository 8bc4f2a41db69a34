/*
 * Holds the views of a layout made of an action button, three title-and-content rows, a two-option
 * button and two text views, so that a concrete subclass can look them up once and callers can
 * reach them as public final fields. The constructor only stores what it is given; binding state
 * and rebind logic come from BindingBase and the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AccountSummaryBinding extends BindingBase {

    // views
    public final com.google.android.material.button.MaterialButton actionButton;
    public final kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal firstRow;
    public final kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton optionButtons;
    public final kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal secondRow;
    public final kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal thirdRow;
    public final kh.com.sathapana.referral.ui.custom.CustomTextView noteText;
    public final kh.com.sathapana.referral.ui.custom.CustomTextView footerText;

    /**
     * Arguments are matched by position, and firstRow, secondRow and thirdRow share one type, so
     * swapping two of them still compiles yet wires each field to the wrong row.
     */
    public AccountSummaryBinding(Object bindingComponent, View root, com.google.android.material.button.MaterialButton actionButton, kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal firstRow, kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton optionButtons, kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal secondRow, kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal thirdRow, kh.com.sathapana.referral.ui.custom.CustomTextView noteText, kh.com.sathapana.referral.ui.custom.CustomTextView footerText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.firstRow = firstRow;
        this.optionButtons = optionButtons;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.noteText = noteText;
        this.footerText = footerText;
    }

}
