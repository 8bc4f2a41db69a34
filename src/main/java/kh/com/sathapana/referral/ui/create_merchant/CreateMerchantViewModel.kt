/*
 * Wraps CreateMerchantRepo calls in cold flows that each emit Loading and then the repository
 * result. Nothing runs until a caller collects, and every collection calls the repository again.
 */
package kh.com.sathapana.referral.ui.create_merchant

import androidx.lifecycle.ViewModel
import kh.com.sathapana.referral.repo.CreateMerchantRepo
import kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantAccountResponseModel
import kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantCheckAccountRequestModel
import kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantConfirmationResponseModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import result.ApiResult

class CreateMerchantViewModel constructor(private val repo: CreateMerchantRepo) : ViewModel() {

    private val state = MutableStateFlow<ApiResult<Any?>?>(null)
    val stateFlow = state.asStateFlow()

    /**
     * Emits Loading, then the repository result as it is.
     */
    fun checkAccountInfo(checkAccountRequestModel: CreateMerchantCheckAccountRequestModel) = flow<ApiResult<CreateMerchantAccountResponseModel>> {
        // Emitted first so a collector can show progress while the suspending repository call is
        // still running.
        emit(ApiResult.Loading())
        emit(repo.checkCustomerInfo(checkAccountRequestModel))
    }

    /**
     * Takes no request model, so the repository call here has no arguments.
     */
    fun createMerchantConfirmation() = flow<ApiResult<CreateMerchantConfirmationResponseModel>> {
        emit(ApiResult.Loading())
        emit(repo.createMerchantConfirmation())
    }
}
