/*
 * Passes OTP requests from the forgot-password screen to the login repository.
 */
package kh.com.sathapana.referral.ui.forget_password

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.sathapana.referral.data.model.otp.OTPRequestModel
import kh.com.sathapana.referral.repo.LoginRepo
import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading
import app.ui.BaseViewModel

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val repo: LoginRepo
) : BaseViewModel() {

    /**
     * Returns the flow that simpleFlowWithLoading builds around repo.requestOtp, and callers
     * collect it for the result.
     */
    fun generateOTP(request: OTPRequestModel) = simpleFlowWithLoading { repo.requestOtp(request) }
}
