/*
 * Carries one insurance referral request: customer details, appointment, branch, and the referring
 * staff and supervisor. Each field is a nullable string mapped to its JSON key by SerializedName,
 * imported as b_2. Serializable allows Java serialization of the whole object.
 */
package kh.com.sathapana.referral.data.model.request_insurance

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

/**
 * customerSignature is the only var and defaults to an empty string, so it can be filled in after
 * construction.
 */
data class RequestInsuranceModel(

    @b_2("customer_name")
    val customerName: String?,

    @b_2("gender")
    val gender: String?,

    @b_2("age")
    val age: String?,

    @b_2("occupation")
    val occupation: String?,

    @b_2("customer_phone")
    val customerPhone: String?,

    @b_2("family_status")
    val familyStatus: String?,

    @b_2("customer_priority")
    val customerPriority: String?,

    @b_2("annual_savings")
    val annualSavings: String?,

    @b_2("customer_interesting_level")
    val customerInterestingLevel: String?,

    @b_2("appointment_date")
    val appointmentDate: String?,

    @b_2("request_branch_code")
    val requestBranchCode: String?,

    @b_2("supervisor_name")
    val supervisorName: String?,

    @b_2("supervisor_id")
    val supervisorID: String?,

    @b_2("staff_department")
    val staffDepartment: String?,

    @b_2("staff_id")
    val staffID: String?,

    @b_2("staff_name")
    val staffName: String?,

    @b_2("customer_signature")
    var customerSignature: String? = ""
) : Serializable
