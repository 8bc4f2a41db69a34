/*
 * After sign-in, checks that the home banner pager has five pages and turns on its own, then that
 * three tiles each open their screen. Each tile is tapped after a fresh wait for the home screen,
 * and the back stack is popped afterwards, so the next tile starts from home again.
 */
package banking

import android.os.Looper
import androidx.viewpager.widget.ViewPager
import harness.AppHarness
import kh.com.sathapana.referral.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun bannerPagesTurnAndTilesOpenTheirFlows() {
        val main = AppHarness.launch()
        AppHarness.signIn(main)
        val pager = AppHarness.screen(main).findViewById<ViewPager>(R.id.viewPager)
        assertEquals(5, pager.adapter!!.count)
        assertEquals(0, pager.currentItem)
        // Six seconds of main-looper time move the pager one page, from 0 to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(1, pager.currentItem)

        for ((tile, flow) in listOf(
            "Create Online Account" to R.id.createRetailAccountFragment,
            "Request Banking Service" to R.id.requestBankingServiceFragment,
            "My History" to R.id.referralHistoryFragment,
        )) {
            AppHarness.click(BankingSteps.row(BankingSteps.screenOf(main, R.id.homeFragment), tile))
            BankingSteps.screenOf(main, flow)
            main.navController.popBackStack()
        }
    }
}
