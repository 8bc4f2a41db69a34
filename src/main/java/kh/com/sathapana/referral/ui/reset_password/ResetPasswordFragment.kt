/*
 * Lets a user set a new numeric password, either to reset it with an OTP code or to replace a
 * current one, then signs them in with it and leaves the screen. initViews adapts the header and
 * prepares the two password fields, and initEventListener wires validation on focus loss and the
 * save button. A save runs three steps in order: onChangePassword sends the RSA-encrypted
 * passwords, then loginAfterChange logs in with the new password, then onLogin navigates away.
 * Each step starts only from inside the block handed to handleRes by the step before it.
 */
package kh.com.sathapana.referral.ui.reset_password

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import ui.callbacks.SafeOnClickListener

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.ChangePasswordBaseBinding

import kh.com.sathapana.referral.R
import app.hilt.fragment.BaseHiltFragment
import kh.com.sathapana.referral.base.SathapanaApp
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.changepassword.NewPasswordRequest
import kh.com.sathapana.referral.data.model.login.LoginRequestModel
import kh.com.sathapana.referral.utils.extensions.encryptRsa

import navigation.navigateAndPopUpTo

import resetpassword.FieldFocusController
import resetpassword.ResetPasswordArgs

import app.session.SessionStore

import kh.com.sathapana.referral.utils.capitalized

import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ResetPasswordFragment : BaseHiltFragment<ChangePasswordBaseBinding>() {
    @Inject lateinit var sathapanaApp: SathapanaApp
    @Inject lateinit var prefs: SessionStore
    /**
     * Stays null until initViews creates it, so the focus listeners call validate with a null-safe
     * call.
     */
    private var fieldValidator: FieldFocusController? = null

    private val args: ResetPasswordArgs by navArgs()

    private val viewModel: ResetPasswordViewModel by viewModels()

    private fun onChangePassword(body: NewPasswordRequest, onChange: () -> Unit){
        // Collection runs only while the view lifecycle is at least resumed and is cancelled with
        // the view, so the response is never handled against a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.newPassword(body).collect { res ->
                handleRes(res) {
                    onChange()
                }
            }
        }
    }

    private fun loginAfterChange(body: LoginRequestModel, onLogin: () -> Unit){
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.login(body).collect { res ->
                handleRes(res) {
                    // Only digits are stored, so "012 345-678" is saved as "012345678", matching
                    // the phone sent in both requests.
                    prefs.setUserPhoneNumber(args.phoneNumber.filter { it.isDigit() })
                    // Assigning Unit to loginEvent notifies whatever observes it that a login
                    // happened.
                    sathapanaApp.loginEvent.value = Unit
                    onLogin()
                }
            }
        }
    }


    override fun initViews() {
        // A null or empty currentPassword selects the reset texts; any value selects the
        // change-password texts.
        getBinding().toolbar.title = if(args.currentPassword.isNullOrEmpty()){
            getBinding().secondaryHeader.setDescription(getString(R.string.content_reset_password))
            getString(R.string.reset_password)
        }else{
            getBinding().secondaryHeader.setDescription(getString(R.string.change_password_content))
            getString(R.string.new_password)
        }

        getBinding().newPassword.setPasswordMode()
        getBinding().confirmNewPassword.setPasswordMode()
        // The formatted sentence is lowercased in the device locale before capitalized is applied,
        // so the label inserted into the text loses its own capitals.
        getBinding().firstConditionText.text = getString(R.string.x_must_be_x_numeric_number,getString(
            R.string.new_password),6).lowercase(Locale.getDefault()).capitalized()

        // Built here because it needs the context and the inflated binding.
        fieldValidator = FieldFocusController(requireContext(), getBinding())
    }

    override fun initEventListener() {
        getBinding().run {
            setClickListeners(listOf(rootLayout, mainViewLayout))
            newPassword.setOnFieldFocusChangeListener { hasFocus: Boolean ->
                if (!hasFocus) {
                    fieldValidator?.validate()
                    return@setOnFieldFocusChangeListener
                }
                // On gaining focus the field drops its error so an old message is not shown while
                // the user edits.
                newPassword.clearError()
            }
            confirmNewPassword.setOnFieldFocusChangeListener { hasFocus: Boolean ->
                if (!hasFocus) {
                    fieldValidator?.validate()
                    return@setOnFieldFocusChangeListener
                }
                confirmNewPassword.clearError()
            }

            saveButton.setOnClickListener(object: SafeOnClickListener(){
                override fun onSafeClick() {
                    // The confirm field is checked only after the new password passes, so at most
                    // one field shows an error from a single tap.
                    if(newPassword.validateInput(
                            getString(R.string.field_is_require, getString(
                                R.string.password).capitalized()).lowercase(Locale.getDefault()).capitalized(),
                            getString(R.string.x_must_be_x_numeric_number, getString(R.string.new_password), 6).lowercase(Locale.getDefault()).capitalized(),
                            true
                        )){
                        if(confirmNewPassword.validateInput(
                                getString(R.string.field_is_require, getString(
                                    R.string.password).capitalized()).lowercase(Locale.getDefault()).capitalized(),
                                getString(R.string.x_must_be_x_numeric_number, getString(R.string.password), 6).lowercase(Locale.getDefault()).capitalized(),
                                true
                            )
                        ){
                            val otpCode = args.otpCode
                            val phone = args.phoneNumber.filter { it.isDigit() }
                            val encryptedPassword = newPassword.getInputText().encryptRsa()
                            val encryptedConfirmPassword = confirmNewPassword.getInputText().encryptRsa()
                            // Arguments are positional, so their order must match the request
                            // constructor or the two passwords and the OTP land in the wrong
                            // fields.
                            val body = NewPasswordRequest(encryptedConfirmPassword, otpCode, encryptedPassword, phone)


                            fun onLogin(){
                                // The pop-up target depends on isToHome: homeFragment when it is
                                // true, loginPhoneNumFragment otherwise.
                                findNavController().navigateAndPopUpTo(
                                    R.id.homeFragment,
                                    if(args.isToHome) R.id.homeFragment else R.id.loginPhoneNumFragment,
                                    true,
                                    animationType = NavigatingAnimationType.SLIDE_IN_RIGHT_COVER)
                                // The stored password key is cleared only after a successful login
                                // and the navigation call.
                                prefs.clearPasswordKey()
                            }

                            // After the password is changed, log in again with the new password
                            fun onPasswordChanged(){
                                // The new password is read and encrypted again at this point, and
                                // a null result from encryptRsa is sent as an empty string.
                                val body2 = LoginRequestModel(args.phoneNumber.filter { it.isDigit() }, getBinding().newPassword.getInputText().encryptRsa() ?: "")
                                loginAfterChange(body2){ onLogin() }
                            }
                            onChangePassword(body){ onPasswordChanged() }
                        }
                    }
                }
            })
        }
    }

    override fun initToolbar() {
        getBinding().toolbar.setOnBackListener {
            // Back from the toolbar goes through the activity's back handling rather than a direct
            // navigation pop.
            requireActivity().onBackPressed()
        }
    }

    override fun getLayoutId() = R.layout.fragment_reset_password

    fun hasToolbar(): Boolean = true

    fun isNavigationVisible(): Boolean = false


}
