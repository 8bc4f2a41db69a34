/*
 * Opens a My Work credit card request and checks the detail form's refusals in turn: an empty
 * account and request type, Confirm with no documents, the same file attached twice, and a browse
 * past the two-file limit. The test ends still on the request detail screen.
 */
package work

import android.view.inputmethod.EditorInfo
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MyWorkRequestRulesTest {
    @Test
    fun refusesAMissingAccountMissingDocumentsADuplicateAndAThirdFile() {
        val main = openHomeCard("012345678", "135790", "My Work")
        waitUntil("today's work") { shown(main, "Chea Bopha") }
        tapText(screen(main), "Chea Bopha")
        waitUntil("the detail sheet") { visibleTexts(dialogView()).contains("Request Credit Card") }
        tapText(dialogView(), "Confirm")

        tapText(screen(main), "Confirm")
        assertTrue(shown(main, "Please input a correct account number") && shown(main, "Please choose an input type"))
        val account = AppHarness.find(screen(main).findViewById(R.id.customerAccountNumber)) { it is EditText } as EditText
        AppHarness.type(account, "1000011001")
        // The account lookup is started by the keyboard's done action; the holder's number
        // appearing shows the lookup has returned.
        account.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitUntil("the account holder") { shown(main, "100001") }
        tap(AppHarness.find(screen(main).findViewById(R.id.customerRequestType)) { it is EditText }!!)
        pick("Credit Card")
        // Choosing Credit Card brings up its own document hint, which is checked before the upload
        // rules.
        assertTrue(shown(main, "Please upload the signed credit card application form."))
        tapText(screen(main), "Confirm")
        assertEquals("Please upload the documents", takeAlert(main))

        val form = File(main.cacheDir, "form.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        attach(main, form)
        // The same File gives the same file URI both times, which the screen refuses as a
        // duplicate.
        attach(main, form)
        assertEquals("This file is already uploaded.", takeAlert(main))
        attach(main, File(main.cacheDir, "id.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") })
        // The limit is checked on the browse tap itself, so only the tap is made and its alert
        // read.
        tap(screen(main).findViewById(R.id.imgBrowse))
        assertEquals("You can upload only 2 files", takeAlert(main))
        assertEquals(R.id.myWorkRequestDetailFragment, AppHarness.destination(main))
    }
}
