/*
 * Holds one row of the referral history list as Gson parses it. Defaults fill any fields the JSON
 * leaves out: requestType becomes "Create Retail Account", and requestDate becomes the current
 * date in yyyy-MM-dd form, built with Locale.US. The companion extension maps a row onto a
 * DetailData.
 */
package kh.com.sathapana.referral.data.model.history_referral

import app.detail.DetailData
import com.google.gson.annotations.SerializedName as JsonFieldName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class ReferralHistoryListResponseModel(
    @JsonFieldName("request_status")
    var status: String = "",
    @JsonFieldName("request_type")
    var requestType: String? = "Create Retail Account",
    @JsonFieldName("id")
    val id: String = "",
    @JsonFieldName("customer_accounts")
    val customerAccounts: List<CustomerAccount>? = null,
    @JsonFieldName("referral_id")
    val referralId: String = "",
    @JsonFieldName("customer_name")
    val name: String = "",
    @JsonFieldName("customer_phone")
    val phone: String = "",
    @JsonFieldName("created_date")
    val requestDate: String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()),
    @JsonFieldName("ref_no")
    val refNo: String? = null
) {
    companion object {
        /**
         * Passes name, phone, referralId and requestDate by position, with a fixed 0 as the last
         * argument. Status, id, customerAccounts and refNo are not carried over. Callers need the
         * companion member in scope to use it as an extension.
         */
        fun ReferralHistoryListResponseModel.getToRetailDetailModel(): DetailData {
            return DetailData(
                name,
                phone,
                referralId,
                requestDate,
                0
            )
        }
    }
}
