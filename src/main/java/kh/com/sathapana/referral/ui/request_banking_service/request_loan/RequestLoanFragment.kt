/*
 * Screen that collects a customer loan referral: name, phone, monthly income, loan amount, tenure,
 * loan type, branch and currency, all gathered into one CustomerRequestLoanData held by the
 * fragment. The view model's options flow supplies the currency, loan type and tenure choices,
 * which feed the currency grid adapter and the two lazily built selection dialogs. The branch is
 * picked on the map destination and comes back through the "SELECTED_BRANCH" fragment result. The
 * right footer button validates every field and, only if all pass and a currency is set, navigates
 * to the confirmation screen with requestData in the bundle.
 */
package kh.com.sathapana.referral.ui.request_banking_service.request_loan

import android.text.InputType
import android.util.TypedValue
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.ReferralFormBindingBase2
import dialog.SelectOptionDialogFragment
import kh.com.sathapana.referral.utils.capitalized
import javax.inject.Inject
import kh.com.sathapana.referral.R
import app.hilt.fragment.BaseHiltFragment
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.branch.BranchModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kh.com.sathapana.referral.data.model.request_loan.CustomerRequestLoanData
import kotlinx.coroutines.flow.collectLatest
import adapters.CurrencyBoxAdapter
import ui.list.SpacingItemDecoration
import navigation.navigate
import app.session.SessionStore

class RequestLoanFragment : BaseHiltFragment<ReferralFormBindingBase2>() {
    @Inject
    lateinit var prefs: SessionStore
    /**
     * Filled from the map screen's result and passed back to the map when it is reopened, so the
     * current choice travels both ways.
     */
    var selectedBranch: BranchModel? = null
    private val viewModel: RequestLoanViewModel by viewModels()
    /**
     * Kept on the fragment rather than the view, so choices made here survive while the view is
     * rebuilt, for example after returning from the map.
     */
    var requestData = CustomerRequestLoanData()

    private val currencyBoxGridAdapter by lazy {
        // Picking a currency clears both amount fields, because the digit limit and start icon
        // change with the currency and an amount typed for the old currency may no longer fit.
        CurrencyBoxAdapter(prefs.getLanguage()) { currency ->
            requestData.currencyType = currency
            updateAmountInputs(currency, true)
        }
    }

    /**
     * Built once and reused on each tap; its items and selection callback are filled in later by
     * initData and initViews.
     */
    val loanTypeDialog by lazy {
        SelectOptionDialogFragment(prefs.getLanguage(), 2).apply {
            title = this@RequestLoanFragment.getString(R.string.select_loan_type)
            startIconRes = 2131230967
        }
    }

    val tenureDialog by lazy {
        SelectOptionDialogFragment(prefs.getLanguage(), 2).apply {
            title = this@RequestLoanFragment.getString(R.string.select_tenure)
            startIconRes = 2131231027
        }
    }

    override fun initEventListener() {
        setFragmentResultListener("SELECTED_BRANCH") { requestKey, bundle ->
            if (requestKey == "SELECTED_BRANCH") {
                selectedBranch = bundle.getParcelable("SELECTED_BRANCH")
                binding.locationInput.setText("${selectedBranch?.branchName}")
            }
        }
        binding.apply {
            lastInputLayout.resetIcons()
            thirdInputLayout.resetIcons()
            // selectedItem is reset from requestData before each show so the dialog marks the
            // value already chosen.
            lastInputLayout.setOnClickListener {
                tenureDialog.apply {
                    selectedItem = requestData.tenure
                }.show(requireActivity().supportFragmentManager, "")
            }
            thirdInputLayout.setOnClickListener {
                loanTypeDialog.apply {
                    selectedItem = requestData.loanType
                }.show(requireActivity().supportFragmentManager, "")
            }
            setClickListeners(listOf(footerLayout, contentLayout))
            optionButton.apply {
                setOnLeftClickListener {
                    requireActivity().onBackPressed()
                }
                setOnRightClickListener {
                    // Each validator is stored in its own val before the combined check, so all of
                    // them run and every empty field shows its error at once; chaining them
                    // directly with && would stop at the first failure.
                    val nameVal =
                        firstInputLayout.validateNotEmpty(
                            getString(
                                R.string.field_is_require,
                                getString(R.string.customer_name).capitalized()
                            )
                        )
                    val phoneVal =
                        phoneNumber.validatePhoneNumber(true)
                    val incomeVal =
                        fourthInputLayout.validateNotEmpty(
                            getString(
                                R.string.field_is_require,
                                getString(R.string.monthly_income).capitalized()
                            )
                        )
                    val loanVal =
                        secondInputLayout.validateNotEmpty(
                            getString(
                                R.string.field_is_require,
                                getString(R.string.loan_amount).capitalized()
                            )
                        )
                    val tenureVal =
                        lastInputLayout.validateNotEmpty(
                            getString(
                                R.string.field_is_require,
                                getString(R.string.tenure_month).capitalized()
                            )
                        )
                    val loanTypeVal =
                        thirdInputLayout.validateNotEmpty(
                            getString(
                                R.string.field_is_require,
                                getString(R.string.loan_type).capitalized()
                            )
                        )
                    val locationVal =
                        locationInput.validateLocation(
                            getString(
                                R.string.field_is_require,
                                getString(R.string.branch_location).capitalized()
                            )
                        )
                    // A missing currency blocks submission without showing any field error.
                    if (nameVal &&
                        phoneVal &&
                        incomeVal &&
                        loanVal &&
                        tenureVal &&
                        loanTypeVal &&
                        locationVal &&
                        requestData.currencyType != null
                    ) {
                        requestData.apply {
                            customerName = firstInputLayout.getInputText()
                            phoneNumber = this@apply.phoneNumber
                        }
                        // The phone number sent on is the raw text of the phone input.
                        requestData.phoneNumber = binding.phoneNumber.inputText
                        requestData.apply {
                            monthlyIncome = fourthInputLayout.getInputText()
                            loanAmount = secondInputLayout.getInputText()
                            // Values are copied from the inputs only at submit time, so
                            // requestData holds unsaved text only for currency, tenure, loan type
                            // and branch before this point.
                            branch = selectedBranch
                        }
                        // The whole requestData object goes to the confirmation destination under
                        // the "data" key.
                        findNavController().apply {
                            navigate(
                                R.id.requestLoanConfirmationFragment,
                                bundleOf("data" to requestData),
                                animType = NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
                            )
                        }
                    }
                }
            }
            locationInput.setOnClickListener {
                // The current branch is passed so the map can open with it selected; the choice
                // comes back through the listener registered above.
                findNavController().navigate(
                    R.id.mapFragment,
                    bundleOf("selectedBranch" to selectedBranch),
                    animType =
                        kh.com.sathapana.referral.data.NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
                )
            }
        }
    }

