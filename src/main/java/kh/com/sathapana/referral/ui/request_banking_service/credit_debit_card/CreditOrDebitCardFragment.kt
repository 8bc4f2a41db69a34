/*
 * Lists both ECreditDebitCard values as choices. Tapping one opens createCreditDebitCardFragment,
 * with the chosen type passed in a bundle under "cardType" and a slide-in-right cover animation.
 */
package kh.com.sathapana.referral.ui.request_banking_service.credit_debit_card

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import cardtype.CreditOrDebitCardAdapter
import app.databinding.RecyclerViewBinding
import navigation.navigate
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.base.BaseBindingFragment
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.ECreditDebitCard

class CreditOrDebitCardFragment : BaseBindingFragment<RecyclerViewBinding>() {

    /**
     * Created lazily on first use in initData, so the navigation controller is only looked up when
     * a row is tapped.
     */
    private val createCreditOrDebitAdapter by lazy {
        CreditOrDebitCardAdapter {
            when(it) {
                // The "cardType" key must match the argument name that the destination reads.
                // Otherwise the creation screen would not receive the chosen type.
                ECreditDebitCard.CREDIT -> findNavController().navigate(R.id.createCreditDebitCardFragment, bundleOf("cardType" to ECreditDebitCard.CREDIT), animType = NavigatingAnimationType.SLIDE_IN_RIGHT_COVER)
                ECreditDebitCard.DEBIT -> findNavController().navigate(R.id.createCreditDebitCardFragment, bundleOf("cardType" to ECreditDebitCard.DEBIT), animType = NavigatingAnimationType.SLIDE_IN_RIGHT_COVER)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_credit_debit_card
    }

    override fun initData() {
        // The rows appear in the enum's declaration order.
        getBinding().recyclerView.adapter = createCreditOrDebitAdapter.apply { setItems(ECreditDebitCard.values().toList()) }
    }
}
