package kh.com.sathapana.referral.ui.my_work

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import app.ui.BaseViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueResponseModel
import kh.com.sathapana.referral.data.model.history_referral.BankServiceHistoryDetailResponseModel
import kh.com.sathapana.referral.repo.HistoryRepo
import kh.com.sathapana.referral.repo.SathapanaRepo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import app.mywork.nav.MyWorkHistoryRequestModel
import mywork.MyWorkRepo

import result.ApiResult

/**
 * Holds the filter and selection state for the My Work screen and exposes two separate paged
 * lists: the banking list and the search list.
 */
class MyWorkViewModel(
    val sRepo: SathapanaRepo,
    val historyRepo: HistoryRepo,
    val myWorkRepo: MyWorkRepo,
    state: SavedStateHandle
) : BaseViewModel() {

    // ── Filter / selection state ───────────────────────────────────────────────
    var bankingHistoryDetail: BankServiceHistoryDetailResponseModel? = null
    var submitRequest: MyWorkSubmitRequest? = null
    var selectedRequestType: ListValueItemModel? = null
    var searchBranchCode: String? = null
    var selectedBranch: ListValueItemModel? = null
    var selectedAccount: ListValueItemModel? = null
    var accountNumber  = ""
    var remark         = ""

    // ── Paging (banking) ──────────────────────────────────────────────────────
    private val _bankingPagingState = MutableStateFlow<PagingData<*>?>(null)
    /**
     * Null until the first PagingData is collected, so collectors must handle the empty start.
     */
    val bankingPagingState: StateFlow<PagingData<*>?> = _bankingPagingState.asStateFlow()

    // ── Paging (search) ───────────────────────────────────────────────────────
    private val _searchPagingState = MutableStateFlow<PagingData<*>?>(null)
    val searchPagingState: StateFlow<PagingData<*>?> = _searchPagingState.asStateFlow()

    /**
     * Read only by getBankingServicePaging; searchMyWork always sends "All" in its request.
     */
    var searchStatus = "All"
    var firstLoad    = true

    /**
     * cachedIn keeps loaded pages alive in viewModelScope, and collectLatest publishes each new
     * PagingData in place of the previous one.
     */
    fun getBankingServicePaging(staffId: String?, userBranch: String?) {
        viewModelScope.launch {
            val request = MyWorkHistoryRequestModel(staffId = staffId, searchStatus = searchStatus)
            // The request is only changed when a non-empty searchBranchCode is set.
            if (!searchBranchCode.isNullOrEmpty()) request.setFromDate(searchBranchCode!!)
            request.setBranchCode(userBranch)
            myWorkRepo
                .getMyWorkHistoryPaging(request)
                .cachedIn(viewModelScope)
                .collectLatest { _bankingPagingState.value = it }
        }
    }

    fun searchMyWork(staffId: String?, searchTerm: String, searchStatus: String?) {
        viewModelScope.launch {
            // Search covers the last 30 days
            val calendar = Calendar.getInstance()
            // Subtracts 30 days from the current device time, e.g. day 45 of the year becomes day
            // 15.
            calendar.add(Calendar.DAY_OF_YEAR, -30)
            val date1Month = calendar.timeInMillis
            // Uses the device locale and time zone, so the date boundary follows local midnight.
            val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault()
            }
            val request = MyWorkHistoryRequestModel(
                staffId     = staffId,
                searchTerm  = searchTerm,
                searchStatus = "All",
                fromDate    = fmt.format(Date(date1Month)),
                toDate      = searchStatus
            )
            myWorkRepo
                .getMyWorkHistoryPaging(request)
                .cachedIn(viewModelScope)
                .collectLatest { _searchPagingState.value = it }
        }
    }

    // ── Options list ───────────────────────────────────────────────────────────
    val _optionsState             = MutableStateFlow<ApiResult<List<ListValueResponseModel<ListValueItemModel>>>?>(null)
    /**
     * Null until getOptionsList runs; after that it moves from Loading to the repository result.
     */
    val options: StateFlow<ApiResult<List<ListValueResponseModel<ListValueItemModel>>>?> =
        _optionsState.asStateFlow()
    val optionItems               = ArrayList<ListValueItemModel>()
}
