package kh.com.sathapana.referral.data.model.otp

import kh.com.sathapana.referral.data.remote.BaseRequestModel

import com.google.gson.annotations.SerializedName as b_2

/**
 * Request model for send OTP
 */
data class OTPRequestModel(
    @b_2("phone") var phone: String
) : BaseRequestModel()
