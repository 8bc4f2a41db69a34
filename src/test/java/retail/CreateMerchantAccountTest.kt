/*
 * Opens the merchant account flow through the home screen's adapter and looks a customer up by CIF
 * and birth date, then checks both outcomes. A matching date leads through the customer info and
 * confirmation screens to a merchant QR with a referral number. A date one day off brings up the
 * server's message in a dialog and keeps the lookup showing. Each screen is reached by waiting on
 * the navigation destination and is then read through its fragment's binding.
 */
package retail

import androidx.recyclerview.widget.RecyclerView
import app.adapter.ReferralServiceAdapter
import harness.AppHarness
import kh.com.sathapana.referral.MainActivity
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.EReferralProgramModel
import kh.com.sathapana.referral.ui.create_merchant.CreateMerchantCustomerInfoFragment
import kh.com.sathapana.referral.ui.create_merchant.CreateMerchantInputInfoFragment
import kh.com.sathapana.referral.ui.create_merchant.CreateMerchantSuccessfulFragment
import kh.com.sathapana.referral.utils.dialog.CustomConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateMerchantAccountTest {
    /** Signs in and opens the merchant lookup with the customer's CIF typed in. */
    private fun openLookup(): Pair<MainActivity, CreateMerchantInputInfoFragment> {
        // launch() resets static state and starts from the launcher, so each test signs in on its
        // own.
        val main = AppHarness.launch()
        AppHarness.signIn(main)
        // Home lists no merchant tile; its click handler still opens the merchant flow.
        val tiles = AppHarness.screen(main).findViewById<RecyclerView>(R.id.referralProgramList)
        (tiles.adapter as ReferralServiceAdapter).onItemClickListener!!.invoke(EReferralProgramModel.CREATE_MERCHANT_ACCOUNT)
        AppHarness.waitUntil("the lookup") { AppHarness.destination(main) == R.id.createMerchantInputInfoFragment }
        val lookup = AppHarness.currentFragment(main) as CreateMerchantInputInfoFragment
        // Both tests type the same CIF and differ only in the day they pass to onDateSet
        // afterwards.
        AppHarness.type(lookup.binding.inputField, "100001")
        return main to lookup
    }

    @Test
    fun looksUpCustomerByCifAndCreatesMerchant() {
        val (main, lookup) = openLookup()
        lookup.binding.birthdateInput.onDateSet(null, 1985, 6, 9)
        AppHarness.click(lookup.binding.continueButton)
        AppHarness.waitUntil("the customer info") { AppHarness.destination(main) == R.id.createMerchantCustomerInfoFragment }
        val info = AppHarness.currentFragment(main) as CreateMerchantCustomerInfoFragment
        // customerIdInput holds the name looked up for the CIF, and nidNumberInput holds its ID
        // number.
        assertEquals("Chea Bopha", info.binding.customerIdInput.text.toString())
        assertEquals("110022003", info.binding.nidNumberInput.text.toString())

        AppHarness.click(info.binding.nextButton)
        AppHarness.waitUntil("the confirmation") { AppHarness.destination(main) == R.id.createMerchantConfirmationFragment }
        val tiles7 = AppHarness.texts(AppHarness.screen(main))
        // Both expected account numbers begin with the CIF 100001. The list itself is the failure
        // message, so a miss prints every text on the screen.
        assertTrue(tiles7.toString(), tiles7.containsAll(listOf("1000012001", "1000011001", "Chea Bopha")))
        AppHarness.click(AppHarness.screen(main).findViewById(R.id.confirmBtn))
        AppHarness.waitUntil("the merchant QR") { AppHarness.destination(main) == R.id.createMerchantSuccessfulFragment }
        val success = AppHarness.currentFragment(main) as CreateMerchantSuccessfulFragment
        assertNotNull(success.binding.imageView.drawable)
        assertTrue(success.binding.textView.text.toString().matches(Regex("Referral No: RF\\d+")))
    }

    @Test
    fun wrongBirthDateShowsTheServerMessageAndStaysOnTheLookup() {
        val (main, lookup) = openLookup()
        lookup.binding.birthdateInput.onDateSet(null, 1985, 6, 10)
        AppHarness.click(lookup.binding.continueButton)
        // The dialog is added to the lookup's parent fragment manager, so that manager is polled;
        // single() then fails if more than one dialog is shown.
        AppHarness.waitUntil("the error") { lookup.parentFragmentManager.fragments.any { it is CustomConfirmDialog } }
        val dialog = lookup.parentFragmentManager.fragments.filterIsInstance<CustomConfirmDialog>().single()
        assertEquals("The date of birth does not match the customer's", dialog.message)
        assertEquals(R.id.createMerchantInputInfoFragment, AppHarness.destination(main))
    }
}
