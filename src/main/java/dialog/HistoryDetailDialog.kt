package dialog

import app.model.TitledText
import app.ui.BaseListAdapter
import kh.com.sathapana.referral.base.BaseHistoryDetailDialogFragment
import ui.list.ReferralDetailAdapter

/**
 * Detail popup of one referral-history item: its title, status and one row per TitledText.
 */
class HistoryDetailDialog : BaseHistoryDetailDialogFragment<TitledText>() {
    var title: String by ::description
    var requestType: String by ::description
    var details: List<TitledText>
        get() = items
        set(value) {
            items = ArrayList(value)
        }

    override fun createAdapter(): BaseListAdapter<TitledText> = ReferralDetailAdapter(items)
}
