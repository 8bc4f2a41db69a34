/*
 * Keeps the views of a form with a birthdate input, a text input field, a radio group, a toolbar
 * and a continue button as public final fields, set once by the constructor from views a subclass
 * has already looked up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BirthdateFormBinding extends BindingBase {

    // views
    public final kh.com.sathapana.referral.ui.custom.BirthdateInputView birthdateInput;
    public final com.google.android.material.button.MaterialButton continueButton;
    public final kh.com.sathapana.referral.ui.custom.CustomToolbarLayout toolbar;
    public final kh.com.sathapana.referral.ui.custom.CustomTextInputLayout inputField;
    public final android.widget.RadioGroup optionGroup;

    /**
     * Parameters are matched by position only, so a subclass must list its views in exactly this
     * order.
     */
    public BirthdateFormBinding(Object bindingComponent, View root, kh.com.sathapana.referral.ui.custom.BirthdateInputView birthdateInput, com.google.android.material.button.MaterialButton continueButton, kh.com.sathapana.referral.ui.custom.CustomToolbarLayout toolbar, kh.com.sathapana.referral.ui.custom.CustomTextInputLayout inputField, android.widget.RadioGroup optionGroup) {
        super(bindingComponent, root, 0);
        this.birthdateInput = birthdateInput;
        this.continueButton = continueButton;
        this.toolbar = toolbar;
        this.inputField = inputField;
        this.optionGroup = optionGroup;
    }

}
