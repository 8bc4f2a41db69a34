/*
 * Holds login credentials that Gson writes under the keys "username" and "password"; the class
 * extends BaseRequestModel.
 */
package kh.com.sathapana.referral.data.model.login

import com.google.gson.annotations.SerializedName
import kh.com.sathapana.referral.data.remote.BaseRequestModel

data class LoginRequestModel(
    @SerializedName("username")
    var username: String,
    @SerializedName("password")
    var password: String
) : BaseRequestModel()
