/*
 * Collects a customer identifier (CIF, account number or phone number) and a birthdate, checks
 * that the account exists, and opens the customer info screen with the result. The input field is
 * reconfigured through showSelectedOption, and a text watcher keeps phone numbers formatted.
 * Continue runs checkIfCanProceed, which validates the fields and then calls checkIfAccountExist.
 * That method builds the request and collects the view model's flow through AccountCheckCallback,
 * which shows loading, navigates on success, or shows a dialog whose confirm action runs the whole
 * check again.
 */
package kh.com.sathapana.referral.ui.create_merchant

import android.content.Context
import android.text.Editable
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.BirthdateFormBinding
import app.util.SimpleTextWatcher
import com.google.android.material.textfield.TextInputEditText
import createmerchant.CreateMerchantInputInfoFragmentBase
import createmerchant.InputInfoRadioListener
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.EInputOptionsModel
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantAccountResponseModel
import kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantCheckAccountRequestModel
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout
import kh.com.sathapana.referral.utils.AndroidUtils
import kh.com.sathapana.referral.utils.showKeyboard
import kotlinx.coroutines.flow.FlowCollector
import navigation.navigateWithAnimation
import result.ApiResult
import ui.callbacks.SafeOnClickListener

class CreateMerchantInputInfoFragment: CreateMerchantInputInfoFragmentBase<BirthdateFormBinding>() {
    companion object {
        /**
         * Declared as a private extension in the companion so that AccountCheckCallback can call
         * it too. The birthdate is validated first, so its error shows even when the identifier
         * fails. The account check runs only when both the identifier and the birthdate pass.
         */
        private fun CreateMerchantInputInfoFragment.checkIfCanProceed(onSuccess: (CreateMerchantAccountResponseModel) -> Unit) {
            val isBirthdateValid = binding.birthdateInput.validateBirthdate()
            val messageResId = when (selectedOption) {
                // With no option selected, nothing is validated and no request is sent.
                null -> return
                EInputOptionsModel.CIF -> R.string.please_input_cif
                EInputOptionsModel.PHONENUM -> {
                    // An empty phone field returns with no error message.
                    if (binding.inputField.inputText.isEmpty()) return
                    // The length includes the prefix and the grouping spaces, so formatted text
                    // such as "1234 56 789 01" (14 characters) passes, while anything under 12
                    // characters is rejected.
                    if (binding.inputField.inputText.length >= 12) binding.inputField.clearError()
                    else {
                        binding.inputField.showError(getString(R.string.phone_number_is_invalid_format))
                        return
                    }
                    if (isBirthdateValid) checkIfAccountExist(onSuccess)
                    return
                }
                else -> R.string.please_input_acc_number
            }
            // CIF and every other non-phone option share this empty check, each with its own
            // message.
            if (!binding.inputField.validateNotEmpty(getString(messageResId))) return
            if (isBirthdateValid) checkIfAccountExist(onSuccess)
        }
    }

    private val viewModel: CreateMerchantViewModel by viewModels()

    /**
     * The CIF default lets validation work before any radio change; null would make
     * checkIfCanProceed do nothing.
     */
    private var selectedOption: EInputOptionsModel? = EInputOptionsModel.CIF // default is CIF

    override fun layoutId2(): Int { return R.layout.fragment_create_merchant_input_info }

    /**
     * Setting the text here fires PhoneNumberTextWatcher, which only reformats when PHONENUM is
     * selected. That is why selectedOption is assigned first.
     */
    fun showSelectedOption(selectedOption: EInputOptionsModel) {
        this.selectedOption = selectedOption
        binding.inputField.clearError()
        binding.inputField.inputLayout?.hint = getString(selectedOption.labelRes)
        binding.inputField.editText?.setCompoundDrawablesWithIntrinsicBounds(selectedOption.iconRes, 0, 0, 0)
        binding.inputField.setText(
            when (selectedOption) {
                EInputOptionsModel.PHONENUM -> getString(R.string._855)
                else -> ""
            }
        )
        binding.inputField.inputTextField?.let { editText ->
            showKeyboard(requireContext(), editText)
        }
    }

    override fun initEventListener() {
        binding.optionGroup.setOnCheckedChangeListener(InputInfoRadioListener(binding, this))
        // The keyboard is hidden before validation, so error messages and the dialog aren't
        // covered by it.
        binding.continueButton.setOnClickListener(object : SafeOnClickListener() {
            override fun onSafeClick() {
                binding.inputField.inputTextField?.let { editText ->
                    val context = requireContext()
                    editText.clearFocus()
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
                }
                checkIfCanProceed { data ->
                    findNavController().navigateWithAnimation(
                        R.id.createMerchantCustomerInfoFragment,
                        bundleOf("accountInfo" to data),
                        NavigatingAnimationType.SLIDE_IN_RIGHT
                    )
                }
            }
        })
        binding.inputField.inputTextField?.addTextChangedListener(PhoneNumberTextWatcher(binding, this))
    }

