package kh.com.sathapana.referral.ui.request_banking_service.request_merchant_qr

import kh.com.sathapana.referral.data.model.request_merchant_qr.MerchantQRRequestModel
import kh.com.sathapana.referral.repo.MerchantQRRepo
import app.ui.BaseViewModel
import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading

/**
 * Nothing reaches the repo until the returned flow is collected, and each collection sends the
 * request again.
 */
class RequestMerchantQrViewModel(private val repo: MerchantQRRepo) : BaseViewModel() {
    // Hands the request back as a flow (Loading, then the result) for the caller to collect
    fun requestMerchantQr(request: MerchantQRRequestModel) = simpleFlowWithLoading {
        repo.requestMerchantQR(request)
    }
}
