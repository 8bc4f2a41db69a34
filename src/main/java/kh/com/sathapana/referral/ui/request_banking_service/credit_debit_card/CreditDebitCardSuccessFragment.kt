/*
 * Confirmation screen shown after a credit or debit card request. It reads its navigation
 * arguments and fills in the card type wording, the customer name, the phone number, the branch
 * and the referral number. Then it vibrates. The option button leaves the whole request flow, and
 * the action button goes back through navigateBack.
 */
package kh.com.sathapana.referral.ui.request_banking_service.credit_debit_card

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ui.callbacks.SafeOnClickListener
import app.databinding.AccountSummaryBinding
import navigation.navigateBack
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.base.BaseBindingFragment
import kh.com.sathapana.referral.data.model.ECreditDebitCard
import ui.creditcard.nav.CreditDebitCardSuccessFragmentArgs

class CreditDebitCardSuccessFragment : BaseBindingFragment<AccountSummaryBinding>() {

    val args: CreditDebitCardSuccessFragmentArgs by navArgs()
    override fun getLayoutId(): Int = R.layout.fragment_request_credit_debit_successful

    override fun initData() = with(getBinding()) {
        footerText.text = getString(
            R.string.pos_type_requested, when (args.cardType) {
                ECreditDebitCard.CREDIT -> getString(R.string.credit_card)
                else -> getString(R.string.debit_card)
            }
        )

        with(args.cardData) {
            secondRow.setContentText(customerName)
            thirdRow.setContentText(phoneNum)
            // Shows "--" when the branch has no name.
            firstRow.setContentText(branch.branchName ?: "--")
        }
        noteText.text = getString(R.string.referral_no, args.successCardData.refNo)

        // Runs after all fields are filled, so the vibration signals that the success screen is
        // fully shown.
        vibrate()
    }

    override fun initViews() = with(getBinding()) {
        optionButtons.setOnRightClickListener {
            // The pop is inclusive, so it removes requestBankingServiceFragment and everything
            // above it. If that destination is not on the back stack, popBackStack returns false
            // and navigateUp runs instead.
            findNavController().popBackStack(R.id.requestBankingServiceFragment, true) || findNavController().navigateUp()
        }
        actionButton.setOnClickListener(object : SafeOnClickListener() {
            override fun onSafeClick() {
                navigateBack()
            }
        })
    }
}
