/*
 * Backs an insurance request form. On creation it fetches the selectable values for the form's
 * fields and publishes them through a state flow. It also turns a submitted form model into a flow
 * that reports loading before the repository's result. The public option lists start empty, and
 * nothing in this class assigns them.
 */
package kh.com.sathapana.referral.ui.request_banking_service.request_insurance

import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.DynamicListModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.KeyRequestModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kh.com.sathapana.referral.data.model.request_insurance.RequestInsuranceModel
import kh.com.sathapana.referral.repo.RequestInsuranceRepository
import kh.com.sathapana.referral.repo.SathapanaRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.ApiResult
import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading

class RequestInsuranceViewModel(
    private val requestInsuranceRepository: RequestInsuranceRepository,
    sRepo: SathapanaRepo,
) : BaseViewModel() {
    /**
     * The constructor repository is exposed publicly under this name, and the init block reads it
     * from here.
     */
    val sathapanaRepo = sRepo


    var genderOptions = emptyList<ListValueItemModel>()
    var teldelorBranchOptions = emptyList<ListValueItemModel>()
    var familyStatusOptions = emptyList<ListValueItemModel>()
    var interestLevelOptions = emptyList<ListValueItemModel>()
    var annualSavingsOptions = emptyList<ListValueItemModel>()
    var priorityOptions = emptyList<ListValueItemModel>()
    var insuranceOptions = emptyList<ListValueItemModel>()

    /**
     * Null means the fetch has not started yet. Only this class can write the flow; observers get
     * the read-only view below.
     */
    private val uiState: MutableStateFlow<ApiResult<DynamicListModel>?> =
        MutableStateFlow(null)
    val readOnlyUiState: StateFlow<ApiResult<DynamicListModel>?> = uiState.asStateFlow()


    /**
     * Runs once per instance, so the field values are fetched once per ViewModel. The keys are
     * joined into one string, for example "customer_gender,teldelor_branch,...".
     */
    init {

        // Fetch the selectable values of all form fields in a single request
        val keyRequestModel = KeyRequestModel(
            key = listOf(
                "customer_gender",
                "teldelor_branch",
                "family_status",
                "customer_interesting_level",
                "annual_savings",
                "customer_priority"
            ).joinToString(separator = ",")
        )

        // The fetch is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            uiState.value = ApiResult.Loading()
            // Replaces Loading with whatever result the repository returns, success or error,
            // unchanged.
            uiState.emit(sathapanaRepo.dynamicSelectable(keyRequestModel))
        }
    }


    /**
     * Returns a flow of Loading then the repository result, unchanged.
     */
    fun requestInsurance(insuranceModel: RequestInsuranceModel) =
        simpleFlowWithLoading { requestInsuranceRepository.requestInsurance(insuranceModel) }


}
