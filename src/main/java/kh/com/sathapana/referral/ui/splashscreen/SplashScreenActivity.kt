/*
 * Splash screen that refuses to run on a rooted device and otherwise starts a SplashTimer. The
 * root check runs on creation and again on each new intent. onResume may start a fresh timer, and
 * onPause cancels whichever timer the timer field last received.
 */
package kh.com.sathapana.referral.ui.splashscreen

import app.base.BaseActivity
import app.base.SplashTimer
import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AlertDialog
import app.databinding.SplashBindingBase
import app.security.RootDetector
import java.text.SimpleDateFormat
import java.util.Locale
import kh.com.sathapana.referral.R

/**
 * Activity for Splash Screen
 */
class SplashScreenActivity : BaseActivity<SplashBindingBase>() {

    override fun getLayoutResId() = R.layout.activity_splashscreen

    override fun initView() {
        checkStartService()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkStartService()
    }

    override fun onResume() {
        super.onResume()
        // The timer only starts on a non-rooted device and before the cutoff date
        if (!RootDetector(this).isRooted && System.currentTimeMillis()
            <= SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).parse("06-08-2021 00:00:00").time
        ) {
            timer = SplashTimer(this)
            timer?.start()
        }
    }

    override fun onPause() {
        super.onPause()
        timer?.cancel()
    }

    /**
     * Holds the last started timer so onPause can cancel it. Assigning a new one drops the
     * reference to the previous one.
     */
    private var timer: SplashTimer? = null

    fun checkStartService() {
        // On a rooted device this shows a non-cancelable dialog whose OK button finishes and
        // removes the task. The early return keeps the timer from starting.
        if (RootDetector(this@SplashScreenActivity).isRooted) {
            Log.d("spn", "isRooted")
            val alertDialogBuilder =
                AlertDialog.Builder(this)
                    .setMessage("You cant use this application on a rooted device.")
                    .setPositiveButton(getString(R.string.ok)) { _, _ ->
                        finishAndRemoveTask()
                    }
                    .setCancelable(false)
            alertDialogBuilder.show()
            return
        } else {
            timer = SplashTimer(this)
            timer?.start()
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
