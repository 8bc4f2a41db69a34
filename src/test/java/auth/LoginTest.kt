/*
 * Walks the login form through its checks in order: both fields empty, both malformed, a
 * well-formed pair the server rejects, and finally a correct PIN. The same two field views are
 * reused for every round. Each error is read through AuthScreens.errorOf and compared with strings
 * built from the app's own resources, so the expectations follow the resource wording.
 */
package auth

import app.session.SessionStore
import harness.AppHarness
import kh.com.sathapana.referral.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun logsInWithPhoneAndPin() {
        val main = AppHarness.launch()
        AppHarness.waitUntil("the login screen") { AppHarness.destination(main) == R.id.loginPhoneNumFragment }
        val login = AppHarness.screen(main)
        val phone = login.findViewById<android.view.View>(R.id.phoneNumber)
        val pin = login.findViewById<android.view.View>(R.id.password)

        AppHarness.click(login.findViewById(R.id.signInBtn))
        // An empty submit puts the required-field message, with each field's label, on both fields
        // at once.
        assertEquals(main.getString(R.string.field_is_require, "Phone Number"), AuthScreens.errorOf(phone))
        assertEquals(main.getString(R.string.field_is_require, "Password"), AuthScreens.errorOf(pin))

        AppHarness.type(phone, "12345")
        AppHarness.type(pin, "123")
        AppHarness.click(login.findViewById(R.id.signInBtn))
        // Five digits fail the phone format check, and three digits fail the PIN rule formatted
        // with a length of 6.
        assertEquals(main.getString(R.string.phone_number_is_invalid_format), AuthScreens.errorOf(phone))
        assertEquals(main.getString(R.string.x_must_be_x_numeric_number, "Password", 6), AuthScreens.errorOf(pin))

        AppHarness.type(phone, "012345678")
        AppHarness.type(pin, "000000")
        AppHarness.click(login.findViewById(R.id.signInBtn))
        // The rejection comes from the server, so the test waits for its dialog and checks that no
        // session was stored.
        AppHarness.waitUntil("the server's message") { "Incorrect phone number or PIN" in AuthScreens.dialogTexts(main) }
        assertFalse(SessionStore.INSTANCE.isLoggedIn())
        AuthScreens.closeDialogs(main)

        // Only the PIN is retyped; the phone field keeps the value from the rejected attempt.
        AppHarness.type(pin, "135790")
        AppHarness.click(login.findViewById(R.id.signInBtn))
        AppHarness.waitUntil("the home screen") { AppHarness.destination(main) == R.id.homeFragment }
        assertTrue(SessionStore.INSTANCE.isLoggedIn())
        assertEquals("012345678", SessionStore.INSTANCE.userPhoneNumber)
    }
}
