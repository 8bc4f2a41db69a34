package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

/**
 * Holds the views of the second referral form layout. There are no bound variables.
 */
public abstract class ReferralFormBindingTwo extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final CustomTextInputLayout nameInput;
    public final CustomToolbarLayout toolbar;
    public final CustomTwoOptionButton optionButtons;
    public final ConstraintLayout formContainer;
    public final CustomTextInputLayout phoneInput;
    public final CustomTextInputLayout emailInput;
    public final ConstraintLayout infoContainer;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView hintText;
    public final CustomTextView footerText;

    /**
     * Several parameters map to differently named fields: customerName to nameInput, twoOptions to
     * optionButtons, formLayout to formContainer, mainConstraint to infoContainer, notesView to
     * footerText. Callers pass by position.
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
        // No observable fields are tracked.
        super(component, root, 0);
        this.submitButton = btnSubmit;
        this.nameInput = customerName;
        this.toolbar = toolbar;
        this.optionButtons = twoOptions;
        this.formContainer = formLayout;
        this.phoneInput = phoneNumber;
        this.emailInput = email;
        this.infoContainer = mainConstraint;
        this.titleText = titleView;
        this.subtitleText = subtitleView;
        this.hintText = hintView;
        this.footerText = notesView;
    }
}
