/*
 * Holds a POS referral request. Its fields map to snake_case JSON keys through the aliased
 * SerializedName, and it can be passed between Android components as a Parcelable.
 */
package kh.com.sathapana.referral.data.model.pos

import android.os.Parcelable
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * Gson skips transient fields by default, so posTypeModel never appears in the request JSON.
 */
@Parcelize
data class POSRequestModel(
    @b_2("request_branch_code")
    var branchCode : String ?= "0000",
    @b_2("request_branch_location")
    var branchName : String ?= "Main Branch",
    @b_2("customer_name")
    var merchantName : String ="",
    @b_2("customer_phone")
    var phoneNumber : String = "",
    @b_2("pos_type")
    var posType : String ? = "",

    @Transient
    var posTypeModel : ListValueItemModel ? = null
): Parcelable
