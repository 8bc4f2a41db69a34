/*
 * Holds one branch parsed by Gson from snake_case JSON keys; it is Parcelable, and every field is
 * nullable with a null default.
 */
package kh.com.sathapana.referral.data.model.branch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

@Parcelize
data class BranchModel(
    @b_2("branch_code")val branchCode: String? = null,
    @b_2("branch_name")val branchName: String? = null,
    @b_2("lat")val lat: Double? = null,
    @b_2("lng")val lng: Double? = null,
    @b_2("branch_address")val branchAddress: String? = null
): Parcelable
