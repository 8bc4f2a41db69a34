/*
 * Shows a read-only summary from the activity-scoped MyWorkViewModel: name, phone, branch and
 * referral number, plus loan type and tenure rows that appear only when filled, with a button that
 * returns home.
 */
package kh.com.sathapana.referral.ui.my_work

import android.view.View
import androidx.fragment.app.activityViewModels
import app.databinding.DetailsSummaryBinding
import navigation.navigateHome
import app.mywork.nav.MyWorkSuccessBaseFragment
import kh.com.sathapana.referral.R
import ui.callbacks.SafeOnClickListener

class MyWorkSuccessFragment : MyWorkSuccessBaseFragment<DetailsSummaryBinding>() {
    /**
     * Scoped to the activity, so it is the same instance that earlier screens filled with
     * historyDetail.
     */
    private val viewModelLazy: MyWorkViewModel by activityViewModels()

    override fun initData() {
        binding.actionButton.setOnClickListener(object : SafeOnClickListener() {
            override fun onSafeClick() {
                this@MyWorkSuccessFragment.navigateHome()
            }
        })
        binding.thirdRow.setContentText(viewModel.displayName)
        // A null historyDetail leaves these rows blank rather than failing.
        binding.fourthRow.setContentText(viewModel.historyDetail?.customerPhone ?: "")
        binding.firstRow.setContentText(viewModel.historyDetail?.requestBranchLocation ?: "")
        // Optional rows are only switched to visible here, never hidden, so their default
        // visibility comes from the layout.
        viewModel.historyDetail?.loanType?.let { loanType ->
            if (loanType.isNotEmpty()) {
                binding.secondRow.setContentText(loanType)
                binding.secondRow.visibility = View.VISIBLE
            }
        }
        viewModel.historyDetail?.tenureYear?.let { tenureYear ->
            if (tenureYear.isNotEmpty()) {
                binding.fifthRow.setContentText(tenureYear)
                binding.fifthRow.visibility = View.VISIBLE
            }
        }
        binding.footerText.text = getString(
            R.string.referral_no,
            viewModel.historyDetail?.refNo
        )
    }

    override val layoutId2: Int
        get() = R.layout.layout_my_work_success

    val viewModel: MyWorkViewModel
        get() = viewModelLazy
}
