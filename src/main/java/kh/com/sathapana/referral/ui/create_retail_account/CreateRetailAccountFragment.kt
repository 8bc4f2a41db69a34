/*
 * Collects a retail customer's personal details, identity document scan, selfie and signature,
 * checks them, and sends the result to the confirmation destination. initViews registers two
 * activity-result launchers and wires the click handlers. initListeners redraws the image fields
 * from the stored URIs and binds the selection adapters and the identifier dialog. initData
 * collects the view model's state flow to fill the gender, identifier-type and currency options.
 * The three URI fields are shared state: the launcher callbacks and the signature fragment result
 * set them, the validators read them, and on submit they are copied into customerRetailData.
 */
package kh.com.sathapana.referral.ui.create_retail_account

import adapter.SelectAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PersonalInfoFormBinding
import dialog.SelectOptionDialogFragment
import kh.com.sathapana.referral.utils.capitalized
import javax.inject.Inject
import kh.com.sathapana.referral.R
import app.hilt.fragment.BaseHiltFragment
import kh.com.sathapana.referral.base.SathapanaApp
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.createretail.CreateRetailData
import kh.com.sathapana.referral.data.model.dynamic_selectable.DynamicListModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kh.com.sathapana.referral.data.model.mrz.DocType
import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailScanNIDActivity
import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailTakeSelfieActivity
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout
import kotlinx.coroutines.flow.collectLatest
import navigation.navigate
import app.session.SessionStore

/**
 * Hilt injects sathapanaApp and prefs into this fragment before the init methods use them.
 */
@AndroidEntryPoint
class CreateRetailAccountFragment : BaseHiltFragment<PersonalInfoFormBinding>() {
    /**
     * Its nidPhoto is read as the scanned document photo when the scan activity returns RESULT_OK.
     * It is set to null when the identifier type changes.
     */
    @Inject
    lateinit var sathapanaApp: SathapanaApp

    /**
     * Only its language is used here, and it is passed to both selection adapters and the
     * identifier dialog.
     */
    @Inject
    lateinit var prefs: SessionStore

    /**
     * A null value means that capture has not happened yet, and the matching validator treats null
     * or empty as missing.
     */
    private var customerPhotoUri: String? = null
    private var customerSignatureUri: String? = null
    private var nidPhotoUri: String? = null
    /**
     * These are nullable because they are only assigned in initViews, so launching before that
     * does nothing.
     */
    private var scanNidLauncher: ActivityResultLauncher<Intent>? = null
    private var selfieLauncher: ActivityResultLauncher<Intent>? = null
    private val viewModel by viewModels<CreateRetailAccountViewModel>()
    /**
     * One instance lives as long as the fragment object. The adapters write into it as soon as an
     * item is picked, and initData checks what is already set, so choices survive view recreation.
     */
    private val customerRetailData by lazy {
        CreateRetailData()
    }
    private var genderOptions: List<ListValueItemModel> = emptyList()
    private val genderAdapter by lazy {
        // The callback stores the picked item at once, not on submit.
        SelectAdapter(prefs.language) { item ->
            customerRetailData.apply {
                gender = item
            }
        }
    }
    private var currencyOptions: List<ListValueItemModel> = emptyList()
    private val currencyTypeAdapter by lazy {
        SelectAdapter(prefs.language) { item ->
            customerRetailData.apply {
                currency = item
            }
        }
    }
    private var identifierTypeOptions: List<ListValueItemModel> = emptyList()
    private val identifierDialog by lazy {
        SelectOptionDialogFragment(prefs.language, 2).apply {
            title = this@CreateRetailAccountFragment.getString(R.string.select_identifier_name)
            startIconRes = 2131230951
        }
    }

    override fun layoutId2(): Int {
        return R.layout.fragment_create_retail_account
    }

