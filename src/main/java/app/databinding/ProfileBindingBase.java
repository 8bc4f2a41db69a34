/*
 * Holds the profile screen's views as public final fields, which a subclass fills once through the
 * constructor. The constructor forwards the binding component and root with a 0 argument to
 * BindingBase. It then copies each parameter into the field of the same name without checks, so a
 * null argument gives a null field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

public abstract class ProfileBindingBase extends BindingBase {
    public final CustomTextInputLayout accountNumberInput;
    public final CustomTextInputLayout birthDateInput;
    public final AppCompatImageButton cameraButton;
    public final MaterialToolbar toolbar;
    public final CustomTwoOptionButton twoOptionButton;
    public final CircleImageView profileImage;
    public final AppCompatImageButton backButton;
    public final CustomTextInputLayout nibNumberInput;
    public final CustomTextInputLayout phoneNumberInput;
    public final CustomTextView profileUsernameText;
    public final CustomTextView referralIdText;
    public final CustomTextInputLayout usernameInput;

    /**
     * The twelve views must be passed in exactly this order. ProfileBinding, for example, passes
     * slot 14 first as accountNumberInput and slot 10 last as usernameInput. Several parameters
     * share a type, such as the five CustomTextInputLayout inputs and the two AppCompatImageButton
     * buttons. Swapped arguments of the same type still compile and bind the wrong view.
     */
    public ProfileBindingBase(Object _bindingComponent, View _root, CustomTextInputLayout accountNumberInput,
            CustomTextInputLayout birthDateInput, AppCompatImageButton cameraButton, MaterialToolbar toolbar,
            CustomTwoOptionButton twoOptionButton, CircleImageView profileImage, AppCompatImageButton backButton,
            CustomTextInputLayout nibNumberInput, CustomTextInputLayout phoneNumberInput,
            CustomTextView profileUsernameText, CustomTextView referralIdText, CustomTextInputLayout usernameInput) {
        super(_bindingComponent, _root, 0);
        this.accountNumberInput = accountNumberInput;
        this.birthDateInput = birthDateInput;
        this.cameraButton = cameraButton;
        this.toolbar = toolbar;
        this.twoOptionButton = twoOptionButton;
        this.profileImage = profileImage;
        this.backButton = backButton;
        this.nibNumberInput = nibNumberInput;
        this.phoneNumberInput = phoneNumberInput;
        this.profileUsernameText = profileUsernameText;
        this.referralIdText = referralIdText;
        this.usernameInput = usernameInput;
    }
}
