/*
 * Holds the location-selection screen's views in public final fields, filled once by a subclass
 * constructor and read directly by callers. The constructor forwards the binding component and
 * root to BindingBase with a 0 argument. It then stores each view as given, so a null argument
 * leaves a null field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.ui.custom.ChooseLocationInputView;
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;
import kh.com.sathapana.referral.ui.custom.PhoneNumberInputView;

public abstract class LocationSelectBindingBase extends BindingBase {
    public final ChooseLocationInputView locationInput;
    public final Group currencyOptionsGrp;
    public final RecyclerView recyclerView;
    public final CustomToolbarLayout toolbar;
    public final CustomTwoOptionButton twoOptionButton;
    public final CustomTextInputLayout firstInput;
    public final CustomTextInputLayout customerPhoto;
    public final CustomTextInputLayout limitUsd;
    public final ConstraintLayout contentLayout;
    public final PhoneNumberInputView phoneNumber;
    public final ConstraintLayout footerLayout;
    public final CustomTextView title;

    /**
     * Parameter and field names differ for several views: optionsGroup goes to currencyOptionsGrp,
     * secondInput to customerPhoto, thirdInput to limitUsd, phoneNumberInput to phoneNumber and
     * messageText to title. Three CustomTextInputLayout parameters sit side by side, so a swap
     * between them still compiles and binds the wrong input.
     */
    public LocationSelectBindingBase(Object _bindingComponent, View _root, ChooseLocationInputView locationInput,
            Group optionsGroup, RecyclerView recyclerView, CustomToolbarLayout toolbar,
            CustomTwoOptionButton twoOptionButton, CustomTextInputLayout firstInput, CustomTextInputLayout secondInput,
            CustomTextInputLayout thirdInput, ConstraintLayout contentLayout, PhoneNumberInputView phoneNumberInput,
            ConstraintLayout footerLayout, CustomTextView messageText) {
        super(_bindingComponent, _root, 0);
        this.locationInput = locationInput;
        this.currencyOptionsGrp = optionsGroup;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.twoOptionButton = twoOptionButton;
        this.firstInput = firstInput;
        this.customerPhoto = secondInput;
        this.limitUsd = thirdInput;
        this.contentLayout = contentLayout;
        this.phoneNumber = phoneNumberInput;
        this.footerLayout = footerLayout;
        this.title = messageText;
    }
}
