/*
 * run suspends while it collects verifyOTP for the given model, and the collection proceeds only
 * while the fragment's view lifecycle is started; results go to OtpVerifyCollector along with
 * onVerified.
 */
package kh.com.sathapana.referral.ui.otp

import androidx.lifecycle.whenStarted
import kh.com.sathapana.referral.data.model.otp.OTPVerifyRequestModel

class OtpVerifyFlow(
    private val fragment: OtpFragment,
    private val model: OTPVerifyRequestModel,
    private val onVerified: () -> Unit,
) {
    suspend fun run() = fragment.viewLifecycleOwner.whenStarted {
        fragment.viewModel.verifyOTP(model)
            .collect(OtpVerifyCollector(fragment, onVerified))
    }
}
