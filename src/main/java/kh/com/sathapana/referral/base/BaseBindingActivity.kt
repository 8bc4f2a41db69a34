package kh.com.sathapana.referral.base

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.session.SessionStore
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.utils.dialog.LoadingDialog
import kh.com.sathapana.referral.utils.showAlertMessage

/**
 * Activities set their layout through data binding here; the hooks run in onCreate once the binding
 * exists, in the order initView, setupNavigation, setupListeners, setupCapture, setupStatusBar.
 */
abstract class BaseBindingActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: B

    lateinit var sharePreference: SessionStore

    var app: SathapanaApp = SathapanaApp.instance

    var loadingDialog: LoadingDialog? = null

    @get:LayoutRes
    abstract val layoutId: Int

    fun getViewBinding(): B = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        initView()
        setupNavigation()
        setupListeners()
        setupCapture()
        setupStatusBar()
    }

    open fun initView() {
    }

    open fun setupNavigation() {
    }

    open fun setupListeners() {
    }

    open fun setupCapture() {
    }

    open fun setupStatusBar() {
    }

    /**
     * DARK gives light icons on a dark bar, LIGHT dark icons on a light bar, FULL_SCREEN hides the
     * bar and lays the content under it. color is a colour resource for the bar.
     */
    fun setStatusBar(type: EnumStatusBar, @ColorRes color: Int? = null) {
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        when (type) {
            EnumStatusBar.FULL_SCREEN -> {
                WindowCompat.setDecorFitsSystemWindows(window, false)
                controller.hide(WindowInsetsCompat.Type.statusBars())
            }
            else -> controller.isAppearanceLightStatusBars = type == EnumStatusBar.LIGHT
        }
        if (color != null) {
            window.statusBarColor = ContextCompat.getColor(this, color)
        }
    }

    /** Closes the screen; with animate the screen slides out to the right. */
    fun finishScreen(animate: Boolean) {
        finish()
        if (animate) {
            overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
        }
    }

    fun hideLoading() {
        app.wasInBackground = false
        loadingDialog?.dismiss()
    }

    fun showError(message: String?) {
        showAlertMessage(this, message.orEmpty())
    }

    /** Closes the loading dialog and every other dialog this activity shows. */
    fun releaseAllDialog() {
        hideLoading()
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .forEach { it.dismissAllowingStateLoss() }
    }
}
