/*
 * Loads the choice lists for the loan form once, when the view model is created, and offers a call
 * that submits the form. `init` fetches all three lists in one repo call and publishes Loading,
 * then the result, on `options`. `requestLoan` does not touch that state; each call returns its
 * own flow.
 */
package kh.com.sathapana.referral.ui.request_banking_service.request_loan

import androidx.lifecycle.viewModelScope
import result.ApiResult
import app.ui.BaseViewModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.DynamicListModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.KeyRequestModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kh.com.sathapana.referral.data.model.request_loan.RequestLoanRequestModel
import kh.com.sathapana.referral.repo.RequestLoanRepo
import kh.com.sathapana.referral.repo.SathapanaRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading

class RequestLoanViewModel(
    private val requestLoanRepo: RequestLoanRepo,
    private val sathapanaRepo: SathapanaRepo
) : BaseViewModel() {
    // selectable options for the loan form
    var currencyOptions : List<ListValueItemModel> = emptyList()
    var loanTypeOptions : List<ListValueItemModel> = emptyList()
    var tenureOptions : List<ListValueItemModel> = emptyList()

    /**
     * Holds null until the `init` coroutine emits, so collectors must treat null as "not started
     * yet".
     */
    private val _optionsStateFlow = MutableStateFlow<ApiResult<DynamicListModel>?>(null)
    val options = _optionsStateFlow.asStateFlow()

    init {
        // The keys are joined into one string, "currency,loan_type,tenure_year", so a single
        // request returns all three lists.
        val requestModel = KeyRequestModel(
            key = listOf("currency", "loan_type", "tenure_year").joinToString(separator = ",")
        )

        viewModelScope.launch {
            // Loading is emitted before the suspending call so observers can show progress; the
            // repo result, success or error, then replaces it.
            _optionsStateFlow.emit(ApiResult.Loading())

            val response = sathapanaRepo.dynamicSelectable(requestModel)
            _optionsStateFlow.emit(response)
        }
    }

    /**
     * Returns a flow of Loading then the repo result, without touching any state flow.
     */
    fun requestLoan(requestLoanRequestModel: RequestLoanRequestModel) = simpleFlowWithLoading { requestLoanRepo.requestLoan(requestLoanRequestModel) }
}
