/*
 * Holds the reply to a POS request: an optional message and a reference number that defaults to
 * empty.
 */
package kh.com.sathapana.referral.data.model.pos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

@Parcelize
data class POSResponseModel(
    @b_2("message")
    val message: String? = null,
    @b_2("ref_no")
    val refNo: String ="",
): Parcelable
