/*
 * Holds one retail customer's form entries as mutable fields, and can be passed between Android
 * components as a Parcelable or through Java serialization.
 */
package kh.com.sathapana.referral.data.model.createretail

import android.os.Parcelable
import java.io.Serializable
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kotlinx.parcelize.Parcelize

/**
 * Text fields default to empty strings, while the three list selections and nidPhoto default to
 * null, so readers must handle both empty and null.
 */
@Parcelize
data class CreateRetailData(
    var customerName: String? = "",
    var gender: ListValueItemModel? = null,
    var dateBirth: String? = "",
    var phoneNumber: String? = "",

    var identifierName: ListValueItemModel? = null,
    var identifierValue: String? = "",
    var accountClass: String? = "",
    var currency: ListValueItemModel? = null,

    var customerPhoto: String? = "",
    var customerSignature: String? = "",
    var nidPhoto: String? = null
) : Parcelable, Serializable
