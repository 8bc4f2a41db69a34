/*
 * Holds a reply's message and reference number, read by Gson from the message and ref_no keys. It
 * flattens them to a Parcel as two strings, which Creator reads back in the same order.
 */
package kh.com.sathapana.referral.data.model.request_merchant_qr

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class MerchantQRResponseModel(
    @JsonFieldName("message")
    val message: String?,
    @JsonFieldName("ref_no")
    val refNo: String = ""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeString(refNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MerchantQRResponseModel> {
        override fun createFromParcel(parcel: Parcel): MerchantQRResponseModel {
            // The message may come back null. refNo is cast to non-null String, so a null read
            // throws rather than falling back to the empty default.
            return MerchantQRResponseModel(
                parcel.readString(),
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<MerchantQRResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MerchantQRResponseModel> = Creator()
    }
}
