/*
 * Checks the My Work range and status filters, then cancels a pending credit card request from its
 * detail sheet. The cancel dialog refuses Confirm until a remark is typed. The request then shows
 * under the Cancelled status with a Drop marker.
 */
package work

import com.google.android.material.textfield.TextInputLayout
import harness.AppHarness
import harness.AppHarness.screen
import harness.AppHarness.waitUntil
import kh.com.sathapana.referral.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MyWorkTest {
    @Test
    fun filtersShowsDetailAndCancelsWithARemark() {
        val main = openHomeCard("012345678", "135790", "My Work")
        assertEquals(R.id.myWorkFragment, AppHarness.destination(main))
        waitUntil("today's work and its filters") { shown(main, "Chea Bopha") && shown(main, "Last 7 days") }
        // The default range hides Heng Rithy's older work, so its later appearance shows the range
        // filter took effect.
        assertFalse(shown(main, "Heng Rithy"))

        tapText(screen(main), "Last 7 days")
        pick("Last 30 days")
        waitUntil("the last 7 days' work") { shown(main, "Heng Rithy") && shown(main, "Sok Kimheng") }
        // The status filter starts at All; picking Pending must hide Sok Kimheng while keeping
        // Chea Bopha.
        tapText(screen(main), "All")
        pick("Pending")
        waitUntil("the pending work only") { shown(main, "Chea Bopha") && !shown(main, "Sok Kimheng") }

        tapText(screen(main), "Chea Bopha")
        waitUntil("the detail sheet") { visibleTexts(dialogView()).contains("Request Credit Card") }
        tapText(dialogView(), "Cancel")
        // The cancel dialog is held once so both Confirm taps and the error check act on the same
        // window.
        val dialog = dialogView()
        tapText(dialog, "Confirm")
        assertEquals("Remark is required", dialog.findViewById<TextInputLayout>(R.id.layoutRemark).error)
        AppHarness.type(dialog.findViewById(R.id.edtRemark), "Customer changed their mind")
        tapText(dialog, "Confirm")
        tapText(screen(main), "Pending")
        pick("Cancelled")
        waitUntil("the cancelled request") { shown(main, "Chea Bopha") && shown(main, "● Drop") }
    }
}
