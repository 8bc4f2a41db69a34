/*
 * Carries a credit card referral request as mutable properties that Gson maps to the snake_case
 * JSON keys named in each field-targeted SerializedName annotation.
 */
package kh.com.sathapana.referral.data.model.card.credit

import com.google.gson.annotations.SerializedName as b_2

/**
 * limitAmount defaults to an empty string rather than null, unlike the other properties.
 */
data class CreditCardRequestModel(
    @field:b_2("customer_phone")
    var customerPhone: String? = null,

    @field:b_2("customer_name")
    var customerName: String? = null,

    @field:b_2("request_branch_code")
    var requestBranchCode: String? = null,

    @field:b_2("request_branch_location")
    var requestBranchLocation: String? = null,

    @field:b_2("limit_amount")
    var limitAmount: String = "",

    @field:b_2("photo")
    var photo: String? = null
)
