/*
 * Shows a read-only summary of a loan request passed in through navigation arguments, lets the
 * user change the branch, and submits the request. initData copies the argument values into the
 * tiles and seeds selectedBranch. initEventListener wires the back, submit and branch actions,
 * plus a "SELECTED_BRANCH" result listener that can replace the branch. On submit, a
 * RequestLoanRequestModel is built from the arguments and the current branch and collected from
 * the view model. Success raises the app's loginEvent and opens the success screen.
 */
package kh.com.sathapana.referral.ui.request_banking_service.request_loan

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.RequestLoanConfirmationBinding
import app.navargs.RequestLoanArgs
import navigation.navigateAndPopUpTo
import navigation.navigateWithAnimation
import app.tasks.formatAmount
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.sathapana.referral.R
import app.hilt.fragment.BaseHiltFragment
import kh.com.sathapana.referral.base.SathapanaApp
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.branch.BranchModel
import kh.com.sathapana.referral.data.model.request_loan.RequestLoanRequestModel

@AndroidEntryPoint
class RequestLoanConfirmationFragment : BaseHiltFragment<RequestLoanConfirmationBinding>() {

    /**
     * Used only in the success callback, to emit loginEvent.
     */
    @Inject
    lateinit var sathapanaApp: SathapanaApp

    /**
     * Null until initData copies the branch from the arguments; a "SELECTED_BRANCH" fragment result
     * replaces it, and the request sends whatever it holds at tap time.
     */
    private var selectedBranch: BranchModel? = null
    /**
     * The same data object fills the tiles, feeds the submitted model and is forwarded unchanged
     * to the success screen.
     */
    val navArgs by navArgs<RequestLoanArgs>()
    override fun getLayoutId(): Int = R.layout.fragment_request_loan_confirmation

    private val viewModel by viewModels<RequestLoanViewModel>()

    override fun initEventListener() {
        binding.apply {
            // A bundle delivered under the "SELECTED_BRANCH" key overwrites both the shown branch
            // and the one that will be submitted.
            setFragmentResultListener("SELECTED_BRANCH") { requestKey, bundle ->
                if (requestKey == "SELECTED_BRANCH") {
                    // If the bundle holds no parcelable under this key, selectedBranch becomes
                    // null, and a later submit sends a null branch code and name.
                    selectedBranch = bundle.getParcelable("SELECTED_BRANCH")
                    tileBranch.setSubTitle(selectedBranch?.branchName.toString())
                }
            }

            actionButtons.setOnLeftClickListener {
                // Leaves without sending anything, returning to the previous destination.
                findNavController().popBackStack()
            }

            actionButtons.setOnRightClickListener {
                navArgs.data.apply {
                    // Arguments are positional. Currency, tenure and loan type are sent as their
                    // ids and may be null, and a null customer name becomes an empty string. For
                    // example, a phone of "012 345-678" is sent as "012345678".
                    RequestLoanRequestModel(
                        currencyType?.id,
                        customerName.orEmpty(),
                        // only the digits of the phone number are sent
                        phoneNumber?.filter { it.isDigit() },
                        monthlyIncome,
                        loanAmount,
                        tenure?.id,
                        loanType?.id,
                        selectedBranch?.branchCode,
                        selectedBranch?.branchName,
                    ).run {
                        // Each tap launches its own coroutine and request. Collection runs only
                        // while the view lifecycle is at least started and stops when the view is
                        // destroyed.
                        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                            // Only onSuccess is supplied here; any other outcome is left to
                            // handleRes.
                            viewModel.requestLoan(this@run).collect { res ->
                                handleRes(
                                    res,
                                    onSuccess = { response ->
                                        sathapanaApp.loginEvent.value = Unit
                                        // open the success page, popping the back stack up to and including the banking service screen
                                        findNavController().navigateAndPopUpTo(
                                            R.id.requestLoanSuccessFragment,
                                            R.id.requestBankingServiceFragment,
                                            true,
                                            bundleOf(
                                                "data" to navArgs.data,
                                                "successData" to response,
                                            ),
                                            NavigatingAnimationType.BOTTOM_UP
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }

            // The branch tile's right-hand icon opens the map destination with a slide-in
            // animation.
            tileBranch.setOnDrawableRightListener {
                findNavController().navigateWithAnimation(
                    R.id.mapFragment,
                    isAnimationEnabled = NavigatingAnimationType.SLIDE_IN_RIGHT_COVER,
                )
            }
        }
    }


    override fun initData() {
        navArgs.data.apply {
            binding.apply {
                tileCustomerName.setSubTitle(customerName)
                // A missing phone number is shown as "--" rather than left blank.
                tilePhoneNumber.setSubTitle(phoneNumber ?: "--")
                // Both amounts read as the currency's display name, a space, then the amount
                // passed through formatAmount.
                tileMonthlyIncome.setSubTitle("${currencyType?.displayName} ${monthlyIncome?.formatAmount()}")
                tileLoanAmount.setSubTitle("${currencyType?.displayName} ${loanAmount?.formatAmount()}")
                tileTenure.setSubTitle(tenure?.displayName)
                tileLoanType.setSubTitle(loanType?.displayName)
                tileBranch.setSubTitle(branch?.branchName)
                // Seeds the branch to submit, so the branch from the arguments is sent unless a
                // "SELECTED_BRANCH" result replaces it.
                selectedBranch = branch
            }
        }
    }

    override fun initToolbar() {
        // The toolbar back arrow goes through the activity's back handling, while the left action
        // button pops the navigation stack directly.
        binding.toolbar.setOnBackListener { requireActivity().onBackPressed() }
    }

}
