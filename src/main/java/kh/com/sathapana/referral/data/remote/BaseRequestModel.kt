/*
 * Base for request payloads that subclasses extend through open hooks; of its own fields only hash
 * is serialized, since both time fields are transient.
 */
package kh.com.sathapana.referral.data.remote

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

open class BaseRequestModel : Serializable {

    @field:b_2("hash")
    var hash: String? = null
    @Transient
    var currentTime: String = System.currentTimeMillis().toString()
    @Transient
    var ts: String = System.currentTimeMillis().toString()
    open fun prepareRequestModel(phoneNumber: String? = null, otp: String? = null) {

    }

    open fun getHeader(): HashMap<String, String> {
        val kv = hashMapOf<String, String>()
        // currentTime is captured when the object is built, so the timestamp header carries the
        // build time, not the send time.
        kv["timestamp"] = currentTime
        return kv
    }

    open fun getSuffix(): String {
        return ""
    }

}
