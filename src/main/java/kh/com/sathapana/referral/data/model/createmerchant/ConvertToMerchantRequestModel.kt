/*
 * Carries a single referral number as a request body, mapped to the referral_no key. It implements
 * Parcelable by hand so it can be passed between Android components.
 */
package kh.com.sathapana.referral.data.model.createmerchant

import android.os.Parcel
import android.os.Parcelable

import kh.com.sathapana.referral.data.remote.BaseRequestModel

import com.google.gson.annotations.SerializedName as b_2

data class ConvertToMerchantRequestModel(
    @b_2("referral_no")
    var referralNo: String = ""
) : BaseRequestModel(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConvertToMerchantRequestModel> = Creator()
    }

    class Creator : Parcelable.Creator<ConvertToMerchantRequestModel> {
        override fun createFromParcel(parcel: Parcel): ConvertToMerchantRequestModel {
            // Reads back the one string that writeToParcel wrote. The !! cannot fail for values
            // written by this class, since referralNo is non-null.
            return ConvertToMerchantRequestModel(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ConvertToMerchantRequestModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(referralNo)
    }
}
