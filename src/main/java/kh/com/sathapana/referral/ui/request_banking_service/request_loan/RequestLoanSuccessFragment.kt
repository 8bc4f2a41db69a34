/*
 * Shows a read-only summary of a loan request that has just been submitted, built only from the
 * navigation arguments, and offers two ways out. `initData` fills the titled rows from the
 * customer data and the message from the response's reference number, then calls `vibrate`.
 * `initListeners` wires the right option button to leave the request flow and the save button to
 * go home.
 */
package kh.com.sathapana.referral.ui.request_banking_service.request_loan

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.TitledDetailsBinding
import app.hilt.fragment.BaseHiltFragment
import app.fragment.RequestLoanSuccessFragmentArgs
import navigation.navigateHome
import app.tasks.AmountFormatter
import kh.com.sathapana.referral.R
import ui.callbacks.SafeOnClickListener

class RequestLoanSuccessFragment : BaseHiltFragment<TitledDetailsBinding>() {
    private val args by navArgs<RequestLoanSuccessFragmentArgs>()

    override fun initData() {
        args.customerData.let { customerData ->
            binding.apply {
                // A missing name or phone number shows "--" instead of a blank row.
                titleFifth.setContentText(customerData.customerName ?: "--")
                titleSixth.setContentText(customerData.phoneNumber ?: "--")
                // Both amount rows put the same currency before the formatted number, and they
                // have no "--" fallback, so string templates turn a null currency or amount into
                // the text "null".
                titleFourth.setContentText(
                    "${customerData.currencyType?.displayName} ${
                        customerData.monthlyIncome?.let { AmountFormatter.formatAmount(it) }
                    }"
                )
                titleSecond.setContentText(
                    "${customerData.currencyType?.displayName} ${
                        customerData.loanAmount?.let { AmountFormatter.formatAmount(it) }
                    }"
                )
                titleSeventh.setContentText(customerData.tenure?.displayName ?: "--")
                titleThird.setContentText(customerData.loanType?.displayName ?: "--")
                titleFirst.setContentText(customerData.branch?.branchName ?: "--")

                messageText.setText(
                    getString(
                        R.string.referral_no,
                        args.response.refNo
                    )
                )
            }
        }

        vibrate()
    }

    override fun initListeners() {
        binding.apply {
            // return to the banking service screen, or go up if it is not on the back stack
            optionButton.setOnRightClickListener {
                // The pop is inclusive, so the banking service screen is removed as well, and the
                // user lands on whatever was below it; `popBackStack` returns false when that
                // screen is not on the back stack.
                if (!findNavController().popBackStack(R.id.requestBankingServiceFragment, true)) {
                    findNavController().navigateUp()
                }
            }

            saveButton.setOnClickListener(object : SafeOnClickListener() {
                override fun onSafeClick() {
                    this@RequestLoanSuccessFragment.navigateHome()
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_request_loan_success
    }
}
