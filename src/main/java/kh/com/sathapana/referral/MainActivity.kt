/*
 * Hosts the navigation drawer and the fragment navigation graph, and reacts to login, session and
 * network events published by the injected application object. initView wires the header and menu
 * button, and attaches a global layout listener to the content root that reports soft input
 * visibility into the app's loadingState. setupNavigation then fills the drawer menu and locks the
 * drawer on every destination except homeFragment. For a logged-in user it loads the profile from
 * local storage, and from the network when no user name is stored. Drawer menu clicks and switch
 * changes close the drawer and wait 200 ms before they act. A session-expired event starts logout,
 * which returns to the login graph once the logout flow reports Success or Unauthorized.
 */
package kh.com.sathapana.referral

import app.adapter.MenuAdapter
import android.graphics.Point
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.biometric.BiometricManager
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import result.ApiResult
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import dao.SathapanaDao
import app.databinding.NavDrawerBaseBinding
import navigation.collectFlow
import navigation.navigateAndPopUpTo
import navigation.navigateWithAnimation
import app.hilt.activity.BaseHiltActivity
import javax.inject.Inject
import keyboard.ActivityLayoutListener
import app.lifecycle.TargetActivityWatcherImpl
import app.lifecycle.VisibilityListener
import app.lifecycle.WeakLayoutListenerHolder
import kh.com.sathapana.referral.base.SathapanaApp
import kh.com.sathapana.referral.data.EMenu
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.profile.ProfileResponseModel
import kh.com.sathapana.referral.utils.ReLoginTimerUtil
import kh.com.sathapana.referral.utils.dialog.LoadingDialog
import kh.com.sathapana.referral.utils.extensions.AlertExtensions
import kh.com.sathapana.referral.utils.showAlertMessage
import kh.com.sathapana.referral.utils.showSettingDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.session.SessionStore
import ui.EnvironmentRegistry

@AndroidEntryPoint
class MainActivity : BaseHiltActivity<NavDrawerBaseBinding>() {

    /**
     * Application object that carries the shared LiveData streams (loadingState,
     * sessionExpiredEvents, networkAvailable, loginEvent) and the backAllowed flag read by
     * onBackPressed.
     */
    @Inject
    lateinit var sathapanaApp: SathapanaApp
    @Inject
    lateinit var languageHelper: SathapanaDao
    /**
     * Session storage used to check whether the user is logged in and to save the profile after a
     * successful fetch.
     */
    @Inject
    lateinit var prefs: SessionStore

    val viewModel by viewModels<MainViewModel>()

    /**
     * Resolved on first use, so it needs the content view holding fragmentContainer to be set
     * before anything touches it.
     */
    val navController by lazy {
        findNavController(R.id.fragmentContainer)
    }

