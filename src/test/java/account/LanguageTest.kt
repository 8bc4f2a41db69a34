package account

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import harness.AppHarness
import kh.com.sathapana.referral.R
import locale.LocaleManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    @Test
    fun khmerFromTheDrawerSwitchesTheTextsAndStaysAfterARestart() {
        val main = AppHarness.launch()
        AppHarness.signIn(main)
        AppHarness.click(main.findViewById(R.id.imvMenu))
        val menu = main.binding.navHeader.menuList
        menu.measure(0, 0)
        menu.layout(0, 0, 600, 2000)
        AppHarness.click(menu.findViewHolderForAdapterPosition(2)!!.itemView.findViewById(R.id.txtTitle))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        AppHarness.waitUntil("the language screen") { AppHarness.destination(main) == R.id.changeLanguageFragment }
        AppHarness.click(AppHarness.screen(main).findViewById(R.id.rdbKhmer))
        AppHarness.waitUntil("the recreated activity") { AppHarness.mainController.get() !== main }
        val again = AppHarness.mainController.get()
        assertEquals("ភាសា", again.getString(R.string.language))
        val restarted = LocaleManager().setLocale(ApplicationProvider.getApplicationContext())
        assertEquals("ភាសា", restarted.getString(R.string.language))
    }
}
