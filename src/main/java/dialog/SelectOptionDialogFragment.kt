package dialog

import kh.com.sathapana.referral.base.BaseSelectOptionDialogFragment
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import ui.list.SelectOptionAdapter

/**
 * Radio-list picker of ListValueItemModel options (title, startIconRes, items, selectedItem and
 * onItemSelected come from the base). mode is accepted for the callers that pass one; every mode
 * shows the same list.
 */
class SelectOptionDialogFragment @JvmOverloads constructor(
    private val language: String = "en",
    mode: Int? = null
) : BaseSelectOptionDialogFragment<ListValueItemModel>() {

    var iconRes by this::startIconRes

    fun setItems(list: List<ListValueItemModel>) {
        items = ArrayList(list)
    }

    override fun createAdapter() = SelectOptionAdapter(language, items)
}
