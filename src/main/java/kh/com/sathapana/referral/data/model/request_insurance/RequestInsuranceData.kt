/*
 * Holds one insurance referral request, with customer details, appointment, staff, supervisor,
 * several list selections, branch and signature, and carries it between Android components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in exactly that order. Any field added, removed or reordered on one side must
 * change the other side too. Otherwise every later value is read from the wrong position.
 */
package kh.com.sathapana.referral.data.model.request_insurance

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.Calendar
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel

data class RequestInsuranceData(
    var customerName: String? = "",
    var age: String? = "",
    var occupation: String? = "",
    var phoneNumber: String? = "",

    var appointmentDate: Calendar? = null,
    var staffName: String? = "",
    var staffID: String? = "",
    var department: String? = "",

    var supervisorName: String? = "",
    var supervisorID: String? = "",

    var gender: ListValueItemModel? = null,
    var interestLevel: ListValueItemModel? = null,
    var familyStatus: ListValueItemModel? = null,
    var annualSavings: ListValueItemModel? = null,
    var customerPriority: ListValueItemModel? = null,

    var appointmentTimeWithCustomer: ListValueItemModel? = null,
    var branch: ListValueItemModel? = null,
    var customerSignature: String? = null,
) : Parcelable, Serializable {
    /**
     * Because it is declared in the body and not the constructor, this is left out of the data
     * class equals, hashCode, toString and copy. writeToParcel also never writes it, so after a
     * parcel round trip it is always back to "".
     */
    var requestID: String = ""

    /**
     * Android looks up the static CREATOR field to rebuild the object. Naming the companion
     * CREATOR exposes it under that name.
     */
    companion object CREATOR : Parcelable.Creator<RequestInsuranceData> {
        override fun createFromParcel(parcel: Parcel): RequestInsuranceData {
            // The arguments are positional and must follow both the constructor's parameter order
            // and the write order. Each nullable selection is preceded by an int flag, where 0
            // means null and anything else means the item's fields follow.
            return RequestInsuranceData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Calendar?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ListValueItemModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ListValueItemModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ListValueItemModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ListValueItemModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ListValueItemModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ListValueItemModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ListValueItemModel.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RequestInsuranceData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerName)
        parcel.writeString(age)
        parcel.writeString(occupation)
        parcel.writeString(phoneNumber)
        parcel.writeSerializable(appointmentDate)
        parcel.writeString(staffName)
        parcel.writeString(staffID)
        parcel.writeString(department)
        parcel.writeString(supervisorName)
        parcel.writeString(supervisorID)

        // Example: if gender is null and interestLevel is set, the parcel gets 0, then 1 followed
        // by interestLevel's fields. The reader turns the 0 into null and then reads the item
        // after the 1.
        gender?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        interestLevel?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        familyStatus?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        annualSavings?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        customerPriority?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        appointmentTimeWithCustomer?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        branch?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // The signature is written last, after all seven flagged selections, to match the last
        // readString in createFromParcel.
        parcel.writeString(customerSignature)
    }
}
