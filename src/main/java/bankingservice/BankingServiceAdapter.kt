package bankingservice

import android.widget.ImageView
import android.widget.TextView
import app.ui.BaseSelectableAdapter
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.EBankingServiceModel

/**
 * One row per banking service, in the same row layout as the home screen's referral programs.
 */
class BankingServiceAdapter(onItemClick: (EBankingServiceModel) -> Unit) :
    BaseSelectableAdapter<EBankingServiceModel, EBankingServiceModel>(R.layout.item_referral_service, onItemClick) {

    override fun bindItem(holder: BaseViewHolder<EBankingServiceModel>, item: EBankingServiceModel) {
        holder.itemView.findViewById<TextView>(R.id.title).setText(item.labelRes)
        holder.itemView.findViewById<TextView>(R.id.tvDesc).setText(item.subtitleRes)
        holder.itemView.findViewById<ImageView>(R.id.imvIcon).setImageResource(item.iconRes)
    }
}
