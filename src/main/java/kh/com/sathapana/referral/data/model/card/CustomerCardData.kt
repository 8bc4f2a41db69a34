/*
 * Collects a customer's card request so it can pass between screens as a Parcelable. The two
 * companion factories set the shared name, phone, branch and photo, then differ: credit sets
 * limitUsd and leaves currency null, debit sets currency and leaves limitUsd null; neither sets
 * monthlyIncome.
 */
package kh.com.sathapana.referral.data.model.card

import android.os.Parcelable
import kh.com.sathapana.referral.data.model.branch.BranchModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerCardData (
    var customerName: String = "",
    var phoneNum: String = "",
    var limitUsd: String? = null,
    var monthlyIncome: String? = null,
    var branch: BranchModel = BranchModel(),
    var currency: ListValueItemModel? = null,
    var customerPhoto: String? = null
    ) : Parcelable {

    companion object {
        fun requestCreditCard(
            customerName: String,
            phoneNum: String,
            limitUsd: String,
            branch: BranchModel = BranchModel(),
            customerPhoto: String?
        ): CustomerCardData {
            return CustomerCardData(
                customerName,
                phoneNum,
                limitUsd = limitUsd,
                branch = branch,
                customerPhoto = customerPhoto
            )
        }

        fun requestDebitCard(
            currency: ListValueItemModel?,
            customerName: String,
            phoneNum: String,
            branch: BranchModel = BranchModel(),
            customerPhoto: String?
        ): CustomerCardData {
            return CustomerCardData(
                customerName,
                phoneNum,
                currency = currency,
                branch = branch,
                customerPhoto = customerPhoto
            )
        }
    }
}
