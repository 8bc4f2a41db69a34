/*
 * Holds the views of a form with three text inputs, a toolbar, a two-option button, two containers
 * and four condition texts. The constructor stores several views in two fields each, so each of
 * those views can be reached by either name, and both names refer to the same object.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

public abstract class ReferralFormBindingTwo extends BindingBase {
    public final MaterialButton submitButton;
    /**
     * Refers to the same object as confirmPasswordInput; both are set from the customerName
     * parameter.
     */
    public final CustomTextInputLayout confirmNewPassword;
    public final CustomToolbarLayout toolbar;
    /**
     * Refers to the same object as actionButtons.
     */
    public final CustomTwoOptionButton optionButtons;
    public final ConstraintLayout formContainer;
    /**
     * Refers to the same object as newPasswordInput; both are set from phoneNumber.
     */
    public final CustomTextInputLayout newPassword;
    /**
     * Refers to the same object as currentPasswordInput; both are set from email.
     */
    public final CustomTextInputLayout password;
    public final ConstraintLayout infoContainer;
    /**
     * The first to fourth condition texts are filled from titleView, hintView, notesView and
     * subtitleView, in that order, not in parameter order.
     */
    public final CustomTextView txtFirstCondition;
    public final CustomTextView txtForthCondition;
    public final CustomTextView txtSecondCondition;
    public final CustomTextView txtThirdCondition;
    // ChangePasswordValidator's names for the three inputs and the buttons.
    public final CustomTextInputLayout currentPasswordInput;
    public final CustomTextInputLayout newPasswordInput;
    public final CustomTextInputLayout confirmPasswordInput;
    public final CustomTwoOptionButton actionButtons;

    /**
     * Several parameters map to differently named fields: customerName to confirmNewPassword, twoOptions to
     * optionButtons, formLayout to formContainer, mainConstraint to infoContainer, notesView to
     * txtThirdCondition. Callers pass by position.
     */
    public ReferralFormBindingTwo(Object component,
                                  View root,
                                  MaterialButton btnSubmit,
                                  CustomTextInputLayout customerName,
                                  CustomToolbarLayout toolbar,
                                  CustomTwoOptionButton twoOptions,
                                  ConstraintLayout formLayout,
                                  CustomTextInputLayout phoneNumber,
                                  CustomTextInputLayout email,
                                  ConstraintLayout mainConstraint,
                                  CustomTextView titleView,
                                  CustomTextView subtitleView,
                                  CustomTextView hintView,
                                  CustomTextView notesView
    ) {
        super(component, root, 0);
        this.submitButton = btnSubmit;
        this.confirmNewPassword = customerName;
        this.toolbar = toolbar;
        this.optionButtons = twoOptions;
        this.formContainer = formLayout;
        this.newPassword = phoneNumber;
        this.password = email;
        this.infoContainer = mainConstraint;
        this.txtFirstCondition = titleView;
        this.txtForthCondition = subtitleView;
        // Each alias is assigned from the same parameter as its twin. Replacing one member of a
        // pair without the other would leave two names pointing at different views.
        this.currentPasswordInput = email;
        this.newPasswordInput = phoneNumber;
        this.confirmPasswordInput = customerName;
        this.actionButtons = twoOptions;
        this.txtSecondCondition = hintView;
        this.txtThirdCondition = notesView;
    }
}