    // Keeps the country prefix and groups a phone number's digits with spaces
    private class PhoneNumberTextWatcher(private val binding: BirthdateFormBinding, private val fragment: CreateMerchantInputInfoFragment): SimpleTextWatcher() {
        private var lastText = ""
        private var newStr = StringBuilder("")

        /**
         * Any edit clears the field's error, whatever option is selected.
         */
        override fun afterTextChanged(text: Editable?) {
            binding.inputField.clearError()
            // The watcher detaches itself before calling setText so that its own edit doesn't call
            // afterTextChanged again. It is re-attached at the end.
            binding.inputField.inputTextField?.removeTextChangedListener(this)
            if (fragment.selectedOption == EInputOptionsModel.PHONENUM) {
                // When the text is 1 to 5 characters long and lacks the prefix, it is replaced by
                // the prefix. Empty text has lastIndex -1, so it goes to the else branch instead.
                if (text.toString().lastIndex in 0..4 && !text.toString().startsWith(fragment.requireActivity().getString(R.string._855))) binding.inputField.setText(fragment.requireActivity().getString(R.string._855))
                else {
                    val currentText = text.toString()
                    try {
                        // Spaces are stripped first so that the grouping is always rebuilt from
                        // bare digits.
                        lastText = currentText.replace(" ", "")
                        // With exactly five characters, every "0" is removed; for example "12340"
                        // becomes "1234".
                        if (lastText.lastIndex == 4) lastText = lastText.replace("0", "")
                        newStr = StringBuilder(lastText)
                        // Inserts go from the highest index down so that earlier inserts don't
                        // shift later positions. For example, "12345678901" becomes "123456789
                        // 01", then "123456 789 01", then "1234 56 789 01".
                        if (lastText.lastIndex >= 9) newStr.insert(9, " ")
                        if (lastText.lastIndex >= 6) newStr.insert(6, " ")
                        if (lastText.lastIndex >= 4) newStr.insert(4, " ")
                        binding.inputField.setText(newStr.toString())

                        Log.e("TAG", "onTextChanged-newStr: $newStr")
                    } catch (_: Exception) {}
                }
            }
            binding.inputField.inputTextField?.addTextChangedListener(this)
        }
    }

    override fun initToolbar() {
        binding.toolbar.setOnBackListener(object : () -> Unit {
            override fun invoke() {
                // Toolbar back behaves the same as the system back action.
                requireActivity().onBackPressed()
            }
        })
    }

    override fun initData() {
        binding.inputField.setDecimalInputMode()
        showKeyboard(requireContext(), binding.inputField.findViewById<TextInputEditText>(R.id.edtInputEditText))
    }

    /**
     * The request field is chosen from the checked radio button, not from selectedOption. If none
     * of the three buttons is checked, no request is made.
     */
    private fun checkIfAccountExist(onSuccess: (CreateMerchantAccountResponseModel) -> Unit) {
        val request = CreateMerchantCheckAccountRequestModel(
            birthDate = binding.birthdateInput.inputText
        )
        binding.optionGroup.apply {
            when (checkedRadioButtonId) {
                R.id.accountNumberChecker -> request.accountNumber = binding.inputField.inputText
                R.id.cifChecker -> request.cifNumber = binding.inputField.inputText
                R.id.phoneNumberChecker -> request.phoneNumber = binding.inputField.inputText
                else -> return
            }
        }
        // The collection pauses while the view is below STARTED and is cancelled when the view
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.checkAccountInfo(request)
                .collect(object : AccountCheckCallback(this@CreateMerchantInputInfoFragment, onSuccess) {})
        }
    }

    /**
     * Open so that an anonymous subclass can be passed to collect.
     */
    private open class AccountCheckCallback(
        private val fragment: CreateMerchantInputInfoFragment,
        private val onSuccess: (CreateMerchantAccountResponseModel) -> Unit,
    ): FlowCollector<ApiResult<CreateMerchantAccountResponseModel>> {
        override suspend fun emit(accountInfo: ApiResult<CreateMerchantAccountResponseModel>) {
            when (accountInfo) {
                is ApiResult.Loading -> fragment.showLoading()
                is ApiResult.Success -> {
                    // onSuccess runs before loading is hidden. A null payload in a Success result
                    // throws here.
                    onSuccess(accountInfo.data!!)
                    fragment.hideLoading()
                }
                is ApiResult.Error -> {
                    // Confirming the dialog repeats validation and the account check, and
                    // navigates the same way as Continue if the check succeeds.
                    AndroidUtils.showCustomConfirmDialog(fragment, accountInfo.message) {
                        fragment.checkIfCanProceed { data ->
                            fragment.findNavController().navigateWithAnimation(
                                R.id.createMerchantCustomerInfoFragment,
                                bundleOf("accountInfo" to data),
                                NavigatingAnimationType.SLIDE_IN_RIGHT
                            )
                        }
                    }
                    // Loading is hidden right after the dialog is requested. Any other result
                    // state is ignored.
                    fragment.hideLoading()
                }
                else -> Unit
            }
        }
    }
}
