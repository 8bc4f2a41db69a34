/*
 * Lists every EReferralHistoryType value and, when one is tapped, navigates to the history
 * referral screen with that type in the arguments bundle. The adapter is created lazily, so it is
 * first built when initData attaches it to the list. The toolbar's back action defers to the
 * activity's back handling.
 */
package kh.com.sathapana.referral.ui.history_referral

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.adapter.ReferralTypeAdapter
import app.databinding.ToolbarListBaseBinding
import app.detail.BaseHiltBindingFragment
import navigation.navigate
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.history_referral.EReferralHistoryType

class ReferralHistoryFragment : BaseHiltBindingFragment<ToolbarListBaseBinding>() {

    /**
     * Tapping a type passes it under the "historyType" key, which ReferralZensaTorViewModel
     * reads back, so both names must stay the same.
     */
    private val referralHistoryAdapter: ReferralTypeAdapter by lazy {
        ReferralTypeAdapter {
            findNavController().navigate(
                R.id.historyReferralFragment,
                bundleOf("historyType" to it),
                NavigatingAnimationType.SLIDE_IN_RIGHT_COVER,
            )
        }.apply {
            // Items come from the enum's declaration order, so reordering the enum constants
            // reorders the rows.
            setItems(EReferralHistoryType.values().toList())
        }
    }

    override fun layoutId2() = R.layout.fragment_referral_history

    override fun initData() {
        binding.historyList.adapter = referralHistoryAdapter
    }

    override fun initToolbar() {
        binding.toolbar.setOnBackListener {
            requireActivity().onBackPressed()
        }
    }
}
