/*
 * Carries a debit card referral request as mutable, nullable properties keyed for Gson.
 */
package kh.com.sathapana.referral.data.model.card.debit

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike the credit card request, it carries a currency in place of a limit amount.
 */
data class DebitCardRequestModel(
    @field:b_2("customer_phone")
    var customerPhone: String? = null,

    @field:b_2("customer_name")
    var customerName: String? = null,

    @field:b_2("request_branch_code")
    var requestBranchCode: String? = null,

    @field:b_2("request_branch_location")
    var requestBranchLocation: String? = null,

    @field:b_2("currency")
    var currency: String? = null,

    @field:b_2("photo")
    var photo: String? = null
)
