package kh.com.sathapana.referral.data.model

import com.google.gson.annotations.SerializedName
import kh.com.sathapana.referral.data.model.login.FirstTimeLoginResponse

/**
 * Error body of a first-time login reply: the details come under "message".
 */
class FirstTimeLoginBase(
    @SerializedName("message")
    val message: FirstTimeLoginResponse? = null
)
