/*
 * Handles the result of a resend. Each emitted ApiResult goes to the fragment's handleRes together
 * with a block that receives the new response, clears the pin, stores the new token, restarts the
 * countdown (30 seconds if no expiry is given) and reopens the keyboard.
 */
package kh.com.sathapana.referral.ui.otp

import kh.com.sathapana.referral.data.model.otp.OTPResponseModel
import kh.com.sathapana.referral.utils.showKeyboard
import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult

class OtpGenerateCollector(
    private val fragment: OtpFragment
) : FlowCollector<ApiResult<OTPResponseModel?>> {
    override suspend fun emit(value: ApiResult<OTPResponseModel?>) {
        fragment.handleRes(res = value) {
            with(fragment) {
                otpBinding.txtPinEntry.apply {
                    setText("")
                    viewModel.reference = it.otpToken
                    startCountDownTimer(time = it.expireIn ?: 30)
                    showKeyboard(requireActivity(), this)
                }
            }
        }
    }
}
