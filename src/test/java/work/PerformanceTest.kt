/*
 * Opens Performance from the side menu. It checks that the service filter hides the other service
 * card and that the Today range shows today's date and a 0.00 amount.
 */
package work

import harness.AppHarness
import harness.AppHarness.screen
import harness.AppHarness.waitUntil
import kh.com.sathapana.referral.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PerformanceTest {
    @Test
    fun dashboardFollowsItsFilters() {
        val main = AppHarness.launch()
        AppHarness.signIn(main)
        // Performance is reached from the side menu, so its entry is looked up in the whole window
        // rather than the current screen.
        tap(main.findViewById(R.id.imvMenu))
        tapText(main.window.decorView, "Performance")
        assertEquals(R.id.performanceFragment, AppHarness.destination(main))
        waitUntil("the service cards") { shown(main, "Credit Card Request") && shown(main, "Loan Request") }
        assertTrue(shown(main, "Last 7 days") && shown(main, " - "))

        tapText(screen(main), "All")
        pick("Credit Card")
        waitUntil("the credit card card only") { shown(main, "Credit Card Request") && !shown(main, "Loan Request") }
        tapText(screen(main), "Last 7 days")
        pick("Today")
        // Formatted with the default locale and the pattern the range label must use, so today's
        // label matches exactly.
        val today = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(Date())
        waitUntil("today's range") { visibleTexts(screen(main)).contains(today) }
        assertTrue(visibleTexts(screen(main)).toString(), shown(main, " 0.00"))
    }
}
