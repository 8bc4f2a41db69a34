/*
 * Requests a POS through its form. Once the POS types have loaded, an empty submit must name the
 * three required fields. A merchant, phone, POS type and branch are then filled in, and the
 * success screen must echo them with a referral number.
 */
package banking

import harness.AppHarness
import kh.com.sathapana.referral.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PosRequestTest {
    @Test
    fun requestsTheChosenPosType() {
        val (main, form) = BankingSteps.openService("Request POS", R.id.requestPosFragment)
        AppHarness.waitUntil("the POS types") { AppHarness.texts(form).contains("Cloud POS") }
        BankingSteps.confirm(form)
        assertTrue(AppHarness.texts(form).containsAll(listOf(
            "Merchant Name is required", "Phone Number is required", "Branch Location is required")))

        AppHarness.type(form.findViewById(R.id.merchantNameInputText), "Dara Coffee")
        AppHarness.type(form.findViewById(R.id.phoneNumberInputText), "098765432")
        // The "Cloud POS" row is searched for only inside radioPosTypeList, not in the whole form.
        AppHarness.click(BankingSteps.row(form.findViewById(R.id.radioPosTypeList), "Cloud POS"))
        val filled = BankingSteps.pickBranch(main, form.findViewById(R.id.branchMapInputText), "head", "Head Office", R.id.requestPosFragment)
        BankingSteps.confirm(filled)

        val texts = AppHarness.texts(BankingSteps.screenOf(main, R.id.requestPosSuccessfulFragment))
        // The chosen type appears as "Cloud POS requested", and the phone appears regrouped as
        // "098 765 432".
        assertTrue(texts.containsAll(listOf("Cloud POS requested", "Dara Coffee", "098 765 432", "Head Office")))
        assertTrue(texts.any { it.matches(Regex("Referral No: RF\\d+")) })
    }
}
