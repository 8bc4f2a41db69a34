/*
 * Fills a customer form with the name, NID number and ID type from the navigation arguments. It
 * passes the same accountInfo on unchanged to the confirmation screen when Next is pressed, and
 * goes back on Cancel or the toolbar back action.
 */
package kh.com.sathapana.referral.ui.create_merchant

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.CustomerFormBaseBinding
import createmerchant.CreateMerchantCustomerInfoFragmentArgs
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.base.BaseBindingFragment
import kh.com.sathapana.referral.data.NavigatingAnimationType
import navigation.navigateWithAnimation
import ui.callbacks.SafeOnClickListener

class CreateMerchantCustomerInfoFragment : BaseBindingFragment<CustomerFormBaseBinding>() {

    /**
     * Holds the required accountInfo argument. It is read both to fill the form and again when
     * Next is pressed.
     */
    private val navArgs: CreateMerchantCustomerInfoFragmentArgs by navArgs()

    override fun initData() {
        val accountInfo = navArgs.accountInfo

        // The customer ID input shows the customer name, not a separate ID value.
        binding.customerIdInput.setText(accountInfo.customerName)
        binding.nidNumberInput.setText(accountInfo.nidNum)
        binding.idTypeInput.setText(accountInfo.idType)

    }

    override fun initEventListener() {
        binding.cancelButton.setOnClickListener(object : SafeOnClickListener() {
            override fun onSafeClick() {
                requireActivity().onBackPressed()
            }
        })

        binding.nextButton.setOnClickListener(object : SafeOnClickListener() {
            override fun onSafeClick() {
                // The bundle key "accountInfo" must match the argument name the confirmation
                // screen reads through its navArgs. Any edits to the form fields are not sent on.
                findNavController().navigateWithAnimation(
                    R.id.createMerchantConfirmationFragment,
                    bundleOf(
                        "accountInfo" to navArgs.accountInfo
                    ),
                    NavigatingAnimationType.SLIDE_IN_RIGHT
                )
            }
        })
    }

    override fun initToolbar() {
        binding.toolbar.setOnBackListener {
            requireActivity().onBackPressed()
        }
    }

    override fun layoutId() = R.layout.fragment_create_merchant_customer_info
}