    val menuAdapter by lazy {
        // Created lazily; the same adapter instance is given the menu items in setupNavigation.
        MenuAdapter().apply {
            onItemClickListener = { menu ->
                lifecycleScope.launch {
                    // Every branch below uses the same slide-in-from-right animation.
                    val animationType = NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
                    binding.drawerLayout.close()
                    // Gives the drawer close 200 ms to run before the new destination is pushed.
                    delay(200)
                    // Routing depends on the declaration order of EMenu: ordinals 0 to 3 map to
                    // performance, profile update, change language and change password, and any
                    // later entry does nothing on click.
                    when (menu.ordinal) {
                        0 -> navController.navigateWithAnimation(
                            R.id.performanceFragment,
                            isAnimationEnabled = animationType
                        )

                        1 -> navController.navigateWithAnimation(
                            R.id.profileUpdateFragment,
                            isAnimationEnabled = animationType
                        )

                        2 -> navController.navigateWithAnimation(
                            resId = R.id.changeLanguageFragment,
                            isAnimationEnabled = animationType
                        )

                        3 -> navController.navigateWithAnimation(
                            R.id.changePasswordFragment,
                            isAnimationEnabled = animationType
                        )

                        else -> {}
                    }
                }
            }

            // Switch entries take this path instead of the click path; only LOGIN_FINGERPRINT
            // reacts.
            onSwitchChangedListener = { menu, isChecked ->
                lifecycleScope.launch {
                    binding.drawerLayout.close()
                    delay(200)
                    when (menu) {
                        EMenu.LOGIN_FINGERPRINT -> {
                            val activity = this@MainActivity
                            val biometricManager = BiometricManager.from(activity)
                            // Only strong biometrics count, matching the check that filters the
                            // menu in setupNavigation.
                            val authenticators = BiometricManager.Authenticators.BIOMETRIC_STRONG
                            val canAuthenticate =
                                biometricManager.canAuthenticate(authenticators)
                            // Each failure result shows its own dialog and yields false, so only
                            // BIOMETRIC_SUCCESS opens the confirmation screen.
                            val isBiometricAvailable =
                                when (canAuthenticate) {
                                    BiometricManager.BIOMETRIC_SUCCESS -> {
                                        true
                                    }

                                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                                        // No biometric is enrolled, so the user is offered the
                                        // device settings.
                                        showSettingDialog(activity)
                                        false
                                    }

                                    BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                                        showAlertMessage(
                                            activity,
                                            "Your device doesn't support biometric feature."
                                        )
                                        false
                                    }

                                    BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                                        showAlertMessage(
                                            activity,
                                            "Your biometric hardware seem have some problem. Please check and try again."
                                        )
                                        false
                                    }

                                    else -> {
                                        showAlertMessage(
                                            activity,
                                            "There is a problem with your biometric. Please try again later."
                                        )
                                        false
                                    }
                                }
                            if (isBiometricAvailable) {
                                // The confirmation screen receives the requested new state as
                                // "isActivate", so it can handle both turning the feature on and
                                // turning it off.
                                navController.navigateWithAnimation(
                                    R.id.biometricConfirmationFragment, bundleOf(
                                        "isActivate" to isChecked
                                    ), NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
                                )
                            } else {
                                // Revert the switch when biometric is not available
                                if (menu.fingerprint) {
                                    // Undo the user's toggle so the switch matches the unchanged
                                    // setting. Nothing happens if switchView is null.
                                    this@apply.switchView?.isChecked = !isChecked
                                }
                            }

                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.activity_main

    override fun initView() {
        // Tapping the drawer header closes the drawer and opens the login graph with the current
        // logged-in state.
        binding.navHeader.headerLayout.setOnClickListener {
            binding.drawerLayout.close()
            LoginNavigation(this).invoke()
        }
        binding.menuButton.setOnClickListener {
            // The menu button toggles the drawer: it closes it when open on the start side and
            // opens it otherwise.
            binding.drawerLayout.let {
                if (it.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.close()
                } else {
                    binding.drawerLayout.open()
                }
            }
        }

        // Each visibility change the layout listener reports is forwarded to loadingState;
        // postValue allows the call from any thread.
        val loadingStateChangeListener = object : VisibilityListener {
            override fun onVisibilityChanged(isShowing: Boolean) {
                sathapanaApp.loadingState.postValue(isShowing)
            }

        }

        // Watch the content root's layout to report soft input visibility changes
        val softInputAdjust =
            window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
        // Throws IllegalArgumentException when the window uses SOFT_INPUT_ADJUST_NOTHING, because
        // with that mode the window is not resized and the layout listener cannot see the
        // keyboard.
        require(
            (softInputAdjust and WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) !=
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        ) {
            "Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized"
        }
        // The first child of android.R.id.content is the root of the layout inflated for this
        // activity.
        val contentRoot = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        val layoutListener = ActivityLayoutListener(this, loadingStateChangeListener)
        contentRoot.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // The listener is wrapped together with this activity and handed to an application-wide
        // activity lifecycle callback.
        val unregistrar = WeakLayoutListenerHolder(this, layoutListener)
        application.registerActivityLifecycleCallbacks(TargetActivityWatcherImpl(unregistrar, this))
    }

    override fun setupNavigation() {
        // Every callback is empty, so registering this listener has no visible effect.
        val drawerListener = object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        }
        binding.drawerLayout.addDrawerListener(drawerListener)
        // Point to hold screen size
        val size = Point()
        // Get the default display
        windowManager.defaultDisplay.getSize(size)

        // Obtain screen width
        val screenWidth = size.x
        // For example, a 1080 px wide screen gives (1080 * 0.4).toInt() = 432 px, so a swipe that
        // starts within 432 px of the edge opens the drawer.
        val edgeSlideRange = (screenWidth * 0.4).toInt() // 40% of the screen width
        binding.drawerLayout.swipeEdgeSize = edgeSlideRange
        binding.navHeader.menuList.adapter = menuAdapter.apply {
            // Keeps every entry, except that LOGIN_FINGERPRINT is dropped when the device reports
            // BIOMETRIC_ERROR_NO_HARDWARE; a device with a sensor but nothing enrolled still sees
            // it.
            setItems(EMenu.entries.filter {
                BiometricManager.from(this@MainActivity)
                    .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ||
                        it != EMenu.LOGIN_FINGERPRINT
            })
        }

        setupWindowInsets()

        binding.navigationView.setupWithNavController(navController)

        // The drawer can be swiped open and the toolbar is shown only on homeFragment; every other
        // destination locks the drawer closed and hides the toolbar.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.homeFragment) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                EnvironmentRegistry.setViewVisibility(binding.toolbarLayout, View.VISIBLE)
            } else {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                EnvironmentRegistry.setViewVisibility(binding.toolbarLayout, View.GONE)
            }
        }

        if (prefs.isLoggedIn()) {
            // Shows the locally stored profile in the drawer header; states other than Success and
            // Error are ignored.
            lifecycleScope.launchWhenCreated {
                viewModel.getLocalProfile().collectFlow {
                    when (it) {
                        is ApiResult.Success -> {
                            showProfile(it.data)
                        }

                        is ApiResult.Error -> {
                            showError(it.message)
                        }

                        else -> {
                            // other states are ignored
                        }
                    }
                }
            }
            // A stored profile with a non-empty user name skips the network request below.
            val profile = sharePreference.getUserProfile()?.userName
            if (profile.isNullOrEmpty()) {
                // Fetches the profile from the server, saves it to prefs and shows it; every
                // outcome hides the loading indicator.
                lifecycleScope.launchWhenStarted {
                    viewModel.getUserProfile().collectFlow {
                        when (it) {
                            is ApiResult.Success -> {
                                hideLoading()
                                prefs.setUserProfile(it.data)
                                showProfile(it.data)
                            }

                            is ApiResult.Error -> {
                                hideLoading()
                                showError(it.message)
                            }

                            is ApiResult.Unauthorized -> {
                                hideLoading()
                                // The flag keeps a second re-login alert from opening while one is
                                // showing; the second callback clears it again.
                                if (!app.isTimerRunning) {
                                    app.isTimerRunning = true

                                    AlertExtensions.showAlertMessageWithCallbacks(
                                        this@MainActivity,
                                        getString(R.string.please_login_again),
                                        {
                                            // Goes to the login graph and pops back to
                                            // homeFragment inclusively, so back does not return to
                                            // the home screen.
                                            navController.navigateAndPopUpTo(
                                                R.id.login_graph,
                                                R.id.homeFragment,
                                                inclusive = true,
                                                animationType = NavigatingAnimationType.BOTTOM_UP
                                            )
                                        },
                                        {
                                            app.isTimerRunning = false
                                        }
                                    )
                                }
                            }

                            else -> {
                                hideLoading()
                            }
                        }
                    }
                }
            }
            // A logged-in user is still sent to the login graph, with "isUserAlreadyLogIn" set to
            // true, while the profile loads behind it.
            navController.navigateWithAnimation(
                resId = R.id.login_graph,
                args = bundleOf(
                    "isUserAlreadyLogIn" to true
                ),
                isAnimationEnabled = NavigatingAnimationType.BOTTOM_UP
            )

        }
        // Any session-expired event triggers the full logout flow.
        sathapanaApp.sessionExpiredEvents.observe(this, {
            onLogout()
        })
        // Each change of network availability closes the open dialogs.
        sathapanaApp.networkAvailable.observe(this) {
            releaseAllDialog()
        }
        sathapanaApp.networkAvailable.observe(this, ObserverCallback(this, 0))
        // A sign-in, and each request or profile change that succeeds, loads the staff's profile
        // (name, total amount) into the drawer.
        sathapanaApp.loginEvent.observe(this) {
            lifecycleScope.launch {
                viewModel.getUserProfile().collectFlow {
                    // Only a successful fetch updates the drawer; errors and other states are
                    // dropped here.
                    if (it is ApiResult.Success) {
                        prefs.setUserProfile(it.data)
                        showProfile(it.data)
                    }
                }
            }
        }
        binding.navHeader.titleText.setOnClickListener(ClickListener(this, 0))
    }

