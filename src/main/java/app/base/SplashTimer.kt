package app.base

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import kh.com.sathapana.referral.MainActivity

/**
 * Shows the splash for two seconds, then opens MainActivity and closes the splash.
 */
class SplashTimer(private val activity: Activity) : CountDownTimer(2000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
