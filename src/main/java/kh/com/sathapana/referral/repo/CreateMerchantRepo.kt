/*
 * Wraps two merchant API calls in runForResponseWithBase: an account check that takes a request
 * model, and a confirmation that takes no arguments. Both are suspend functions and must be called
 * from a coroutine.
 */
package kh.com.sathapana.referral.repo

import app.network.api.CreateMerchantApi
import kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantCheckAccountRequestModel
import kh.com.sathapana.referral.data.remote.runForResponseWithBase

class CreateMerchantRepo(val api: CreateMerchantApi) {

    suspend fun checkCustomerInfo(model: CreateMerchantCheckAccountRequestModel) =
        runForResponseWithBase {
            api.checkMerchantAccount(model)
        }

    suspend fun createMerchantConfirmation() =
        runForResponseWithBase {
            api.confirmCreateMerchant()
        }

}
