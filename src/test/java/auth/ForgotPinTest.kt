/*
 * Resets a forgotten PIN. The forgot link on the login screen leads to the phone form and then to
 * the OTP screen. There the activity is recreated mid-countdown, a resend is requested, and the
 * newest OTP is entered before a new PIN is saved. The @After step then changes the seed user's
 * PIN back through the API, so later tests in the run can still sign in with it.
 */
package auth

import android.view.View
import app.session.SessionStore
import harness.AppHarness
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.model.changepassword.ChangePasswordRequestModel
import kh.com.sathapana.referral.utils.extensions.CryptoUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgotPinTest {
    @Test
    fun forgottenPinIsResetThroughTheOtp() {
        var main = AppHarness.launch()
        AppHarness.waitUntil("the login screen") { AppHarness.destination(main) == R.id.loginPhoneNumFragment }
        AppHarness.click(AppHarness.screen(main).findViewById(R.id.tvForgotPassword))

        AppHarness.waitUntil("the forgot-PIN screen") { AppHarness.destination(main) == R.id.forgotPasswordFragment }
        val forgot = AppHarness.screen(main)
        AppHarness.type(forgot.findViewById(R.id.edtInPutPhone), "011222333")
        AppHarness.click(forgot.findViewById(R.id.submit))

        AppHarness.waitUntil("the OTP screen") { AppHarness.destination(main) == R.id.otpFragment }
        // A rotation while the countdown runs: the new view goes on counting.
        main = AppHarness.mainController.recreate().get()
        val otpScreen = AppHarness.screen(main)
        val countdown = otpScreen.findViewById<android.widget.TextView>(R.id.countdownTimer)
        AppHarness.waitUntil("the countdown") { countdown.text.isNotEmpty() }
        // The resend link stays hidden while the countdown is running, so this checks that the
        // recreated screen kept counting.
        assertEquals(View.GONE, otpScreen.findViewById<View>(R.id.txtResendCode).visibility)
        val firstOtp = AppHarness.server.lastOtp("011222333")
        AppHarness.click(otpScreen.findViewById(R.id.txtResendCode))
        // A code different from the first shows that the resend reached the server.
        AppHarness.waitUntil("a new OTP") { AppHarness.server.lastOtp("011222333") != firstOtp }
        // After a resend the countdown text is formatted from the same resource with "120" again,
        // so an exact match means the timer restarted.
        AppHarness.waitUntil("the countdown restarted") { countdown.text == main.getString(R.string.expired_in, "120") }
        // The newest code is read again here; the first one would no longer match after the
        // resend.
        AppHarness.type(otpScreen.findViewById(R.id.txtPinEntry), AppHarness.server.lastOtp("011222333"))

        AppHarness.waitUntil("the reset-PIN screen") { AppHarness.destination(main) == R.id.resetPasswordFragment }
        val reset = AppHarness.screen(main)
        AppHarness.type(reset.findViewById(R.id.newPassword), NEW_PIN)
        AppHarness.type(reset.findViewById(R.id.confirmNewPassword), NEW_PIN)
        AppHarness.click(reset.findViewById(R.id.btnSave))

        AppHarness.waitUntil("the home screen") { AppHarness.destination(main) == R.id.homeFragment }
        assertTrue(SessionStore.INSTANCE.isLoggedIn())
        assertNotEquals(firstOtp, AppHarness.server.lastOtp("011222333"))
    }

    /** Gives the seed user its PIN back for the other tests of the run. */
    @After
    fun restorePin() = runBlocking {
        val api = AppHarness.component().userManagementApiProvider.get()
        // Every PIN is RSA-encrypted before it goes into the request.
        val pin = { p: String -> CryptoUtils.encryptRsa(p) }
        // The PIN this test set goes first, then the other PIN twice, as the new value and its
        // confirmation.
        val restored = api.patchPassword(ChangePasswordRequestModel(pin(NEW_PIN), pin("192837"), pin("192837")))
        // The response's text is the failure message, so a failed restore shows what the server
        // answered.
        assertTrue(restored.toString(), restored.isSuccessful)
    }

    private companion object {
        /**
         * Typed into both new-PIN fields and then given to the restore call, so all three uses
         * must stay the same value.
         */
        const val NEW_PIN = "604825"
    }
}
