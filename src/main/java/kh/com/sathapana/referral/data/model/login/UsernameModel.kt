/*
 * Holds a username, bound to the JSON username key and passed as a Parcelable.
 */
package kh.com.sathapana.referral.data.model.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

@Parcelize
data class UsernameModel(
    @b_2("username")
    var userName: String? = null
) : Parcelable
