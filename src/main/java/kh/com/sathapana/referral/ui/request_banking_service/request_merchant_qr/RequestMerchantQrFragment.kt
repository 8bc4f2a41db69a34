/*
 * Shows a form that takes a customer name, a phone number and a branch, then submits a merchant QR
 * request through the view model. The branch is picked on a map screen, which returns it as a
 * fragment result under "SELECTED_BRANCH". That result is stored in selectedBranch, which is read
 * later when the request is built. When the response is handled, the screen sets the app's
 * loginEvent and opens the success screen with both the request and the response.
 */
package kh.com.sathapana.referral.ui.request_banking_service.request_merchant_qr

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.ChooseLocationPhoneBaseBinding
import app.hilt.fragment.BaseHiltFragment
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.base.SathapanaApp
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.branch.BranchModel
import kh.com.sathapana.referral.data.model.request_merchant_qr.MerchantQRRequestModel
import navigation.navigateAndPopUpTo
import navigation.navigateTo
import kh.com.sathapana.referral.utils.capitalized

class RequestMerchantQrFragment : BaseHiltFragment<ChooseLocationPhoneBaseBinding>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val viewModel: RequestMerchantQrViewModel by viewModels()
    lateinit var sathapanaApp: SathapanaApp
    private var selectedBranch: BranchModel? = null


    override fun initViews() {
        setClickListeners(
            listOf(
                binding.footerLayout,
                binding.rootLayout
            )
        )

        binding.optionButton.setOnRightClickListener {
            // Every field is validated so that each one shows its own error
            val isNameValid =
                binding.inputLayout.validateNotEmpty(getString(R.string.field_is_require, getString(R.string.customer_name).capitalized()))
            val isPhoneValid = binding.phoneNumber.validatePhoneNumber(true)
            val isBranchValid = binding.chooseBranch.validateLocation(null)
            if(isNameValid && isPhoneValid && isBranchValid) {
                // Only digits of the phone text are sent, so a formatted "012 345 678" becomes
                // "012345678"; the branch fields stay null until a branch has been returned.
                val request = MerchantQRRequestModel(
                    binding.inputLayout.getInputText(),
                    binding.phoneNumber.getTextAsAcceptPhoneNumFormat.filter { char -> char.isDigit() }.toString(),
                    selectedBranch?.branchName,
                    selectedBranch?.branchCode,
                )
                // Collection is tied to the view's lifecycle, so it pauses while the view is not
                // started and stops when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    viewModel.requestMerchantQr(request)
                        .collect { response ->
                            handleRes(response) {
                                sathapanaApp.loginEvent.value = Unit
                                // The success screen gets the submitted request under "data" and
                                // the response passed to the handleRes callback under
                                // "successData".
                                findNavController().navigateAndPopUpTo(
                                    R.id.requestMerchantQrSuccessFragment,
                                    R.id.requestBankingServiceFragment,
                                    true,
                                    bundleOf("data" to request, "successData" to it),
                                    NavigatingAnimationType.BOTTOM_UP
                                )
                            }
                        }
                }
            }
        }

        binding.chooseBranch.setOnClickListener {
            // The current selection is passed along so the map screen can start from it.
            findNavController().navigateTo(
                R.id.mapFragment,
                bundleOf("selectedBranch" to selectedBranch),
                NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
            )
        }

        setFragmentResultListener(
            "SELECTED_BRANCH",
        ) { key, bundle ->
            if (key == "SELECTED_BRANCH") {
                // Replaces the previous selection and shows the chosen branch name in the picker
                // field.
                selectedBranch = bundle.getParcelable("SELECTED_BRANCH")
                binding.chooseBranch.setText(selectedBranch?.branchName.toString())
            }

        }


    }

    override fun initToolbar() {
        binding.apply {
            toolbar.setOnBackListener { requireActivity().onBackPressed() }
        }
    }

    /**
     * Supplies the layout for the base fragment to inflate.
     */
    override fun layoutId2(): Int = R.layout.fragment_request_merchant_qr
}
