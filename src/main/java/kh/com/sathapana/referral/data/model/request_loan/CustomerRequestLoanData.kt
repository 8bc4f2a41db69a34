/*
 * Holds the values a customer enters for a loan request and moves them between Android components
 * through a Parcel. writeToParcel writes the plain strings directly and the Parcelable fields
 * inline. CREATOR.createFromParcel reads the values back in the same order to rebuild the object
 * through the constructor. Because a Parcel has no field names, any field that is added, removed
 * or reordered must change in both methods at once.
 */
package kh.com.sathapana.referral.data.model.request_loan

import android.os.Parcel
import android.os.Parcelable
import kh.com.sathapana.referral.data.model.branch.BranchModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kotlinx.parcelize.parcelableCreator

data class CustomerRequestLoanData(
    var branchName: String? = null,
    var branch: BranchModel? = null,
    var currencyType: ListValueItemModel? = null,
    var customerName: String? = null,
    var loanAmount: String? = null,
    var loanType: ListValueItemModel? = null,
    var monthlyIncome: String? = null,
    var phoneNumber: String? = null,
    var tenure: ListValueItemModel? = null
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable Parcelable field is preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is branchName, branch, currencyType, customerName, loanAmount, loanType,
        // monthlyIncome, phoneNumber, tenure. This matches the order of the constructor arguments
        // in createFromParcel.
        parcel.run {
            writeString(branchName)
            if (branch != null) {
                writeInt(1)
                // The branch's own writeToParcel is called instead of writeParcelable, so no class
                // name goes into the parcel. The reader must already know the type, and gets it
                // from parcelableCreator<BranchModel>().
                branch!!.writeToParcel(parcel, flags)
            } else {
                writeInt(0)
            }

            if (currencyType != null) {
                writeInt(1)
                currencyType!!.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }

            writeString(customerName)
            writeString(loanAmount)

            if (loanType != null) {
                writeInt(1)
                loanType!!.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }

            writeString(monthlyIncome)
            writeString(phoneNumber)

            if (tenure != null) {
                writeInt(1)
                tenure!!.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
        }
    }

    override fun toString(): String {
        return "CustomerRequestLoanData(branchName=$branchName, branch=$branch, " +
                "currencyType=$currencyType, customerName=$customerName, " +
                "loanAmount=$loanAmount, loanType=$loanType, " +
                "monthlyIncome=$monthlyIncome, phoneNumber=$phoneNumber, tenure=$tenure)"
    }

    /**
     * Naming the companion CREATOR makes Java see a static field called CREATOR, which is the
     * field Parcelable lookups read.
     */
    companion object CREATOR : Parcelable.Creator<CustomerRequestLoanData> {
        override fun createFromParcel(parcel: Parcel): CustomerRequestLoanData {
            // Each Parcelable argument first reads its flag. For example, if branch was null, a 0
            // is read and no creator runs, so the next readInt is the currencyType flag.
            return CustomerRequestLoanData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<BranchModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ListValueItemModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ListValueItemModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ListValueItemModel.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * The array starts filled with nulls, which is the element type newArray must return.
         */
        override fun newArray(size: Int): Array<CustomerRequestLoanData?> {
            return arrayOfNulls(size)
        }
    }


}
