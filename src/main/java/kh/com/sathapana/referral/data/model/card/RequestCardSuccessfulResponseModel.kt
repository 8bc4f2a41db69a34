/*
 * Holds a successful card request reply: an optional message and a reference number that defaults
 * to empty.
 */
package kh.com.sathapana.referral.data.model.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

@Parcelize
data class RequestCardSuccessfulResponseModel (
    @b_2("message") var message: String? = null,
    @b_2("ref_no") var refNo: String = ""
): Parcelable
