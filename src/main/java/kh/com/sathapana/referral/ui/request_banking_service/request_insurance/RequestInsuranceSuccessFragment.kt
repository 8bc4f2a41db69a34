/*
 * Shows the outcome of a submitted insurance referral. It displays the customer name and phone
 * from args.data, falling back to empty text when either is null, and the reference number from
 * args.successData formatted through the referral_no string. Its single action button navigates
 * up.
 */
package kh.com.sathapana.referral.ui.request_banking_service.request_insurance

import androidx.navigation.fragment.navArgs
import app.databinding.ButtonTwoTitlesBinding
import dagger.hilt.android.AndroidEntryPoint
import kh.com.sathapana.referral.R
import navigation.navigateUp
import ui.callbacks.SafeOnClickListener
import ui.insurance.HiltSuccessFragmentBase
import ui.insurance.SuccessFragmentArgs

@AndroidEntryPoint
class RequestInsuranceSuccessFragment : HiltSuccessFragmentBase<ButtonTwoTitlesBinding>() {
    /**
     * Filled from the bundle built by the confirmation screen's success navigation.
     */
    val args: SuccessFragmentArgs by navArgs()

    override fun layoutId2(): Int {
        return R.layout.fragment_request_insurance_success
    }

    override fun initView() {
        binding.firstTitle.contentText = args.data.customerName ?: ""
        binding.secondTitle.contentText = args.data.phoneNumber ?: ""
        binding.contentText.text = getString(R.string.referral_no, args.successData.refNo)
        // The click is handled in onSafeClick instead of a plain onClick override.
        binding.actionButton.setOnClickListener(object : SafeOnClickListener() {
            override fun onSafeClick() {
               navigateUp()
            }

        })
    }
}
