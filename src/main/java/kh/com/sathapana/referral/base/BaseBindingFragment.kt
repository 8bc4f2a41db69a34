/*
 * Gives data-bound screens a common lifecycle: the subclass names its layout, the base inflates
 * it, then runs the init hooks in a fixed order once the view exists. On start and view creation
 * it writes the screen's flags to the shared app singleton, sets or clears FLAG_SECURE on the
 * activity window, and starts or cancels the app-wide re-login timer. handleRes turns each
 * ApiResult into loading, success, error or re-login handling. The loading dialog, error dialog
 * and re-login dialog all use app-level flags, so only one alert shows at a time.
 */
package kh.com.sathapana.referral.base

import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.ui.biometric.BiometricConfirmationFragment
import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailCustomerSignatureFragment
import kh.com.sathapana.referral.utils.AndroidUtils
import kh.com.sathapana.referral.utils.ReLoginTimerUtil
import kh.com.sathapana.referral.utils.dialog.LoadingDialog
import kh.com.sathapana.referral.utils.hideKeyboard
import kh.com.sathapana.referral.utils.showCustomDialog
import navigation.navigateAndPopUpTo
import result.ApiResult
import app.session.SessionStore

/**
 * Subclasses supply the layout through layoutId() (or one of the layoutId2 / getLayoutId hooks it
 * falls back to), and onCreateView is final so every screen inflates through data binding here.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {

    /**
     * Renaming the property getter on the JVM avoids a signature clash with the explicit
     * getBinding() below, which would otherwise compile to the same method.
     */
    @get:JvmName("binding")
    lateinit var binding: B

    fun getBinding(): B = binding

    lateinit var sharedPrefs: SessionStore

    var loadingDialog: LoadingDialog? = null

    /**
     * Read once when the fragment is constructed, so SathapanaApp.instance must already exist by
     * then.
     */
    var app: SathapanaApp = SathapanaApp.instance

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireContext().showCustomDialog()
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return binding.root
    }

    @LayoutRes
    open fun layoutId(): Int = layoutId2()

    @LayoutRes
    open fun layoutId2(): Int = layoutId2

    @get:LayoutRes
    open val layoutId2: Int
        get() = getLayoutId()

    /**
     * The layout chain ends here: a subclass that overrides none of the four hooks fails at
     * inflation with an exception that names the class.
     */
    @LayoutRes
    open fun getLayoutId(): Int = throw IllegalStateException("${javaClass.simpleName} has no layout")

    /**
     * These defaults come from type checks, so only BiometricConfirmationFragment is treated as
     * biometric, and only CreateRetailCustomerSignatureFragment opts out of the timer, unless a
     * subclass overrides them.
     */
    open fun isBiometricScreen(): Boolean = this is BiometricConfirmationFragment
    open fun shouldRunReLoginTimer(): Boolean {
        return this !is CreateRetailCustomerSignatureFragment
    }
    open fun allowsBack(): Boolean = true

    open fun initToolbar() {
    }

    open fun initListeners() {
    }

    open fun initEventListener() {
    }

    open fun initData() {
    }

    open fun initViews() {
    }

    open fun initView() {
    }

    open fun initObservers() {
    }

    open fun shouldShowBackButton(): Boolean = false

    /**
     * Called whenever a pager shows or hides this page (setUserVisibleHint).
     */
    open fun onUserVisibilityChanged(isVisible: Boolean) {
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        onUserVisibilityChanged(isVisibleToUser)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().hideKeyboard()

        if (isBiometricScreen()) {
            setSecureFlag(false)
        }
    }

    // true clears FLAG_SECURE on the activity window, false sets it
    private fun setSecureFlag(z: Boolean) {
        val flag = WindowManager.LayoutParams.FLAG_SECURE
        if (z)
            requireActivity().window.clearFlags(flag)
        else
            requireActivity().window.setFlags(flag, flag)
    }

    override fun onStart() {
        super.onStart()
        // Written on every start, so the app-wide values always match the screen that started most
        // recently.
        app.screenRunsReLoginTimer = shouldRunReLoginTimer()
        app.backAllowed = allowsBack()
        // Non-biometric screens clear FLAG_SECURE here; biometric screens set it, and onResume
        // sets it again.
        setSecureFlag(!isBiometricScreen())
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The hooks run in this order, so a subclass's initObservers can rely on views and data set up
     * in the earlier hooks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        initListeners()
        initEventListener()
        initData()
        initViews()
        initView()
        initObservers()
        if (shouldRunReLoginTimer()) {
            val context = requireContext()
            // SessionStore's static prefs and editor are created lazily by the first screen that
            // needs them and then reused.
            if (SessionStore.prefs == null) {
                SessionStore.prefs = context.getSharedPreferences("SathapanaApp", Context.MODE_PRIVATE)
            }
            if (SessionStore.editor == null) {
                SessionStore.editor = SessionStore.prefs!!.edit()
            }
            // The timer only runs when an encrypted access token and its IV are stored
            val accessToken = SessionStore.prefs?.getString("encrypted_access_token", null)
                ?.let { Base64.decode(it, Base64.DEFAULT) }
            // The IV is read only when a token exists; a malformed Base64 value in either key
            // makes Base64.decode throw.
            val initVector = if (accessToken != null) {
                SessionStore.prefs?.getString("access_token_iv", null)
                    ?.let { Base64.decode(it, Base64.DEFAULT) }
            } else {
                null
            }
            if (accessToken != null && initVector != null) {
                // Each qualifying screen restarts the timer from zero when its view is created.
                ReLoginTimerUtil.restartTimer { app.updateNetworkStatus(false) }
            }
        }
        if (!shouldRunReLoginTimer()) {
            ReLoginTimerUtil.cancelTimer()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Replaces any existing click listener on each view.
     */
    fun setClickListeners(views: List<View>) {
        views.forEach {
            it.setOnClickListener { app.updateNetworkStatus(true) }
        }
    }

    fun vibrate() {
        // Runs in the view lifecycle scope, so the buzz is dropped if the view is destroyed within
        // the 200 ms delay.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(200)
            AndroidUtils.vibrate(requireContext(), 100L)
        }
    }

    open fun hideLoading() {
        // wasInBackground is used as a marker that the loading dialog is up: handleRes shows it
        // only while this flag is false.
        app.wasInBackground = false
        loadingDialog?.dismiss()
    }

    open fun showLoading() {
        app.wasInBackground = true
        // Any showing instance is dismissed and the same instance is reused, so repeated calls
        // keep a single dialog.
        loadingDialog?.dismiss()
        loadingDialog = loadingDialog ?: LoadingDialog()
        loadingDialog?.show(parentFragmentManager, "")
    }

    fun showReLoginDialog() {
        // isTimerRunning is shared with showErrorDialog and acts as a one-alert-at-a-time guard;
        // it is cleared only by the dialog's second callback.
        if (!app.isTimerRunning) {
            app.isTimerRunning = true
            AndroidUtils.showNonCancelableAlert(
                this,
                getString(R.string.please_login_again),
                {
                    findNavController().navigateAndPopUpTo(
                        R.id.login_graph,
                        R.id.homeFragment,
                        inclusive = true,
                        animationType = NavigatingAnimationType.BOTTOM_UP,
                    )
                },
                { app.isTimerRunning = false }
            )
        }
    }

    /**
     * Example: with the defaults, a Loading result shows the dialog and sets the flag, so a second
     * Loading is ignored; a Success then hides it and passes data to onSuccess. With hideOnError =
     * false, an Error leaves the dialog up. A null res goes to the else branch and hides loading.
     */
    fun <T : Any> handleRes(
        res: ApiResult<T?>?,

        showLoading: Boolean = true,
        hideOnError: Boolean = true,
        onError: ((String?) -> Unit)? = null,
        onSuccess: (T) -> Unit = {}
    ) {
        when (val result = res) {
            is ApiResult.Error -> run {
                if (showLoading && hideOnError)
                    hideLoading()
                if (onError != null)
                    onError(result.message)
                else
                    showErrorDialog(result.message)
            }

            is ApiResult.Loading -> run {
                if (showLoading && !app.wasInBackground)
                    this.showLoading()
            }

            is ApiResult.Success -> run {
                if (showLoading)
                    hideLoading()
                onSuccess(result.data!!)
            }

            is ApiResult.Unauthorized -> run {
                if (showLoading)
                    hideLoading()
                showReLoginDialog()
            }

            else -> hideLoading()
        }
    }

    /**
     * Does nothing while another alert holds isTimerRunning, so the message is dropped rather than
     * queued.
     */
    fun showErrorDialog(
        message: String?,
        withSupportButton: Boolean = false,
        onSupportClick: (() -> Unit)? = null
    ) {
        if (!app.isTimerRunning) {
            app.isTimerRunning = true
            AndroidUtils.showAlertMessage(
                this,
                message.orEmpty(),
                true,
                { onSupportClick?.invoke() },
                {
                    app.isTimerRunning = false
                }
            )
        }
    }
}
