package kh.com.sathapana.referral.ui.otp

import kh.com.sathapana.referral.utils.AndroidUtils
import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult

/**
 * Maps OTP verification results onto the fragment's loading state: Loading shows the indicator,
 * and every other case hides it. Success then calls onVerified, and Error shows an alert with the
 * message, or an empty string when there is none.
 */
class OtpVerifyCollector(
    private val fragment: OtpFragment,
    private val onVerified: () -> Unit,
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) = when (value) {
        is ApiResult.Loading -> fragment.showLoading()
        is ApiResult.Success -> {
            fragment.hideLoading()
            onVerified.invoke()
        }

        is ApiResult.Error -> {
            fragment.hideLoading()
            AndroidUtils.showAlertMessage(fragment, value.message.orEmpty())
        }

        else -> fragment.hideLoading()
    }
}
