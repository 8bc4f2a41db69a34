/*
 * Holds the paged referral history for one pager item and reloads it from HistoryRepo using the
 * current type, search text and status filter. Callers set historyType, searchQuery and
 * statusFilter, then call loadPaging. Each call cancels the previous collection, so only the
 * latest query writes pagingData. The screen observes pagingDataFlow, which stays null until the
 * first PagingData arrives.
 */
package kh.com.sathapana.referral.ui.history_referral.listing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.ui.BaseViewModel
import kh.com.sathapana.referral.data.model.history_referral.EHistoryType
import kh.com.sathapana.referral.data.model.history_referral.ReferralHistoryListResponseModel
import kh.com.sathapana.referral.data.model.history_referral.ReferralHistoryRequestModel
import kh.com.sathapana.referral.repo.HistoryRepo
import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ReferralHistoryPagerItemViewModel(
    private val historyRepo: HistoryRepo,
    state: SavedStateHandle
) : BaseViewModel() {
    val pagingData = MutableStateFlow<PagingData<ReferralHistoryListResponseModel>?>(null)
    val pagingDataFlow = pagingData.asStateFlow()
    var page = 0
    var historyType: EHistoryType? = null

    var searchQuery: String? = null
    /**
     * Sent unchanged as the request status, so the first load asks for "all".
     */
    var statusFilter = "all"

    /**
     * Keeps the running collection so the next loadPaging can cancel it.
     */
    private var pagingJob: Job? = null


    // Retail history has its own endpoint; every other type is loaded as a banking service.
    fun loadPaging() {
        // Cancelling first stops an older query from overwriting pagingData after a newer one
        // starts. It also drops the pages cached in that coroutine.
        pagingJob?.cancel()
        if (historyType == EHistoryType.CREATE_RETAIL){
            pagingJob = viewModelScope.launch {
                // cachedIn keeps loaded pages in this load's coroutine, so re-collecting the state
                // flow reuses them instead of refetching.
                historyRepo.getRetailHistoryPaging(
                    ReferralHistoryRequestModel(
                        status = statusFilter,
                        search = searchQuery
                    )
                ).cachedIn(this).collectLatest {
                    pagingData.value = it
                }
            }
        }
        else {
            pagingJob = viewModelScope.launch {
                historyRepo.getBankingServiceHistoryPaging(
                    ReferralHistoryRequestModel(
                        status = statusFilter,
                        typeOfService = historyType?.apiRequest,
                        search = searchQuery
                    )
                ).cachedIn(this).collectLatest {
                    pagingData.value = it
                }
            }
        }
    }


    /**
     * Detail lookups return their own flow and never touch pagingData.
     */
    fun getBankingHistoryDetail(detailId: String) = simpleFlowWithLoading {
        historyRepo.getBankingServiceHistoryDetail(detailId)
    }

    fun getRetailHistoryDetail(detailId: String) = simpleFlowWithLoading {
        historyRepo.getRetailHistoryDetail(detailId)
    }

}
