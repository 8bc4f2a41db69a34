/*
 * Backs a referral-history search screen: it builds a request from the typed search text, asks
 * HistoryRepo for a paged result stream and republishes each PagingData snapshot through a
 * StateFlow the UI collects. Single-transaction detail lookups go straight to the repo inside
 * simpleFlowWithLoading. The paging flow starts as null, so observers get no list until a search
 * has emitted.
 */
package kh.com.sathapana.referral.ui.history_referral.search

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.ui.BaseViewModel
import kh.com.sathapana.referral.data.model.history_referral.ReferralHistoryListResponseModel
import kh.com.sathapana.referral.data.model.history_referral.ReferralHistoryRequestModel
import kh.com.sathapana.referral.repo.HistoryRepo
import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class HistorySearchViewModel(private val historyRepo: HistoryRepo) : BaseViewModel() {

    private val bankingPaging = MutableStateFlow<PagingData<ReferralHistoryListResponseModel>?>(null)
    /**
     * Null until a paging search emits, so collectors must skip the initial null value.
     */
    val bankingPagingState: StateFlow<PagingData<ReferralHistoryListResponseModel>?> = bankingPaging.asStateFlow()

    private val retailPaging = MutableStateFlow<PagingData<Any>?>(null)

    /**
     * Wraps the banking detail lookup in simpleFlowWithLoading; the retail lookup below has the
     * same shape.
     */
    fun getBankingHistoryDetail(transactionId: String) = simpleFlowWithLoading {
        historyRepo.getBankingServiceHistoryDetail(transactionId)
    }

    fun getRetailHistoryDetail(transactionId: String) = simpleFlowWithLoading {
        historyRepo.getRetailHistoryDetail(transactionId)
    }

    /**
     * Each call launches its own coroutine in viewModelScope, and jobs from earlier calls are not
     * cancelled here.
     */
    fun getBankingServicePaging(search: String) {
        viewModelScope.launch {
            // Positional arguments: the first is fixed to "all", the second carries the search
            // text and the other five are empty strings.
            val model = ReferralHistoryRequestModel(
                "all",
                search,
                "",
                "",
                "",
                "",
                "")
            // cachedIn keeps loaded pages in viewModelScope, so collecting again reuses them, and
            // collectLatest replaces the published value with each new PagingData.
            historyRepo.getBankingServiceHistoryPaging(model)
                .cachedIn(viewModelScope).collectLatest { bankingPaging.value = it }
        }
    }

    fun getRetailListPaging(search: String) {
        viewModelScope.launch {
            // Same request as the banking search, except the fifth argument is null instead of an
            // empty string.
            val model = ReferralHistoryRequestModel(
                "all",
                search,
                "",
                "",
                null,
                "",
                "")
            historyRepo.getRetailHistoryPaging(model)
                .cachedIn(viewModelScope).collectLatest { bankingPaging.value = it }
        }
    }

    private val dateStringInit: String = run {
        val calendar = Calendar.getInstance()
        calendar[Calendar.MONTH] = 12
        calendar[Calendar.YEAR] = 2021
        val time = calendar.timeInMillis
        val locale = Locale.getDefault()
        val format = SimpleDateFormat("yyyy-MM-dd", locale)
        format.timeZone = TimeZone.getDefault()
        format.format(Date(time))
    }
}
