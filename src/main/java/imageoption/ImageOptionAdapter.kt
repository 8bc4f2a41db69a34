/*
 * Shows each image option as one TextView row: the label text with the icon drawn at its left.
 */
package imageoption

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseListAdapter
import app.ui.BaseListViewHolder
import kh.com.sathapana.referral.ui.profile.helper.EImageOption

/** One row per option: its icon, then its label. */
class ImageOptionAdapter(items: ArrayList<EImageOption>) : BaseListAdapter<EImageOption>(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Converts dp to pixels, with the decimal part dropped: 12 dp gives 18 px at density 1.5
        // and 33 px at density 2.75.
        val padding = (ROW_PADDING_DP * parent.resources.displayMetrics.density).toInt()
        return OptionHolder(TextView(parent.context).apply {
            setPadding(padding, padding, padding, padding)
            // The same gap is put between the icon and the label.
            compoundDrawablePadding = padding
        })
    }

    class OptionHolder(private val label: TextView) : BaseListViewHolder<EImageOption>(label) {
        override fun bind(baseListAdapter: BaseListAdapter<EImageOption>) {
            // Reads the item at bind time by the holder's adapter position.
            val option = baseListAdapter.getItem(bindingAdapterPosition)
            label.setText(option.labelRes)
            // Sets the resource ids in left, top, right, bottom order; a 0 means no drawable on
            // that side.
            label.setCompoundDrawablesWithIntrinsicBounds(option.iconRes, 0, 0, 0)
        }
    }

    private companion object {
        const val ROW_PADDING_DP = 12
    }
}
