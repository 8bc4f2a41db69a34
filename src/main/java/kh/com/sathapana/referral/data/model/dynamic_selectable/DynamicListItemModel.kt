/*
 * Holds one Gson-mapped group of selectable values: a key and its list of ListValueItemModel
 * entries.
 */
package kh.com.sathapana.referral.data.model.dynamic_selectable

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

data class DynamicListItemModel(
    @b_2("key")
    var key: String = "",
    @b_2("value")
    var value: List<ListValueItemModel> = arrayListOf()
): Serializable
