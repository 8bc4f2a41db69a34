/*
 * Builds the body of a history detail request, in which at most one of request_id and cif is set
 * at a time.
 */
package kh.com.sathapana.referral.data.model.history_referral

import com.google.gson.annotations.SerializedName as JsonFieldName

data class ReferralHistoryDetailRequestModel(
    @JsonFieldName("request_id")
    private var requestId: String? = null,
    @JsonFieldName("cif")
    private var cif: String? = null

) {
    companion object {
        /**
         * Clears cif before it sets requestId, so a reused instance never holds both. It changes
         * this instance and returns it for chaining.
         */
        fun ReferralHistoryDetailRequestModel.setRequestHistoryRequestData(
            requestId: String
        ): ReferralHistoryDetailRequestModel {
            this.cif = null
            this.requestId = requestId
            return this
        }

        /**
         * Does the reverse of the setter above: it clears requestId so that only cif is set.
         */
        fun ReferralHistoryDetailRequestModel.setRetailHistoryRequestData(
            cif: String
        ): ReferralHistoryDetailRequestModel {
            this.requestId = null
            this.cif = cif
            return this
        }
    }
}
