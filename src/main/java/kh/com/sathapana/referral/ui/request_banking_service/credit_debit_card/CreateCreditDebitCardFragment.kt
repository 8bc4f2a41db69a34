/*
 * Collects a bank card request (customer name, phone, branch, selfie photo, and either a currency
 * for debit or a USD limit for credit), validates it and sends a CustomerCardData to the
 * confirmation screen. The branch comes back from the map screen as a fragment result, and the
 * photo comes back from the selfie activity through an activity result launcher. Both are kept in
 * fields that the submit handler reads later. For debit cards, initData collects the view model's
 * options to fill a currency grid, and the grid's click callback stores the chosen currency.
 */
package kh.com.sathapana.referral.ui.request_banking_service.credit_debit_card

import android.content.Intent
import android.util.TypedValue
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LocationSelectBindingBase
import app.session.SessionStore
import kh.com.sathapana.referral.utils.capitalized
import navigation.navigateTo
import javax.inject.Inject
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.ECreditDebitCard
import kh.com.sathapana.referral.data.model.branch.BranchModel
import kh.com.sathapana.referral.data.model.card.CustomerCardData
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailTakeSelfieActivity
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout
import kotlinx.coroutines.flow.collectLatest
import ui.creditcard.nav.CreateCreditDebitCardFragmentArgs
import ui.creditcard.nav.HiltCreateCreditDebitCardFragment
import adapters.CurrencyBoxAdapter
import ui.list.SpacingItemDecoration

@AndroidEntryPoint
class CreateCreditDebitCardFragment : HiltCreateCreditDebitCardFragment<LocationSelectBindingBase>() {
    /**
     * cardType from the navigation arguments picks the debit or credit path in every method below.
     */
    private val args by navArgs<CreateCreditDebitCardFragmentArgs>()
    private val viewModel by viewModels<RequestCardViewModel>()


    @Inject
    lateinit var prefs: SessionStore
    private lateinit var selfieLauncher: ActivityResultLauncher<Intent>

    /**
     * String form of the uri returned by the selfie activity. It stays null until a photo is
     * taken, is handed back to the selfie activity when it is reopened, and must be non-empty for
     * validation to pass.
     */
    private var customerPhotoUrl: String? = null

    /**
     * Null until the map screen returns a branch. Submission falls back to an empty BranchModel()
     * when it is still null.
     */
    private var selectedBranch: BranchModel? = null

    /**
     * Created on first use, which happens in initView for debit cards only. It reads
     * prefs.language, so it must not be touched before Hilt has injected prefs.
     */
    private val currencyBoxGridAdapter by lazy {
        CurrencyBoxAdapter(
            prefs.language
        ) { model ->
            selectedCurrency = model
        }
    }

    /**
     * Set either by a tap in the currency grid or by the option flagged isSelected when options
     * load. A debit request cannot pass validation while this is null.
     */
    private var selectedCurrency: ListValueItemModel? = null
    override fun initEventListener() {
        // The result bundle carries the BranchModel under the same key as the request, and the
        // branch name is shown in the location field.
        setFragmentResultListener("SELECTED_BRANCH") { requestKey, bundle ->
            if (requestKey == "SELECTED_BRANCH") {
                selectedBranch = bundle.getParcelable("SELECTED_BRANCH")
                binding.locationInput.setText(selectedBranch?.branchName.toString())
            }
        }
        selfieLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

                result.data?.let {
                    // The intent's data uri is turned into a string so it can be stored and passed
                    // back to the selfie activity.
                    val customerPhoto: String? = it.data?.toString()
                    // A result with no photo uri, such as a cancelled selfie, keeps the previous
                    // photo.
                    customerPhoto?.let { photo ->
                        customerPhotoUrl = photo
                        bindCustomerPhoto(binding.customerPhoto,
                            customerPhotoUrl.orEmpty(),
                            getString(R.string.customer_photo))
                    }
                }
            }

