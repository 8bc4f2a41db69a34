package kh.com.sathapana.referral.data.model.otp

import kh.com.sathapana.referral.data.remote.BaseRequestModel

import com.google.gson.annotations.SerializedName as b_2

/**
 * Request model for verify OTP
 */
data class OTPVerifyRequestModel(
    @b_2("otp_token") var otpToken: String,
    @b_2("number") var otp: String
) : BaseRequestModel()
