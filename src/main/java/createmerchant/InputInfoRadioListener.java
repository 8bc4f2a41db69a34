/*
 * Responds to a radio choice in a birthdate form by reconfiguring the form's single input field
 * and telling the input-info fragment which lookup option was chosen. The account-number and CIF
 * choices switch the field to decimal input. The phone-number choice instead sets the length
 * limit, allowed characters and input type directly on the inner edit text. Any other checked id
 * leaves everything unchanged.
 */
package createmerchant;

import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.BirthdateFormBinding;

import kotlin.jvm.internal.Intrinsics;
import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.data.EInputOptionsModel;
import kh.com.sathapana.referral.ui.create_merchant.CreateMerchantInputInfoFragment;
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;

public final class InputInfoRadioListener implements RadioGroup.OnCheckedChangeListener {
   public final BirthdateFormBinding binding;
   public final CreateMerchantInputInfoFragment fragment;

   public InputInfoRadioListener(BirthdateFormBinding binding, CreateMerchantInputInfoFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      BirthdateFormBinding binding = this.binding;
      CreateMerchantInputInfoFragment fragment = this.fragment;
      // These checks only confirm that the constructor-supplied references are non-null; the
      // string names appear in the failure message.
      Intrinsics.checkNotNullParameter(binding, "$this_with");
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      CustomTextInputLayout inputLayout;
      switch (checkedId) {
         case R.id.accountNumberChecker:
            inputLayout = binding.inputField;
            // Account number and CIF share the same decimal mode and differ only in the option
            // passed to the fragment.
            inputLayout.setDecimalInputMode();
            fragment.showSelectedOption(EInputOptionsModel.ACCNUM);
            break;
         case R.id.cifChecker:
            inputLayout = binding.inputField;
            inputLayout.setDecimalInputMode();
            fragment.showSelectedOption(EInputOptionsModel.CIF);
            break;
         case R.id.phoneNumberChecker:
            // Phone numbers: at most 13 characters, only digits and '+'
            inputLayout = binding.inputField;
            AppCompatEditText editText = inputLayout.editText;
            if (editText != null) {
               // setFilters replaces any filters already on the field with this single length
               // filter.
               editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
            }

            // Each step re-reads editText and skips when it is null, so a layout without an inner
            // edit text receives none of these settings.
            editText = inputLayout.editText;
            if (editText != null) {
               editText.setKeyListener(DigitsKeyListener.getInstance("0123456789+"));
            }

            editText = inputLayout.editText;
            if (editText != null) {
               editText.setInputType(195);
            }

            // The fragment is told about the selection only after the field has been reconfigured.
            fragment.showSelectedOption(EInputOptionsModel.PHONENUM);
            break;
         // Unrecognised ids change neither the field nor the fragment.
         default:
      }

   }
}
