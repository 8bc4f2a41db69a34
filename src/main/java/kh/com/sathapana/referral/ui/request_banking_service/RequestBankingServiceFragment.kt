/*
 * Shows one row for every EBankingServiceModel value. Tapping a row opens that service's own
 * navigation graph with a slide-in-right cover animation. The adapter holds the click callback, so
 * the screen only fills the list once in initData and then reacts to taps.
 */
package kh.com.sathapana.referral.ui.request_banking_service

import androidx.navigation.fragment.findNavController
import bankingservice.BankingServiceAdapter
import app.databinding.RecyclerViewBinding
import navigation.navigate
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.base.BaseBindingFragment
import kh.com.sathapana.referral.data.EBankingServiceModel
import kh.com.sathapana.referral.data.NavigatingAnimationType

class RequestBankingServiceFragment : BaseBindingFragment<RecyclerViewBinding>() {

    /**
     * Built lazily on first access, so findNavController is only called inside the click callback,
     * after the fragment is attached. The same adapter instance is reused on later accesses.
     */
    private val bankingServiceAdapter by lazy {
        BankingServiceAdapter { service ->
            when(service) {
                EBankingServiceModel.REQUEST_CREDIT_OR_DEBIT_CARD -> findNavController().navigate(R.id.request_credit_debit_card_graph, animType = NavigatingAnimationType.SLIDE_IN_RIGHT_COVER)
                EBankingServiceModel.REQUEST_CUSTOMER_LOAN -> findNavController().navigate(R.id.request_loan_graph, animType = NavigatingAnimationType.SLIDE_IN_RIGHT_COVER)
                EBankingServiceModel.REQUEST_POS -> findNavController().navigate(R.id.request_pos_graph, animType = NavigatingAnimationType.SLIDE_IN_RIGHT_COVER)
                EBankingServiceModel.REQUEST_MERCHANT_QR -> findNavController().navigate(R.id.request_merchant_qr_graph, animType = NavigatingAnimationType.SLIDE_IN_RIGHT_COVER)
                EBankingServiceModel.REQUEST_INSURANCE -> findNavController().navigate(R.id.request_insurance_graph, animType = NavigatingAnimationType.SLIDE_IN_RIGHT_COVER)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_request_banking_service

    override fun initData() {
        // The rows follow the enum's declaration order. A new enum constant shows up as a row
        // automatically, but it needs its own branch above before tapping it does anything.
        getBinding().recyclerView.adapter = bankingServiceAdapter.apply { setItems(EBankingServiceModel.values().toList()) }
    }
}
