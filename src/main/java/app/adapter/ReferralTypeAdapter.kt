/*
 * Keeps its own copy of the kinds, and setItems replaces that copy and redraws every row. Each row
 * is inflated from item_referral_service. Binding sets the icon and title from the kind's resource
 * ids and attaches a fresh click listener. Since the listener is replaced on every bind, a
 * recycled row reports the kind it currently shows.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.model.history_referral.EReferralHistoryType
import ui.callbacks.SafeOnClickListener

/**
 * One row (icon and title) per referral-history kind; a tap hands the kind to onItemClick.
 */
class ReferralTypeAdapter(private val onItemClick: (EReferralHistoryType) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<EReferralHistoryType>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<EReferralHistoryType>) {
        // The list is cleared and refilled rather than shared, so later changes to the caller's
        // list do not reach the adapter.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_referral_service, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = items[position]
        holder.itemView.findViewById<ImageView>(R.id.imvIcon).setImageResource(type.icon)
        holder.itemView.findViewById<TextView>(R.id.title).setText(type.title)
        holder.itemView.setOnClickListener(object : SafeOnClickListener() {
            override fun onSafeClick() = onItemClick(type)
        })
    }
}
