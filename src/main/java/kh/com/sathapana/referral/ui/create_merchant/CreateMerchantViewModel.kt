package kh.com.sathapana.referral.ui.create_merchant

import androidx.lifecycle.ViewModel
import kh.com.sathapana.referral.repo.CreateMerchantRepo
import kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantCheckAccountRequestModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import result.ApiResult

class CreateMerchantViewModel constructor(private val repo: CreateMerchantRepo) : ViewModel() {

    private val state = MutableStateFlow<ApiResult<Any?>?>(null)
    val stateFlow = state.asStateFlow()

    /**
     * Returns the repository result as it is; callers must cast the Any to the type they expect.
     */
    suspend fun checkAccountInfo(checkAccountRequestModel: CreateMerchantCheckAccountRequestModel): Any {
        return repo.checkCustomerInfo(checkAccountRequestModel)
    }

    suspend fun createMerchantConfirmation(): Any {
        return repo.createMerchantConfirmation()
    }
}
