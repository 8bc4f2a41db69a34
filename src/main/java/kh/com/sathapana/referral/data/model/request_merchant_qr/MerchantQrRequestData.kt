/*
 * Holds the same four customer and branch values as the request model, but without JSON key names
 * and with every field non-null. Creator reads the strings in the order that writeToParcel writes
 * them.
 */
package kh.com.sathapana.referral.data.model.request_merchant_qr

import android.os.Parcel
import android.os.Parcelable

data class MerchantQrRequestData(
    var name: String,
    var phoneNum: String,
    var branchName: String = "Main Branch",
    var branchCode: String = "000"
): Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(phoneNum)
        out.writeString(branchName)
        out.writeString(branchCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MerchantQrRequestData> {
        override fun createFromParcel(parcel: Parcel): MerchantQrRequestData {
            // Each read is cast to non-null String, matching the non-null fields. The branch
            // defaults play no part here, since all four arguments are passed explicitly.
            return MerchantQrRequestData(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<MerchantQrRequestData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MerchantQrRequestData> = Creator()
    }

}
