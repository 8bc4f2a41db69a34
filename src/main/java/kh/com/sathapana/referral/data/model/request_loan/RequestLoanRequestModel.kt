/*
 * Defines the JSON body of a loan request, serialized by Gson. SerializedName is imported as b_2,
 * and each property carries it as a field annotation that maps it to a snake_case key. All values,
 * including amounts and tenure, are sent as strings. When a caller omits them, requestBranchCode
 * and requestBranchLocation default to "000" and "Main Branch".
 */
package kh.com.sathapana.referral.data.model.request_loan

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only the last two parameters have defaults, so the other seven must always be passed, even when
 * null.
 */
data class RequestLoanRequestModel(
    @field:b_2("currency")
    var currency: String?,
    @field:b_2("customer_name")
    var customerName: String?,
    @field:b_2("customer_phone")
    var phoneNumber: String?,
    @field:b_2("monthly_income")
    var monthlyIncome: String?,
    @field:b_2("loan_amount")
    var loanAmount: String?,
    @field:b_2("tenure_year")
    var tenureYear: String?,
    @field:b_2("loan_type")
    var loanType: String?,
    @field:b_2("request_branch_code")
    var requestBranchCode: String? = "000",
    @field:b_2("request_branch_location")
    var requestBranchLocation: String? = "Main Branch"
) {

    /**
     * This matches the data-class format and prints every field, including the customer's name and
     * phone.
     */
    override fun toString(): String {
        return "RequestLoanRequestModel(currency=$currency, customerName=$customerName, " +
                "phoneNumber=$phoneNumber, monthlyIncome=$monthlyIncome, " +
                "loanAmount=$loanAmount, tenureYear=$tenureYear, loanType=$loanType, " +
                "requestBranchCode=$requestBranchCode, requestBranchLocation=$requestBranchLocation)"
    }


}