    override fun initViews() {
        // Both launchers are registered here, and registerForActivityResult must run before the
        // fragment reaches STARTED.
        scanNidLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                nidPhotoUri = sathapanaApp.nidPhoto
            }
        }
        selfieLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                customerPhotoUri = result.data?.data?.toString()
            }
        }
        binding.run {
            setClickListeners(
                listOf(
                    rootLayout,
                    mainLayout
                )
            )
            // Every check is run and stored first, so each invalid field shows its error in one
            // pass instead of stopping at the first failure.
            twoOptionButton.setOnRightClickListener {

                val account =
                    emailLayout.validateNotEmpty(
                        getString(
                            R.string.field_is_require,
                            getString(R.string.customer_name).capitalized()
                        )
                    )

                val date = birthdateInput.validateBirthdate()

                val phone = phoneInput.validatePhoneNumber(true)

                val identifierName =
                    incomeLayout.validateNotEmpty(
                        getString(
                            R.string.field_is_require,
                            getString(R.string.identifier_name).capitalized()
                        )
                    )

                val identifierValue =
                    loanLayout.validateNotEmpty(
                        getString(
                            R.string.field_is_require,
                            getString(R.string.identifier_value).capitalized()
                        )
                    )

                // These run on their own because the && chain on the next condition short-circuits
                // and would skip the later error messages.
                validateScanNid()
                validatePhoto()
                validateSignature()

                if (validateScanNid() && validatePhoto() && validateSignature() && account && date && phone && identifierName && identifierValue) {
                    customerRetailData.apply {
                        // The customer name comes from emailLayout, which the check above
                        // validated under the customer name label.
                        customerName = emailLayout.getInputText()
                        phoneNumber = phoneInput.inputText
                        // The identifier name is the option model held by the view model, not the
                        // text shown in incomeLayout.
                        this.identifierName = viewModel.getSelectedOption
                        this.identifierValue = loanLayout.getInputText()
                        // accountClass is read from nameLayout, and nameLayout is not validated
                        // above.
                        accountClass = nameLayout.getInputText()
                        dateBirth = birthdateInput.inputText
                        customerPhoto = customerPhotoUri
                        customerSignature = customerSignatureUri
                        nidPhoto = nidPhotoUri
                    }
                    // The receiving destination reads the keys "confirmationData" and "isNID".
                    findNavController().navigate(
                        R.id.createRetailAccountConfirmFragment,
                        bundleOf("confirmationData" to customerRetailData, "isNID" to viewModel.isNID),
                        NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
                    )
                }
            }
            twoOptionButton.setOnLeftClickListener {
                findNavController().navigateUp()
            }

            signLayout.setOnClickListener {
                // The document type is set on the activity's companion before launch. Any name
                // other than PASSPORT or ID_CARD sends null.
                CreateRetailScanNIDActivity.scannedDocType =
                    if (viewModel.getDocTypeName == DocType.PASSPORT.name) DocType.PASSPORT else if (viewModel.getDocTypeName == DocType.ID_CARD.name) DocType.ID_CARD else null
                scanNidLauncher?.launch(
                    Intent(
                        requireActivity(),
                        CreateRetailScanNIDActivity::class.java
                    )
                )
            }
            incomeLayout.setOnClickListener {
                if (identifierDialog.isAdded) return@setOnClickListener
                identifierDialog.selectedItem = viewModel.getSelectedOption
                identifierDialog.show(requireActivity().supportFragmentManager, "")
            }
            secondaryGroup.setOnClickListener {
                CreateRetailTakeSelfieActivity.companion.start(
                    requireContext(),
                    customerPhotoUri,
                    selfieLauncher
                )
            }
            occupationLayout.setOnClickListener {
                // The listener is set before navigating, so the "SIGNATURE" result posted by the
                // signature screen is delivered on return.
                setFragmentResultListener("SIGNATURE") { requestKey, bundle ->
                    if (requestKey == "SIGNATURE") {
                        customerSignatureUri = bundle.getString("SIGN_URI")
                        binding.occupationLayout.showImage(
                            customerSignatureUri,
                            getString(R.string.customer_signature),
                            "image"
                        )
                    }
                }
                findNavController().navigate(
                    R.id.createRetailCustomerSignatureFragment,
                    Bundle().apply {
                        // The existing signature URI is handed over under the same "SIGN_URI" key
                        // that the result uses.
                        putString("SIGN_URI", customerSignatureUri)
                    },
                    NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
                )
            }
        }

    }

    override fun initListeners() {
        binding.run {
            // The icons are reset first, and then each image already captured is shown again, so a
            // recreated view keeps earlier captures.
            signLayout.resetIcons()
            incomeLayout.resetIcons()
            occupationLayout.resetIcons()
            secondaryGroup.resetIcons()
            if (nidPhotoUri != null) {
                signLayout.showImage(nidPhotoUri, getIdLabel(), "image")
            }
            if (customerPhotoUri != null) {
                secondaryGroup.showImage(customerPhotoUri, getString(R.string.customer_photo), "image")
            }
            if (customerSignatureUri != null) {
                occupationLayout.showImage(customerSignatureUri, getString(R.string.customer_signature), "image")
            }
        }
        binding.run {
            genderRecyclerView.setAdapter(genderAdapter)
            currencyRecyclerView.setAdapter(currencyTypeAdapter)
        }
        // If the same model is picked again, the entered fields are kept; only a different model
        // triggers the reset.
        identifierDialog.onItemSelected = { model ->
            // Changing the identifier type resets the fields tied to the previous one
            if (viewModel.getSelectedOption != model) {
                binding.run {
                    emailLayout.setText("")
                    viewModel.getSelectedOption = null
                    loanLayout.setText("")
                    birthdateInput.setText("")
                    // Clearing both the app field and the local URI makes validateScanNid fail
                    // until a new scan returns.
                    sathapanaApp.nidPhoto = null
                    nidPhotoUri = null
                    signLayout.showImage(null, getIdLabel(), "")
                    signLayout.setText(getString(R.string.tap_to_scan))
                }
            }
            viewModel.getSelectedOption = model
            binding.signLayout.setHintText(getScanLabel())
            binding.incomeLayout.setText(model.displayName)
        }
    }

    override fun initData() {
        // Collection pauses while the view is stopped, and collectLatest drops work on an older
        // state once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.stateFlow.collectLatest {
                handleRes(it) { data: DynamicListModel ->
                    genderOptions = data.list.firstOrNull { m -> m.key == "customer_gender" }?.value ?: emptyList()
                    identifierTypeOptions = data.list.firstOrNull { m -> m.key == "identifier_type" }?.value ?: emptyList()
                    currencyOptions = data.list.firstOrNull { m -> m.key == "currency" }?.value ?: emptyList()

                    // An empty gender or currency list hides its group. Identifier types have no
                    // such toggle.
                    binding.genderList.isGone = genderOptions.isEmpty()
                    binding.optionsGroup.isGone = currencyOptions.isEmpty()

                    genderAdapter.setItems(genderOptions)
                    // The dialog gets its own ArrayList copy of the identifier options.
                    identifierDialog.items = ArrayList(identifierTypeOptions)
                    currencyTypeAdapter.setItems(currencyOptions)

                    if (customerRetailData.gender == null) {
                        // A preselected option wins, and otherwise the second option is used. For
                        // example, [A, B, C] with none selected gives B, while [A] or an empty
                        // list gives null.
                        customerRetailData.gender = genderOptions.firstOrNull { data -> data.isSelected } ?: genderOptions.getOrNull(1)
                    } else genderAdapter.setSelectedItem(customerRetailData.gender)

                    if (customerRetailData.currency == null) {
                        customerRetailData.currency = currencyOptions.firstOrNull { data -> data.isSelected } ?: currencyOptions.getOrNull(1)
                    } else currencyTypeAdapter.setSelectedItem(customerRetailData.currency)
                }
            }
        }
    }

    override fun initToolbar() {
        binding.toolbar.setOnBackListener {
            // The toolbar goes through the activity's back handling, while the left button uses
            // navigateUp.
            requireActivity().onBackPressed()
        }
    }

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * The label follows viewModel.isNID, and it is reused when drawing and clearing the document
     * field.
     */
    fun getIdLabel(): String {
        return if (viewModel.isNID) getString(R.string.customer_nid)
        else getString(R.string.customer_passport_id)
    }

    fun getScanLabel(): String {
        return if (viewModel.isNID) getString(R.string.scan_nid)
        else getString(R.string.scan_passport)
    }

    /**
     * Each validator returns its result and also sets or clears the error on its field as a side
     * effect.
     */
    fun validateScanNid(): Boolean =
        if (!nidPhotoUri.isNullOrEmpty()) {
            binding.signLayout.clearError()
            true
        } else {
            binding.signLayout.showError(getString(R.string.field_is_require, getString(R.string.scan_nid)))
            false
        }

    fun validatePhoto(): Boolean =
        if (!customerPhotoUri.isNullOrEmpty()) {
            binding.secondaryGroup.clearError()
            true
        } else {
            binding.secondaryGroup.showError(getString(R.string.field_is_require, getString(R.string.customer_photo).capitalized()))
            false
        }

    fun validateSignature(): Boolean =
        if (!customerSignatureUri.isNullOrEmpty()) {
            binding.occupationLayout.clearError()
            true
        } else {
            binding.occupationLayout.showError(getString(R.string.field_is_require, getString(R.string.customer_signature).capitalized()))
            false
        }

    /**
     * Callers pass "image" as the text when a URI is shown and an empty string when the field is
     * cleared.
     */
    fun CustomTextInputLayout.showImage(imageUrl: String?, imageText: String, text: String) {
        setImageUrl(imageUrl)
        setImageText(imageText)
        setDrawableIdStart(ContextCompat.getDrawable(requireContext(), 2131231082))
        setText(text)
    }
}
