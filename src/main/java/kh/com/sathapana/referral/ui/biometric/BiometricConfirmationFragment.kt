/*
 * Lets the user confirm their password to turn biometric login on or off. On submit the password
 * is validated and sent, RSA-encrypted, through the view model's login flow. On a successful
 * response the disable path clears the fingerprint flag and navigates back, while the enable path
 * initialises a keystore cipher and starts a biometric prompt. The prompt's callback, registered
 * earlier in initEventListener, encrypts the space-padded password with the authenticated cipher,
 * stores the IV and ciphertext Base64-encoded in the session store, and navigates up.
 */
package kh.com.sathapana.referral.ui.biometric

import android.os.Bundle
import android.util.Base64
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.SubmitFormBinding
import app.session.SessionStore
import biometric.confirm.BiometricConfirmationFragmentArgs
import biometric.confirm.BiometricConfirmationHiltBase
import java.security.KeyStore
import javax.crypto.Cipher
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.model.login.LoginRequestModel
import kh.com.sathapana.referral.utils.extensions.encryptRsa
import kh.com.sathapana.referral.utils.capitalized
import kh.com.sathapana.referral.utils.isFaceIdSupported as hasFaceFeature
import kh.com.sathapana.referral.utils.hideKeyboard
import kh.com.sathapana.referral.utils.isFingerprintSupported
import kh.com.sathapana.referral.utils.keychain.FingerPrintManager
import kh.com.sathapana.referral.utils.showKeyboard
import kh.com.sathapana.referral.utils.showMessageDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.callbacks.SafeOnClickListener

class BiometricConfirmationFragment:  BiometricConfirmationHiltBase<SubmitFormBinding>() {
    companion object{
        const val INITIAL_STATE = 0

    }

    private var fingerPrintManager: FingerPrintManager? = null
    private val navArgs by navArgs<BiometricConfirmationFragmentArgs>()
    private  val viewModel by viewModels<BiometricConfirmationViewModel>()

