/*
 * Holds the reply to an insurance request: a message and a reference number. Gson maps both from
 * JSON, and Parcelable code copies them through an Android Parcel.
 */
package kh.com.sathapana.referral.data.model.request_insurance

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

data class RequestInsuranceResponseModel(

    @b_2("message")
    val message: String? = null,

    @b_2("ref_no")
    val refNo: String = ""
) : Serializable, Parcelable {

    /**
     * Creator
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestInsuranceResponseModel> = Creator()
    }

    class Creator : Parcelable.Creator<RequestInsuranceResponseModel> {
        /**
         * Reads in the same order writeToParcel writes: message first, then refNo. The !! on refNo
         * throws if the parcel holds null there.
         */
        override fun createFromParcel(parcel: Parcel): RequestInsuranceResponseModel = RequestInsuranceResponseModel (
            message = parcel.readString(),
            refNo = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<RequestInsuranceResponseModel?> = arrayOfNulls(size)
    }

    /* Parcelable Methods */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.message)
        out.writeString(this.refNo)
    }
}
