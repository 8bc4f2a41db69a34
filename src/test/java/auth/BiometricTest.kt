package auth

import android.hardware.biometrics.BiometricManager
import android.view.View
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import app.session.SessionStore
import harness.AppHarness
import kh.com.sathapana.referral.MainActivity
import kh.com.sathapana.referral.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kh.com.sathapana.referral.ui.splashscreen.SplashScreenActivity
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BiometricTest {
    /** Confirms the PIN on the biometric screen that the drawer's switch opened. */
    private fun confirmWithPin(main: MainActivity) {
        AppHarness.waitUntil("the confirmation screen") { AppHarness.destination(main) == R.id.biometricConfirmationFragment }
        val screen = AppHarness.screen(main)
        AppHarness.type(screen.findViewById(R.id.password), PIN)
        AppHarness.click(screen.findViewById(R.id.confirmationBtn))
    }

    private fun prefs() = SessionStore.prefs!!

    @Test
    fun biometricLoginIsEnabledUsedAndDisabled() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        var main = AppHarness.launch()
        AppHarness.signIn(main, PHONE, PIN)

        AuthScreens.openMenu(main, R.string.login_fingerprint)
        // A pause (a system dialog over the app) leaves the PIN screen secure and the prompt working.
        AppHarness.waitUntil("the confirmation screen") { AppHarness.destination(main) == R.id.biometricConfirmationFragment }
        AppHarness.mainController.pause().resume()
        assertTrue(main.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        confirmWithPin(main)
        AppHarness.waitUntil("the biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        AuthScreens.acceptFingerprint(main)
        AppHarness.waitUntil("the home screen") { AppHarness.destination(main) == R.id.homeFragment }
        assertTrue(prefs().getBoolean("ENABLE_FINGER_PRINT", false))
        assertTrue(prefs().getString("password_encrypted_key", "")!!.isNotEmpty())

        // The app is opened again from its launcher while the session is kept, so it asks to sign in again.
        main.finish()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        main = controller.get()
        AppHarness.waitUntil("the login screen") { AppHarness.destination(main) == R.id.loginPhoneNumFragment }
        controller.pause().resume()
        val scan = AppHarness.screen(main).findViewById<View>(R.id.biometricsScanBtn)
        assertEquals(View.VISIBLE, scan.visibility)
        AppHarness.click(scan)
        AppHarness.waitUntil("the biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        AuthScreens.acceptFingerprint(main)
        AppHarness.waitUntil("the home screen") { AppHarness.destination(main) == R.id.homeFragment }

        AuthScreens.openMenu(main, R.string.login_fingerprint)
        confirmWithPin(main)
        AppHarness.waitUntil("the home screen") { AppHarness.destination(main) == R.id.homeFragment }
        assertFalse(prefs().getBoolean("ENABLE_FINGER_PRINT", true))
    }

    private companion object {
        const val PHONE = "012345678"
        const val PIN = "135790"
    }
}
