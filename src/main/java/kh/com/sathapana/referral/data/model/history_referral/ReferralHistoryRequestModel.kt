/*
 * Builds the query body for the paged referral history list: the search field and term, page and
 * limit as strings, a status filter, and a date range. Both dates default to today, formatted as
 * yyyy-MM-dd with the default locale. The secondary constructor leaves searchTerm, limit and page
 * empty and leaves toDate at today.
 */
package kh.com.sathapana.referral.data.model.history_referral

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class ReferralHistoryRequestModel(
    @JsonFieldName("search_by")
    var searchBy: String? = "",
    @JsonFieldName("search_term")
    var searchTerm: String? = "",
    @JsonFieldName("limit")
    var limit: String = "",
    @JsonFieldName("page")
    var page: String = "",
    @JsonFieldName("search_status")
    var searchStatus: String? = null,
    @JsonFieldName("from_date")
    var fromDate: String? = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
        /**
         * Pins the formatter to the device time zone, so the default date matches the local
         * calendar day.
         */
        timeZone = TimeZone.getDefault()
    }.format(
        Date()
    ),
    @JsonFieldName("to_date")
    var toDate: String? = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
        // Uses the same format and zone as fromDate, so with no other input the range covers the
        // single current day.
        timeZone = TimeZone.getDefault()
    }.format(
        Date()
    ),
) {
    /**
     * The history pages pass the request filter as status, the tab status as typeOfService and
     * the start date as search.
     */
    constructor(status: String?, search: String?, typeOfService: String? = null) :
        this(searchBy = status, searchStatus = typeOfService, fromDate = search)
}
