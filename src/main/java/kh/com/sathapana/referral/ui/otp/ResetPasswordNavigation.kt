/*
 * Serves as the onVerified action for the password-reset path. It clears the pin field, then
 * navigates to the reset-password screen with a slide-in animation. The bundle carries the stored
 * OTP token, which may be null because it is copied from a nullable response field, together with
 * the phone number, password and login flag from the navigation arguments.
 */
package kh.com.sathapana.referral.ui.otp

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.NavigatingAnimationType
import navigation.navigate

class ResetPasswordNavigation(
    private val fragment: OtpFragment
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            otpBinding.txtPinEntry.apply {
                setText("")
                findNavController().navigate(
                    resId = R.id.resetPasswordFragment,
                    args = bundleOf(
                        "otpToken" to viewModel.reference,
                        "phoneNumber" to navArgs.phoneNumber,
                        "password" to navArgs.password,
                        "isUserAlreadyLogIn" to navArgs.isUserAlreadyLogIn,
                    ),
                    animType = NavigatingAnimationType.SLIDE_IN_RIGHT_COVER,
                )
            }
        }
    }
}
