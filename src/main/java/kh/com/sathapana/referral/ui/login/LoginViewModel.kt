/*
 * Exposes login and OTP requests to the login screen, each passing its request to a LoginRepo call
 * wrapped by simpleFlowWithLoading.
 */
package kh.com.sathapana.referral.ui.login

import app.ui.BaseViewModel
import kh.com.sathapana.referral.data.model.login.LoginRequestModel
import kh.com.sathapana.referral.data.model.otp.OTPRequestModel
import kh.com.sathapana.referral.repo.LoginRepo
import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading

class LoginViewModel constructor(val repo: LoginRepo) : BaseViewModel() {

    fun loginFlow(request: LoginRequestModel) = simpleFlowWithLoading { repo.loginWithFlow(request) }

    fun generateOTP(request: OTPRequestModel) = simpleFlowWithLoading { repo.requestOtp(request) }
}
