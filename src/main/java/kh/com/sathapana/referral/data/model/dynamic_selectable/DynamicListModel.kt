/*
 * Wraps the Gson-mapped list of keyed groups and lets callers fetch one group's values by key.
 */
package kh.com.sathapana.referral.data.model.dynamic_selectable

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

data class DynamicListModel(
    @b_2("list")
    val list: List<DynamicListItemModel> = arrayListOf()
): Serializable {

    /**
     * Uses an exact key match and returns only the first matching group, so later duplicates are
     * ignored. If no group matches, it returns an empty list.
     */
    fun filterBy(key: String): List<ListValueItemModel> {
        val findItem = list.filter { it.key == key }
        if (findItem.isNotEmpty()) {
            return findItem[0].value
        }
        return emptyList()
    }

}