    override fun initEventListener() {
        binding.apply {
            setClickListeners(listOf(formLayout, footerLayout))
            // Runs after the prompt started in the submit flow; it does nothing unless the result
            // carries a cipher and the manager still exists, and that cipher was put in
            // ENCRYPT_MODE before the prompt was shown.
            fingerPrintManager?.authCallback = {
               it?.cipher?.let{ cipher ->
                   fingerPrintManager?.let{ mng->
                       val myContext = requireContext()

                       // A six-character ASCII password such as 123456 encodes to 6 bytes, so the
                       // loop below appends 10 spaces to reach 16; a 16-byte input gets no
                       // padding.
                       var myStr = password.getInputText()
                       val strCharSet = Charsets.UTF_8

                       // Pad with spaces to a multiple of the 16-byte cipher block size
                       while (myStr.toByteArray(strCharSet).size % 16 != 0){
                           myStr += " "
                       }

                       // The IV is read from the cipher and saved next to the ciphertext, because
                       // decrypting with the same key needs that same IV.
                       val iv = cipher.iv
                       // Success marks fingerprint as enabled and yields the IV and ciphertext
                       // pair; any exception from doFinal marks it disabled, shows a dialog and
                       // yields null, so nothing is stored and the screen stays open.
                       val result: Pair<ByteArray,ByteArray>? = try {
                           val encrypted = cipher.doFinal(myStr.toByteArray(strCharSet))
                           sharedPrefs.setFingerprintEnabled(true)
                           Pair(iv, encrypted)
                       } catch (e: Exception) {
                           sharedPrefs.setFingerprintEnabled(false)

                           val message: String = myContext.getString(
                               if (myContext.hasFaceFeature() && !myContext.isFingerprintSupported())
                                   R.string.face_id
                               else
                                   R.string.fingerprint
                           )

                           showMessageDialog(myContext, myContext.getString(R.string.new_biometric_added,message,message))
                           null
                       }

                       // The IV and the ciphertext are written and committed separately; if Base64
                       // encoding throws, null is stored under that key, and if
                       // SessionStore.editor is null the writes are skipped but navigation still
                       // happens.
                       if (result != null){
                           SessionStore.editor?.let { editor ->
                               val ivText = try {
                                   Base64.encodeToString(result.first, Base64.DEFAULT)
                               } catch (e: Exception) {
                                   null
                               }
                               editor.putString("password_iv", ivText)
                           }
                           SessionStore.editor?.commit()

                           SessionStore.editor?.let { editor ->
                               val keyText = try {
                                   Base64.encodeToString(result.second, Base64.DEFAULT)
                               } catch (e: Exception) {
                                   null
                               }
                               editor.putString("password_encrypted_key", keyText)
                           }
                           SessionStore.editor?.commit()

                           findNavController().navigateUp()
                       }
                   }
               }
            }
            submitButton.setOnClickListener(object :SafeOnClickListener(){
                override fun onSafeClick() {
                    if (binding.password.validateInput(
                            getString(R.string.field_is_require, getString(R.string.password).capitalized()),
                            getString(R.string.x_must_be_x_numeric_number,getString(R.string.password).capitalized(),6),
                            true
                        )){
                        requireActivity().hideKeyboard()

                        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                            // The user name falls back to the stored phone number and then to an
                            // empty string; the password falls back to an empty string if RSA
                            // encryption returns null.
                            viewModel.loginFlow(LoginRequestModel(sharedPrefs.userProfile?.userName?: sharedPrefs.userPhoneNumber?: "", binding.password.getInputText().encryptRsa() ?: "")).collect{
                                handleRes(it) {resp ->
                                    if (resp.isFirstTime == null) {
                                        // This coroutine runs in the fragment's lifecycleScope,
                                        // not the view's, and waits 50 ms; the loginEvent
                                        // assignment below therefore runs before the biometric
                                        // step.
                                        lifecycleScope.launch {
                                            delay(50L)
                                            // When enabling, nothing happens if biometrics are
                                            // unavailable, so the user stays on this screen; when
                                            // disabling, the flag is cleared and the screen
                                            // closes.
                                            if (navArgs.isActivate){
                                                fingerPrintManager?.let { manager ->
                                                    val context = requireContext()
                                                    if (manager.isBiometricAvailable(context)) {
                                                        val keyStore = KeyStore.getInstance("AndroidKeyStore")
                                                        try {
                                                            val cipher = manager.cipher
                                                            // Any failure in init or authenticate is passed to
                                                            // notifyBiometricChanged, and its completion block
                                                            // navigates up.
                                                            cipher.init(Cipher.ENCRYPT_MODE, manager.getOrCreateKey(keyStore))
                                                            // The CryptoObject wraps the same cipher, so
                                                            // authCallback receives it back and uses it to
                                                            // encrypt the password.
                                                            manager.biometricPrompt?.authenticate(
                                                                manager.promptInfo,
                                                                BiometricPrompt.CryptoObject(manager.cipher)
                                                            )
                                                        } catch (e: Exception) {
                                                            manager.notifyBiometricChanged(context, keyStore) {
                                                                findNavController().navigateUp()
                                                            }
                                                        }
                                                    }
                                                }
                                            }else{
                                                sharedPrefs.setFingerprintEnabled(false)
                                                findNavController().navigateUp()
                                            }
                                        }
                                        // Set on every successful response, whether biometrics are
                                        // being enabled or disabled.
                                        app.loginEvent.value = Unit

                                    } else {
                                        showErrorDialog(getString(R.string.there_is_something_went_wrong_please_try_again))
                                    }
                                }

                            }
                        }
                    }
                }
            })


            val activity = requireActivity()
            // The keyboard is opened on the password field only when that field exists.
            password.getInputTextField()?.let { showKeyboard(activity, it) }
        }
    }
    override fun layoutId2(): Int = R.layout.fragment_biometrics_confirmation

    override fun initData() {
        binding.apply {
            password.setPasswordMode()
            // The header inserts a lowercased enable or disable word, depending on the isActivate
            // navigation argument.
            headerText.text = getString(R.string.please_input_password_for_finger_print, if (navArgs.isActivate)getString(R.string.enable).lowercase() else getString(R.string.disable).lowercase())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The manager exists from onCreate until onDestroy. After that it stays null, so every
        // fingerPrintManager?. call above becomes a no-op.
        fingerPrintManager = FingerPrintManager(sharedPrefs,requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        fingerPrintManager = null
    }

    override fun initToolbar() {
        binding.apply {
            toolbarLayout.setOnBackListener{
                // The toolbar back action is handed to the activity's back handling rather than to
                // navigation.
                requireActivity().onBackPressed()
            }
        }
    }
}
