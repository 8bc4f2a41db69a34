package account

import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import harness.AppHarness
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.utils.dialog.AlertMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    @Test
    fun drawerShowsTheProfileLoadedFromTheServer() {
        val main = AppHarness.launch()
        AppHarness.signIn(main)
        AppHarness.click(main.findViewById(R.id.imvMenu))
        // The drawer slides in as frames are drawn.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 480, android.graphics.Bitmap.Config.ARGB_8888))
        AppHarness.waitUntil("the drawer") {
            main.window.decorView.draw(frame)
            main.binding.drawerLayout.isDrawerOpen(GravityCompat.START)
        }
        AppHarness.waitUntil("the profile in the drawer") {
            main.binding.navHeader.profileIdText.text.toString() == "ID: 1"
        }
        assertEquals("Dara Sok", main.binding.navHeader.emailText.text.toString())
    }

    @Test
    fun logoutFromTheDrawerEndsTheSession() {
        val main = AppHarness.launch()
        AppHarness.signIn(main)
        AppHarness.click(main.findViewById(R.id.imvMenu))
        AppHarness.click(main.binding.navHeader.titleText)
        val confirm = main.supportFragmentManager.fragments.filterIsInstance<AlertMessage>().single()
        AppHarness.click(confirm.requireDialog().findViewById<View>(R.id.button))
        AppHarness.waitUntil("the login screen") { AppHarness.destination(main) == R.id.loginPhoneNumFragment }
        assertFalse(AppHarness.component().preferenceProvider.get().isLoggedIn())
    }
}