    /**
     * Checks in order: an open drawer is closed first, then the back press is handled by the nav
     * host's child back stack.
     */
    override fun onBackPressed() {
        binding.drawerLayout.takeIf { it.isDrawerOpen(GravityCompat.START) }?.also {
            binding.drawerLayout.close()
            return
        }
        // Requires a fragment in fragmentContainer; the !! throws otherwise.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager
                .backStackEntryCount == 0
        ) {
            // With nothing to pop, the app moves to the background instead of finishing the
            // activity.
            moveTaskToBack(true)
        } else if (!sathapanaApp.backAllowed) {
            return
        } else {
            navController.popBackStack()
        }
    }

    fun onLogout() {
        // Runs the logout flow and reacts to each state it emits.
        lifecycleScope.launchWhenCreated {
            viewModel.logout().collectFlow {
                when (it) {
                    is ApiResult.Loading -> {
                        // Dismisses any showing dialog before showing it again, so a repeated
                        // Loading state does not stack two dialogs; one LoadingDialog instance is
                        // reused.
                        loadingDialog?.dismiss()
                        if (loadingDialog == null) {
                            loadingDialog =
                                LoadingDialog()
                        }
                        loadingDialog?.show(
                            supportFragmentManager, ""
                        )
                    }

                    is ApiResult.Success, is ApiResult.Unauthorized -> {
                        hideLoading()
                        binding.drawerLayout.close()
                        navController.popBackStack()
                        navController.navigateWithAnimation(
                            R.id.login_graph,
                            isAnimationEnabled = NavigatingAnimationType.BOTTOM_UP
                        )
                        ReLoginTimerUtil.cancelTimer()
                    }

                    is ApiResult.Error -> {
                        hideLoading()
                        showError(it.message)
                    }

                    else -> {
                        hideLoading()
                    }
                }
            }
        }
    }

    /**
     * Pads the drawer header by the status bar height plus 7 dp.
     */
    private fun setupWindowInsets() {
        // Keep the header content below the status bar
        val statusBarHeight =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        // For example, a 24 dp status bar at density 2.0 gives 48 px, and 7 dp gives 14 px, so the
        // top padding is 62 px.
        binding.navHeader.statusBarPlaceholder.setPadding(
            0,
            (if (statusBarHeight > 0) resources.getDimensionPixelSize(statusBarHeight) else 0) +
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        7f,
                        resources.displayMetrics
                    ).toInt(),
            0,
            0
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the timeout on the shared application instance whenever this activity is
        // destroyed.
        SathapanaApp.instance.timeoutMillis = 0L
    }

    /**
     * Accepts a null model: the image falls back to the placeholder and the ID text is formatted
     * with null.
     */
    private fun showProfile(userProfile: ProfileResponseModel?) {
        // dontAnimate avoids a crossfade between the placeholder and the loaded picture.
        Glide.with(this).load(userProfile?.profile?.picture)
            .placeholder(
                R.drawable.ic_person_setting
            ).dontAnimate().centerCrop().into(binding.navHeader.profileImage)
        binding.navHeader.profileIdText.text = getString(R.string.profile_id, userProfile?.profile?.id)
        binding.navHeader.bindProfile(userProfile?.profile)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
