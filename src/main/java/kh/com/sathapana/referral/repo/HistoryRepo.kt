/*
 * Loads referral history for banking-service and retail requests, either as paged flows built by
 * respondOfPagingData or as single detail records fetched through runForResponseWithBase. Detail
 * lookups turn a request id into a detail request model, while paged lookups write each page key
 * into the caller's model before calling the API.
 */
package kh.com.sathapana.referral.repo

import app.network.api.ReferralHistoryApi
import kh.com.sathapana.referral.data.model.history_referral.ReferralHistoryDetailRequestModel
import kh.com.sathapana.referral.data.model.history_referral.ReferralHistoryRequestModel
import kh.com.sathapana.referral.data.remote.respondOfPagingData
import kh.com.sathapana.referral.data.remote.runForResponseWithBase

class HistoryRepo(val api: ReferralHistoryApi) {

    /**
     * Serves as both the pager's page size and the API limit, which keeps the two equal.
     */
    val pageSize = 20

    suspend fun getBankingServiceHistoryDetail(requestId: String) = runForResponseWithBase {
        api.getRequestDetails(
            with(ReferralHistoryDetailRequestModel) {
                ReferralHistoryDetailRequestModel().setRequestHistoryRequestData(requestId)
            }
        )
    }

    fun getBankingServiceHistoryPaging(model: ReferralHistoryRequestModel) =
        respondOfPagingData(pageSize = pageSize) {
            // Mutates the caller's model in place on every load, so afterwards it holds the last
            // requested page.
            model.page = it.toString()
            model.limit = pageSize.toString()
            api.getRequestHistory(model)
        }.flow

    suspend fun getRetailHistoryDetail(requestId: String) = runForResponseWithBase {
        api.getAccountOpeningDetails(
            with(ReferralHistoryDetailRequestModel) {
                ReferralHistoryDetailRequestModel().setRetailHistoryRequestData(requestId)
            }
        )
    }

    fun getRetailHistoryPaging(model: ReferralHistoryRequestModel) =
        respondOfPagingData(pageSize = pageSize) {
            model.page = it.toString()
            model.limit = pageSize.toString()
            api.getAccountOpeningHistory(model)
        }.flow
}
