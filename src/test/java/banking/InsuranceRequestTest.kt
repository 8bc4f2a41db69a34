/*
 * Fills in and submits the insurance request form. It opens the terms PDF from the clickable link
 * and comes back, then checks the required-field errors. Every field is filled by typing, option
 * dialogs, radio rows or the date picker, and a signature is drawn. The terms must then be
 * accepted before the request goes on to the confirmation and success screens. After each
 * navigation the form is looked up again rather than reused.
 */
package banking

import android.app.DatePickerDialog
import android.os.SystemClock
import android.view.MotionEvent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import harness.AppHarness
import kh.com.sathapana.referral.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InsuranceRequestTest {
    @Test
    fun requestsInsuranceWithASignedForm() {
        val (main, start) = BankingSteps.openService("Request Insurance", R.id.requestInsuranceFragment)
        // The options load asynchronously; the gender row appearing means the form is ready.
        AppHarness.waitUntil("the options") { AppHarness.texts(start).contains("Female") }
        val terms = start.findViewById<TextView>(R.id.txtTermCondition)
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single().onClick(terms)
        assertTrue(BankingSteps.screenOf(main, R.id.termConditionFragment).findViewById<View>(R.id.pdfView).isShown)
        main.onBackPressedDispatcher.onBackPressed()
        val form = BankingSteps.screenOf(main, R.id.requestInsuranceFragment)
        // The options load again after returning, so the test waits for them before confirming.
        AppHarness.waitUntil("the options again") { AppHarness.texts(form).contains("Female") }
        BankingSteps.confirm(form)
        assertTrue(AppHarness.texts(form).containsAll(listOf("Customer Name is required", "Family Status is required",
            "Appointment Date is required", "Branch is required", "Customer Signature is required")))

        AppHarness.type(form.findViewById(R.id.customerName), "Sok Dara")
        AppHarness.click(BankingSteps.row(form.findViewById(R.id.radioGenderList), "Female"))
        AppHarness.type(form.findViewById(R.id.age), "35")
        AppHarness.type(form.findViewById(R.id.occupation), "Teacher")
        AppHarness.type(form.findViewById(R.id.phoneNumber), "012345678")
        BankingSteps.choose(main, form.findViewById(R.id.familyStatus), "Married")
        BankingSteps.choose(main, form.findViewById(R.id.customerPriority), "Education")
        BankingSteps.choose(main, form.findViewById(R.id.annualSavings), "Over $5,000")
        AppHarness.click(BankingSteps.row(form.findViewById(R.id.radioLevelList), "High"))
        BankingSteps.choose(main, form.findViewById(R.id.appointmentTimeWithCustomer), "Meet Later")
        // The date field opens a DatePickerDialog; pressing its positive button keeps the date it
        // opened on.
        AppHarness.click(BankingSteps.edit(form.findViewById(R.id.appointmentDate)))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        // Here the branch field is an option dialog, not the map.
        BankingSteps.choose(main, form.findViewById(R.id.chooseBranch), "Chbar Ampov")
        AppHarness.type(form.findViewById(R.id.staffName), "Chan Vanna")
        AppHarness.type(form.findViewById(R.id.staffID), "SP1003")
        AppHarness.type(form.findViewById(R.id.department), "Sales")
        AppHarness.type(form.findViewById(R.id.supervisorName), "Lim Sophea")
        AppHarness.type(form.findViewById(R.id.supervisorID), "SP0001")

        AppHarness.click(BankingSteps.edit(form.findViewById(R.id.customerSign)))
        val pad = BankingSteps.screenOf(main, R.id.requestInsuranceCustomerSignatureFragment)
        val signature = pad.findViewById<View>(R.id.silkySignaturePad)
        val t = SystemClock.uptimeMillis()
        // A down and an up at different points, 20 ms apart, leave a drawn stroke on the pad
        // before it is confirmed.
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 40f, 20f, 0))
        BankingSteps.confirm(pad)

        val signed = BankingSteps.screenOf(main, R.id.requestInsuranceFragment)
        BankingSteps.confirm(signed)
        // The last dialog fragment is the alert that confirming without the checkbox opens.
        val alert = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireDialog().window!!.decorView
        assertTrue(AppHarness.texts(alert).contains("Please accept the terms and conditions"))
        AppHarness.click(alert.findViewById(R.id.button))
        // Ticking the checkbox is what lets the next confirm pass.
        AppHarness.click(signed.findViewById<CheckBox>(R.id.checkBoxTermCondition))
        BankingSteps.confirm(signed)
        val confirmation = BankingSteps.screenOf(main, R.id.requestInsuranceConfirmationFragment)
        assertTrue(AppHarness.texts(confirmation).containsAll(listOf("Sok Dara", "Female", "Married", "Meet Later", "Chbar Ampov")))
        BankingSteps.confirm(confirmation)
        val texts = AppHarness.texts(BankingSteps.screenOf(main, R.id.requestInsuranceSuccessFragment))
        assertTrue(texts.contains("Sok Dara"))
        // Any referral number of RF followed by digits is accepted.
        assertTrue(texts.any { it.matches(Regex("Referral No: RF\\d+")) })
    }
}
