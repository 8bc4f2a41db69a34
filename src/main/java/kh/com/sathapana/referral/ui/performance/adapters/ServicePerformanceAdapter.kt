/*
 * Shows referral service items in a list, one data-binding row per item. createItemViewHolder
 * inflates the layout given to the base class and wraps it in ServiceViewHolder, and bindItem then
 * hands each item to that binding's service variable.
 */
package kh.com.sathapana.referral.ui.performance.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ReferralServiceItemBindingBase
import app.ui.BaseSelectableAdapter
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.ReferralServiceModel

class ServicePerformanceAdapter :
    BaseSelectableAdapter<ReferralServiceModel, ReferralServiceModel>(R.layout.item_referral_services_performance, {}) {

    inner class ServiceViewHolder(val binding: ReferralServiceItemBindingBase) :
        BaseViewHolder<ReferralServiceModel>(binding.root)

    override fun createItemViewHolder(parent: ViewGroup): BaseViewHolder<ReferralServiceModel> {
        /**
         * attachToRoot is false because the list attaches the row itself.
         */
        val binding = DataBindingUtil.inflate<ReferralServiceItemBindingBase>(
                LayoutInflater.from(parent.context),
                layoutRes,
                parent,
                false
            )
        return ServiceViewHolder(binding)
    }

    override fun bindItem(holder: BaseViewHolder<ReferralServiceModel>, item: ReferralServiceModel) {
        // Holders of any other type are left unbound.
        when (holder) {
            is ServiceViewHolder -> holder.binding.service = item
        }
    }
}
