package kh.com.sathapana.referral.data.model

import com.google.gson.annotations.SerializedName

/**
 * Payload of the list replies that wrap their items as {"list": [...]}.
 */
class BaseWithListResponseModel<T>(
    @SerializedName("list")
    val list: List<T>? = null
)
