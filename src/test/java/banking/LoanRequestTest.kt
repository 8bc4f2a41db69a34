/*
 * Drives the loan request form end to end: an empty submit must list every required field, then a
 * filled form in Khmer Riel passes through the confirmation screen to the success screen. Each
 * screen is looked up again by its destination id before it is read or confirmed.
 */
package banking

import harness.AppHarness
import kh.com.sathapana.referral.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoanRequestTest {
    @Test
    fun requestsALoanInRiel() {
        val (main, form) = BankingSteps.openService("Request Customer Loan", R.id.requestLoanFragment)
        // The currency rows appear only after loading, so the test waits for the "Khmer Riel" text
        // before submitting.
        AppHarness.waitUntil("the currencies") { AppHarness.texts(form).contains("Khmer Riel") }
        BankingSteps.confirm(form)
        // Phone Number is absent from the six messages expected here, unlike the merchant QR and
        // POS forms.
        assertTrue(AppHarness.texts(form).containsAll(listOf("Customer Name is required", "Monthly Income is required",
            "Loan Amount is required", "Tenure (months) is required", "Loan Type is required", "Branch Location is required")))

        AppHarness.click(BankingSteps.row(form, "Khmer Riel"))
        AppHarness.type(form.findViewById(R.id.customerName), "Sok Dara")
        AppHarness.type(form.findViewById(R.id.phoneNumber), "012345678")
        AppHarness.type(form.findViewById(R.id.monthlyIncome), "2000000")
        AppHarness.type(form.findViewById(R.id.loanAmount), "10000000")
        BankingSteps.choose(main, form.findViewById(R.id.tenure), "2 years")
        BankingSteps.choose(main, form.findViewById(R.id.loanType), "Business Loan")
        // pickBranch returns the form view that is confirmed next; later steps use that returned
        // view, not the one from openService.
        val filled = BankingSteps.pickBranch(main, form.findViewById(R.id.chooseBranch), "toul", "Toul Kork", R.id.requestLoanFragment)
        BankingSteps.confirm(filled)

        val confirmation = BankingSteps.screenOf(main, R.id.requestLoanConfirmationFragment)
        // Income 2000000 must show as "Khmer Riel 2,000,000.00": the currency name, thousands
        // grouped with commas and two decimals.
        assertTrue(AppHarness.texts(confirmation).containsAll(listOf(
            "Khmer Riel 2,000,000.00", "Khmer Riel 10,000,000.00", "2 years", "Business Loan", "Toul Kork")))
        BankingSteps.confirm(confirmation)

        val texts = AppHarness.texts(BankingSteps.screenOf(main, R.id.requestLoanSuccessFragment))
        assertTrue(texts.containsAll(listOf("Sok Dara", "Toul Kork")))
        assertTrue(texts.any { it.matches(Regex("Referral No: RF\\d+")) })
    }
}
