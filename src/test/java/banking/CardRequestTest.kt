/*
 * Requests a debit card and then a credit card through the same form screen. fill types the name
 * and phone, answers the photo field's camera request with a JPEG in the cache directory, and
 * picks the head office branch. It returns the form screen that the map navigates back to. The
 * debit path first checks the required-field errors, then picks a currency. The credit path starts
 * again from home and must also get a USD limit before it is accepted.
 */
package banking

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import harness.AppHarness
import kh.com.sathapana.referral.MainActivity
import kh.com.sathapana.referral.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CardRequestTest {
    /** Fills the card form; the selfie screen (a camera) answers with a photo file. */
    private fun fill(main: MainActivity, form: View, name: String): View {
        AppHarness.type(form.findViewById(R.id.customerName), name)
        AppHarness.type(form.findViewById(R.id.phoneNumber), "012345678")
        AppHarness.click(BankingSteps.edit(form.findViewById(R.id.customerPhoto)))
        val photo = File(main.cacheDir, "selfie.jpg")
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Answers the activity the photo field started for a result, with the file's URI as the
        // data.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(photo)))
        AppHarness.idle()
        // Callers must use the returned screen, which is looked up after the map hands back to the
        // form.
        return BankingSteps.pickBranch(main, form.findViewById(R.id.chooseBranch), "head", "Head Office", R.id.createCreditDebitCardFragment)
    }

    @Test
    fun requestsADebitCardAndACreditCard() {
        val (main, types) = BankingSteps.openService("Request Credit or Debit Card", R.id.creditOrDebitCardFragment)
        AppHarness.click(BankingSteps.row(types, "Referral for Debit Card"))
        val debitForm = BankingSteps.screenOf(main, R.id.createCreditDebitCardFragment)
        // The currencies load asynchronously; the first appearing means the list is ready to tap.
        AppHarness.waitUntil("the currencies") { AppHarness.texts(debitForm).contains("Khmer Riel") }
        // Confirming the empty form shows every required-field error at once.
        BankingSteps.confirm(debitForm)
        assertTrue(AppHarness.texts(debitForm).containsAll(listOf("Customer Name is required",
            "Phone Number is required", "Branch Location is required", "Customer Photo is required")))
        AppHarness.click(BankingSteps.row(debitForm, "Khmer Riel"))
        BankingSteps.confirm(fill(main, debitForm, "Sok Dara"))
        val debitConfirm = BankingSteps.screenOf(main, R.id.creditDebitCardConfirmationFragment)
        assertTrue(AppHarness.texts(debitConfirm).containsAll(listOf("Request Debit Card", "Khmer Riel", "Sok Dara", "Head Office")))
        BankingSteps.confirm(debitConfirm)
        val debitDone = BankingSteps.screenOf(main, R.id.creditDebitCardSuccess)
        assertTrue(AppHarness.texts(debitDone).containsAll(listOf("Debit Card requested", "Sok Dara", "Head Office")))
        // Any referral number of RF followed by digits is accepted.
        assertTrue(AppHarness.texts(debitDone).any { it.matches(Regex("Referral No: RF\\d+")) })

        BankingSteps.confirm(debitDone)
        AppHarness.click(BankingSteps.row(BankingSteps.screenOf(main, R.id.homeFragment), "Request Banking Service"))
        AppHarness.click(BankingSteps.row(BankingSteps.screenOf(main, R.id.requestBankingServiceFragment), "Request Credit or Debit Card"))
        AppHarness.click(BankingSteps.row(BankingSteps.screenOf(main, R.id.creditOrDebitCardFragment), "Referral for Credit Card"))
        val creditForm = BankingSteps.screenOf(main, R.id.createCreditDebitCardFragment)
        val filled = fill(main, creditForm, "Chan Vanna")
        BankingSteps.confirm(filled)
        // Only the credit form asks for a USD limit; confirming without one shows this error.
        assertTrue(AppHarness.texts(filled).contains("Limit in USD is required"))
        AppHarness.type(filled.findViewById(R.id.limitUsd), "1500")
        BankingSteps.confirm(filled)
        val creditConfirm = BankingSteps.screenOf(main, R.id.creditDebitCardConfirmationFragment)
        // The 1500 typed is shown formatted as "USD 1,500.00".
        assertTrue(AppHarness.texts(creditConfirm).containsAll(listOf("Request Credit Card", "USD 1,500.00", "Chan Vanna")))
        BankingSteps.confirm(creditConfirm)
        val creditDone = AppHarness.texts(BankingSteps.screenOf(main, R.id.creditDebitCardSuccess))
        assertTrue(creditDone.containsAll(listOf("Credit Card requested", "Chan Vanna")))
    }
}
