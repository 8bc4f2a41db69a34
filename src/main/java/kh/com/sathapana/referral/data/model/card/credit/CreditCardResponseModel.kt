/*
 * Holds the credit card referral result that Gson reads from JSON; any key absent from the JSON
 * leaves its field as an empty string.
 */
package kh.com.sathapana.referral.data.model.card.credit

import com.google.gson.annotations.SerializedName as b_2

data class CreditCardResponseModel(
    @field:b_2("branch_name")
    val branchName: String = "",

    @field:b_2("customer_name")
    val customerName: String = "",

    @field:b_2("phone_number")
    val phoneNumber: String = "",

    @field:b_2("referral_no")
    val referralNo: String = ""
)
