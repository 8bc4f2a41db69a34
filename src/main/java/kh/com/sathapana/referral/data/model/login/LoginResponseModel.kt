/*
 * Holds a login reply: an auth token, optional first-time-login details and optional user data. It
 * implements java.io.Serializable, and every property has a default value.
 */
package kh.com.sathapana.referral.data.model.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginResponseModel(
    @SerializedName("auth_token")
    var authToken: String = "",
    @SerializedName("is_first_time")
    var isFirstTime: FirstTimeLoginResponse? = null,
    @SerializedName("user")
    var user: LoginUserResponse? = null
) : Serializable {

}
