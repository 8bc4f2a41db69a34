/*
 * Loads the gender, identifier-type and currency option lists once, when the view model is
 * created, and publishes them through stateFlow. The selected option becomes a document-type name
 * that the screen can query. Merchant conversion and retail creation are cold flows that each emit
 * Loading and then the repository result.
 */
package kh.com.sathapana.referral.ui.create_retail_account

import androidx.lifecycle.viewModelScope
import kh.com.sathapana.referral.data.model.createmerchant.ConvertToMerchantRequestModel
import kh.com.sathapana.referral.data.model.createretail.CreateRetailRequestModel
import kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantConfirmationResponseModel
import kh.com.sathapana.referral.data.model.createretail.CreateRetailResponseModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.DynamicListModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.KeyRequestModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kh.com.sathapana.referral.data.model.mrz.DocType
import kh.com.sathapana.referral.repo.CreateRetailRepo
import kh.com.sathapana.referral.repo.SathapanaRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import result.ApiResult
import app.ui.BaseViewModel

class CreateRetailAccountViewModel constructor(
    val repo: CreateRetailRepo,
    val sRepo: SathapanaRepo
) : BaseViewModel() {
    /**
     * Starts as null, becomes Loading when init runs and ends holding the option lists returned by
     * dynamicSelectable.
     */
    private val state = MutableStateFlow<ApiResult<DynamicListModel>?>(null)
    val stateFlow = state.asStateFlow()

    var getSelectedOption: ListValueItemModel? = null
    /**
     * Maps the selected id to a DocType name. For example, an id of "PASSPORT" gives "PASSPORT",
     * while "NID" or no selection at all gives "ID_CARD".
     */
    val getDocTypeName: String
        get() = (getSelectedOption?.id?.let { if (it == "PASSPORD") DocType.PASSPORT else if (it == "PASSPORT") DocType.PASSPORT else DocType.ID_CARD } ?: DocType.ID_CARD).name
    /**
     * True whenever the derived type is ID_CARD, which includes the case where nothing has been
     * selected yet.
     */
    val isNID get() = getDocTypeName == DocType.ID_CARD.name

    init {
        // One comma-separated key string asks for all three lists in a single request.
        val requestModel = KeyRequestModel(
            "customer_gender,identifier_type,currency"
        )
        viewModelScope.launch {
            // StateFlow keeps only the latest value, so a slow collector may see the result
            // without ever seeing Loading.
            state.value = ApiResult.Loading()
            state.emit(sRepo.dynamicSelectable(requestModel))
        }
    }

    /**
     * Cold flow: every collection calls convertToMerchant again.
     */
    fun convertToMerchant(requestModel: ConvertToMerchantRequestModel) = flow<ApiResult<CreateMerchantConfirmationResponseModel>> {
        emit(ApiResult.Loading())
        emit(repo.convertToMerchant(requestModel))
    }

    fun createRetailConfirmation(requestModel: CreateRetailRequestModel) = flow<ApiResult<CreateRetailResponseModel>> {
        emit(ApiResult.Loading())
        emit(repo.createRetailRequest(requestModel))
    }
}
