/*
 * Runs the phone-number and password login screen, including a biometric login that decrypts a
 * saved password. initViews wires the input checks and buttons, and initData fills in the saved
 * phone number and decides whether biometric login is offered. A tap on the biometric button
 * prepares a decrypting cipher and shows the prompt; the callback set in initData then decrypts
 * the stored password and submits it. Every submission goes through validateAndRun and then
 * onClickLogin, which collects the login flow. A first-time login branches to the OTP screen or
 * the change-password screen. The shared fingerPrintManager field exists only while the view does.
 */
package kh.com.sathapana.referral.ui.login

import android.util.Base64
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.isDigitsOnly
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kh.com.sathapana.referral.utils.capitalized as formatLabel
import app.databinding.PhoneInputBaseBinding
import kh.com.sathapana.referral.BuildConfig
import kh.com.sathapana.referral.ClickListener
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.base.SathapanaApp
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.login.FirstTimeLoginResponse
import kh.com.sathapana.referral.data.model.login.LoginRequestModel
import kh.com.sathapana.referral.data.model.otp.OTPRequestModel
import kh.com.sathapana.referral.data.model.otp.OTPResponseModel
import kh.com.sathapana.referral.utils.extensions.encryptRsa
import kh.com.sathapana.referral.utils.extensions.formatAccountNumber
import kh.com.sathapana.referral.utils.isFaceIdSupported as hasFaceFeature
import kh.com.sathapana.referral.utils.hideKeyboard
import kh.com.sathapana.referral.utils.isFingerprintSupported
import kh.com.sathapana.referral.utils.keychain.FingerPrintManager
import kh.com.sathapana.referral.utils.showMessageDialog
import login.phone.LoginPhoneNumberFragmentArgs
import login.phone.LoginPhoneNumberHiltBase
import navigation.navigateAndPopUpTo
import navigation.navigateWithAnimation
import app.session.SessionStore as AppPreferences
import result.ApiResult
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.inject.Inject

/**
 * Fragment for the login step; loginArgs.isUserAlreadyLogIn decides whether a successful login
 * pops back to the caller or replaces the stack with home.
 */
class LoginPhoneNumberFragment : LoginPhoneNumberHiltBase<PhoneInputBaseBinding>() {

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var sathapanaApp: SathapanaApp

    override fun layoutId2(): Int {
        return R.layout.fragment_login_phone_number
    }

    private val loginArgs: LoginPhoneNumberFragmentArgs by navArgs()
    fun getArgs(): LoginPhoneNumberFragmentArgs = loginArgs
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Set to true only on the biometric path, so that a failed login wipes the password that was
     * filled in automatically; it is reset after every result that is not Loading.
     */
    private var clearPasswordAfterLogin = false

    override fun initViews() = with(binding) {
        setClickListeners(listOf(buttonLayout, containerLayout))

        phoneNumber.setOnFieldFocusChangeListener { }

        // Leaving the password field checks it without the six-digit length rule; the length is
        // enforced only on submit through validateAndRun.
        password.setOnFieldFocusChangeListener { hasFocus ->
            if (!hasFocus) {
                password.validateInput(
                    getString(R.string.field_is_require, getString(R.string.password).formatLabel()),
                    getString(R.string.x_must_be_x_numeric_number, getString(R.string.password).formatLabel(), 6),
                    isLengthRequired = false
                )
            }
        }

        continueButton.setOnClickListener {
            validateAndRun {
                onClickLogin()
            }
        }

        biometricsScanBtn.setOnClickListener {
            startBiometricLogin()
        }
        hintText.setOnClickListener {
            if (BuildConfig.DEBUG) {
                // Debug builds only: tapping the hint wipes every stored preference with a
                // synchronous commit before finishAffinity closes the task, so the next launch
                // starts with no saved user or biometric setup.
                AppPreferences.editor?.clear()?.commit()
                activity?.finishAffinity()
            }
        }
        // Forgot password is routed through the shared ClickListener with code 10 rather than a
        // local lambda.
        root.findViewById<View>(R.id.tvForgotPassword).setOnClickListener(ClickListener(this@LoginPhoneNumberFragment, 10))
        // Observed with the view lifecycle, so the observer is dropped when the view is destroyed
        // and re-added when it is recreated.
        sathapanaApp.loadingState.observe(viewLifecycleOwner, ::observeLoadingState)
    }

