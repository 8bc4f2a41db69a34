/*
 * Shows one work request's details from the navigation arguments and collects what is needed to
 * submit it: an account number, a request type and up to two documents. The account number is
 * looked up through the activity-scoped view model, which fills the read-only CIF and customer
 * name fields. Picked files are copied into the app's files folder, Base64-encoded and kept in
 * `documents` together with their names. The action bar's right button checks the form, builds a
 * `MyWorkSubmitRequest`, stores it and related customer fields in the shared view model and moves
 * to the confirmation screen. Most taps first run the account lookup if the account field is still
 * being edited with text in it.
 */
package kh.com.sathapana.referral.ui.my_work

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.FormContentBinding
import dialog.SelectOptionDialogFragment
import navigation.collectFlow
import navigation.navigateWithAnimation
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.Locale
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kh.com.sathapana.referral.utils.hideKeyboard
import ui.callbacks.SafeOnClickListener as SingleClickListener
import app.mywork.nav.MyWorkRequestDetailBaseFragment
import app.mywork.nav.WorkRequestDetailArgs
import app.session.SessionStore as AppPreferences
import app.util.Utils

class MyWorkRequestDetailFragment : MyWorkRequestDetailBaseFragment<FormContentBinding>() {

    /**
     * Both launchers stay null until `initView` registers them, and the upload sheet's callback
     * launches them with `?.`.
     */
    var pickImageLauncher: ActivityResultLauncher<Intent>? = null
    var getContentLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Must be assigned before `identifierDialog` is first built, because that reads
     * `prefs.language`, and before submitting, which reads the staff ID.
     */
    lateinit var prefs: AppPreferences

    /**
     * Id of the chosen request option, empty until a choice is made. It drives the instruction
     * text and is sent upper-cased.
     */
    var requestId: String = ""

    private val viewModel: MyWorkViewModel by activityViewModels()

    private val args: WorkRequestDetailArgs by navArgs()

    /**
     * Each pair holds the compressed Base64 content first and the picked file's display name
     * second. It holds at most two entries: the first is shown in the first slot and the last in
     * the second slot.
     */
    var documents: ArrayList<Pair<String, String>> = arrayListOf()

    // Account number returned by the last successful account lookup
    var verifiedAccountNumber: String = ""

    /**
     * Built once, on the first tap of the request type field. Its items are read from the view
     * model only at that moment.
     */
    private val identifierDialog by lazy {
        SelectOptionDialogFragment(prefs.language, 2).also { dialog ->
            dialog.title = getString(R.string.select_request)
            dialog.startIconRes = R.drawable.ic_requests
            dialog.setItems(viewModel.prepareRequestOptions)
            // A selection is kept in the view model, so reopening the dialog can preselect it. Its
            // id becomes `requestId`, and the instruction text is refreshed.
            dialog.onItemSelected = { item: ListValueItemModel ->
                viewModel.requestSelection = item
                binding.inputRequestType.setText(item.displayName)
                requestId = item.id
                updateInstructionText()
            }
        }
    }

    /**
     * One bottom sheet instance is reused for every upload tap.
     */
    private val uploadDocumentDialog by lazy {
        UploadFileTypeBottomSheet()
    }

    override fun layoutId2() = R.layout.fragment_my_work_request_detail

