/*
 * Checks the merchant QR form's validation and its success screen. An empty submit and then a
 * five-digit phone number must each leave the form showing its errors. Only then is a complete
 * form with a picked branch confirmed.
 */
package banking

import harness.AppHarness
import kh.com.sathapana.referral.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MerchantQrRequestTest {
    @Test
    fun requestsAMerchantQrForTheChosenBranch() {
        val (main, form) = BankingSteps.openService("Request Merchant QR", R.id.requestMerchantQrFragment)
        BankingSteps.confirm(form)
        assertTrue(AppHarness.texts(form).containsAll(listOf(
            "Customer Name is required", "Phone Number is required", "Branch Location is required")))

        AppHarness.type(form.findViewById(R.id.customerName), "Sok Dara")
        AppHarness.type(form.findViewById(R.id.phoneNumber), "12345")
        BankingSteps.confirm(form)
        assertTrue(AppHarness.texts(form).contains("Phone number is in an invalid format"))
        // type() replaces the field's text with setText, so the invalid number is overwritten
        // rather than appended to.
        AppHarness.type(form.findViewById(R.id.phoneNumber), "012345678")
        val filled = BankingSteps.pickBranch(main, form.findViewById(R.id.chooseBranch), "toul", "Toul Kork", R.id.requestMerchantQrFragment)
        BankingSteps.confirm(filled)

        val success = BankingSteps.screenOf(main, R.id.requestMerchantQrSuccessFragment)
        val texts = AppHarness.texts(success)
        // The nine digits typed as 012345678 come back grouped in threes as "012 345 678".
        assertTrue(texts.containsAll(listOf("Sok Dara", "012 345 678", "Toul Kork")))
        assertTrue(texts.any { it.matches(Regex("Referral No: RF\\d+")) })
        // The navigation controller must still report the success destination after its texts have
        // been read.
        assertEquals(R.id.requestMerchantQrSuccessFragment, AppHarness.destination(main))
    }
}
