/*
 * Takes a branch insurance referral from My Work through its detail sheet, the work detail screen,
 * confirmation and success. It checks that Confirm is refused, and the screen kept, until a
 * customer decision is picked. It signs in with a different phone and PIN from the other work
 * tests.
 */
package work

import android.widget.EditText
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class InsuranceDecisionTest {
    @Test
    fun recordsTheCustomersDecision() {
        val main = openHomeCard("011222333", "192837", "My Work")
        waitUntil("the branch's insurance work") { shown(main, "Chea Bopha") }
        tapText(screen(main), "Chea Bopha")
        waitUntil("the detail sheet") { visibleTexts(dialogView()).contains("Request Insurance") }
        tapText(dialogView(), "Confirm")
        assertEquals(R.id.myTeldelorWorkDetailFragment, AppHarness.destination(main))
        assertTrue(shown(main, "Teacher"))
        tapText(screen(main), "Confirm")
        assertTrue(shown(main, "Customer Decision is required"))
        assertEquals(R.id.myTeldelorWorkDetailFragment, AppHarness.destination(main))
        // The decision field is the EditText inside the customerDecision view; tapping it opens
        // the option picker that pick then answers.
        tap(AppHarness.find(screen(main).findViewById(R.id.customerDecision)) { it is EditText }!!)
        pick("Customer bought")
        tapText(screen(main), "Confirm")
        assertEquals(R.id.myTeldelorWorkConfirmationFragment, AppHarness.destination(main))
        assertTrue(shown(main, "Customer bought"))
        tapText(screen(main), "Confirm")
        // Submission completes later, so the success screen is waited for rather than asserted at
        // once.
        waitUntil("the success screen") { AppHarness.destination(main) == R.id.myTeldelorWorkSuccessFragment }
        assertTrue(shown(main, "Chea Bopha") && shown(main, "Referral No: RF"))
    }
}
