/*
 * A serializable, Gson-mapped body holding a single key, which has no default and must be
 * supplied.
 */
package kh.com.sathapana.referral.data.model.dynamic_selectable

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

data class KeyRequestModel(
    @b_2("key")
    var key: String
) : Serializable
