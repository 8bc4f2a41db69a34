/*
 * Fills one row per card type: BaseSelectableAdapter inflates item_create_debit_card_layout and
 * passes taps to onItemClick, and bindItem sets the picture and the title.
 */
package cardtype

import android.widget.ImageView
import app.ui.BaseSelectableAdapter
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.model.ECreditDebitCard
import kh.com.sathapana.referral.ui.custom.CustomTextView

/**
 * One banner card per card type: the card's picture and its title.
 */
class CreditOrDebitCardAdapter(onItemClick: (ECreditDebitCard) -> Unit) :
    BaseSelectableAdapter<ECreditDebitCard, ECreditDebitCard>(R.layout.item_create_debit_card_layout, onItemClick) {

    /**
     * Looks up both views again on each bind; item.banner and item.title are passed as resource
     * ids.
     */
    override fun bindItem(holder: BaseViewHolder<ECreditDebitCard>, item: ECreditDebitCard) {
        holder.itemView.findViewById<ImageView>(R.id.banner).setImageResource(item.banner)
        holder.itemView.findViewById<CustomTextView>(R.id.customTextView).setText(item.title)
    }
}
