package account

import android.os.Looper
import harness.AppHarness
import kh.com.sathapana.referral.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @Test
    fun sixtySecondsWithoutInputSendTheUserBackToTheLoginScreen() {
        val main = AppHarness.launch()
        AppHarness.signIn(main)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        AppHarness.idle()
        check(AppHarness.destination(main) == R.id.homeFragment) { "left home before the timeout" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        AppHarness.waitUntil("the login screen") { AppHarness.destination(main) == R.id.loginPhoneNumFragment }
    }
}
