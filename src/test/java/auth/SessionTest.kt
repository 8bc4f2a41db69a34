/*
 * Checks two outcomes when a signed-in user opens the performance screen after the server has
 * changed the session. With the tokens expired, the stored encrypted access token must change and
 * the screen must open with no dialog. With the session logged out through the API, the app must
 * show the sign-in-again dialog instead.
 */
package auth

import app.session.SessionStore
import harness.AppHarness
import kh.com.sathapana.referral.MainActivity
import kh.com.sathapana.referral.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private fun openPerformance(main: MainActivity) {
        AuthScreens.openMenu(main, R.string.performance)
        AppHarness.waitUntil("the performance screen") { AppHarness.destination(main) == R.id.performanceFragment }
    }

    @Test
    fun expiredTokenIsRefreshedAndTheRequestGoesThrough() {
        val main = AppHarness.launch()
        AppHarness.signIn(main)
        // Copied to a list so the later check compares contents; != on two arrays would compare
        // identity.
        val token = SessionStore.INSTANCE.encryptedAccessToken!!.toList()
        AppHarness.server.expireTokens()
        openPerformance(main)
        AppHarness.waitUntil("a new token") { SessionStore.INSTANCE.encryptedAccessToken?.toList() != token }
        // Idling after the new token arrives lets any dialog from the retried request appear
        // before the check that there is none.
        AppHarness.idle()
        assertTrue(AuthScreens.dialogTexts(main).isEmpty())
        assertEquals(R.id.performanceFragment, AppHarness.destination(main))
    }

    @Test
    fun endedSessionShowsTheSignInAgainDialog() {
        val main = AppHarness.launch()
        AppHarness.signIn(main)
        // The session ends on the server, as a sign-out on another phone would end it.
        runBlocking { AppHarness.component().userManagementApiProvider.get().logout() }
        openPerformance(main)
        AppHarness.waitUntil("the sign-in-again dialog") { main.getString(R.string.please_login_again) in AuthScreens.dialogTexts(main) }
    }
}
