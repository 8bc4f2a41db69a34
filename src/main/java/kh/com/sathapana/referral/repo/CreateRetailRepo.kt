/*
 * Sends retail account creation and conversion-to-merchant requests through the retail API,
 * passing each model unchanged into runForResponseWithBase. Both methods suspend, so callers must
 * run them inside a coroutine.
 */
package kh.com.sathapana.referral.repo

import app.network.api.CreateRetailApi
import kh.com.sathapana.referral.data.model.createmerchant.ConvertToMerchantRequestModel
import kh.com.sathapana.referral.data.model.createretail.CreateRetailRequestModel
import kh.com.sathapana.referral.data.remote.runForResponseWithBase

class CreateRetailRepo(val api: CreateRetailApi) {


    suspend fun convertToMerchant(model: ConvertToMerchantRequestModel) =
        runForResponseWithBase {
            api.convertToMerchant(model)
        }

    suspend fun createRetailRequest(model: CreateRetailRequestModel) =
        runForResponseWithBase {
            api.createRetailAccount(model)
        }
}
