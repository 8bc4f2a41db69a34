/*
 * Carries a new password for a username together with an OTP token and date-of-birth parts, as a
 * Gson-mapped object that is also Java-serializable.
 */
package kh.com.sathapana.referral.data.model.changepassword

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Username and otpToken default to empty strings rather than null; the four var fields can be
 * reassigned after construction, while the birth-date vals cannot.
 */
data class NewPasswordRequest(
    @b_2("confirm_password")
    var confirmPassword: String? = null,
    @b_2("otp_token")
    var otpToken: String = "",
    @b_2("password")
    var password: String? = null,
    @b_2("username")
    var username: String = "",
    @b_2("dob_ddmm") val dobDdmm: String? = null,
    @b_2("dob_mmdd") val dobMmdd: String? = null,
    @b_2("dob_yyyy") val dobYyyy: String? = null,
) : Serializable
