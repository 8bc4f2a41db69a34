/*
 * Holds the views of a phone-number entry screen for a subclass to find and pass in. The
 * constructor stores each view once in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.PhoneNumberInputView;
import kh.com.sathapana.referral.ui.custom.SecondaryHeaderView;

public abstract class PhoneEntryBindingBase extends BindingBase {
    public final ConstraintLayout container;
    public final CustomToolbarLayout toolbar;
    public final PhoneNumberInputView phoneInput;
    public final MaterialButton submitButton;
    public final SecondaryHeaderView header;

    /**
     * The parameter names differ from the field names: phoneNumber becomes phoneInput, mainLayout
     * becomes container and btnPhoneNumber becomes submitButton. Subclasses must pass views in
     * this positional order.
     */
    public PhoneEntryBindingBase(Object component,
                                 View root,
                                 CustomToolbarLayout toolbar,
                                 PhoneNumberInputView phoneNumber,
                                 ConstraintLayout mainLayout,
                                 SecondaryHeaderView header,
                                 MaterialButton btnPhoneNumber) {
        super(component, root, 0);
        this.toolbar = toolbar;
        this.phoneInput = phoneNumber;
        this.container = mainLayout;
        this.header = header;
        this.submitButton = btnPhoneNumber;
    }
}
