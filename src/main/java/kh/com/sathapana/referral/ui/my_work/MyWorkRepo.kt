/*
 * Extension functions on MyWorkPagingConfig that pass cancel, detail, submit and history calls to
 * its loader, with paged history built from a pageSize-driven paging source.
 */
package kh.com.sathapana.referral.ui.my_work

import app.mywork.nav.MyWorkAccountDetailRequest
import app.mywork.nav.MyWorkCancelRequest
import app.mywork.nav.MyWorkHistoryRequestModel
import app.mywork.nav.MyWorkPagingConfig
import kh.com.sathapana.referral.data.remote.respondOfPagingData

suspend fun MyWorkPagingConfig.cancelMyWork(request: MyWorkCancelRequest) =
    loader.cancelRequest(request)

suspend fun MyWorkPagingConfig.getBankingServiceHistoryDetail(referralId: String) =
    loader.getAccountDetail(MyWorkAccountDetailRequest(referralId))

suspend fun MyWorkPagingConfig.getMyWorkHistoryPaging(
    page: Int,
    params: MyWorkHistoryRequestModel
) = run {
    // The shared params object is changed on each page load, so it keeps the latest values; page 3
    // with pageSize 20 sends "3" and "20".
    params.apply {
        setPage(page.toString())
        setLimit(pageSize.toString())
    }
    loader.getHistory(params)
}

fun MyWorkPagingConfig.getMyWorkHistoryPaging(params: MyWorkHistoryRequestModel) =
    respondOfPagingData(pageSize) { page -> getMyWorkHistoryPaging(page, params) }.flow

suspend fun MyWorkPagingConfig.submitMyWork(request: MyWorkSubmitRequest) =
    loader.submitRequest(request)
