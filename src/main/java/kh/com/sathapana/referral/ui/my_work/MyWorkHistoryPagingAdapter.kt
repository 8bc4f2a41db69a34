/*
 * Binds paged referral history items into list rows and reports which row the user taps.
 * DIFF_CALLBACK treats two items with the same requestId as the same row and redraws the row when
 * the items are not equal. bindItem fills each view with a fallback when its field is null, and
 * formats the status, phone and date. The click handler reads the item back from the row view's
 * tag.
 */
package kh.com.sathapana.referral.ui.my_work

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.BasePagingAdapter
import ui.callbacks.SafeOnClickListener
import java.text.SimpleDateFormat
import java.util.Locale
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.EHistoryStatus
import kh.com.sathapana.referral.ui.custom.CustomTextView
import kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal
import kh.com.sathapana.referral.utils.extensions.CryptoUtils
import app.mywork.nav.MyWorkHistoryResponse

class MyWorkHistoryPagingAdapter(
    val onItemClick: (MyWorkHistoryResponse) -> Unit,
) : BasePagingAdapter<MyWorkHistoryResponse>(onItemClick, DIFF_CALLBACK) {

    companion object {
        /**
         * The first lambda decides row identity by requestId; the second decides content equality
         * with the data class's ==.
         */
        val DIFF_CALLBACK = BasePagingAdapter.ItemDiffCallback<MyWorkHistoryResponse>(
            { oldItem, newItem ->
                oldItem.requestId == newItem.requestId
            },
            { oldItem, newItem ->
                oldItem == newItem
            }
        )
    }

    override fun bindItem(holder: BasePagingAdapter.PagingViewHolder, item: Any) {
        item as MyWorkHistoryResponse
        val itemView = holder.itemView
        val context = itemView.context
        val status: TextView = itemView.findViewById<CustomTextView>(R.id.status)
        // The status is matched case-insensitively against each EHistoryStatus text, and an
        // unmatched or null status falls back to NA; the next line repeats the same lookup to get
        // the colour.
        status.text = "● ${context.getString((EHistoryStatus.values().find { item.requestStatus.equals(it.text, ignoreCase = true) } ?: EHistoryStatus.NA).labelRes)}"
        status.setTextColor(ContextCompat.getColor(context, (EHistoryStatus.values().find { item.requestStatus.equals(it.text, ignoreCase = true) } ?: EHistoryStatus.NA).colorRes))
        // A null type is shown as "Create Retail Account".
        itemView.findViewById<CustomTextView>(R.id.type).text = item.requestType ?: "Create Retail Account"
        itemView.findViewById<CustomTitleWithContentHorizontal>(R.id.name).setContentText(item.customerName ?: "")
        // The phone goes through CryptoUtils.formatAccountNumber only when it is non-null.
        itemView.findViewById<CustomTitleWithContentHorizontal>(R.id.phone).setContentText(if (item.customerPhone != null) CryptoUtils.formatAccountNumber(item.customerPhone) else "")
        itemView.findViewById<CustomTitleWithContentHorizontal>(R.id.referralNo).setContentText(if (item.refNo.isNullOrEmpty()) "--" else item.refNo)
        // Clears the date first so a recycled row does not keep the previous item's date when
        // createdDate is null.
        itemView.findViewById<CustomTitleWithContentHorizontal>(R.id.requestDate).setContentText("")
        item.createdDate?.let {
            itemView.findViewById<CustomTitleWithContentHorizontal>(R.id.requestDate).setContentText(
                try {
                    // Same yyyy-MM-dd to dd MMM yyyy conversion as the detail sheet; on a parse
                    // failure the raw string is shown.
                    SimpleDateFormat("dd MMM yyyy", Locale.US).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it))
                } catch (e: Exception) {
                    it
                }
            )
        }
    }

    override fun attachClickListener(view: View) {
        view.findViewById<ConstraintLayout>(R.id.historyBox).setOnClickListener(object : SafeOnClickListener() {
            override fun onSafeClick() {
                // The cast throws unless the row's tag holds its MyWorkHistoryResponse at click
                // time.
                onItemClick(view.tag as MyWorkHistoryResponse)
            }
        })
    }
}
