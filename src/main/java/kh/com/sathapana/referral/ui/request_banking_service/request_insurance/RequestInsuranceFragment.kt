/*
 * Runs an insurance referral form that collects a customer's details, several picked options, an
 * appointment date, a signature and the referring staff and supervisor. Option lists come from the
 * view model in initData and are split between two adapters and several SelectOptionDialogFragment
 * pickers. Each picker's onItemSelected, set in initViews, writes the choice into the shared
 * customerData and shows its displayName in a layout. Dates arrive through onDateSet and the
 * signature returns from another screen as a fragment result. On submit every field is validated
 * and the terms checkbox checked, then typed inputs are copied into customerData and the object is
 * handed to the confirmation screen.
 */
package kh.com.sathapana.referral.ui.request_banking_service.request_insurance

import adapter.SelectAdapter
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RegistrationFormBinding
import dialog.SelectOptionDialogFragment
import kh.com.sathapana.referral.utils.capitalized
import ui.insurance.HiltRequestInsuranceFragmentBase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kh.com.sathapana.referral.data.model.request_insurance.RequestInsuranceData
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout
import kh.com.sathapana.referral.utils.hideKeyboard
import navigation.navigate
import app.session.SessionStore

/**
 * Acts as its own DatePickerDialog listener, so a picked date comes back through onDateSet on this
 * fragment.
 */