    override fun initViews() {
        binding.apply {
            recyclerView.adapter = currencyBoxGridAdapter
            // 12 dp is converted to whole pixels for the item spacing; at a density of 2.0 this
            // gives 24 px.
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    TypedValue
                        .applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12F,
                            requireContext().resources.displayMetrics
                        ).toInt()
                )
            )
            loanTypeDialog.apply {
                // Selecting a loan type stores the whole option in requestData and shows its
                // display name in the third input.
                onItemSelected = {
                    requestData.loanType = it
                    thirdInputLayout.setText(it.displayName)
                }
            }
            tenureDialog.apply {
                onItemSelected = {
                    requestData.tenure = it
                    lastInputLayout.setText(it.displayName!!)
                }
            }
        }
        binding.apply {
            // Both amount fields accept digits only; their length limit is set separately by
            // updateAmountInputs.
            fourthInputLayout.setInputType(InputType.TYPE_CLASS_NUMBER)
            secondInputLayout.setInputType(InputType.TYPE_CLASS_NUMBER)
        }
    }

    override fun initData() {
        // Collection is bound to the view lifecycle and pauses below STARTED; collectLatest drops
        // handling of an older emission when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.options.collectLatest {
                handleRes(it, onSuccess = {
                    it.list.let { data ->
                        viewModel.apply {
                            // The response is a list of keyed groups; a missing key yields an
                            // empty list instead of null.
                            currencyOptions = data.find { it.key == "currency" }?.value ?: listOf()
                            loanTypeOptions = data.find { it.key == "loan_type" }?.value ?: listOf()
                            tenureOptions = data.find { it.key == "tenure_year" }?.value ?: listOf()
                        }
                        binding.currencyOptionsGrp.visibility =
                            if (!viewModel.currencyOptions.isNullOrEmpty()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        // Options whose id is "both", in any letter case, are kept in
                        // viewModel.currencyOptions but never shown as a selectable box.
                        currencyBoxGridAdapter.setItems(viewModel.currencyOptions.filterNot { it.id.equals("both", true) })
                        // The dialogs get their own ArrayList copies of the option lists.
                        loanTypeDialog.items = ArrayList(viewModel.loanTypeOptions)
                        tenureDialog.items = ArrayList(viewModel.tenureOptions)
                        // On first load the currency defaults to the first option flagged
                        // isSelected, or stays null if none is; on later loads the grid is pointed
                        // back at the currency already chosen.
                        if (requestData.currencyType == null) {
                            requestData.currencyType =
                                viewModel.currencyOptions?.firstOrNull { it.isSelected }
                        } else {
                            currencyBoxGridAdapter.updateSelectedItem(requestData.currencyType)
                        }
                        // shouldClear is false here so amounts already typed are kept when options
                        // reload.
                        updateAmountInputs(requestData.currencyType, false)
                    }
                })
            }
        }
    }

    override fun initToolbar() {
        binding.toolbarLayout.apply {
            setOnBackListener {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_request_customer_loan

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Sets the start icon and maximum digit count on both amount fields for the given currency,
     * and clears them only when asked; a null currency takes the non-riel branch.
     */
    fun updateAmountInputs(
        currency: ListValueItemModel?,
        shouldClear: Boolean,
    ) {
        binding.apply {
            val limit: Int
            // Riel amounts get their own icon and a longer digit limit than other currencies
            if (currency?.id.equals("khr", true)) {
                fourthInputLayout.setDrawableStart(2131230960)
                secondInputLayout.setDrawableStart(2131230960)
                // With "KHR" or "khr" both fields allow 12 characters; any other id, or null,
                // allows 9.
                limit = 12
            } else {
                fourthInputLayout.setDrawableStart(2131231029)
                secondInputLayout.setDrawableStart(2131231029)
                limit = 9
            }
            fourthInputLayout.textLimit = limit
            secondInputLayout.textLimit = limit
            if (shouldClear) {
                fourthInputLayout.setText("")
                secondInputLayout.setText("")
            }
        }
    }
}
