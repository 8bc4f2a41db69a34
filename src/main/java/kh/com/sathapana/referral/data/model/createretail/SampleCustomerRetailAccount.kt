/*
 * Holds a retail customer's account details as eleven nullable strings and passes them between
 * Android components either as a Parcel or through Java serialization. writeToParcel writes the
 * fields in a fixed sequence, and Creator reads them back by position into the constructor, so the
 * two sequences must stay aligned.
 */
package kh.com.sathapana.referral.data.model.createretail

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SampleCustomerRetailAccount(
    var customerName: String? = "",
    var gender: String? = "",
    var dateBirth: String? = "",
    var phoneNumber: String? = "",
    var identifierName: String? = "",
    var identifierValue: String? = "",
    var accountClass: String? = "",
    var currency: String? = "",
    var customerPhoto: String? = "",
    var customerSignature: String? = "",
    var nidPhoto: String? = null
): Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write sequence must match the constructor parameter order used in createFromParcel:
     * swapping gender and dateBirth here would swap their values after reading. Null fields, such
     * as the default nidPhoto, are written and read back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customerName)
        out.writeString(gender)
        out.writeString(dateBirth)
        out.writeString(phoneNumber)
        out.writeString(identifierName)
        out.writeString(identifierValue)
        out.writeString(accountClass)
        out.writeString(currency)
        out.writeString(customerPhoto)
        out.writeString(customerSignature)
        out.writeString(nidPhoto)
    }


    class Creator : Parcelable.Creator<SampleCustomerRetailAccount> {
        override fun createFromParcel(parcel: Parcel) = SampleCustomerRetailAccount(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )
        override fun newArray(size: Int) = arrayOfNulls<SampleCustomerRetailAccount>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()}


}
