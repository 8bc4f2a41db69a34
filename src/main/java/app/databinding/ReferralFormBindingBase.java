/*
 * Holds the views of a referral form: branch, customer-name and phone rows, a two-option button, a
 * save button and a title. The constructor stores each in a final field for a subclass to supply.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

public abstract class ReferralFormBindingBase extends BindingBase {
    public final CustomTitleWithContentHorizontal branchField;
    public final CustomTitleWithContentHorizontal customerNameField;
    public final CustomTwoOptionButton optionButtons;
    public final CustomTitleWithContentHorizontal phoneField;
    public final MaterialButton saveButton;
    public final CustomTextView titleText;

    /**
     * The parameter order differs from the field order, with branchField first and saveButton
     * second, so subclasses pass views by this position. Swapping the three
     * CustomTitleWithContentHorizontal arguments would still compile but would assign the wrong
     * rows.
     */
    public ReferralFormBindingBase(Object component,
                                   View root,
                                   CustomTitleWithContentHorizontal branchField,
                                   MaterialButton saveButton,
                                   CustomTwoOptionButton optionButtons,
                                   CustomTitleWithContentHorizontal customerNameField,
                                   CustomTitleWithContentHorizontal phoneField,
                                   CustomTextView titleText
    ) {
        super(component, root, 0);
        this.customerNameField = customerNameField;
        this.saveButton = saveButton;
        this.branchField = branchField;
        this.optionButtons = optionButtons;
        this.phoneField = phoneField;
        this.titleText = titleText;
    }
}