        binding.twoOptionButton.setOnRightClickListener {
            // Every field is validated so that each one shows its own error
            val isNameValid =
                binding.firstInput.validateNotEmpty(getString(R.string.field_is_require,
                    getString(R.string.customer_name).capitalized()))
            val isPhoneValid = binding.phoneNumber.validatePhoneNumber(true)
            val isLocationValid = binding.locationInput.validateLocation(getString(R.string.field_is_require,
                getString(R.string.branch_location).capitalized()))
            val isPhotoValid = validateCustomerPhoto()
            // Debit needs a selected currency but no limit; credit checks the limit field instead.
            // For example, a debit form with every field filled but no currency gives false, so
            // nothing navigates.
            val isAllValid = if (args.cardType == ECreditDebitCard.DEBIT) {
                isNameValid && isPhoneValid && isLocationValid && isPhotoValid && selectedCurrency != null
            } else {
                val isLimitValid = binding.limitUsd.validateNotEmpty(getString(R.string.limit_in_usd_is_require))
                isNameValid && isPhoneValid && isLimitValid && isLocationValid && isPhotoValid
            }
            if (isAllValid) {
                val cardData = when (args.cardType) {
                    ECreditDebitCard.DEBIT -> {
                        CustomerCardData.requestDebitCard(selectedCurrency,
                            binding.firstInput.getInputText(),
                            binding.phoneNumber.phoneNumber,
                            selectedBranch ?: BranchModel(),
                            customerPhotoUrl)
                    }

                    ECreditDebitCard.CREDIT -> {
                        CustomerCardData.requestCreditCard(binding.firstInput.getInputText(),
                            binding.phoneNumber.phoneNumber,
                            binding.limitUsd.getInputText(),
                            selectedBranch ?: BranchModel(),
                            customerPhotoUrl)
                    }

                    else -> null
                }
                cardData?.let {
                    // The confirmation screen receives the card type and the built card data under
                    // the keys "cardType" and "cardData".
                    findNavController().navigateTo(
                        R.id.creditDebitCardConfirmationFragment, bundleOf(
                            "cardType" to args.cardType, "cardData" to it
                        ), NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
                    )
                }
            }
        }
        binding.twoOptionButton.setOnLeftClickListener {
            requireActivity().onBackPressed()
        }
        binding.customerPhoto.setOnClickListener {
            // The current photo uri, possibly null, is passed so the selfie screen can start from
            // the existing photo.
            CreateRetailTakeSelfieActivity.companion.start(requireContext(), customerPhotoUrl, selfieLauncher)
        }
        binding.locationInput.setOnClickListener {
            // The current branch is passed under "selectedBranch". The map screen answers through
            // the "SELECTED_BRANCH" result listener registered above.
            findNavController().navigateTo(R.id.mapFragment,
                bundleOf("selectedBranch" to selectedBranch),
                NavigatingAnimationType.SLIDE_IN_RIGHT_COVER)
        }
    }

    override fun initData() {
        // Only debit cards load options, because the currency grid exists only on that path.
        if (args.cardType == ECreditDebitCard.DEBIT) {
            // Collection is tied to the view lifecycle, and collectLatest cancels handling of an
            // older emission when a newer one arrives.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.options.collectLatest { res ->
                    handleRes(res) { data ->
                        viewModel.optionsList =
                            data.list.find { it.key == "currency" }?.value ?: listOf()
                        binding.currencyOptionsGrp.isVisible = !viewModel.optionsList.isNullOrEmpty()
                        val filteredItems =
                            viewModel.optionsList.filterNot { it.id.equals("both", true) }
                        currencyBoxGridAdapter.setItems(filteredItems)
                        // On the first load a default currency is taken from the options. When the
                        // view is rebuilt and a currency is already held, only the grid's
                        // highlight is restored.
                        if (selectedCurrency == null) {
                            selectedCurrency = viewModel.optionsList.find { it.isSelected }
                        } else {
                            currencyBoxGridAdapter.updateSelectedItem(selectedCurrency)
                        }
                    }
                }
            }
        }
    }

    override fun initToolbar() {
        // The title comes from the string resource that the card type carries.
        binding.toolbar.setTitle(getString(args.cardType.text))
        binding.toolbar.setOnBackListener {
            requireActivity().onBackPressed()
        }
    }

    override fun initView() {
        setClickListeners(listOf(binding.footerLayout, binding.contentLayout))
        binding.apply {
            // The view that the current card type does not use is hidden
            var nextFocusInput = if (args.cardType == ECreditDebitCard.DEBIT) {
                binding.recyclerView.adapter = currencyBoxGridAdapter
                // 12dp is converted to pixels for the grid spacing. On a display with density 2.0
                // this gives 24 pixels.
                binding.recyclerView.addItemDecoration(SpacingItemDecoration(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12f, requireContext().resources.displayMetrics).toInt()))
                binding.limitUsd
            } else {
                binding.title
            }
            // Debit hides limitUsd; credit hides title and never sets up the currency grid.
            nextFocusInput.visibility = View.GONE
            binding.limitUsd.setNumericInputMode()
            // A photo kept in the field from before a view rebuild is shown again.
            customerPhotoUrl?.let {
                bindCustomerPhoto(
                    binding.customerPhoto, it, getString(R.string.customer_photo)
                )
            }
            customerPhoto.resetIcons()
        }
    }


    /**
     * Shows the photo in the custom input. It sets the image and its label, puts the text "image"
     * in the field and adds a camera icon at the start.
     */
    private fun bindCustomerPhoto(
        textInputLayout: CustomTextInputLayout, imageUrl: String, imageText: String
    ) {
        textInputLayout.setImageUrl(imageUrl)
        textInputLayout.setImageText(imageText)
        textInputLayout.setText("image")
        textInputLayout.setDrawableIdStart(
            ContextCompat.getDrawable(requireContext(), R.drawable.baseline_camera_alt_24))
    }

    override fun layoutId(): Int {
        return R.layout.fragment_create_credit_debit_card
    }

    /**
     * Valid only when a photo uri is held. The method shows or clears the field's error to match,
     * then returns the result to the submit handler.
     */
    private fun validateCustomerPhoto(): Boolean {
        val textInputLayout = binding.customerPhoto
        val isValid = !customerPhotoUrl.isNullOrEmpty()

        if (isValid) {
            textInputLayout.clearError()
        } else {
            val errorMessage = getString(
                R.string.field_is_require,
                getString(R.string.customer_photo).capitalized()
            )
            textInputLayout.showError(errorMessage)
        }
        return isValid
    }

    companion object {
        const val defaultValue = 0
    }

}
