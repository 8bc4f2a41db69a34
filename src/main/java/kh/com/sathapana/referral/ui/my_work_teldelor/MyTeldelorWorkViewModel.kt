/*
 * Loads the selectable options for the key customer_decision as soon as the view model is built,
 * and sends insurance status updates on request. The init block publishes Loading and then the
 * repository result to optionStateFlow, which starts at null so a collector can tell the load has
 * not begun; nothing in this class assigns options.
 */
package kh.com.sathapana.referral.ui.my_work_teldelor

import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import result.ApiResult
import kh.com.sathapana.referral.data.model.dynamic_selectable.DynamicListModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.KeyRequestModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kh.com.sathapana.referral.repo.RequestInsuranceRepository
import kh.com.sathapana.referral.repo.SathapanaRepo
import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MyTeldelorWorkViewModel(
    private val insuranceRepository: RequestInsuranceRepository,
    private val sRepo: SathapanaRepo,
) : BaseViewModel() {

    var options: List<ListValueItemModel> = emptyList()
    private val optionState: MutableStateFlow<ApiResult<DynamicListModel>?> = MutableStateFlow(null)
    val optionStateFlow: StateFlow<ApiResult<DynamicListModel>?> = optionState.asStateFlow()

    init {
        // Joining a one-item list yields just customer_decision; further keys would go out
        // comma-separated in the same request.
        val valueList = listOf("customer_decision").joinToString(",")
        val model = KeyRequestModel(
            valueList
        )
        viewModelScope.launch {
            optionState.emit(ApiResult.Loading())
            optionState.emit(sRepo.dynamicSelectable(model))
        }
    }

    /**
     * Unlike the option load, nothing runs at construction; each call wraps one status-update
     * request.
     */
    fun requestUpdateInsurance(request: MyTeldelorUpdateWorkRequest) = simpleFlowWithLoading { insuranceRepository.requestUpdateInsuranceStatus(
        request = request
    ) }
}