@AndroidEntryPoint
class RequestInsuranceFragment : HiltRequestInsuranceFragmentBase<RegistrationFormBinding>(),
    DatePickerDialog.OnDateSetListener {

    /**
     * Supplies readOnlyUiState, whose option data fills the adapters and pickers in initData.
     */
    private val viewModel: RequestInsuranceViewModel by viewModels()

    /**
     * Supplies the language passed to every adapter and picker; lazy members read it only on first
     * use, after injection has set it.
     */
    @Inject
    lateinit var prefs: SessionStore

    /**
     * Holds every selection made on the form for the fragment's lifetime; typed text fields are
     * copied in only on a valid submit.
     */
    private val customerData: RequestInsuranceData by lazy { RequestInsuranceData() }

    /**
     * Each pick in this list is written straight into customerData.gender.
     */
    private val genderAdapter: SelectAdapter by lazy {
        SelectAdapter(prefs.language) { customerData.gender = it }
    }

    /**
     * Each pick in this list is written into customerData.interestLevel.
     */
    private val interestLevelAdapter: SelectAdapter by lazy {
        SelectAdapter(prefs.language) { customerData.interestLevel = it }
    }

    /**
     * One picker instance is reused on every tap, so the items and onItemSelected set on it once
     * stay in place for later openings.
     */
    private val familyStatusDialog: SelectOptionDialogFragment by lazy {
        SelectOptionDialogFragment(prefs.language).apply {
            title = this@RequestInsuranceFragment.getString(R.string.select_falimy_status)
            startIconRes = 2131230967
        }
    }

    private val customerPriorityDialog: SelectOptionDialogFragment by lazy {
        SelectOptionDialogFragment(prefs.language).apply {
            title = this@RequestInsuranceFragment.getString(R.string.select_customer_priority)
            startIconRes = 2131231027
        }
    }

    private val annualSavingsDialog: SelectOptionDialogFragment by lazy {
        SelectOptionDialogFragment(prefs.language).apply {
            title = this@RequestInsuranceFragment.getString(R.string.select_annual_savings)
            startIconRes = 2131230967
        }
    }

    /**
     * Unlike the other pickers, its items are set in handleAppointmentTime and never replaced by
     * view model data.
     */
    private val appointmentTimeDialog: SelectOptionDialogFragment by lazy {
        SelectOptionDialogFragment(prefs.language).apply {
            title = this@RequestInsuranceFragment.getString(R.string.select_appointment_time_with_customer)
            startIconRes = 2131230967
        }
    }

    /**
     * Filled from the view model entries filtered by "teldelor_branch".
     */
    private val chooseBranchDialog: SelectOptionDialogFragment by lazy {
        SelectOptionDialogFragment(prefs.language).apply {
            title = this@RequestInsuranceFragment.getString(R.string.select_branch)
            startIconRes = 2131230967
        }
    }

    /**
     * Codes carried by the two fixed appointment-time options, paired with localized labels in
     * handleAppointmentTime.
     */
    private val meetNowValue = "MEET_NOW"
    private val meetLaterValue = "MEET_LATER"


    /**
     * Wires every tap on the form: picker layouts open their dialogs, the date field opens a
     * calendar, the signature field opens the signature screen and the submit bar validates and
     * navigates.
     */
    override fun initEventListener() {
        binding.stateLayout.resetIcons()
        binding.cityLayout.resetIcons()
        binding.surnameLayout.resetIcons()
        binding.phoneLayout.resetIcons()

        binding.nationalityLayout.enableClickToEdit()
        binding.emailLayout.enableClickToEdit()

        // The stateLayout field opens the family status picker; the keyboard is hidden first and
        // the dialog is shown on the activity's fragment manager with an empty tag.
        binding.stateLayout.setOnClickListener {
            // Restore previous selection before showing dialog
            val dialog = familyStatusDialog
            dialog.selectedItem = customerData.familyStatus
            requireActivity().hideKeyboard()
            dialog.show(requireActivity().supportFragmentManager, "")
        }

        // The cityLayout field opens the customer priority picker, preselecting the last stored
        // choice.
        binding.cityLayout.setOnClickListener {
            val dialog = customerPriorityDialog
            dialog.selectedItem = customerData.customerPriority
            requireActivity().hideKeyboard()
            dialog.show(requireActivity().supportFragmentManager, "")
        }

        // The surnameLayout field opens the annual savings picker, preselecting the last stored
        // choice.
        binding.surnameLayout.setOnClickListener {
            val dialog = annualSavingsDialog
            dialog.selectedItem = customerData.annualSavings
            requireActivity().hideKeyboard()
            dialog.show(requireActivity().supportFragmentManager, "")
        }
        // The phoneLayout field opens the appointment time picker, preselecting the last stored
        // choice.
        binding.phoneLayout.setOnClickListener {
            val dialog = appointmentTimeDialog
            dialog.selectedItem = customerData.appointmentTimeWithCustomer
            requireActivity().hideKeyboard()
            dialog.show(requireActivity().supportFragmentManager, "")
        }


        binding.submitButton.apply {
            setOnLeftClickListener {
                // The left button of the submit bar leaves the form.
                requireActivity().onBackPressed()
            }
            setOnRightClickListener {

                // Each check is stored in its own val before they are combined, so every validator
                // runs and all invalid fields show their errors at once; chaining the calls with
                // && would stop at the first failure.
                val isValidName = binding.addressLayout.validateNotEmpty(
                    getString(R.string.field_is_require, getString(R.string.customer_name).capitalized())
                )
                val isValidAge = binding.fullNameLayout.validateNotEmpty(
                    getString(R.string.field_is_require, getString(R.string.age).capitalized())
                )
                val isValidOccupation = binding.districtLayout.validateNotEmpty(
                    getString(R.string.field_is_require, getString(R.string.occupation).capitalized())
                )
                val isValidPhone = binding.phoneInput.validatePhoneNumber(true)
                val isValidFamilyStatus = binding.stateLayout.validateNotEmpty(
                    getString(R.string.field_is_require, getString(R.string.family_status).capitalized())
                )
                val isValidCustomerPriority = binding.cityLayout.validateNotEmpty(
                    getString(R.string.field_is_require, getString(R.string.customer_priority).capitalized())
                )
                val isValidAnnualSavings = binding.surnameLayout.validateNotEmpty(
                    getString(R.string.field_is_require, getString(R.string.annual_savings).capitalized())
                )
                val isValidAppointmentTime = binding.phoneLayout.validateNotEmpty(
                    getString(
                        R.string.field_is_require,
                        getString(R.string.appointment_time_with_customer).capitalized()
                    )
                )
                val isValidAppointmentDate = binding.emailLayout.validateNotEmpty(
                    getString(R.string.field_is_require, getString(R.string.appointment_date).capitalized())
                )
                val isValidBranch = binding.nationalityLayout.validateNotEmpty(
                    getString(R.string.field_is_require, getString(R.string.branch).capitalized())
                )
                val isValidStaffName = binding.occupationLayout.validateNotEmpty(
                    getString(R.string.field_is_require, getString(R.string.staff_name).capitalized())
                )
                val isValidStaffId = binding.birthplaceLayout.validateNotEmpty(
                    getString(R.string.field_is_require, getString(R.string.staff_id).capitalized())
                )
                val isValidDepartment = binding.countryLayout.validateNotEmpty(
                    getString(R.string.field_is_require, getString(R.string.department).capitalized())
                )
                val isValidSupName = binding.remarksLayout.validateNotEmpty(
                    getString(R.string.field_is_require, getString(R.string.supervisor_name).capitalized())
                )
                val isValidSupId = binding.incomeLayout.validateNotEmpty(
                    getString(R.string.field_is_require, getString(R.string.supervisor_id).capitalized())
                )
                // The signature lives in customerData, not in a text field, so it is checked
                // separately.
                val isValidSignature = validateSignature()

                val isValidAll = isValidName &&
                        isValidAge &&
                        isValidOccupation &&
                        isValidPhone &&
                        isValidFamilyStatus &&
                        isValidCustomerPriority &&
                        isValidAnnualSavings &&
                        isValidAppointmentTime &&
                        isValidBranch &&
                        isValidStaffName &&
                        isValidStaffId &&
                        isValidDepartment &&
                        isValidSupName &&
                        isValidSupId &&
                        isValidAppointmentDate &&
                        isValidSignature

                // The terms checkbox is looked at only when every field passed, so its error
                // dialog never appears alongside field errors.
                val isAccepted = if (isValidAll) {
                    binding.agreeCheckBox.isChecked.also {
                        if (!it) {
                            showErrorDialog(getString(R.string.please_accept_terms_and_condtions))
                        }
                    }
                } else {
                    false
                }

                if (isAccepted) {
                    // apply mutates the same customerData instance, so finalData also carries the
                    // picker choices, date and signature stored earlier.
                    val finalData = customerData.apply {
                        customerName = binding.addressLayout.getInputText()
                        age = binding.fullNameLayout.getInputText()
                        staffName = binding.occupationLayout.getInputText()
                        staffID = binding.birthplaceLayout.getInputText()
                        department = binding.countryLayout.getInputText()
                        supervisorName = binding.remarksLayout.getInputText()
                        supervisorID = binding.incomeLayout.getInputText()
                        // Spaces are stripped from the phone number, so "12 34 56" is stored as
                        // "123456".
                        phoneNumber = binding.phoneInput.phoneNumber.replace(" ", "")
                        occupation = binding.districtLayout.getInputText()
                    }

                    // The filled object goes to the confirmation screen under the bundle key
                    // "data".
                    findNavController().navigate(
                        R.id.requestInsuranceConfirmationFragment,
                        bundleOf("data" to finalData),
                        NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
                    )
                }
            }
        }

        // The nationalityLayout field opens the branch picker, preselecting the stored branch.
        binding.nationalityLayout.setOnClickListener {
            val dialog = chooseBranchDialog
            dialog.selectedItem = customerData.branch
            requireActivity().hideKeyboard()
            dialog.show(requireActivity().supportFragmentManager, "")
        }

        // The emailLayout field holds the appointment date and opens a calendar instead of
        // accepting typing.
        binding.emailLayout.setOnClickListener {
            showDatePickerForAppointment()
        }

        val readAndAccept = getString(R.string.i_have_read_and_accept_the)
        val termAndConditions = getString(R.string.term_and_conditions)
        // The span runs from the end of the first string to the end of the whole text; with a
        // 20-character lead-in and an 18-character terms phrase, it covers characters 20 to 38.
        val spannable = SpannableString(readAndAccept + termAndConditions)
        // Only the terms part of the sentence is clickable
        spannable.setSpan(
            TermConditionSpan(),
            spannable.length - termAndConditions.length,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.readAndAcceptLayout.text = spannable
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.readAndAcceptLayout.movementMethod = LinkMovementMethod.getInstance()

        binding.postalLayout.resetIcons()
        binding.postalLayout.setOnClickListener {
            // A listener for "SIGNATURE" is registered on every tap before navigating; registering
            // again under the same key replaces the earlier one. The returned "SIGN_URI" becomes
            // the stored signature and is shown in the layout.
            setFragmentResultListener("SIGNATURE") { _, bundle ->
                customerData.customerSignature = bundle.getString("SIGN_URI")
                applySignatureImage(
                    binding.postalLayout,
                    customerData.customerSignature,
                    getString(R.string.customer_signature)
                )
            }
            findNavController().navigate(
                R.id.requestInsuranceCustomerSignatureFragment,
                Bundle().apply {
                    // The current signature, possibly null, is sent along so the signature screen
                    // receives it.
                    putString("SIGN_URI", customerData.customerSignature)
                    putBoolean("DISABLE_CAPTURE", true)
                },
                NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
            )
        }
    }

    /**
     * The toolbar back action leaves the form.
     */
    override fun initToolbar() {
        binding.toolbar.setOnBackListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Binds the two adapters, restores a stored signature and attaches the pickers' selection
     * callbacks; the callbacks only assign handlers, so their order does not matter.
     */
    override fun initViews() {
        binding.optionList.adapter = genderAdapter
        binding.documentList.adapter = interestLevelAdapter

        // customerData outlives the view across navigation, so a signature captured earlier is
        // shown again when the view is rebuilt; null or empty values are skipped.
        customerData.customerSignature.takeIf { !it.isNullOrEmpty() }?.let {
            applySignatureImage(binding.postalLayout, it, getString(R.string.customer_signature))
        }

        handleAnnualSavings()

        handleAppointmentTime()

        handleFamilyStatus()

        handleCustomerPriority()

        handleBranch()
    }

    /**
     * Every DialogFragment still added to the activity's fragment manager is dismissed when this
     * fragment resumes, including this form's own pickers; dismissAllowingStateLoss lets this run
     * even after state has been saved.
     */
    override fun onResume() {
        super.onResume()
        // Close any dialog fragment left open on the activity
        requireActivity().supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>()
            .filter { it.isAdded }
            .forEach { fragment ->
                try {
                    fragment.dismissAllowingStateLoss()
                } catch (e: Exception) {
                }
            }
    }

    /**
     * Collects the view model state while the view is at least started and passes the loaded
     * option data to handleRes.
     */
    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.readOnlyUiState.collect {
                handleRes(it) { data ->
                    // Each option list goes to its own adapter or dialog.
                    genderAdapter.setItems(data.filterBy("customer_gender"))
                    interestLevelAdapter.setItems(data.filterBy("customer_interesting_level"))
                    // The filtered lists are wrapped in new ArrayLists for the pickers; the
                    // appointment time picker is left untouched, so its fixed two options remain.
                    familyStatusDialog.items = ArrayList(data.filterBy("family_status"))
                    customerPriorityDialog.items = ArrayList(data.filterBy("customer_priority"))
                    annualSavingsDialog.items = ArrayList(data.filterBy("annual_savings"))
                    chooseBranchDialog.items = ArrayList(data.filterBy("teldelor_branch"))
                }
            }
        }
    }

    /**
     * The layout this fragment inflates.
     */
    override val layoutId2: Int
        get() = R.layout.fragment_request_insurance

    /**
     * Opens a calendar at the stored appointment date, or at today when none has been chosen yet.
     */
    private fun showDatePickerForAppointment() {
        requireActivity().hideKeyboard()
        val calendar = customerData.appointmentDate ?: Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Passing this as the listener routes the chosen date to onDateSet; the lower bound set
        // below is one second before the current instant.
        val datePickerDialog = DatePickerDialog(
            requireContext(), this, year, month, day
        ).apply {
            // Dates before today cannot be picked
            datePicker.minDate = System.currentTimeMillis() - 1000
        }

        datePickerDialog.show()
    }

    /**
     * Stores the picked day and refreshes the date field; monthOfYear is zero-based, matching
     * Calendar.MONTH.
     */
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Starts from the current instant and replaces only year, month and day, so the hour and
        // minute of the stored Calendar are those of the moment of picking.
        val selectedDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, monthOfYear)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }

        customerData.appointmentDate = selectedDate
        updateAppointmentDateText()
    }

    /**
     * Formats the stored date with Locale.US so month names stay English on any device language;
     * day 5 with month index 2 gives text starting "05 - Mar - " followed by the four-digit year.
     * Nothing is written when no date is stored.
     */
    private fun updateAppointmentDateText() {
        customerData.appointmentDate?.let { date ->
            val sdf = SimpleDateFormat("dd - MMM - yyyy", Locale.US)
            val formattedDate = sdf.format(date.time)
            binding.emailLayout.setText(formattedDate)
        }
    }

    /**
     * Returns false and marks the signature field with an error when no signature is stored,
     * otherwise clears that error and returns true.
     */
    private fun validateSignature(): Boolean {
        val signatureValue = customerData.customerSignature

        return if (signatureValue.isNullOrEmpty()) {
            binding.postalLayout.showError(
                getString(R.string.field_is_require, getString(R.string.customer_signature).capitalized())
            )
            false
        } else {
            binding.postalLayout.clearError()
            true
        }
    }

    /**
     * Shows an image-style entry in the layout: the signature URL, a caption and a start icon,
     * with the literal text "image" as the field text.
     */
    private fun applySignatureImage(layout: CustomTextInputLayout, imageUrl: String?, imageText: String) {
        layout.setImageUrl(imageUrl)
        layout.setImageText(imageText)
        layout.setDrawableIdStart(ContextCompat.getDrawable(requireContext(), 2131231082))
        layout.setText("image")
    }

    /**
     * The stored choice is also what the picker preselects the next time it opens.
     */
    private fun handleAnnualSavings() {
        // The field shows the name of the chosen option.
        annualSavingsDialog.onItemSelected = {
            customerData.annualSavings = it
            binding.surnameLayout.setText(it.displayName)
        }
    }

    /**
     * Each label is paired with its value code, MEET_NOW or MEET_LATER, and a pick is stored and
     * shown in phoneLayout.
     */
    private fun handleAppointmentTime() {
        // The two appointment choices are fixed here, not fetched.
        appointmentTimeDialog.items = arrayListOf(
            ListValueItemModel(getString(R.string.meet_now), meetNowValue),
            ListValueItemModel(getString(R.string.meet_later), meetLaterValue)
        )
        appointmentTimeDialog.onItemSelected = {
            customerData.appointmentTimeWithCustomer = it
            binding.phoneLayout.setText(it.displayName)
        }
    }

    /**
     * A family status pick is stored in customerData and shown in stateLayout.
     */
    private fun handleFamilyStatus() {
        familyStatusDialog.onItemSelected = {
            customerData.familyStatus = it
            binding.stateLayout.setText(it.displayName)
        }
    }

    /**
     * A customer priority pick is stored in customerData and shown in cityLayout.
     */
    private fun handleCustomerPriority() {
        customerPriorityDialog.onItemSelected = {
            customerData.customerPriority = it
            binding.cityLayout.setText(it.displayName)
        }
    }

    /**
     * A branch pick is stored in customerData and shown in nationalityLayout.
     */
    private fun handleBranch() {
        chooseBranchDialog.onItemSelected = {
            customerData.branch = it
            binding.nationalityLayout.setText(it.displayName)
        }
    }


    /**
     * A tap on the terms phrase opens the terms screen; the qualified this@ reaches the outer
     * fragment's nav controller from this inner class.
     */
    inner class TermConditionSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            this@RequestInsuranceFragment.findNavController().navigate(
                R.id.termConditionFragment, animType = NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
            )
        }
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