    override fun initData() = with(binding) {
        password.setPasswordMode()
        // Because flavor is fixed to "prd", the suffix is empty and the label shows only the
        // version text; any other value would be appended in upper case.
        val flavor = "prd"
        subtitleText.text = getString(
            R.string.version_no,
            "1.2.4 (2024072916) " + if (flavor != "prd") flavor.uppercase() else ""
        )
        val name = prefs.userProfile?.userName
        if (!name.isNullOrEmpty() || !prefs.userPhoneNumber.isNullOrEmpty()) {
            // The number is pre-filled only if the user name or the saved phone is digits only.
            // For example, the name "012345678" is used as is, while the name "john" with the
            // saved phone "098765432" falls back to the phone.
            if ((!name.isNullOrEmpty() && name.isDigitsOnly()) || prefs.userPhoneNumber?.isDigitsOnly() == true) {
                // A digits-only user name is preferred over the saved phone number.
                phoneNumber.inputText = name?.takeIf { it.isNotEmpty() && it.isDigitsOnly() }?.formatAccountNumber() ?: prefs.userPhoneNumber?.formatAccountNumber().toString()
                phoneNumber.run {
                    // Once pre-filled, the field is greyed and made unfocusable and unclickable,
                    // so login is tied to the saved account.
                    findViewById<TextInputLayout>(R.id.textInPutPhone)?.setBoxBackgroundColor(
                        ContextCompat.getColor(context, R.color.enable_fail_color)
                    )
                    //-- set disable the phone number edit text with cursor
                    findViewById<TextInputEditText>(R.id.edtPhoneNumber)?.setFocusable(false)
                    findViewById<TextInputEditText>(R.id.edtPhoneNumber)?.setClickable(false)
                    findViewById<TextInputEditText>(R.id.edtPhoneNumber)!!.setCursorVisible(false)
                }
            }
        }
        // The button appears only when the user enabled fingerprint login and a strong biometric
        // can authenticate. Otherwise fingerPrintManager stays null, so the callback below is
        // never attached and startBiometricLogin does nothing.
        val isEnableFingerPrint = AppPreferences.prefs?.getBoolean("ENABLE_FINGER_PRINT", false) ?: false
        //-- if not enable finger print then hide button fingerprint
        fingerPrintManager = null
        if (isEnableFingerPrint &&
            BiometricManager.from(requireContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
        ) {
            biometricsScanBtn.visibility = View.VISIBLE
            fingerPrintManager = FingerPrintManager(prefs, requireActivity())
        } else {
            biometricsScanBtn.visibility = View.GONE
        }
        fingerPrintManager?.authCallback = { bio ->
            if (bio != null) {
                val cipher = bio.cipher
                fingerPrintManager?.takeIf { cipher != null }?.run {
                    val ctx = requireContext()

                    fun pass() {
                        binding.biometricsScanBtn.visibility = View.GONE
                    }

                    // The cipher comes from the authenticated CryptoObject and was initialised for
                    // decryption in startBiometricLogin. Any failure, such as a key invalidated by
                    // a newly enrolled biometric, clears the stored key, tells the user, and hides
                    // the biometric button.
                    val keyCheck = try {
                        val encryptedBytes = AppPreferences.prefs
                            ?.getString("password_encrypted_key", null)
                            ?.let { Base64.decode(it, Base64.DEFAULT) }

                        val decryptedBytes = cipher!!.doFinal(encryptedBytes)
                        String(decryptedBytes, Charsets.UTF_8).trim()
                    } catch (ex: Exception) {
                        prefs.clearPasswordKey()
                        // The dialog names Face ID only when face is supported and fingerprint is
                        // not.
                        val fingerName = when {
                            ctx.hasFaceFeature() && !ctx.isFingerprintSupported() -> ctx.getString(R.string.face_id)
                            else -> ctx.getString(R.string.fingerprint)
                        }
                        showMessageDialog(ctx, ctx.getString(R.string.new_biometric_added, fingerName, fingerName))

                        pass()
                        null
                    }

                    if (keyCheck != null) {
                        // The decrypted value is written to the field only if it has six digits;
                        // in any case validateAndRun checks whatever the field holds before
                        // logging in.
                        if (keyCheck.isDigitsOnly() && keyCheck.length == 6) binding.password.setText(keyCheck)
                        this@LoginPhoneNumberFragment.validateAndRun {
                            clearPasswordAfterLogin = true
                            onClickLogin()
                        }
                    }
                }
            }
        }
    }

    /**
     * Both validators run before the result is combined, so a bad phone and a bad password show
     * their errors together; block runs only when both pass.
     */
    private fun validateAndRun(block: () -> Unit) {
        binding.run {
            val isValidPhone = phoneNumber.validatePhoneNumber(isRequired = true)

            val isValidPassword = password.validateInput(
                getString(R.string.field_is_require, getString(R.string.password).formatLabel()),
                getString(R.string.x_must_be_x_numeric_number, getString(R.string.password).formatLabel(), 6),
                isLengthRequired = true
            )
            if (isValidPhone && isValidPassword) {
                block.invoke()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The manager is created with the hosting activity, so it is released with the view and
        // rebuilt in initData.
        fingerPrintManager = null
    }

    /**
     * Back is ignored when this screen was opened for re-login.
     */
    override fun allowsBack(): Boolean = loginArgs.isUserAlreadyLogIn.not()

    companion object {
        const val DEFAULT_INDEX = 0

        /** The biometric button's action, as DispatchingClickListener case 6 calls it. */
        fun handleClick(fragment: LoginPhoneNumberFragment) = with(fragment) { startBiometricLogin() }

    }

    /**
     * Non-null only between initData, when biometrics are enabled and available, and
     * onDestroyView.
     */
    var fingerPrintManager: FingerPrintManager? = null

    /**
     * Initialises the manager's cipher for decryption with the stored key and the saved IV, then
     * shows the prompt bound to that cipher; success comes back through authCallback set in
     * initData. A missing IV or an invalid key throws, and notifyBiometricChanged is handed goBack
     * to hide the button.
     */
    private fun LoginPhoneNumberFragment.startBiometricLogin() {
        fingerPrintManager?.run {
            val hostActivity = requireActivity()
            fun goBack() {
                binding.biometricsScanBtn.visibility = View.GONE
            }
            if (isBiometricAvailable(hostActivity)) {
                val androidKeyStore = "AndroidKeyStore"
                val keyStore: KeyStore = KeyStore.getInstance(androidKeyStore)
                try {
                    val cipher = cipher
                    val secreteKey = getOrCreateKey(keyStore)
                    val iv = AppPreferences.prefs?.getString("password_iv", null)?.run {
                        Base64.decode(this, Base64.DEFAULT)
                    }
                    cipher.init(Cipher.DECRYPT_MODE, secreteKey, IvParameterSpec(iv))
                    biometricPrompt?.authenticate(promptInfo, BiometricPrompt.CryptoObject(this@run.cipher))
                } catch (ex: Exception) {
                    notifyBiometricChanged(hostActivity, keyStore, ::goBack)
                }
            }
        }
    }

    /**
     * The password is RSA-encrypted before sending, and a null result is sent as an empty string.
     * Loading shows the spinner; every other result hides it and resets clearPasswordAfterLogin.
     */
    private fun onClickLogin() {
        requireActivity().hideKeyboard()
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            loginViewModel.loginFlow(
                LoginRequestModel(
                    binding.phoneNumber.getTextAsAcceptPhoneNumFormat,
                    binding.password.getInputText().encryptRsa() ?: ""
                )
            ).collect { loginRes ->
                if (loginRes is ApiResult.Loading) {
                    showLoading()
                } else {
                    when (loginRes) {
                        is ApiResult.Success -> {
                            // The staff flag is true when the returned staffId is non-empty, and
                            // it is stored together with the branch code before any navigation.
                            AppPreferences.editor?.putBoolean(
                                "is_sathapana_staff",
                                loginRes.data?.user?.staffId.isNullOrEmpty().not()
                            )?.putString("branch_code", loginRes.data?.user?.branchCode)?.apply()
                            val loginResponse = loginRes.data
                            // A null isFirstTime means an ordinary login. Any value sends the user
                            // into the first-time flow.
                            if (loginResponse?.isFirstTime == null) {
                                loginResponse!!
                                if (loginArgs.isUserAlreadyLogIn) {
                                    findNavController().popBackStack()
                                } else {
                                    findNavController().navigateAndPopUpTo(
                                        R.id.homeFragment,
                                        R.id.loginPhoneNumFragment,
                                        inclusive = true,
                                        animationType = NavigatingAnimationType.BOTTOM_UP
                                    )
                                }
                                // The phone number is saved with its spaces removed, so initData
                                // can pre-fill it as digits only on the next visit.
                                prefs.userPhoneNumber = binding.phoneNumber.phoneNumber.replace(" ", "")
                                sathapanaApp.loginEvent.value = Unit
                            } else {
                                onLoginFirstTime(loginResponse.isFirstTime!!)
                            }
                        }
                        is ApiResult.FirstTimeLogin -> {
                            val isFirstTimeLoginResponse = loginRes.data as FirstTimeLoginResponse
                            onLoginFirstTime(isFirstTimeLoginResponse)
                        }
                        is ApiResult.Error -> {
                            // Only a password filled in from biometrics is cleared; a typed
                            // password is kept so the user can correct it.
                            if (clearPasswordAfterLogin) binding.password.setText("")
                            showErrorDialog(loginRes.message.orEmpty())
                        }
                        else -> {}
                    }
                    hideLoading()
                    clearPasswordAfterLogin = false
                }
            }
        }
    }

    /**
     * When an OTP is required, one is requested first, and the OTP screen receives the phone, the
     * plain password, the OTP response and the re-login flag. Otherwise the change-password screen
     * receives the same data without the OTP.
     */
    private fun onLoginFirstTime(response: FirstTimeLoginResponse) {
        if (response.requireOtp) {
            generateOtp { otpRes ->
                findNavController().navigateWithAnimation(
                    R.id.otpFragment,
                    bundleOf(
                        "phoneNumber" to binding.phoneNumber.inputText,
                        "password" to binding.password.getInputText(),
                        "otp" to otpRes,
                        "isUserAlreadyLogIn" to loginArgs.isUserAlreadyLogIn
                    ),
                    NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
                )
            }
        } else {
            findNavController().navigateWithAnimation(
                R.id.changePasswordFragment,
                bundleOf(
                    "phoneNumber" to binding.phoneNumber.inputText,
                    "password" to binding.password.getInputText(),
                    "isUserAlreadyLogIn" to loginArgs.isUserAlreadyLogIn
                ),
                NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
            )
        }
    }

    /**
     * Only the digits of the phone number are sent; for example "012 345 678" becomes "012345678".
     * The callback is given to handleRes, which passes it the OTP data.
     */
    private fun generateOtp(onSuccess: (OTPResponseModel) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // The OTP is requested for the digits of the phone number only
                loginViewModel.generateOTP(
                    OTPRequestModel(binding.phoneNumber.inputText.filter { it.isDigit() })
                ).collect {
                    handleRes<OTPResponseModel>(it) { data -> onSuccess(data) }
                }
            }
        }
    }

    /**
     * This screen opts out of the re-login timer and is not treated as a biometric screen.
     */
    override fun shouldRunReLoginTimer(): Boolean = false
    override fun isBiometricScreen(): Boolean = false

    /** The version label gives way to the soft keyboard, which MainActivity reports as loadingState. */
    private fun observeLoadingState(isKeyboardShown: Boolean) {
        binding.subtitleText.visibility = if (isKeyboardShown) View.GONE else View.VISIBLE
    }
}
