package home

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import harness.AppHarness
import kh.com.sathapana.referral.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun tilesOpenTheirFlowsAndTheBannerShowsItsPages() {
        val main = AppHarness.launch()
        AppHarness.signIn(main)
        val home = AppHarness.screen(main)
        val banner = home.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(5, banner.adapter!!.count)
        val starts = listOf(R.id.createRetailAccountFragment, R.id.requestBankingServiceFragment,
            R.id.referralHistoryFragment, R.id.myWorkFragment)
        starts.forEachIndexed { index, start ->
            val tiles = AppHarness.screen(main).findViewById<RecyclerView>(R.id.referralProgramList)
            assertEquals(starts.size, tiles.adapter!!.itemCount)
            AppHarness.click(tiles.findViewHolderForAdapterPosition(index)!!.itemView)
            AppHarness.waitUntil("tile $index") { AppHarness.destination(main) == start }
            main.navController.popBackStack(R.id.homeFragment, false)
            AppHarness.idle()
        }
    }
}
