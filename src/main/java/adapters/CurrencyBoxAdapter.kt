package adapters

import adapter.SelectAdapter
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel

/**
 * The currency choices as a grid of boxes, the chosen one checked.
 */
class CurrencyBoxAdapter(language: String?, onSelect: (ListValueItemModel) -> Unit) :
    SelectAdapter(language, R.layout.item_grid_selection_box, onSelect) {

    /** Checks the given currency, e.g. a choice kept from before the options were reloaded. */
    fun updateSelectedItem(item: ListValueItemModel?) {
        setSelectedItem(item)
        notifyDataSetChanged()
    }
}
