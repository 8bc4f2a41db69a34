/*
 * Launches the app from its launcher activity and checks that the login screen it reaches shows
 * the phoneNumber, password and signInBtn views.
 */
package core

import harness.AppHarness
import kh.com.sathapana.referral.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherReachesTheLoginScreen() {
        val main = AppHarness.launch()
        AppHarness.waitUntil("the login screen") { AppHarness.destination(main) == R.id.loginPhoneNumFragment }
        val view = AppHarness.currentFragment(main)!!.requireView()
        // isShown is true only when the view and all its ancestors are visible and the view is
        // attached to a window.
        assertTrue(view.findViewById<android.view.View>(R.id.phoneNumber).isShown && view.findViewById<android.view.View>(R.id.password).isShown)
        assertTrue(view.findViewById<android.view.View>(R.id.signInBtn).isShown)
        assertEquals(R.id.loginPhoneNumFragment, AppHarness.destination(main))
    }
}
