/*
 * Builds the history pages, one fragment per tab, and lists tabs from the history type. Each page
 * gets a new ReferralZensaTorPagerItemFragment whose arguments carry its tab, the start date, the
 * selected request's id and its position. Each page title comes from the tab's title resource.
 */
package historypager

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kh.com.sathapana.referral.data.model.history_referral.EHistoryType
import kh.com.sathapana.referral.data.model.history_referral.EReferralHistoryType
import kh.com.sathapana.referral.ui.history_referral.listing.ReferralZensaTorPagerItemFragment

/**
 * Pages of the history listing: one retail page, or one page per banking-service status tab, each
 * starting from startDate and the selected request filter.
 */
class HistoryPagerAdapter(
    private val context: Context,
    historyType: EReferralHistoryType,
    private val startDate: String,
    private val selectedRequest: ListValueItemModel?,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {
    /**
     * CREATE_RETAIL history gives a single tab. Any other type gives every other EHistoryType, in
     * enum order.
     */
    private val tabs = if (historyType == EReferralHistoryType.CREATE_RETAIL) listOf(EHistoryType.CREATE_RETAIL)
    else EHistoryType.values().filterNot { it == EHistoryType.CREATE_RETAIL }

    override fun getCount() = tabs.size

    /**
     * FragmentPagerAdapter calls this only for positions that have no fragment yet, so these
     * arguments are fixed when the page is first made.
     */
    override fun getItem(position: Int): Fragment = ReferralZensaTorPagerItemFragment().apply {
        // "requestFilter" is null when no request is selected.
        arguments = bundleOf(
            "tabType" to tabs[position],
            "dateFilter" to startDate,
            "requestFilter" to selectedRequest?.id,
            "page" to position
        )
    }

    override fun getPageTitle(position: Int): CharSequence = context.getString(tabs[position].title)
}
