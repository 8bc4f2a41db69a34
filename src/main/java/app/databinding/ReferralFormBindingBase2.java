/*
 * Holds thirteen views of a referral form as public final fields: a location chooser, a constraint
 * Group, a list, a toolbar, an option button, a phone number input, two ConstraintLayouts and five
 * CustomTextInputLayouts. The constructor hands component and root to BindingBase with a 0
 * argument and assigns each field exactly once. There is no lookup or binding logic here; a
 * subclass must supply every view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.ui.custom.ChooseLocationInputView;
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;
import kh.com.sathapana.referral.ui.custom.PhoneNumberInputView;

public abstract class ReferralFormBindingBase2 extends BindingBase {

    public final ChooseLocationInputView locationInput;
    /**
     * Filled from the constructor parameter named group.
     */
    public final Group currencyOptionsGrp;
    public final RecyclerView recyclerView;
    public final CustomToolbarLayout toolbarLayout;
    public final CustomTwoOptionButton optionButton;
    public final CustomTextInputLayout firstInputLayout;
    public final CustomTextInputLayout secondInputLayout;
    public final CustomTextInputLayout thirdInputLayout;
    public final ConstraintLayout contentLayout;
    public final CustomTextInputLayout fourthInputLayout;
    /**
     * Filled from the constructor parameter named phoneNumberInput.
     */
    public final PhoneNumberInputView phoneNumber;
    public final ConstraintLayout footerLayout;
    public final CustomTextInputLayout lastInputLayout;

    /**
     * Five CustomTextInputLayout parameters and two ConstraintLayout parameters share types, so
     * position alone links each argument to its field. Reordering them compiles without error.
     */
    public ReferralFormBindingBase2(
            Object component,
            View root,
            ChooseLocationInputView locationInput,
            Group group,
            RecyclerView recyclerView,
            CustomToolbarLayout toolbarLayout,
            CustomTwoOptionButton optionButton,
            CustomTextInputLayout firstInputLayout,
            CustomTextInputLayout secondInputLayout,
            CustomTextInputLayout thirdInputLayout,
            ConstraintLayout contentLayout,
            CustomTextInputLayout fourthInputLayout,
            PhoneNumberInputView phoneNumberInput,
            ConstraintLayout footerLayout,
            CustomTextInputLayout lastInputLayout) {

        super(component, root, 0);

        this.locationInput = locationInput;
        this.currencyOptionsGrp = group;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
        this.optionButton = optionButton;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.contentLayout = contentLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.phoneNumber = phoneNumberInput;
        this.footerLayout = footerLayout;
        this.lastInputLayout = lastInputLayout;

    }

}