    override fun initView() {
        binding.btnBack.setOnClickListener(object : SingleClickListener() {
            override fun onSafeClick() {
                requireActivity().onBackPressed()
            }
        })

        binding.btnUploadDocument.setOnClickListener {
            // If the account field is still being edited and not empty, this tap only runs the
            // lookup, and the user has to tap again to upload.
            if (binding.inputAccountNumber.isEditing() && binding.inputAccountNumber.inputText.isNotEmpty()) {
                getCustomerAccountDetail()
            } else {
                hideKeyboard(requireActivity())
                // At most two documents can be attached. `handlePickedFile` checks the same limit
                // again.
                if (documents.size >= 2) {
                    showErrorDialog(getString(R.string.we_allow_upload_only_2_files))
                } else {
                    val sheet = uploadDocumentDialog
                    // `isAdded` stops a fast double tap from showing the same sheet twice.
                    if (!sheet.isAdded) {
                        // true: pick an image or PDF document, false: pick an image from the gallery
                        sheet.onTypeSelected = { isDocument ->
                            if (isDocument) {
                                val intent = Intent(Intent.ACTION_GET_CONTENT)
                                intent.addCategory(Intent.CATEGORY_OPENABLE)
                                intent.type = "*/*"
                                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
                                getContentLauncher?.launch(intent)
                            } else {
                                // Picks straight from the shared image store, so only images are
                                // offered.
                                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
                                pickImageLauncher?.launch(intent)
                            }
                        }
                        sheet.show(requireActivity().supportFragmentManager, "")
                    }
                }
            }
        }

        binding.inputRequestType.enableSelectMode()

        binding.actionBar.setOnLeftClickListener {
            requireActivity().onBackPressed()
        }

        binding.inputRequestType.setOnClickListener {
            if (binding.inputAccountNumber.isEditing() && binding.inputAccountNumber.inputText.isNotEmpty()) {
                getCustomerAccountDetail()
            } else {
                hideKeyboard(requireActivity())
                val dialog = identifierDialog
                if (!dialog.isAdded) {
                    dialog.selectedItem = viewModel.requestSelection
                    dialog.show(requireActivity().supportFragmentManager, "")
                }
            }
        }

        binding.btnHome.setOnClickListener {
            findNavController().navigate(R.id.myWorkMainV2Fragment)
        }

        binding.actionBar.setOnRightClickListener {
            if (binding.inputAccountNumber.isEditing() && binding.inputAccountNumber.inputText.isNotEmpty()) {
                getCustomerAccountDetail()
            } else {
                hideKeyboard(requireActivity())
                // Both checks run into separate vals before they are combined, so each field shows
                // its own error rather than stopping at the first failure.
                val isAccountValid = binding.inputAccountNumber.validate(getString(R.string.please_input_acc_number))
                val isInputTypeValid =
                    binding.inputRequestType.validate(getString(R.string.please_choose_input_type))
                // True when the CIF is still empty, which means no account lookup has filled it.
                // In that case the form counts as invalid and the account field shows an error.
                val isPhoneValid = binding.inputCif.inputText.isEmpty()
                if (isPhoneValid) {
                    binding.inputAccountNumber.showError(getString(R.string.please_input_correct_account_number))
                }

                val isFormValid = isAccountValid && isInputTypeValid && !isPhoneValid

                // True when at least one document is attached.
                val samePartnerCheck = documents.isNotEmpty()
                if (isFormValid && !samePartnerCheck) {
                    showErrorDialog(getString(R.string.please_upload_documents))
                }
                if (
                    isFormValid && samePartnerCheck
                ) {
                    val submitDocumentList = arrayListOf<MyWorkSubmitRequest.DocumentsItem?>()

                    // Each item gets the name, the Base64 content and the text after the last dot
                    // of the name. For example, "scan.final.pdf" gives "pdf", and a name without a
                    // dot is used whole.
                    documents.forEachIndexed { _, doc ->
                        val start = doc.second.split(".").last()
                        val myWorkDocument = MyWorkSubmitRequest.DocumentsItem(doc.second, doc.first, start)
                        submitDocumentList.add(myWorkDocument)
                    }

                    // The request type is upper-cased with `Locale.ROOT`, so the result does not
                    // depend on the device language. The work id falls back to an empty string,
                    // and the staff ID may be null.
                    val creditCardRequest = MyWorkSubmitRequest(
                        binding.inputAccountNumber.inputText,
                        submitDocumentList,
                        args.selectedWork?.id.orEmpty(),
                        requestId.uppercase(Locale.ROOT),
                        prefs.userProfile?.staffID
                    )

                    // `activityViewModels` shares this view model with the confirmation fragment
                    // in the same activity, which is how these values reach it.
                    viewModel.modelData = creditCardRequest
                    viewModel.selectedWork = args.selectedWork
                    viewModel.custCIF = binding.inputCif.inputText
                    viewModel.custName = binding.inputCustomerName.inputText

                    findNavController().navigateWithAnimation(
                        R.id.myWorkConfirmationFragment,
                        null,
                        NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
                    )
                }
            }
        }

        val navArg = args.selectedWork
        binding.apply {
            tileCustomerName.setSubTitle(navArg?.customerName)
            tileCustomerPhone.setSubTitle(navArg?.customerPhone)
            tileBranch.setSubTitle(navArg?.requestBranchLocation)
            // Without a loan type, this tile is relabelled to show the referral number instead.
            if (!navArg?.loanType.isNullOrEmpty()) {
                tileLoanType.setSubTitle(navArg?.loanType)
            } else {
                tileLoanType.setTitle(getString(R.string.referral_no_))
                tileLoanType.setSubTitle(navArg?.refNo)
            }
            // Without a tenure, this tile shows the request date. A `yyyy-MM-dd` value is
            // reformatted as `dd MMM yyyy`. Anything that fails to parse, including the "--"
            // placeholder, throws and is shown unchanged.
            if (!navArg?.tenureYear.isNullOrEmpty()) {
                tileTenure.setSubTitle(navArg?.tenureYear)
            } else {
                tileTenure.setTitle(getString(R.string.request_date_))
                val createdDate = navArg?.createdDate ?: "--"
                tileTenure.setSubTitle(
                    try {
                        val createdDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
                        val originalFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        createdDateFormat.format(originalFormat.parse(createdDate))
                    } catch (e: Exception) {
                        createdDate
                    }
                )
            }
            // Any decode error gives null, and so does data that `BitmapFactory` can't read. In
            // both cases the photo frame, label and divider keep their layout visibility.
            val photo: Bitmap? = try {
                val imageBytes = Base64.decode(navArg?.photo?.toByteArray(), Base64.DEFAULT)
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            } catch (e: Exception) {
                null
            }
            photo?.let {
                photoFrame.visibility = View.VISIBLE
                photoLabel.visibility = View.VISIBLE
                photoDivider.visibility = View.VISIBLE
                imgPhoto.setImageBitmap(it)
            }
            // Leaving the account field with text in it starts a lookup.
            binding.inputAccountNumber.setOnFocusChanged {
                if (!it && binding.inputAccountNumber.inputText.isNotEmpty()) {
                    getCustomerAccountDetail()
                }
            }
            binding.btnRemoveFirstDocument.setOnClickListener {
                removeDocument(true)
            }
            binding.btnRemoveSecondDocument.setOnClickListener {
                removeDocument(false)
            }
        }

        // Result of the gallery image picker
        pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val selectedImageUri: Uri? = data?.data
                // A cancelled pick or a result with no URI does nothing.
                if (selectedImageUri != null) {
                    handlePickedFile(selectedImageUri)
                }
            }
        }

        // Result of the document picker (image or PDF)
        getContentLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    val uri: Uri? = data?.data
                    uri?.let { handlePickedFile(it) }
                }
            }

        // Shows whatever is already in `documents` and the instruction text for any `requestId`
        // already set.
        updateDocumentPreviews()
        updateInstructionText()

        binding.inputAccountNumber.setOnTextChange {
            binding.inputAccountNumber.clearError()
        }
        binding.inputDocument.setOnTextChange {
            binding.inputDocument.clearError()
        }
        // The keyboard's done action with a non-empty value also starts a lookup.
        binding.inputAccountNumber.setDoneAction {
            if (it.isNotEmpty()) {
                getCustomerAccountDetail()
            }
        }
        // CIF and name can only be filled by the account lookup.
        binding.inputCif.disableInput()
        binding.inputCustomerName.disableInput()
        binding.inputAccountNumber.setOnTextChange {
            // Once a lookup has succeeded, typing a different number clears CIF and name. That
            // makes the submit check fail until a new lookup runs. The comparison ignores case.
            if (it.isNotEmpty() && !it.equals(verifiedAccountNumber, true) && verifiedAccountNumber.isNotEmpty()) {
                binding.inputCif.setText("")
                binding.inputCustomerName.setText("")
            }
        }
        // Known request types map to string resources, and 0 marks no match. Unknown types show
        // their raw text.
        val requestTypeName = when (navArg?.requestType) {
            "CREDIT CARD" -> R.string.credit_card
            "DEBIT CARD" -> R.string.debit_card
            "CUSTOMER LOAN" -> R.string.loan
            else -> 0
        }
        binding.tvTitle.text = "Request ${if (requestTypeName != 0) getString(requestTypeName) else navArg?.requestType.orEmpty()}"
    }

    fun updateDocumentPreviews() {
        // The field gets short filler text while documents exist, and the upload hint when there
        // are none.
        binding.inputDocument.setText(if (documents.isNotEmpty()) "  ." else getString(R.string.document_upload_jpg_pdf))

        // First slot
        documents.firstOrNull()?.let {
            // The label is "Image." plus the upper-cased extension, so "photo.jpg" becomes
            // "Image.JPG". It is used only when the content decodes as a bitmap.
            val fileType = "Image." + it.second.split(".").last().uppercase(Locale.ROOT)
            val bitmap = try {
                val imageBytes = Base64.decode(it.first.toByteArray(), Base64.DEFAULT)
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            } catch (e: Exception) {
                null
            }
            // PDFs and other data that `BitmapFactory` can't decode take the else branch: an error
            // image with the raw file name as the label.
            val name = if (bitmap != null) {
                binding.imgFirstDocument.setImageBitmap(bitmap)
                fileType
            } else {
                binding.imgFirstDocument.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.image_error, null))
                it.second
            }
            binding.tvFirstDocumentName.text = name
            binding.layoutFirstDocument.visibility = View.VISIBLE
        }

        // Second slot
        if (documents.size > 1) {
            // With the list capped at two, the last entry here is the second one.
            documents.lastOrNull()?.let {
                val fileType = "Image." + it.second.split(".").last().uppercase(Locale.ROOT)
                val bitmap = try {
                    val imageBytes = Base64.decode(it.first.toByteArray(), Base64.DEFAULT)
                    BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                } catch (e: Exception) {
                    null
                }
                val name = if (bitmap != null) {
                    binding.imgSecondDocument.setImageBitmap(bitmap)
                    fileType
                } else {
                    binding.imgSecondDocument.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.image_error, null))
                    it.second
                }
                binding.tvSecondDocumentName.text = name
                binding.layoutSecondDocument.visibility = View.VISIBLE
            }
        } else {
            binding.layoutSecondDocument.visibility = View.GONE
        }
    }

    /**
     * Copies the picked file into the document folder and guesses its MIME type from the name. It
     * rejects videos and a name already used by the first document, then adds the file as
     * compressed Base64 and refreshes the previews. Any exception ends at the "Unsupported file
     * type" dialog. That includes an unreadable URI and a name whose type can't be guessed, for
     * which `guessContentTypeFromName` returns null.
     */
    fun handlePickedFile(uri: Uri) {
        try {
            val fileName = getFileName(uri, requireActivity())
            val pfd: ParcelFileDescriptor? = requireActivity().contentResolver.openFileDescriptor(uri, "r", null)
            // Only the last path segment is used so the copy stays inside the document folder
            val file = File(getDocumentDirectory(requireContext()), File(fileName).name)
            // `use` closes the descriptor and both streams even when the copy fails.
            pfd.use {
                FileInputStream(pfd?.fileDescriptor).use { fis ->
                    FileOutputStream(file).use { fos -> fis.copyTo(fos) }
                }
            }
            val path = file.absolutePath
            val mimeType = URLConnection.guessContentTypeFromName(path)
            if (mimeType.startsWith("video")) {
                showErrorDialog("You cannot upload video.")
                return
            }
            // The name is compared, ignoring case, only with the first document, which is the only
            // one present while a second can still be added.
            if (documents.size >= 1 && documents.first().second.equals(fileName, true)) {
                showErrorDialog("This file is already uploaded.")
                return
            }
            if (documents.size < 2) {
                val fileBytes = file.readBytes()
                val base64 = Base64.encodeToString(fileBytes, Base64.NO_WRAP)
                val compressedBase64 = Utils.compressLargeImage(base64)
                documents.add(Pair(compressedBase64, fileName))
            }
            updateDocumentPreviews()

        } catch (e: Exception) {
            showErrorDialog("Unsupported file type")
        }
    }

    // Creates the folder that picked documents are copied into
    fun getDocumentDirectory(context: Context): File {
        // The folders sit under the app's external Downloads directory. `mkdir` creates one level
        // at a time, so the parent is made first.
        val baseDir = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + File.separator + "SathapanaReferral" + "/")
        if (!baseDir.exists()) baseDir.mkdir()
        val docDir = File(baseDir.absolutePath + File.separator + "document")
        // `mkdir` just returns false when the folder already exists, so calling it every time is
        // harmless.
        docDir.mkdir()
        return docDir
    }

    fun getCustomerAccountDetail() {
        // The number is read before focus is cleared. The CIF, name and verified number are then
        // taken from the response, not from the typed text.
        val accountNumber = binding.inputAccountNumber.inputText
        hideKeyboard(requireActivity())
        binding.inputAccountNumber.clearFocus()
        // `launchWhenStarted` only runs the collection while the fragment is at least started.
        lifecycleScope.launchWhenStarted {
            viewModel.getAccountDetail(accountNumber).collectFlow { response ->
                handleRes(response) { data ->
                    binding.inputCif.setText(data.cif.orEmpty())
                    verifiedAccountNumber = data.accountNumber.orEmpty()
                    binding.inputCustomerName.setText(data.customerName.orEmpty())
                    // A reply with neither a CIF nor an account id is treated as account not
                    // found, although its fields are still written.
                    if (data.cif.isNullOrEmpty() && data.accountId.isNullOrEmpty()) {
                        binding.inputAccountNumber.showError(getString(R.string.account_not_found))
                    }
                }
            }
        }
    }

    fun updateInstructionText() {
        // The box is hidden until a request type is chosen.
        binding.layoutInstruction.visibility = if (requestId.isEmpty()) View.GONE else View.VISIBLE

        // Matches are substrings of the id, ignoring case, and the first match wins. For example,
        // an id containing "customer loan" shows the payment schedule text. If nothing matches,
        // the earlier text stays while the box is visible.
        when {
            requestId.contains("credit card", ignoreCase = true) -> {
                binding.tvInstruction.text = getString(R.string.my_work_credit_card_instruction)
            }
            requestId.contains("debit card", ignoreCase = true) -> {
                binding.tvInstruction.text = getString(R.string.my_work_debit_card_instruction)
            }
            requestId.contains("loan", ignoreCase = true) -> {
                binding.tvInstruction.text = getString(R.string.payment_schedule_2_page_1_st_page_and_last_page)
            }
            requestId.contains("pos", ignoreCase = true) -> {
                binding.tvInstruction.text = getString(R.string.my_work_pos_instruction)
            }
            requestId.contains("qr", ignoreCase = true) -> {
                binding.tvInstruction.text = getString(R.string.my_work_qr_instruction)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any dialog still shown so it does not outlive the fragment.
        if (uploadDocumentDialog.isAdded) {
            uploadDocumentDialog.dismiss()
        }
        if (identifierDialog.isAdded) {
            identifierDialog.dismiss()
        }
    }

    // The click listeners' names for the account lookup, the end of editing and a document's remove button.
    fun applyInput() = getCustomerAccountDetail()

    fun setEditing(editing: Boolean) {
        // Clearing focus fires the account field's focus listener, which starts a lookup when text
        // is present.
        if (!editing) binding.inputAccountNumber.clearFocus()
    }

    fun handleAction(isLeft: Boolean) = removeDocument(isLeft)

    /**
     * `isLeft` removes the first document and otherwise the last. With a single document, either
     * button removes it. Say the first of two is removed: the old second then moves into the first
     * slot, and the refresh hides the second slot.
     */
    fun removeDocument(isLeft: Boolean) {
        if (documents.isNotEmpty()) {
            if (isLeft) {
                documents.removeFirst()
                binding.layoutFirstDocument.visibility = View.GONE
            } else {
                documents.removeLast()
                binding.layoutSecondDocument.visibility = View.GONE
            }
        } else {
            binding.layoutFirstDocument.visibility = View.GONE
            binding.layoutSecondDocument.visibility = View.GONE
        }
        updateDocumentPreviews()
    }

    /**
     * Prefers the content provider's display name. Otherwise it uses the last path segment, so
     * "/storage/a/scan.pdf" gives "scan.pdf".
     */
    fun getFileName(uri: Uri, activity: Activity): String {
        var result: String? = null
        // Handle content:// URIs
        if (uri.scheme == "content") {
            val resolver = activity.contentResolver
            resolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index >= 0) {
                        result = cursor.getString(index)
                    }
                }
            }
        }
        // Fallback: try to get from URI path
        if (result == null) {
            // A URI with no path throws here, and `handlePickedFile` catches that.
            var path = uri.path!!
            val cut = path.lastIndexOf('/')
            if (cut != -1) {
                path = path.substring(cut + 1)
            }
            result = path
        }
        return result!!
    }
}
