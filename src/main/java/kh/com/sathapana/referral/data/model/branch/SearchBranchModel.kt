/*
 * Carries one optional search text under JSON key search, and is Parcelable.
 */
package kh.com.sathapana.referral.data.model.branch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

@Parcelize
data class SearchBranchModel (
    @b_2("search")val search: String? = null
): Parcelable
