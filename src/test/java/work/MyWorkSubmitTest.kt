/*
 * Takes a loan request from the last 30 days through the whole submit path. It covers the account
 * lookup, the request type, one image from the camera roll row and one PDF from the files row. It
 * then checks the confirmation screen and ends on the success screen with a referral number.
 */
package work

import android.graphics.Bitmap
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
class MyWorkSubmitTest {
    @Test
    fun looksUpAccountAttachesDocumentsAndSubmits() {
        val main = openHomeCard("012345678", "135790", "My Work")
        waitUntil("today's work") { shown(main, "Chea Bopha") }
        // Heng Rithy's request only appears once the date range is widened to the last 30 days.
        tapText(screen(main), "Last 7 days")
        pick("Last 30 days")
        waitUntil("the loan request") { shown(main, "Heng Rithy") }
        tapText(screen(main), "Heng Rithy")
        waitUntil("the detail sheet") { visibleTexts(dialogView()).contains("Heng Rithy") }
        tapText(dialogView(), "Confirm")
        assertEquals(R.id.myWorkRequestDetailFragment, AppHarness.destination(main))

        val account = AppHarness.find(screen(main).findViewById(R.id.customerAccountNumber)) { it is EditText } as EditText
        AppHarness.type(account, "1000021001")
        account.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitUntil("the account holder") { shown(main, "100002") }
        tap(AppHarness.find(screen(main).findViewById(R.id.customerRequestType)) { it is EditText }!!)
        pick("Customer Loan")

        val dir = main.cacheDir
        // An 8 by 8 ARGB bitmap compressed to PNG gives a small, decodable image file for the
        // image attachment path.
        val image = File(dir, "payslip.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The PDF is only a header and end marker; the rows checked below name each file by its
        // type, Image.PNG and Image.PDF.
        val pdf = File(dir, "schedule.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        attach(main, image, "From camera roll")
        attach(main, pdf)
        assertTrue(visibleTexts(screen(main)).containsAll(listOf("Heng Rithy", "Image.PNG", "Image.PDF")))
        tapText(screen(main), "Confirm")
        assertEquals(R.id.myWorkConfirmationFragment, AppHarness.destination(main))
        // The confirmation screen must repeat the holder, account number and request type entered
        // on the detail form.
        assertTrue(visibleTexts(screen(main)).containsAll(listOf("100002", "1000021001", "Customer Loan")))
        tapText(screen(main), "Confirm")
        waitUntil("the success screen") { AppHarness.destination(main) == R.id.myWorkSuccessFragment }
        assertTrue(shown(main, "Referral No: RF"))
    }
}
