/*
 * Calls the login repository from the app's own component directly, without any screens. It checks
 * what a right PIN and a wrong PIN leave in the preferences: a stored token and a signed-in state,
 * or the server's message and no token.
 */
package core

import app.ui.SathapanaComponent
import harness.AppHarness
import kh.com.sathapana.referral.data.model.login.LoginRequestModel
import kh.com.sathapana.referral.utils.extensions.CryptoUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult

/** Sign-in through the app's own component, Retrofit, interceptor and LoginRepo against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ServerLoginTest {
    private lateinit var component: SathapanaComponent

    @Before
    fun setUp() {
        // Clears the session and database held in static fields, and starts the server before the
        // component is taken, so each test begins signed out.
        AppHarness.freshProcess()
        component = AppHarness.component()
    }

    private fun login(pin: String) = runBlocking {
        // The PIN is RSA-encrypted before it is sent and the phone number is fixed; runBlocking
        // holds the test thread until the result is back.
        component.loginRepoProvider.get().loginWithFlow(LoginRequestModel("012345678", CryptoUtils.encryptRsa(pin)))
    }

    @Test
    fun rightPinSignsInAndStoresTheToken() {
        val prefs = component.preferenceProvider.get()
        assertNull(prefs.encryptedAccessToken)
        val result = login("135790")
        assertTrue(result.toString(), result is ApiResult.Success)
        assertNotNull(prefs.encryptedAccessToken)
        assertTrue(prefs.isLoggedIn())
    }

    @Test
    fun wrongPinGivesTheServerMessage() {
        val result = login("000000")
        // The cast throws a ClassCastException if the login succeeded instead.
        assertEquals("Incorrect phone number or PIN", (result as ApiResult.Error).message)
        assertNull(component.preferenceProvider.get().encryptedAccessToken)
    }
}
