/*
 * Each option is shown in a CheckedTextView, either the row itself or its option_text child. It is
 * checked when its id equals the selected item's id. A click redraws every row, so the check
 * leaves the previous row before onSelect is called.
 */
package adapter

import android.view.View
import android.widget.CheckedTextView
import app.ui.BaseSelectableAdapter
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel

/**
 * Single-choice list of dynamic-select options: the chosen row is checked, and a tap checks the
 * tapped row and reports its option.
 */
open class SelectAdapter(
    language: String?,
    layoutRes: Int = R.layout.item_check_input_type,
    private val onSelect: (ListValueItemModel) -> Unit,
) : BaseSelectableAdapter<ListValueItemModel, ListValueItemModel>(layoutRes, onSelect) {

    override fun bindItem(holder: BaseViewHolder<ListValueItemModel>, item: ListValueItemModel) {
        val option = holder.itemView as? CheckedTextView ?: holder.itemView.findViewById(R.id.option_text)
        option.text = item.displayName
        option.isChecked = item.id == selectedItem?.id
    }

    override fun attachClickListener(view: View) {
        view.setOnClickListener {
            // The row's tag must hold its ListValueItemModel, or this cast fails.
            val item = view.tag as ListValueItemModel
            setSelectedItem(item)
            notifyDataSetChanged()
            onSelect(item)
        }
    }
}
