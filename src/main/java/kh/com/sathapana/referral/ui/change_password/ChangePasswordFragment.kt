/*
 * Runs a change-password form. Leaving a field runs the validator that initObservers creates. The
 * back-style option button navigates up, while the other two submit controls go through
 * onSubmitClicked. That path calls validatePasswords, which checks the current and new fields,
 * then the confirmation, then that the new password differs from the current one. Only then does
 * submitChangePassword encrypt each input with encryptRsa and collect the view model's result
 * flow. Each result goes through handleRes, whose success path clears the stored key and pops the
 * back stack.
 */
package kh.com.sathapana.referral.ui.change_password

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.changepassword.ChangePasswordFragmentArgs
import app.changepassword.ChangePasswordFragmentBase
import app.changepassword.ChangePasswordValidator
import app.databinding.ReferralFormBindingTwo
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.model.changepassword.ChangePasswordRequestModel
import kh.com.sathapana.referral.utils.extensions.encryptRsa
import kh.com.sathapana.referral.utils.showAlertMessage
import kotlinx.coroutines.launch
import kh.com.sathapana.referral.utils.capitalized

class ChangePasswordFragment : ChangePasswordFragmentBase<ReferralFormBindingTwo>() {

    /**
     * Stays null until initObservers assigns it; the focus listeners use a safe call, so a focus
     * change before then skips validation.
     */
    private var keyboardHelper: ChangePasswordValidator?=null
    private val args: ChangePasswordFragmentArgs by navArgs()

    private val viewModel: ChangePasswordViewModel by viewModels()


        override fun isBiometricScreen(): Boolean = true

        override val layoutId2: Int
        get() = R.layout.fragment_change_password

        override fun initToolbar() {
            binding.toolbar.setOnBackListener { requireActivity().onBackPressed() }
        }

        companion object {
            /**
             * Lives in the companion, so it receives the fragment explicitly; the request is only
             * built inside the validatePasswords callback, so invalid input never reaches the view
             * model.
             */
            fun onSubmitClicked(fragment: ChangePasswordFragment) {
                fragment.validatePasswords {
                    submitChangePassword(fragment) {
                        // Password changed: drop the PIN stored for biometric login and leave the screen
                        fragment.sharedPrefs.clearPasswordKey()
                        fragment.findNavController().popBackStack()
                    }
                }
            }

            private fun submitChangePassword(fragment: ChangePasswordFragment, onSuccess: () -> Unit) {
                // The three fields, confirmation included, are encrypted separately; plaintext
                // comparison happens only in validatePasswords, before this point.
                val model = ChangePasswordRequestModel(
                    fragment.binding.password.getInputText().encryptRsa(),
                    fragment.binding.newPassword.getInputText().encryptRsa(),
                    fragment.binding.confirmNewPassword.getInputText().encryptRsa()
                )
                // Scoped to the view lifecycle so collection is cancelled when the view is
                // destroyed; whenStarted holds the block until the view is at least STARTED.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.viewLifecycleOwner.whenStarted {
                        val result = fragment.viewModel.changePassword(model)
                        // Each emission is passed to handleRes, and the caller's onSuccess runs
                        // only when handleRes takes its success branch.
                        result.collect {
                            fragment.handleRes(
                                res = it,
                                onSuccess = { 
                                    onSuccess()
                                }
                            )
                        }
                    }
                }
            }
        }

    override fun initEventListener() {
        val fieldsWithAppearAnimation = listOf(
            binding.infoContainer,
            binding.formContainer
        )
        setClickListeners(fieldsWithAppearAnimation)

        // Losing focus runs the shared validator; gaining focus clears only this field's error, so
        // a stale message disappears while the user edits it.
        binding.password.setOnFieldFocusChangeListener { hasFocus ->
            if (!hasFocus) {
                keyboardHelper?.validate()
            } else {
                binding.password.clearError()
            }
        }

        binding.newPassword.setOnFieldFocusChangeListener { hasFocus ->
            if (!hasFocus) {
                keyboardHelper?.validate()
            } else {
                binding.newPassword.clearError()
            }
        }
        binding.confirmNewPassword.setOnFieldFocusChangeListener { hasFocus ->
            if (!hasFocus) {
                keyboardHelper?.validate()
            } else {
                binding.confirmNewPassword.clearError()
            }
        }
        // The left button leaves without validating; the right button and submitButton share the
        // same submit path.
        binding.optionButtons.setOnLeftClickListener {
            findNavController().navigateUp()
        }
        binding.optionButtons.setOnRightClickListener { onSubmitClicked(this) }
        binding.submitButton.setOnClickListener {
            onSubmitClicked(this)
        }
    }
    private fun validatePasswords(onValid: () -> Unit) {
        with(binding){
            // Both of the first two fields are validated before the result is checked, so errors
            // on both can show at once.
            val resetCodeValid = password.validateInput(
                getString(R.string.field_is_require, getString(R.string.current_password)),
                getString(R.string.x_must_be_x_numeric_number, getString(R.string.current_password).capitalized(), 6),
                true
            )
            val passwordValid = newPassword.validateInput(
                getString(R.string.field_is_require, getString(R.string.password).capitalized()),
                getString(R.string.x_must_be_x_numeric_number, getString(R.string.new_password).capitalized(), 6),
                true
            )
            // The confirmation field is validated only when the first two pass, so its error stays
            // hidden until then.
            if (resetCodeValid && passwordValid) {
                val confirmPasswordValid = confirmNewPassword.validateInput(
                    getString(R.string.field_is_require, getString(R.string.password).capitalized()),
                    getString(R.string.x_must_be_x_numeric_number, getString(R.string.password).capitalized(), 6),
                    true
                )
                if (confirmPasswordValid) {
                    // Example: current "123456" and new "123456" show the alert and nothing is
                    // sent; current "123456" and new "654321" call onValid.
                    if (password.getInputText() != newPassword.getInputText()) {
                        onValid()
                    } else {
                        showAlertMessage(
                            requireActivity(),
                            getString(
                                R.string.field_must_be_different_from_field,
                                getString(R.string.new_password),
                                getString(R.string.current_password))
                        )
                    }
                }
            }
        }
    }
    override fun initObservers() {
        // Needs the inflated binding, so it is created here rather than at field declaration.
        keyboardHelper = ChangePasswordValidator(requireContext(), binding)

    }

    override fun initViews() {
        // Masks all three password inputs.
        binding.password.setPasswordMode()
        binding.newPassword.setPasswordMode()
        binding.confirmNewPassword.setPasswordMode()
    }
}
