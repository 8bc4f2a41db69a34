/*
 * One customer account in a history response. Each field stays null when its JSON key is absent.
 */
package kh.com.sathapana.referral.data.model.history_referral

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CustomerAccount(
    @JsonFieldName("account_number")
    val accountNumber: String? = null,
    @JsonFieldName("currency")
    val currency: String? = null,
    @JsonFieldName("ref_no")
    val refNo: String? = null
)
