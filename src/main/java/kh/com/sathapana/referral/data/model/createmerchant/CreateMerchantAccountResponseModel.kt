/*
 * Holds the account details of a created merchant, filled from JSON by Gson. It can be used as
 * Serializable or as a hand-written Parcelable. writeToParcel writes the eight fields as strings
 * in declaration order, and Creator.createFromParcel reads them back in that same order into the
 * constructor. The two lists must stay aligned: a field added, removed or reordered in only one of
 * them shifts every later value.
 */
package kh.com.sathapana.referral.data.model.createmerchant

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

data class CreateMerchantAccountResponseModel(
    @b_2("customer_name")
    var customerName: String = "",

    @b_2("mobile_num")
    var mobileNum: String = "",

    @b_2("acc_usd_num")
    var accUsdNum: String = "",

    @b_2("acc_khr_num")
    var accKhrNum: String = "",

    @b_2("gender")
    var gender: String = "",

    @b_2("date_of_birth")
    var dob: String = "",

    @b_2("nid_num")
    var nidNum: String = "",

    @b_2("id_type")
    var idType: String? = null
) : Serializable, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateMerchantAccountResponseModel> = Creator()
    }

    class Creator : Parcelable.Creator<CreateMerchantAccountResponseModel> {
        override fun createFromParcel(parcel: Parcel): CreateMerchantAccountResponseModel {
            // The first seven reads use !! because those properties are non-null. Only idType,
            // written last, may come back null.
            return CreateMerchantAccountResponseModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreateMerchantAccountResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customerName)
        out.writeString(mobileNum)
        out.writeString(accUsdNum)
        out.writeString(accKhrNum)
        out.writeString(gender)
        out.writeString(dob)
        out.writeString(nidNum)
        // idType is the one nullable field. Parcel.writeString accepts null, and readString
        // returns it unchanged.
        out.writeString(idType)
    }
}
