/*
 * Holds one referral request's detail record as Gson deserializes it, mapping snake_case JSON keys
 * onto nullable properties through the aliased SerializedName annotation. Two computed properties
 * derive display values from the raw date strings. formattedAppointmentDate reformats the
 * appointment date for display. isMeetNow compares the calendar day of the appointment with that
 * of creation. Both are recomputed on every access, and neither stores state.
 */
package kh.com.sathapana.referral.data.model.history_referral

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import com.google.gson.annotations.SerializedName as b_2

data class BankServiceHistoryDetailResponseModel(
    @field:b_2("account_number")
    val accountNumber: String? = null,

    @field:b_2("created_by")
    val createdBy: String? = null,

    @field:b_2("created_date")
    val createdDate: String? = null,

    @field:b_2("currency")
    val currency: String? = null,

    @field:b_2("customer_name")
    val customerName: String? = null,

    @field:b_2("customer_phone")
    val customerPhone: String? = null,

    @field:b_2("dob")
    val dob: String? = null,

    @field:b_2("gender")
    val gender: String? = null,

    @field:b_2("id")
    val id: String? = null,

    @field:b_2("limit_amount")
    val limitAmount: String? = null,

    @field:b_2("loan_amount")
    val loanAmount: String? = null,

    @field:b_2("loan_type")
    val loanType: String? = null,

    @field:b_2("maker_branch_code")
    val makerBranchCode: String? = null,

    @field:b_2("maker_id")
    val makerId: String? = null,

    @field:b_2("modified_by")
    val modifiedBy: String? = null,

    @field:b_2("modified_date")
    val modifiedDate: String? = null,

    @field:b_2("monthly_income")
    val monthlyIncome: String? = null,

    @field:b_2("nid_number")
    val nidNumber: String? = null,

    @field:b_2("nid_valid_date")
    val nidValidDate: String? = null,

    @field:b_2("photo")
    var photo: String? = null,

    @field:b_2("pos_type")
    val posType: String? = null,

    @field:b_2("qr_account_khr")
    val qrAccountKhr: String? = null,

    @field:b_2("qr_account_usd")
    val qrAccountUsd: String? = null,

    @field:b_2("referral_company_code")
    val referralCompanyCode: String? = null,

    @field:b_2("referral_id")
    val referralId: String? = null,

    @field:b_2("ref_no")
    val refNo: String?,

    @field:b_2("request_branch_code")
    val requestBranchCode: String? = null,

    @field:b_2("request_branch_location")
    val requestBranchLocation: String? = null,

    @field:b_2("request_status")
    val requestStatus: String? = null,

    @field:b_2("request_type")
    val requestType: String? = null,

    @field:b_2("tenure_year")
    val tenureYear: String? = null,

    @field:b_2("family_status")
    val familyStatus: ListValueItemModel? = null,

    @field:b_2("customer_priority")
    val customerPriority: ListValueItemModel? = null,

    @field:b_2("annual_savings")
    val annualSavings: ListValueItemModel? = null,

    @field:b_2("customer_interesting_level")
    val customerInterestingLevel: ListValueItemModel? = null,

    @field:b_2("appointment_date")
    val appointmentDate: String? = null,

    @field:b_2("staff_department")
    val staffDepartment: String? = null,

    @field:b_2("supervisor_name")
    val supervisorName: String? = null,

    @field:b_2("supervisor_id")
    val supervisorID: String? = null,

    @field:b_2("occupation")
    val occupation: String? = null,

    @field:b_2("age")
    val age: String? = null,

    @field:b_2("branch")
    val branch: ListValueItemModel? = null,

    @field:b_2("staff_name")
    val staffName: String? = null,

    @field:b_2("staff_id")
    val staffID: String? = null,

    @field:b_2("customer_signature")
    var customerSignature: String? = null,
) : Serializable {

    // Returns the raw value unchanged when it cannot be parsed.
    val formattedAppointmentDate: String get() {
        // A missing appointment yields an empty string rather than null, so callers can display
        // the result directly.
        val appointmentDate = this.appointmentDate ?: return ""
        return try {
            // SimpleDateFormat.parse(String) reads from the start of the text and can stop before
            // its end, so a value with trailing text after the date part may still parse. A
            // ParseException, or the NullPointerException from !!, falls to the catch below.
            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(appointmentDate)!!.run {
                // The month name comes from the device's default locale, so the same date renders
                // differently per language setting.
                SimpleDateFormat(
                    "dd MMMM, yyyy",
                    Locale.getDefault(),
                ).format(this)
            }
        } catch (e: Exception) {
            // Any failure returns the original text unchanged.
            appointmentDate
        }
    }

    // True when the appointment falls on the same day the request was created.
    val isMeetNow: Boolean? get() {
        // Returns null, not false, when either date is absent, giving callers a third "unknown"
        // state.
        val appointmentDate = this.appointmentDate ?: return null
        val createdDate = this.createdDate ?: return null

        val format1 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val format2 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val format3 = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US)

        val meetDate = format1.parse(appointmentDate)
        // Unlike the getter above, parse failures here are not caught, so a malformed date string
        // throws to the caller.
        val createdAt = format3.parse(createdDate)
        // Both dates are re-rendered through the same day-only pattern in the default time zone,
        // so the time of day is dropped. Only the year, month and day decide equality, compared
        // case-sensitively.
        return (meetDate?.let { format2.format(it) })
            .equals(createdAt?.let { format2.format(it) }, false)
    }
}
