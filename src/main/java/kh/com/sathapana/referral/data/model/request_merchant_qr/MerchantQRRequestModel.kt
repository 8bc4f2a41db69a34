/*
 * Carries a customer's name and phone plus branch location and code, named for Gson by the
 * annotated JSON keys and passed between Android components as a Parcelable. Creator must read the
 * four strings in the same order that writeToParcel writes them.
 */
package kh.com.sathapana.referral.data.model.request_merchant_qr

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class MerchantQRRequestModel(
    @JsonFieldName("customer_name")
    var customerName: String,
    @JsonFieldName("customer_phone")
    var phoneNumber: String,
    @JsonFieldName("request_branch_location")
    var branchName: String? = "Main Branch",
    @JsonFieldName("request_branch_code")
    var branchCode: String? = "000"
) : Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customerName)
        out.writeString(phoneNumber)
        out.writeString(branchName)
        out.writeString(branchCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MerchantQRRequestModel> {
        override fun createFromParcel(parcel: Parcel): MerchantQRRequestModel {
            // The casts on the first two reads throw if a null was written. The branch fields pass
            // through as read, so a null stays null and does not take the defaults.
            return MerchantQRRequestModel(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MerchantQRRequestModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MerchantQRRequestModel> = Creator()
    }
}
