/*
 * Holds OTP state that outlives a view and exposes request and verify calls, each wrapped by
 * simpleFlowWithLoading around LoginRepo. Nothing here assigns requestModel or reference; the text
 * watcher reads reference as the verification token.
 */
package kh.com.sathapana.referral.ui.otp

import app.ui.BaseViewModel
import kh.com.sathapana.referral.data.model.otp.OTPRequestModel
import kh.com.sathapana.referral.data.model.otp.OTPVerifyRequestModel
import kh.com.sathapana.referral.repo.LoginRepo
import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading

class OtpViewModel(
    private val repo: LoginRepo
) : BaseViewModel() {

    var requestModel: OTPRequestModel? = null
    var reference: String? = null
    /** The seconds the countdown has left, for a view that is created again. */
    var countDownTime = 0

    fun generateOTP(request: OTPRequestModel) = simpleFlowWithLoading { repo.requestOtp(request) }

    fun verifyOTP(request: OTPVerifyRequestModel) = simpleFlowWithLoading { repo.verifyOtp(request) }

}
