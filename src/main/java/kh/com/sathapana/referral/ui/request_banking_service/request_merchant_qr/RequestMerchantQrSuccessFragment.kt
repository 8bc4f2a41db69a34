/*
 * Shows the result screen after a merchant QR request. Both the submitted merchant data and the
 * success response arrive as navigation arguments. initViews wires the two exits, and initData
 * fills the fields from those arguments and then calls vibrate().
 */
package kh.com.sathapana.referral.ui.request_banking_service.request_merchant_qr

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ui.callbacks.SafeOnClickListener
import app.databinding.ReferralFormBindingBase
import formatting.toDisplayText
import navigation.navigateHome
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.base.BaseBindingFragment
import kh.com.sathapana.referral.utils.extensions.formatAccountNumber
import app.hilt.fragment.MerchantQrSuccessArgs

class RequestMerchantQrSuccessFragment : BaseBindingFragment<ReferralFormBindingBase>() {
    private val navArgs by navArgs<MerchantQrSuccessArgs>()
    override fun layoutId2(): Int {
        return R.layout.fragment_request_merchant_qr_success
    }

    override fun initViews() {
        binding.optionButtons.setOnRightClickListener {
            // With inclusive set to true, popBackStack removes requestBankingServiceFragment and
            // every screen above it. It returns false when that destination is not on the back
            // stack, and only in that case does the screen fall back to a single navigateUp.
            val isRemoved = findNavController().popBackStack(R.id.requestBankingServiceFragment, true)
            if (!isRemoved) findNavController().navigateUp()
        }
        binding.saveButton.setOnClickListener(object : SafeOnClickListener() {
            override fun onSafeClick() {
                this@RequestMerchantQrSuccessFragment.navigateHome()
            }
        })
    }

    override fun initData() {
        val merchantInfo = navArgs.data
        binding.apply {
            customerNameField.setContentText(merchantInfo.customerName)
            phoneField.setContentText(merchantInfo.phoneNumber.formatAccountNumber().toDisplayText())
            // A null branchName is shown as "--" so the field is never left blank.
            branchField.setContentText(merchantInfo.branchName ?: "--")
        }
        val resp = navArgs.successData
        // The title is the referral_no string resource with the response's refNo filled in as its
        // format argument.
        binding.titleText.text = getString(R.string.referral_no, resp.refNo)
        vibrate()
    }
}
