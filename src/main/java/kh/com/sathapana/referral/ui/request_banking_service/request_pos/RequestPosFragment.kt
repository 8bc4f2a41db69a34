package kh.com.sathapana.referral.ui.request_banking_service.request_pos

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import adapter.SelectAdapter
import app.databinding.ChooseLocationBindingBase
import navigation.collectFlow
import navigation.navigateAndPopUpTo
import navigation.navigateWithAnimation
import app.session.SessionStore
import kh.com.sathapana.referral.utils.capitalized
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.base.SathapanaApp
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.branch.BranchModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kh.com.sathapana.referral.data.model.pos.POSRequestModel
import kotlinx.coroutines.flow.collect
import ui.requestpos.HiltBindingFragment
import ui.requestpos.RequestPosFragmentArgs

/**
 * Screen for requesting a POS device: it gathers a merchant name, a phone number, a branch picked
 * on the map screen and a POS type, then submits them through the view model and opens the success
 * screen.
 */
@AndroidEntryPoint
class RequestPosFragment :
    HiltBindingFragment<ChooseLocationBindingBase>() {

    @Inject
    lateinit var sathapanaApp: SathapanaApp

    @Inject
    lateinit var prefs: SessionStore

    private val args: RequestPosFragmentArgs by navArgs()
    private val viewModel: RequestPosViewModel by viewModels()

    /**
     * Stays null until the map screen returns a branch, and is sent back to the map screen each
     * time it opens so the current choice can be shown there.
     */
    private var selectedBranch: BranchModel? = null
    /**
     * A single request object kept in a fragment field, so its values outlive view recreation; the
     * adapter callback fills the type and the submit handler fills the rest.
     */
    private val posRequest = POSRequestModel()
    private var posTypes: List<ListValueItemModel> = emptyList()
    /**
     * Lazy, so the adapter is built on first use with the stored language; its callback writes the
     * chosen item straight into the request, so submit always reads the latest pick.
     */
    private val posAdapter: SelectAdapter by lazy {
        SelectAdapter(prefs.language) {
            posRequest.posTypeModel = it
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_request_pos
    }

    override fun initEventListener() {
        // Results come back from the map screen under this key, and the same key holds the branch
        // in the bundle.
        setFragmentResultListener("SELECTED_BRANCH") { requestKey, bundle ->
            if (requestKey == "SELECTED_BRANCH") {
                selectedBranch = bundle.getParcelable<BranchModel>("SELECTED_BRANCH")
                binding.branchMapInputText.setText(selectedBranch?.branchName.toString())
            }
        }

        setClickListeners(
            listOf(
                binding.bottomLayout,
                binding.contentLayout,
            ),
        )
        binding.branchMapInputText.setOnClickListener {
            // Opens the map with the current branch under "selectedBranch" so a previous choice
            // can be shown again.
            findNavController().navigateWithAnimation(
                R.id.mapFragment,
                bundleOf("selectedBranch" to selectedBranch),
                NavigatingAnimationType.SLIDE_IN_RIGHT_COVER,
            )
        }

        binding.twoOptionButton.setOnLeftClickListener {
            requireActivity().onBackPressed()
        }

        binding.twoOptionButton.setOnRightClickListener {
            // The three checks are stored in separate values first, so all of them run and each
            // field shows its own error even when an earlier one fails.
            val isNameValid = binding.inputLayout.validateNotEmpty(getString(R.string.field_is_require, getString(R.string.merchant_name).capitalized()))
            val isPhoneNumberValid = binding.phoneNumberInputText.validatePhoneNumber(true)
            val isBranchValid = binding.branchMapInputText.validateLocation()

            // Without a POS type nothing is sent and no message is shown here.
            if (isNameValid && isPhoneNumberValid && isBranchValid && posRequest.posTypeModel != null) {
                posRequest.merchantName = binding.inputLayout.getInputText()
                // Only digits are kept, so an entry like "012 345-678" is sent as "012345678".
                posRequest.phoneNumber = binding.phoneNumberInputText.inputText.filter {
                    it.isDigit()
                }
                // The "pos" option is sent to the server as "TERMINAL"
                posRequest.posType = if (posRequest.posTypeModel?.id.equals("pos", true)) "TERMINAL" else posRequest.posTypeModel?.id
                posRequest.branchName = selectedBranch?.branchName
                posRequest.branchCode = selectedBranch?.branchCode

                // Each valid click starts a new collection; it pauses while the view is not
                // resumed and ends with the view's lifecycle.
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    viewModel.requestPOS(posRequest).collect {
                        handleRes(it) { data ->
                            sathapanaApp.loginEvent.setValue(Unit)
                            // Opens the success screen and pops back to home without removing
                            // home, passing both the sent request and the server's result.
                            findNavController().navigateAndPopUpTo(
                                R.id.requestPosSuccessfulFragment,
                                R.id.homeFragment,
                                false,
                                bundleOf(
                                    "posRequest" to posRequest,
                                    "posResult" to data,
                                ),
                                NavigatingAnimationType.BOTTOM_UP,
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.recyclerView.adapter = posAdapter
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Takes only the option group keyed "pos_type"; if it is missing the list is empty and
            // the whole POS section is hidden.
            viewModel.options.collectFlow {
                handleRes(it) { data ->
                    posTypes = data.list.firstOrNull { it2 ->
                        it2.key == "pos_type"
                    }?.value ?: emptyList()
                    val posType = posTypes.firstOrNull {
                        it.id.equals("pos", true)
                    }
                    binding.posLayout.visibility = if (posTypes.isEmpty()) View.GONE else View.VISIBLE
                    posAdapter.setItems(posTypes)
                    // On the first load the server's preselected item becomes the choice; when the
                    // data loads again, for example after the view is recreated, the user's
                    // earlier pick is marked in the adapter instead.
                    if (posRequest.posTypeModel == null) {
                        posRequest.posTypeModel = posTypes.firstOrNull {
                            it.isSelected
                        }
                    } else {
                        posAdapter.setSelectedItem(posRequest.posTypeModel)
                    }
                }
            }
        }
    }

    override fun initToolbar() {
        // The toolbar back button behaves like the left button, passing back handling to the
        // activity.
        binding.toolbar.onBackListener = {
            requireActivity().onBackPressed()
        }
    }
}
