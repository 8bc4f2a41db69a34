/*
 * Requests an OTP for the phone number typed on a ForgotPasswordFragment and, when the response is
 * handled, opens the OTP screen. As a () -> Unit, it can be passed wherever a no-argument callback
 * is expected.
 */
package kh.com.sathapana.referral.ui.forget_password

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.otp.OTPRequestModel
import navigation.navigateWithAnimation

class OtpRequestAction(
  private val fragment: ForgotPasswordFragment
) : () -> Unit {
  override fun invoke() {
    fragment.viewLifecycleOwner
        .lifecycleScope
        .launchWhenStarted {
          fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Only digits are sent, so "012 345-678" becomes "012345678", while the bundle below
            // keeps the number as typed.
            fragment.viewModel.generateOTP(
                OTPRequestModel(fragment.binding.phoneInput.phoneNumber.filter { it.isDigit() })
            )
                .collect {
                  // The bundle keys must match what the otpFragment destination reads, and
                  // isUserAlreadyLogIn is forwarded from this screen's own nav args.
                  fragment.handleRes(it) { otpResponseModel ->
                    fragment.findNavController().navigateWithAnimation(
                        R.id.otpFragment,
                        bundleOf(
                            "phoneNumber" to fragment.binding.phoneInput.phoneNumber,
                            "otp" to otpResponseModel,
                            "isUserAlreadyLogIn" to fragment.navArgs.isUserAlreadyLogIn
                        ),
                        NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
                    )
                  }

                }
          }
        }
  }
}
