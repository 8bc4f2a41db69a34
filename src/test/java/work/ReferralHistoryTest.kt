/*
 * Checks both My History lists. Banking Service history is filtered by status, service and range
 * until it is empty, then narrowed to today's credit card request, refreshed and opened to its
 * detail. Online Account history lists yesterday's account and opens its retail detail.
 */
package work

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import harness.AppHarness
import harness.AppHarness.screen
import harness.AppHarness.waitUntil
import kh.com.sathapana.referral.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ReferralHistoryTest {
    @Test
    fun bankingServiceHistoryFiltersRefreshesAndShowsDetail() {
        val main = openHomeCard("012345678", "135790", "My History")
        tapText(screen(main), "Banking Service")
        assertEquals(R.id.historyReferralFragment, AppHarness.destination(main))
        waitUntil("the last 7 days' requests") { shown(main, "Chea Bopha") && shown(main, "Heng Rithy") }

        tapText(screen(main), "Reject")
        waitUntil("the rejected request") { shown(main, "Sok Kimheng") }
        tapText(screen(main), "All Requests")
        pick("POS")
        tapText(screen(main), "Last 7 days")
        pick("Today")
        // Reject, POS and Today together match nothing, so the list's empty message appears.
        waitUntil("no rejected POS request today") { shown(main, "Banking Service History is empty") }
        assertFalse(shown(main, "Sok Kimheng"))

        // Status back to All and service switched from POS to Credit Card leave only today's
        // credit card request.
        tapText(screen(main), "All")
        tapText(screen(main), "POS")
        pick("Credit Card")
        waitUntil("today's credit card request only") { shown(main, "CREDIT CARD") && !shown(main, "INSURANCE") }

        // isShown picks the refresh layout of the page on screen rather than a hidden one.
        val refresh = AppHarness.find(screen(main)) { it is SwipeRefreshLayout && it.isShown } as SwipeRefreshLayout
        // The layout's private listener is read by reflection and its onRefresh called directly,
        // in place of a pull gesture.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        waitUntil("the refreshed list") { shown(main, "Chea Bopha") }

        tapText(screen(main), "Chea Bopha")
        waitUntil("the detail dialog") { AppHarness.texts(dialogView()).contains("CREDIT CARD") }
        val detail = AppHarness.texts(dialogView())
        assertTrue(detail.toString(), detail.containsAll(listOf("Chea Bopha", "Head Office", "USD 2,000.00")))
    }

    @Test
    fun retailHistoryShowsTheAccountDetail() {
        val main = openHomeCard("012345678", "135790", "My History")
        tapText(screen(main), "Online Account")
        waitUntil("yesterday's account") { shown(main, "Lim Sreymom") }
        assertFalse(shown(main, "Pending"))
        tapText(screen(main), "Lim Sreymom")
        waitUntil("the detail dialog") { AppHarness.texts(dialogView()).contains("Create Retail Account") }
        // All dialog texts are read, so the phone row counts even outside the window.
        assertTrue(AppHarness.texts(dialogView()).contains("069 321 654"))
    }
}
