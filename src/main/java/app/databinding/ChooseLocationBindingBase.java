/*
 * Holds the views of a location-choosing screen in public final fields, set once by a subclass
 * constructor and read directly by callers. The constructor forwards the binding component and
 * root with a 0 argument and then stores each view as given. It does no lookup or check, so a null
 * argument leaves its field null.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.ui.custom.ChooseLocationInputView;
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;
import kh.com.sathapana.referral.ui.custom.PhoneNumberInputView;

public abstract class ChooseLocationBindingBase extends BindingBase {
    public final ChooseLocationInputView branchMapInputText;
    public final CustomToolbarLayout toolbar;
    public final CustomTwoOptionButton twoOptionButton;
    public final ConstraintLayout contentLayout;
    public final CustomTextInputLayout inputLayout;
    public final PhoneNumberInputView phoneNumberInputText;
    public final ConstraintLayout posLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout bottomLayout;

    /**
     * Parameters are stored in order, but some under other names: locationInput becomes
     * branchMapInputText, phoneNumberInput becomes phoneNumberInputText and buttonLayout becomes
     * posLayout. A subclass must therefore pass views by position, not by name.
     */
    public ChooseLocationBindingBase(Object _bindingComponent, View _root, ChooseLocationInputView locationInput,
            CustomToolbarLayout toolbar, CustomTwoOptionButton twoOptionButton, ConstraintLayout contentLayout,
            CustomTextInputLayout inputLayout, PhoneNumberInputView phoneNumberInput, ConstraintLayout buttonLayout,
            RecyclerView recyclerView, ConstraintLayout bottomLayout) {
        super(_bindingComponent, _root, 0);
        this.branchMapInputText = locationInput;
        this.toolbar = toolbar;
        this.twoOptionButton = twoOptionButton;
        this.contentLayout = contentLayout;
        this.inputLayout = inputLayout;
        this.phoneNumberInputText = phoneNumberInput;
        this.posLayout = buttonLayout;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
    }
}
