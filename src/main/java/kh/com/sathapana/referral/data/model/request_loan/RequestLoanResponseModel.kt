/*
 * Holds the reply to a loan request: an optional server message and a reference number. Gson fills
 * the fields through their annotated JSON keys. The class is both Serializable and Parcelable, so
 * it can go into an Intent or Bundle either way. CREATOR reads message and then refNo, in the
 * order writeToParcel writes them.
 */
package kh.com.sathapana.referral.data.model.request_loan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class RequestLoanResponseModel(
    @field:b_2("message")
    val message: String? = null,
    @field:b_2("ref_no")
    val refNo: String = ""
) : Serializable, Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RequestLoanResponseModel> = object : Parcelable.Creator<RequestLoanResponseModel> {
            override fun createFromParcel(parcel: Parcel): RequestLoanResponseModel {
                // refNo is a non-null type, so the second string is asserted with !!. A parcel
                // whose second string is null throws NullPointerException here.
                return RequestLoanResponseModel(parcel.readString(), parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<RequestLoanResponseModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written with no presence flags, because writeString already records null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(message)
            writeString(refNo)
        }
    }

    override fun toString(): String {
        return "RequestLoanResponseModel(message=$message, refNo=$refNo)"
    }


}
