/*
 * Holds the phone-entry screen's views as final fields: two buttons, two constraint layouts, a
 * text input layout, a phone number input view and three text views. A subclass sets them all once
 * by calling the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.PhoneNumberInputView;

public abstract class PhoneInputBaseBinding extends BindingBase {
  @NonNull
  public final MaterialButton biometricsScanBtn;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final CustomTextInputLayout password;

  @NonNull
  public final PhoneNumberInputView phoneNumber;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final CustomTextView tvInstructionMessage;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView hintText;

  /**
   * Field names differ from the parameters they come from: btnCancel is stored as
   * biometricsScanBtn, etPhoneNumberLayout as password, etPhoneNumberSelector as phoneNumber,
   * nextBtn as continueButton, tvPhoneNumber as subtitleText and tvTitle as hintText. Trace a
   * field through its assignment here, not by its name.
   */
  public PhoneInputBaseBinding(Object _bindingComponent, View _root,
      MaterialButton btnCancel, ConstraintLayout containerLayout,
      CustomTextInputLayout etPhoneNumberLayout, PhoneNumberInputView etPhoneNumberSelector,
      ConstraintLayout layoutButton, MaterialButton nextBtn, CustomTextView tvInstructionMessage,
      CustomTextView tvPhoneNumber, CustomTextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.biometricsScanBtn = btnCancel;
    this.containerLayout = containerLayout;
    this.password = etPhoneNumberLayout;
    this.phoneNumber = etPhoneNumberSelector;
    this.buttonLayout = layoutButton;
    this.continueButton = nextBtn;
    this.tvInstructionMessage = tvInstructionMessage;
    this.subtitleText = tvPhoneNumber;
    this.hintText = tvTitle;
  }
}
