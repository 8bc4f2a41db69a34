/*
 * Signs in, opens My History, goes to Banking Service and then its search screen, and searches by
 * part of a name. It checks that only the matching request stays listed and that tapping it opens
 * a detail dialog showing the customer, amount and product.
 */
package work

import android.view.inputmethod.EditorInfo
import android.widget.EditText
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
class HistorySearchTest {
    @Test
    fun searchesBankingServiceHistoryAndShowsDetail() {
        val main = openHomeCard("012345678", "135790", "My History")
        tapText(screen(main), "Banking Service")
        tap(screen(main).findViewById(R.id.imgMenuIcon))
        assertEquals(R.id.historySearchFragment, AppHarness.destination(main))

        val search = screen(main).findViewById<EditText>(R.id.edtSearch)
        AppHarness.type(search, "heng")
        // The query is submitted through the keyboard's search action, as pressing the search key
        // would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the matching request") { shown(main, "Heng Rithy") }
        assertFalse(shown(main, "Chea Bopha"))

        tapText(screen(main), "Heng Rithy")
        // Reads all the dialog's texts, not only those inside the window, so detail rows below the
        // fold still count.
        waitUntil("the detail dialog") { AppHarness.texts(dialogView()).contains("CUSTOMER LOAN") }
        val detail = AppHarness.texts(dialogView())
        assertTrue(detail.toString(), detail.containsAll(listOf("Heng Rithy", "USD 15,000.00", "Business Loan")))
    }
}
