/*
 * Holds the state behind the my-work screens: filter and selection fields, an options list, and
 * two paged history queries, one for the banking list and one for a 30-day search. Each query runs
 * in its own job, and a repeat call cancels that job; each publishes PagingData into a StateFlow,
 * and pagingData merges the two. Many properties are aliases delegated to the same few fields, so
 * setting one name changes every other name for that field. Extension functions in sibling files
 * add the network calls.
 */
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
import kh.com.sathapana.referral.data.model.dynamic_selectable.DynamicListModel
import kh.com.sathapana.referral.data.model.history_referral.BankServiceHistoryDetailResponseModel
import kh.com.sathapana.referral.repo.HistoryRepo
import kh.com.sathapana.referral.repo.SathapanaRepo

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import app.mywork.nav.MyWorkHistoryRequestModel
import app.mywork.nav.MyWorkPagingConfig as MyWorkRepo
import app.mywork.nav.MyWorkHistoryResponse
import kh.com.sathapana.referral.data.model.dynamic_selectable.KeyRequestModel
import kh.com.sathapana.referral.data.model.history_referral.EHistoryType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

import result.ApiResult

/**
 * The repositories are public vals so that the extension functions in sibling files can reach
 * them.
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
     * Starts at null until the first query publishes; each new page set replaces the value instead
     * of adding to it.
     */
    val bankingPagingState: StateFlow<PagingData<*>?> = _bankingPagingState.asStateFlow()

    // ── Paging (search) ───────────────────────────────────────────────────────
    private val _searchPagingState = MutableStateFlow<PagingData<*>?>(null)
    val searchPagingState: StateFlow<PagingData<*>?> = _searchPagingState.asStateFlow()

    var searchStatus = "All"
    var firstLoad    = true
    private var bankingJob: Job? = null
    private var searchJob: Job? = null

    /**
     * cachedIn keeps loaded pages alive while the query's job runs, and collectLatest publishes
     * each new PagingData in place of the previous one.
     */
    fun getBankingServicePaging(staffId: String?, userBranch: String?) {
        // A new query replaces the last one, whose collector and cached pages end with its job.
        bankingJob?.cancel()
        bankingJob = viewModelScope.launch {
            // searchStatus is read when the coroutine builds the request, so a later change to it,
            // or to its aliases selectedOption and typeSelectedDataRage, only affects the next
            // call.
            val request = MyWorkHistoryRequestModel(staffId, null, searchStatus, null, null, 238)
            // The from-date is set only when searchBranchCode, which is also selectedDate and
            // currentDate, is non-empty; otherwise the request keeps what its constructor gave it.
            if (!searchBranchCode.isNullOrEmpty()) request.setFromDate(searchBranchCode!!)
            // The branch code is set on every call, even when userBranch is null.
            request.setBranchCode(userBranch)
            myWorkRepo
                .getMyWorkHistoryPaging(request)
                .cachedIn(this)
                .collectLatest { _bankingPagingState.value = it }
        }
    }

    fun searchMyWork(staffId: String?, searchTerm: String, searchStatus: String?) {
        // As with the banking query, a new search cancels the previous search's collector and
        // cached pages.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Search covers the last 30 days
            val calendar = Calendar.getInstance()
            // Calendar.add adjusts the larger fields as well, so a run on day 10 of a year lands
            // on day 345 or 346 of the previous year.
            calendar.add(Calendar.DAY_OF_YEAR, -30)
            val date1Month = calendar.timeInMillis
            // Locale and time zone are the device defaults, so the boundary is the local calendar
            // day 30 days back.
            val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault()
            }
            // The status slot is fixed to "All" here, and the caller's searchStatus goes in the
            // fifth position.
            val request = MyWorkHistoryRequestModel(
                staffId,
                searchTerm,
                "All",
                fmt.format(Date(date1Month)),
                searchStatus, 74
            )
            myWorkRepo
                .getMyWorkHistoryPaging(request)
                .cachedIn(this)
                .collectLatest { _searchPagingState.value = it }
        }
    }

    // ── Options list ───────────────────────────────────────────────────────────
    val _optionsState             = MutableStateFlow<ApiResult<DynamicListModel>?>(null)
    /**
     * options is the read-only view; its source flow stays public because getOptionsList, an
     * extension in another file, writes to it, and extensions cannot reach private members.
     */
    val options: StateFlow<ApiResult<DynamicListModel>?> =
        _optionsState.asStateFlow()
    /**
     * rawOptions, requestTypeList and prepareRequestOptions all return this one list instance, so
     * a change made through any of those names shows in all of them.
     */
    val optionItems               = ArrayList<ListValueItemModel>()

    // The names the screens use for the state above.
    val optionsResult get() = options
    var optionsRequest: KeyRequestModel? = null
    val rawOptions get() = optionItems
    val requestTypeList get() = optionItems
    val prepareRequestOptions get() = optionItems
    /**
     * These are property-reference delegates: detail, historyDetail and selectedWork read and
     * write bankingHistoryDetail itself and have no storage of their own.
     */
    var detail by ::bankingHistoryDetail
    var historyDetail by ::bankingHistoryDetail
    var selectedWork by ::bankingHistoryDetail
    /**
     * Empty string when no detail is set or when its customerName is null.
     */
    val displayName get() = bankingHistoryDetail?.customerName ?: ""
    var modelData by ::submitRequest
    var requestSelection by ::selectedRequestType
    var custCIF = ""
    var custName = ""
    /**
     * Computed on each read, so the tile subtitles always match the current custCIF and custName.
     */
    val tile4Subtitle get() = custCIF
    val tile5Subtitle get() = custName
    /**
     * selectedDate writes searchBranchCode, the value getBankingServicePaging passes to
     * setFromDate.
     */
    var selectedDate by ::searchBranchCode
    var selectedOption by ::searchStatus
    var selectedDateOption: ListValueItemModel? = null
    var selectedBankService: ListValueItemModel? = null
    /**
     * shouldReload and typeSelectedAllDate both read and write firstLoad.
     */
    var shouldReload by ::firstLoad
    var tabType: EHistoryType? = null
    val historyResult get() = _bankingPagingState
    /**
     * merge forwards values from both flows as they arrive, including each flow's initial null.
     * Collectors therefore see the latest value from whichever query updated last. The unchecked
     * cast relies on the repository emitting MyWorkHistoryResponse pages.
     */
    @Suppress("UNCHECKED_CAST")
    val pagingData = merge(bankingPagingState, searchPagingState) as Flow<PagingData<MyWorkHistoryResponse>?>

    fun loadHistory(staffId: String?, userBranch: String?) = getBankingServicePaging(staffId, userBranch)
    fun search(staffId: String?, searchTerm: String, branchCode: String?) = searchMyWork(staffId, searchTerm, branchCode)

    // The names the home screen resets before opening my work.
    var selectedTypeDateRage by ::selectedDateOption
    /**
     * These aliases share storage with the ones above: typeSelectedDataRage is searchStatus and
     * currentDate is searchBranchCode. Resetting them therefore also resets the banking query's
     * inputs.
     */
    var typeSelectedDataRage by ::searchStatus
    var typeSelectedAllDate by ::firstLoad
    var currentDate by ::searchBranchCode
    var updateCurrentDateRage by ::selectedBankService
    var updateCurrentDate by ::optionsRequest
}
