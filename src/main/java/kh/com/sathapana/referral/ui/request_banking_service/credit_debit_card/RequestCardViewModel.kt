/*
 * Loads the currency options once when the view model is created and exposes them as a StateFlow
 * that first emits Loading and then the repository's result. Credit and debit card submissions go
 * to RequestCardRepo, each wrapped by simpleFlowWithLoading, and their results are not kept in
 * view-model state.
 */
package kh.com.sathapana.referral.ui.request_banking_service.credit_debit_card

import androidx.lifecycle.viewModelScope
import result.ApiResult
import kh.com.sathapana.referral.data.model.card.credit.CreditCardRequestModel
import kh.com.sathapana.referral.data.model.card.debit.DebitCardRequestModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.DynamicListModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.KeyRequestModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kh.com.sathapana.referral.data.remote.RequestCardRepo
import kh.com.sathapana.referral.repo.SathapanaRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.ui.BaseViewModel
import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading

class RequestCardViewModel(private val repo: RequestCardRepo, private val sRepo: SathapanaRepo) :
    BaseViewModel() {

    var optionsList: List<ListValueItemModel> = emptyList()
    /**
     * Starts as null, so collectors can tell "not requested yet" apart from Loading.
     */
    private val optionsState = MutableStateFlow<ApiResult<DynamicListModel>?>(null)
    val options = optionsState.asStateFlow()
    init{
        // A single key joins to just "currency"; more keys would join as "currency,other".
        val model = KeyRequestModel(listOf("currency").joinToString(","))
        getOptionsList(model)
    }

    private fun getOptionsList(model: KeyRequestModel){
        viewModelScope.launch {
            // Loading is emitted before the suspend call, so the UI can show progress until the
            // result replaces it.
            optionsState.emit(ApiResult.Loading())
            optionsState.emit(sRepo.dynamicSelectable(model))
        }

    }
    fun requestCreditCard(body: CreditCardRequestModel) = simpleFlowWithLoading { repo.requestCreditCard(body) }
    fun requestDebitCard(body: DebitCardRequestModel) = simpleFlowWithLoading { repo.requestDebitCard(body) }
}
