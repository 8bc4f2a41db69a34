/*
 * Backs the POS request form. The view model starts loading the POS type choices as soon as it is
 * created and exposes them through options. Submitting the form returns a flow that sends the
 * request only when it is collected.
 */
package kh.com.sathapana.referral.ui.request_banking_service.request_pos

import androidx.lifecycle.viewModelScope
import kh.com.sathapana.referral.data.model.dynamic_selectable.KeyRequestModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.DynamicListModel
import kh.com.sathapana.referral.data.model.pos.POSRequestModel
import kh.com.sathapana.referral.repo.POSRequestRepo
import kh.com.sathapana.referral.repo.SathapanaRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.ApiResult
import app.ui.BaseViewModel
import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading

class RequestPosViewModel(private val repo: POSRequestRepo, private val sRepo: SathapanaRepo) :
    BaseViewModel() {
    /**
     * The value moves from null (load not started) to Loading, and then to the repo's ApiResult.
     * Only this class writes it, and observers see it through the read-only options.
     */
    private val _options: MutableStateFlow<ApiResult<DynamicListModel>?> =
        MutableStateFlow(null)
    val options: StateFlow<ApiResult<DynamicListModel>?> = _options.asStateFlow()
    // Hands the request back as a flow (Loading, then the result) for the caller to collect
    fun requestPOS(request: POSRequestModel) = simpleFlowWithLoading {
        repo.requestPos(request)
    }
    init {
        // The load is launched in viewModelScope from init. It therefore runs once for each view
        // model instance and is cancelled if the view model is cleared first.
        val request = KeyRequestModel("pos_type")
        viewModelScope.launch {
            _options.value = ApiResult.Loading()
            // This replaces Loading with the success or error result that dynamicSelectable
            // returns for the "pos_type" key.
            _options.emit(sRepo.dynamicSelectable(request))
        }
    }
}
