/*
 * Holds the first-time-login part of a login reply: an error message and whether an OTP step is
 * required.
 */
package kh.com.sathapana.referral.data.model.login

import com.google.gson.annotations.SerializedName

data class FirstTimeLoginResponse(
    @SerializedName("error_message")
    val errorMessage: String? = "",
    @SerializedName("require_otp")
    val requireOtp: Boolean = false
)
