/*
 * Holds the debit card referral result read by Gson, with the same keys and empty-string defaults
 * as the credit card response.
 */
package kh.com.sathapana.referral.data.model.card.debit

import com.google.gson.annotations.SerializedName as b_2

data class DebitCardResponseModel(
    @field:b_2("branch_name")
    val branchName: String = "",

    @field:b_2("customer_name")
    val customerName: String = "",

    @field:b_2("phone_number")
    val phoneNumber: String = "",

    @field:b_2("referral_no")
    val referralNo: String = ""
)
