/*
 * Holds final, typed references to a form screen's views, all set once by a subclass through the
 * constructor: a toolbar, a location chooser, a phone number input, a text input layout, a
 * two-option button and two constraint layouts.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.ui.custom.ChooseLocationInputView;
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;
import kh.com.sathapana.referral.ui.custom.PhoneNumberInputView;

public abstract class ChooseLocationPhoneBaseBinding extends BindingBase {

    public final CustomTextInputLayout inputLayout;
    public final ChooseLocationInputView chooseBranch;
    public final CustomTwoOptionButton optionButton;
    public final PhoneNumberInputView phoneNumber;
    public final CustomToolbarLayout toolbar;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout rootLayout;

    /**
     * The two ConstraintLayout arguments are told apart only by position. The first becomes
     * rootLayout and the second footerLayout, so callers must keep that order.
     */
    public ChooseLocationPhoneBaseBinding(Object obj, View view, ChooseLocationInputView cliv,
            CustomToolbarLayout ctl, CustomTwoOptionButton ctob,
            CustomTextInputLayout ctil, ConstraintLayout cl,
            PhoneNumberInputView phone, ConstraintLayout cl2) {
        super(obj, view, 0);
        chooseBranch = cliv;
        toolbar = ctl;
        optionButton = ctob;
        inputLayout = ctil;
        rootLayout = cl;
        phoneNumber = phone;
        footerLayout = cl2;
    }
}
