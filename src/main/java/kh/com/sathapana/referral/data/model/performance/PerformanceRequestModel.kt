package kh.com.sathapana.referral.data.model.performance

import com.google.gson.annotations.SerializedName as b_2

/**
 * Request model for get Referral performance
 */
data class PerformanceRequestModel(
    @b_2("filter_date") var date: String,
    @b_2("search_by") var requestType: String
)
