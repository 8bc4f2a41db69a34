/*
 * Drives the OTP entry screen: it wires the pin field and resend link, and seeds the view model
 * once with the OTP token and a digits-only phone request. It also runs a per-second expiry
 * countdown whose remaining value is mirrored into the view model so a recreated view resumes it.
 * Resend requests a new OTP and hands results to OtpGenerateCollector, which restarts the
 * countdown through startCountDownTimer. initData must run before resend, because onGenerateOTP
 * reads the request model that initData creates.
 */
package kh.com.sathapana.referral.ui.otp

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.hilt.fragment.BaseHiltFragment
import common.OtpArgs
import app.databinding.PinEntryBaseBinding
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.model.otp.OTPRequestModel
import kh.com.sathapana.referral.utils.showKeyboard
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import ui.EnvironmentRegistry

class OtpFragment : BaseHiltFragment<PinEntryBaseBinding>() {
    val navArgs by navArgs<OtpArgs>()
    val viewModel by viewModels<OtpViewModel>()

    /** Gives the OTP collaborators in this package access to the protected binding. */
    internal val otpBinding: PinEntryBaseBinding
        get() = binding

    override fun layoutId2(): Int = R.layout.fragment_otp

    override fun initViews() {
        setClickListeners(EnvironmentRegistry.findClickableViews(binding.mainLayout))
        binding.txtPinEntry.apply {
            addTextChangedListener(OtpCodeTextWatcher(fragment = this@OtpFragment))
            showKeyboard(requireActivity(), this)
        }
        binding.txtResendCode.setOnClickListener { onGenerateOTP() }
    }

    private fun onGenerateOTP() {
        // This relies on initData having already stored the request model; a null value throws
        // here.
        val requestModel = viewModel.requestModel!!
        // Collection only proceeds while the view lifecycle is at least started, so results are
        // not applied to a stopped view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.generateOTP(requestModel).collect(OtpGenerateCollector(fragment = this@OtpFragment))
        }
    }

    override fun initData() {
        // The view model outlives the view, so a non-null requestModel means setup already ran;
        // the token is then kept and the countdown goes on from where the last view left it.
        if (viewModel.requestModel == null) {
            viewModel.reference = navArgs.otpResponse?.otpToken
            viewModel.requestModel =
                OTPRequestModel(navArgs.phoneNumber.filter { it.isDigit() })
            // A missing OTP response or expiry falls back to 30 seconds.
            startCountDownTimer(time = navArgs.otpResponse?.expireIn ?: 30)
            showKeyboard(requireActivity(), binding.txtPinEntry)
        } else startCountDownTimer(time = viewModel.countDownTime)

        // The phone number is appended after a space and styled bold, while the preceding content
        // text keeps its normal style.
        binding.header.setDescription(
            SpannableStringBuilder().append(getString(R.string.otp_content))
                .append(
                    " " + navArgs.phoneNumber,
                    StyleSpan(android.graphics.Typeface.BOLD),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                ),
        )
        binding.txtResendCode.apply {
            // OR-ing the flag adds the underline while keeping any paint flags already set.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    override fun initToolbar() {
        binding.toolbar.setOnBackListener { findNavController().navigateUp() }
    }

    override fun shouldRunReLoginTimer(): Boolean = false

    /**
     * With time = 3, the ticker fires at once and then every second, showing 3, 2, 1 and 0. The
     * fifth tick sees -1, hides the title, shows the resend group and cancels the ticker.
     */
    fun startCountDownTimer(time: Int) {
        val count = time
        val countDownFlow = ticker(delayMillis = 1000, initialDelayMillis = 0)
        binding.titleView.visibility = View.VISIBLE
        binding.group.visibility = View.GONE
        viewLifecycleOwner.lifecycleScope.launch {
            var countDownTime = count
            // Each element received from the channel counts down once; past zero the resend group is shown.
            countDownFlow.consumeEach {
                binding.titleView.apply {
                    if (countDownTime >= 0) {
                        text = getString(R.string.expired_in, countDownTime.toString())
                        // The view model receives the already-decremented value, so after 0 is
                        // shown it holds -1. A resumed view given -1 therefore shows the resend
                        // group on the first tick.
                        viewModel.countDownTime = --countDownTime
                    } else {
                        visibility = View.GONE
                        binding.group.visibility = View.VISIBLE
                        countDownFlow.cancel()
                    }
                }
            }
        }
    }
}
