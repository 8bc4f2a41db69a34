/*
 * Searches the My Work list by a digit string and checks that only the matching work stays listed
 * and that its detail sheet shows the product.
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
class MyWorkSearchTest {
    @Test
    fun searchesMyWorkAndShowsDetail() {
        val main = openHomeCard("012345678", "135790", "My Work")
        waitUntil("today's work") { shown(main, "Chea Bopha") }
        // On the My Work screen the menu icon leads to the search screen, as the next assertion
        // requires.
        tap(screen(main).findViewById(R.id.imgMenuIcon))
        assertEquals(R.id.searchMyWorkFragment, AppHarness.destination(main))

        val search = screen(main).findViewById<EditText>(R.id.edtSearch)
        AppHarness.type(search, "017456")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the matching work") { shown(main, "Heng Rithy") }
        assertFalse(shown(main, "Chea Bopha"))

        tapText(screen(main), "Heng Rithy")
        waitUntil("the detail sheet") { visibleTexts(dialogView()).contains("Heng Rithy") }
        // The visible texts are the failure message, so a failed check shows what the sheet held.
        assertTrue(visibleTexts(dialogView()).toString(), visibleTexts(dialogView()).contains("Business Loan"))
    }
}
