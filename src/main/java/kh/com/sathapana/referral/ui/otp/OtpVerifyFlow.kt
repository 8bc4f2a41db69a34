package kh.com.sathapana.referral.ui.otp

import androidx.lifecycle.e0_2
import kh.com.sathapana.referral.data.model.otp.OTPVerifyRequestModel

class OtpVerifyFlow(
    private val fragment: OtpFragment,
    private val model: OTPVerifyRequestModel,
    private val onVerified: () -> Unit,
) {
    /**
     * Verify results are collected against the fragment's view lifecycle owner.
     */
    suspend fun run() = e0_2.a(fragment.viewLifecycleOwner) {
        fragment.viewModel.verifyOTP(model)
            .collect(OtpVerifyCollector(fragment, onVerified))
    }
}
