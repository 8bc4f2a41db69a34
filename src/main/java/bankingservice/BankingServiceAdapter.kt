package bankingservice

import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.databinding.ReferralProgramBaseBinding
import app.ui.BaseSelectableAdapter
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.EBankingServiceModel

/**
 * One row per banking service, in the same row layout as the home screen's referral programs.
 */
class BankingServiceAdapter(onItemClick: (EBankingServiceModel) -> Unit) :
    BaseSelectableAdapter<EBankingServiceModel, EBankingServiceModel>(R.layout.item_referral_service, onItemClick) {

    override fun bindItem(holder: BaseViewHolder<EBankingServiceModel>, item: EBankingServiceModel) {
        // The row binding shows the label in valueView and the subtitle in titleView.
        DataBindingUtil.bind<ReferralProgramBaseBinding>(holder.itemView)?.apply {
            valueView.setText(item.labelRes)
            titleView.setText(item.subtitleRes)
        }
        holder.itemView.findViewById<ImageView>(R.id.imvIcon).setImageResource(item.iconRes)
    }
}
