/*
 * Forwards a merchant QR request to MerchantQrApi.createMerchantQr through runForResponseWithBase.
 * It returns the resulting ApiResult, whose data may be null, without further processing.
 */
package kh.com.sathapana.referral.repo

import result.ApiResult
import app.network.api.MerchantQrApi
import kh.com.sathapana.referral.data.model.request_merchant_qr.MerchantQRRequestModel
import kh.com.sathapana.referral.data.model.request_merchant_qr.MerchantQRResponseModel
import kh.com.sathapana.referral.data.remote.runForResponseWithBase

class MerchantQRRepo(
    val merchantQrApi: MerchantQrApi,
) {
    suspend fun requestMerchantQR(request: MerchantQRRequestModel): ApiResult<MerchantQRResponseModel?> {
        return runForResponseWithBase { merchantQrApi.createMerchantQr(request) }
    }
}
