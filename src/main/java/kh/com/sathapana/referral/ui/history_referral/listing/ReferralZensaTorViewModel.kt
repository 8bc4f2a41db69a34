/*
 * Holds the filter state for a referral history list and loads the selectable filter options once,
 * when the view model is created. The history type arrives through SavedStateHandle under the same
 * key the history fragment puts in its bundle. Options move from null to Loading and then to the
 * repository result.
 */
package kh.com.sathapana.referral.ui.history_referral.listing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import result.ApiResult
import app.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.sathapana.referral.data.model.dynamic_selectable.DynamicListModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.KeyRequestModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kh.com.sathapana.referral.data.model.history_referral.EReferralHistoryType
import kh.com.sathapana.referral.repo.SathapanaRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReferralZensaTorViewModel @Inject constructor(
    private val sRepo: SathapanaRepo,
    state: SavedStateHandle,
) : BaseViewModel() {
    var selectedRequestItem: ListValueItemModel? = null
    var selectedDateItem: ListValueItemModel? = null
    /**
     * Null when the arguments carry no "historyType"; the init block then treats it as not
     * CREATE_RETAIL.
     */
    var historyType = state.get<EReferralHistoryType>("historyType")

    // State for API options
    private val _options: MutableStateFlow<ApiResult<DynamicListModel>?> = MutableStateFlow(null)
    val options: StateFlow<ApiResult<DynamicListModel>?> = _options.asStateFlow()

    var pageNumber = 0
    @JvmField
    var selectedPosition = 0
    val selectedTab get() = selectedPosition

    init {
        // Fetch initial options based on historyType
        val keys = mutableListOf("select_date")
        if (historyType != EReferralHistoryType.CREATE_RETAIL) {
            keys.add("request_select_by")
        }
        // For CREATE_RETAIL this sends "select_date"; any other type, or null, sends
        // "select_date,request_select_by".
        val request = KeyRequestModel(keys.joinToString(","))

        viewModelScope.launch {
            // Loading is emitted first so observers can show progress until the repository call
            // returns.
            _options.emit(ApiResult.Loading())
            _options.emit(sRepo.dynamicSelectable(request))
        }
    }
}
