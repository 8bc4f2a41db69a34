/*
 * Drives a first sign-in from start to finish. The app is launched and the login form is filled
 * and submitted. The OTP the test server last issued for that phone is typed in, and the new-PIN
 * form is filled twice with the same value. Every step waits for the navigation destination before
 * it touches the next screen. The test ends by checking that the shared session store holds a
 * signed-in session for the phone used.
 */
package auth

import app.session.SessionStore
import harness.AppHarness
import kh.com.sathapana.referral.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirstTimeLoginTest {
    @Test
    fun firstLoginSetsANewPinThroughTheOtp() {
        val main = AppHarness.launch()
        AppHarness.waitUntil("the login screen") { AppHarness.destination(main) == R.id.loginPhoneNumFragment }
        val login = AppHarness.screen(main)
        AppHarness.type(login.findViewById(R.id.phoneNumber), "098765432")
        AppHarness.type(login.findViewById(R.id.password), "246801")
        AppHarness.click(login.findViewById(R.id.signInBtn))

        AppHarness.waitUntil("the OTP screen") { AppHarness.destination(main) == R.id.otpFragment }
        // The code is read back from the harness's server by the phone number typed at login, so
        // the two strings must match or no code is found.
        val otp = AppHarness.server.lastOtp("098765432")
        AppHarness.type(AppHarness.screen(main).findViewById(R.id.txtPinEntry), otp)

        AppHarness.waitUntil("the new PIN screen") { AppHarness.destination(main) == R.id.resetPasswordFragment }
        val reset = AppHarness.screen(main)
        AppHarness.type(reset.findViewById(R.id.newPassword), "482619")
        AppHarness.type(reset.findViewById(R.id.confirmNewPassword), "482619")
        AppHarness.click(reset.findViewById(R.id.btnSave))

        AppHarness.waitUntil("the home screen") { AppHarness.destination(main) == R.id.homeFragment }
        assertTrue(SessionStore.INSTANCE.isLoggedIn())
        assertEquals("098765432", SessionStore.INSTANCE.userPhoneNumber)
    }
}
