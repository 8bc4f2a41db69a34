/*
 * Holds one retail referral's details as read from JSON by Gson, with each property mapped to a
 * snake_case key. Every property is nullable, so a key that is missing or null leaves that value
 * null.
 */
package kh.com.sathapana.referral.data.model.history_referral

import com.google.gson.annotations.SerializedName

/**
 * Callers must check customerAccounts for null and must also check each entry in it, because its
 * element type is nullable.
 */
data class RetailHistoryDetailResponseModel(
    @SerializedName("created_by")
    val createdBy: String?,
    @SerializedName("created_date")
    val createdDate: String?,
    @SerializedName("customer_accounts")
    val customerAccounts: List<CustomerAccount?>?,
    @SerializedName("customer_name")
    val customerName: String?,
    @SerializedName("customer_phone")
    val customerPhone: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("is_merchant")
    val isMerchant: Boolean?,
    @SerializedName("modified_by")
    val modifiedBy: String?,
    @SerializedName("modified_date")
    val modifiedDate: String?,
    @SerializedName("referral_company_id")
    val referralCompanyId: String?,
    @SerializedName("referral_id")
    val referralId: String?,
    @SerializedName("request_status")
    val requestStatus: String?
)
