/*
 * Declares the views of a form layout as final public fields: fifteen text input layouts, a phone
 * input, two RecyclerViews, a CheckBox, a TextView, a toolbar, a two-option button and the root
 * ConstraintLayout. A concrete subclass supplies them through the constructor in its own parameter
 * order, which differs from the field order. The constructor stores each reference once and passes
 * only the component, the root and 0 to BindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;
import kh.com.sathapana.referral.ui.custom.PhoneNumberInputView;

public abstract class RegistrationFormBinding extends BindingBase {

    public final CustomTextInputLayout addressLayout;

    public final CustomTextInputLayout birthplaceLayout;

    public final CheckBox agreeCheckBox;

    public final CustomTextInputLayout cityLayout;

    public final CustomTextInputLayout countryLayout;

    public final CustomTextInputLayout districtLayout;

    public final CustomTextInputLayout emailLayout;

    public final CustomTextInputLayout fullNameLayout;

    public final CustomTextInputLayout incomeLayout;

    public final RecyclerView optionList;

    public final CustomTextInputLayout postalLayout;

    public final CustomTextInputLayout surnameLayout;

    /**
     * This CustomTextInputLayout is separate from phoneInput below; the two arrive as distinct
     * constructor arguments.
     */
    public final CustomTextInputLayout phoneLayout;

    public final PhoneNumberInputView phoneInput;

    public final CustomTextInputLayout nationalityLayout;

    public final CustomTextInputLayout remarksLayout;

    public final RecyclerView documentList;

    public final CustomTextInputLayout stateLayout;

    public final CustomTwoOptionButton submitButton;

    /**
     * Filled from the constructor's statusText parameter, not from a parameter of the same name.
     */
    public final TextView readAndAcceptLayout;

    public final CustomToolbarLayout toolbar;

    public final ConstraintLayout rootLayout;

    public final CustomTextInputLayout occupationLayout;

    /**
     * Fifteen parameters are CustomTextInputLayout, so swapping a pair among them still compiles
     * and puts a view in the wrong field. optionList and documentList, both RecyclerView, carry
     * the same risk.
     */
    public RegistrationFormBinding(Object bindingComponent, View root,
                                      CustomTextInputLayout fullNameLayout, CustomTextInputLayout surnameLayout,
                                      CustomTextInputLayout emailLayout, CustomTextInputLayout phoneLayout,
                                      CheckBox agreeCheckBox, CustomTextInputLayout nationalityLayout,
                                      CustomToolbarLayout toolbar, CustomTwoOptionButton submitButton,
                                      CustomTextInputLayout addressLayout, CustomTextInputLayout cityLayout,
                                      CustomTextInputLayout postalLayout, CustomTextInputLayout countryLayout,
                                      CustomTextInputLayout stateLayout, CustomTextInputLayout districtLayout,
                                      PhoneNumberInputView phoneInput, RecyclerView optionList,
                                      RecyclerView documentList, ConstraintLayout rootLayout,
                                      CustomTextInputLayout birthplaceLayout, CustomTextInputLayout occupationLayout,
                                      CustomTextInputLayout incomeLayout, CustomTextInputLayout remarksLayout,
                                      TextView statusText) {
        // Every field is final and assigned once here. The assignments follow field order rather
        // than parameter order, so match by name when adding a view.
        super(bindingComponent, root, 0);
        this.addressLayout = addressLayout;
        this.birthplaceLayout = birthplaceLayout;
        this.agreeCheckBox = agreeCheckBox;
        this.cityLayout = cityLayout;
        this.countryLayout = countryLayout;
        this.districtLayout = districtLayout;
        this.emailLayout = emailLayout;
        this.fullNameLayout = fullNameLayout;
        this.incomeLayout = incomeLayout;
        this.optionList = optionList;
        this.postalLayout = postalLayout;
        this.surnameLayout = surnameLayout;
        this.phoneLayout = phoneLayout;
        this.phoneInput = phoneInput;
        this.nationalityLayout = nationalityLayout;
        this.remarksLayout = remarksLayout;
        this.documentList = documentList;
        this.stateLayout = stateLayout;
        this.submitButton = submitButton;
        this.readAndAcceptLayout = statusText;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.occupationLayout = occupationLayout;
    }
}
