/*
 * Declares, as final public fields, the views of a personal-details form, which a concrete binding
 * such as CustomerInfoBinding4 supplies. The constructor takes seventeen views in one fixed order,
 * fills eighteen fields from them, and forwards only the component, the root and 0 to BindingBase.
 * Field names carry no weight, since each subclass decides which view goes to which position.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.ui.custom.BirthdateInputView;
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;
import kh.com.sathapana.referral.ui.custom.PhoneNumberInputView;

public abstract class PersonalInfoFormBinding extends BindingBase {

    public final CustomTextInputLayout nameLayout;

    public final BirthdateInputView birthdateInput;

    public final Group optionsGroup;

    public final CustomToolbarLayout toolbar;

    public final CustomTwoOptionButton twoOptionButton;

    public final CustomTextInputLayout emailLayout;

    public final CustomTextInputLayout addressLayout;

    public final CustomTextInputLayout occupationLayout;

    /**
     * Typed CustomTextInputLayout despite its name; CustomerInfoBinding4 passes the same view here
     * as to addressLayout.
     */
    public final CustomTextInputLayout secondaryGroup;

    public final CustomTextInputLayout incomeLayout;

    public final CustomTextInputLayout loanLayout;

    public final ConstraintLayout mainLayout;

    public final PhoneNumberInputView phoneInput;

    public final RecyclerView currencyRecyclerView;

    /**
     * genderList and genderRecyclerView are both assigned the genderList argument, so they always
     * refer to the same view.
     */
    public final RecyclerView genderList;
    public final RecyclerView genderRecyclerView;

    public final ConstraintLayout rootLayout;

    public final CustomTextInputLayout signLayout;

    /**
     * Eight parameters share CustomTextInputLayout and two share RecyclerView, so the compiler
     * cannot catch a swapped pair. Note that the currencyList argument lands in
     * currencyRecyclerView.
     */
    public PersonalInfoFormBinding(Object bindingComponent, View root,
                                      CustomTextInputLayout nameLayout, BirthdateInputView birthdateInput, Group optionsGroup,
                                      CustomToolbarLayout toolbar, CustomTwoOptionButton twoOptionButton,
                                      CustomTextInputLayout emailLayout, CustomTextInputLayout addressLayout,
                                      CustomTextInputLayout occupationLayout, CustomTextInputLayout secondaryGroup,
                                      CustomTextInputLayout incomeLayout, CustomTextInputLayout loanLayout,
                                      ConstraintLayout mainLayout, PhoneNumberInputView phoneInput,
                                      RecyclerView currencyList, RecyclerView genderList,
                                      ConstraintLayout rootLayout, CustomTextInputLayout signLayout) {
        super(bindingComponent, root, 0);
        this.nameLayout = nameLayout;
        this.birthdateInput = birthdateInput;
        this.optionsGroup = optionsGroup;
        this.toolbar = toolbar;
        this.twoOptionButton = twoOptionButton;
        this.emailLayout = emailLayout;
        this.addressLayout = addressLayout;
        this.occupationLayout = occupationLayout;
        this.secondaryGroup = secondaryGroup;
        this.incomeLayout = incomeLayout;
        this.loanLayout = loanLayout;
        this.mainLayout = mainLayout;
        this.phoneInput = phoneInput;
        this.currencyRecyclerView = currencyList;
        this.genderList = genderList;
        this.genderRecyclerView = genderList;
        this.rootLayout = rootLayout;
        this.signLayout = signLayout;
    }
}
