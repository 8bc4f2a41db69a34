package kh.com.sathapana.referral.ui.request_banking_service.request_merchant_qr

import kh.com.sathapana.referral.data.model.request_merchant_qr.MerchantQRRequestModel
import kh.com.sathapana.referral.repo.MerchantQRRepo
import app.ui.BaseViewModel

/**
 * Nothing reaches the repo until the returned block is invoked, and each invocation sends the
 * request again.
 */
class RequestMerchantQrViewModel(private val repo: MerchantQRRepo) : BaseViewModel() {
    // Hands the request back as a suspend block for the caller to run
    fun requestMerchantQr(request: MerchantQRRequestModel) = suspend {
        repo.requestMerchantQr(request)
    }
}
