/*
 * Loads the selectable options for the performance screen and holds the user's picks between
 * calls. Construction triggers one options request, whose Loading and final ApiResult are pushed
 * into one state flow exposed both as optionsState and as optionsFlow. The screen fills
 * dateOptions, performanceByOptions and the selected items itself. Performance data is fetched
 * separately through getPerformanceList, which wraps a new repository call each time.
 */
package kh.com.sathapana.referral.ui.performance

import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import result.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kh.com.sathapana.referral.data.model.dynamic_selectable.DynamicListModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.KeyRequestModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kh.com.sathapana.referral.data.model.performance.PerformanceApiResponseModel
import kh.com.sathapana.referral.data.model.performance.PerformanceRequestModel
import kh.com.sathapana.referral.repo.PerformanceRepo
import kh.com.sathapana.referral.repo.SathapanaRepo
import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PerformanceViewModel(
    private val sathapanaRepo: SathapanaRepo,
    private val performanceRepo: PerformanceRepo
) : BaseViewModel() {

    /**
     * Plain mutable fields written by the screen; nothing in this class changes them after
     * construction.
     */
    var selectedDate: ListValueItemModel? = null
    var selectedPerformanceBy: ListValueItemModel? = null
    var dateOptions = emptyList<ListValueItemModel>()
    var performanceByOptions = emptyList<ListValueItemModel>()
    var performanceResponse: PerformanceApiResponseModel? = null
    
    private val _optionsState = MutableStateFlow<ApiResult<DynamicListModel>?>(null)
    val optionsState get() = _optionsState
    val optionsFlow: StateFlow<ApiResult<DynamicListModel>?> = _optionsState.asStateFlow()

    private val _performanceState = MutableStateFlow<ApiResult<PerformanceApiResponseModel>?>(null)
    val performanceFlow: StateFlow<ApiResult<PerformanceApiResponseModel>?> = _performanceState.asStateFlow()

    /**
     * Keys sent to the dynamic selectable request; joined, they become the single string
     * select_date,performance_select_by.
     */
    val dateKey = "select_date"
    val selectByKey = "performance_select_by"

    init {
        getOptionsList()
    }

    fun getOptionsList() {
        // Both option lists are requested in one call with comma-separated keys
        val keyRequest = KeyRequestModel(
            listOf(dateKey, selectByKey).joinToString(",")
        )
        // Loading is emitted first so collectors see progress while the repository call suspends;
        // calling this method again emits into the same flow.
        viewModelScope.launch {
            _optionsState.emit(ApiResult.Loading())
            _optionsState.emit(sathapanaRepo.dynamicSelectable(keyRequest))
        }
    }

    /**
     * Each call builds a fresh wrapper around the repository call for the given request, and the
     * result is not stored here.
     */
    fun getPerformanceList(request: PerformanceRequestModel) =
        simpleFlowWithLoading { performanceRepo.getPerformanceList(request) }
}
