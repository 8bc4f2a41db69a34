/*
 * Binds paged referral history entries to rows, showing a status label and colour, request type,
 * name, formatted phone, reference number and request date. Each row's click handler reads the
 * bound item back from the row's tag and passes it to the callback supplied by the constructor.
 */
package kh.com.sathapana.referral.ui.history_referral.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ui.callbacks.SafeOnClickListener
import app.ui.BasePagingAdapter
import java.text.SimpleDateFormat
import java.util.Locale
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.EHistoryStatus
import kh.com.sathapana.referral.data.model.history_referral.ReferralHistoryListResponseModel
import kh.com.sathapana.referral.ui.custom.CustomTextView
import kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal
import kh.com.sathapana.referral.utils.extensions.CryptoUtils
import android.view.View

class HistoryReferralPagingAdapter(
    private val onItemClick: (ReferralHistoryListResponseModel) -> Unit,
) : BasePagingAdapter<ReferralHistoryListResponseModel>(onItemClick, DIFF_CALLBACK) {
    companion object {
        /**
         * Treats two items as the same entry when their `id` matches,
         * and as unchanged when they are equal.
         */
        val DIFF_CALLBACK = ItemDiffCallback<ReferralHistoryListResponseModel>(
            { oldItem, newItem -> oldItem.id == newItem.id },
            { oldItem, newItem -> oldItem == newItem },
        )
    }

    override fun bindItem(
        holder: PagingViewHolder,
        item: Any?,
    ) {
        val item = item as ReferralHistoryListResponseModel
        // Matches the status text to an EHistoryStatus text ignoring case; an unknown or null
        // status leaves eStatus null.
        val eStatus = EHistoryStatus.values().find { item.status.equals(it.text, true) }
        val status = holder.itemView.findViewById<CustomTextView>(R.id.status)
        // A null eStatus falls back to NA for both the label and the colour, so every row shows
        // some status.
        status.text =
            "● ${holder.itemView.context.getString((eStatus ?: EHistoryStatus.NA).labelRes)}"
        status.setTextColor(
            holder.itemView.context.let { c ->
                ContextCompat.getColor(c, (eStatus ?: EHistoryStatus.NA).colorRes)
            },
        )
        holder.itemView.findViewById<CustomTextView>(R.id.type).apply {
            // A null request type shows the fixed "Create Retail Account" text.
            text = item.requestType ?: "Create Retail Account"
        }
        holder.itemView.findViewById<CustomTitleWithContentHorizontal>(R.id.name).setContentText(
            item.name,
        )
        holder.itemView.findViewById<CustomTitleWithContentHorizontal>(R.id.phone).setContentText(
            CryptoUtils.formatAccountNumber(item.phone),
        )
        // The entry's own refNo wins over the first customer account's refNo. If both are empty,
        // or neither is non-empty, the row shows "--". For example, a null item refNo with a first
        // account refNo of "A1" shows "A1".
        val refNo =
            if (item.refNo?.isEmpty() == true && item.customerAccounts?.firstOrNull()?.refNo?.isEmpty() == true) {
                "--"
            } else if (item.refNo?.isNotEmpty() == true) {
                item.refNo
            } else if (item.customerAccounts?.firstOrNull()?.refNo?.isNotEmpty() == true) {
                // The guard above already proved the first account exists with a non-empty refNo,
                // so the !! cannot fail here.
                item.customerAccounts!!.first().refNo ?: "--"
            } else {
                "--"
            }
        holder.itemView.findViewById<CustomTitleWithContentHorizontal>(R.id.referralNo)
            .setContentText(refNo)
        holder.itemView.findViewById<CustomTitleWithContentHorizontal>(R.id.requestDate)
            .apply {
                setContentText(
                    try {
                        val isKm: Boolean? = false
                        // With isKm fixed to false, the month name is always formatted with
                        // Locale.US.
                        val locale =
                            if (isKm == true) Locale.getDefault() else Locale.US
                        // Reads the date as "yyyy-MM-dd" and rewrites it as day, short month name
                        // and year.
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        inputFormat.parse(item.requestDate).let { date ->
                            SimpleDateFormat("dd MMM yyyy", locale).format(date)
                        }
                    } catch (e: Exception) {
                        // Any parse failure leaves the raw requestDate text in the row.
                        item.requestDate
                    },
                )
            }
    }

    override fun attachClickListener(w: View) {
        w.findViewById<ConstraintLayout>(R.id.historyBox)
            .setOnClickListener(object : SafeOnClickListener() {
                override fun onSafeClick() {
                    // Expects the row's tag to hold the bound ReferralHistoryListResponseModel;
                    // the cast throws if the tag is missing or of another type.
                    onItemClick(w.tag as ReferralHistoryListResponseModel)
                }
            })
    }
}
