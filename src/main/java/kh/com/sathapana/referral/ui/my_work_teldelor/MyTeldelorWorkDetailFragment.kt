/*
 * Shows a read-only detail screen for one referral work item passed in through navigation
 * arguments, and lets the user pick a customer decision before continuing. initView fills each
 * info row from the argument data, decodes the customer signature image and wires the decision
 * field to a selection dialog. initObservers loads the decision options from the view model's
 * option flow into that dialog and preselects the one flagged as selected. Confirming requires a
 * chosen decision, then moves to the confirmation screen with the work id, the decision and the
 * customer's name, phone and reference number.
 */
package kh.com.sathapana.referral.ui.my_work_teldelor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CustomerFormBindingBase
import dialog.SelectOptionDialogFragment
import javax.inject.Inject
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kh.com.sathapana.referral.utils.capitalized
import kh.com.sathapana.referral.utils.hideKeyboard
import kotlinx.coroutines.flow.collectLatest
import navigation.navigateAndPopUpTo
import app.session.SessionStore
import teldelor.work.nav.DetailFragmentArgs
import teldelor.work.nav.HiltWorkDetailFragment

@AndroidEntryPoint
class MyTeldelorWorkDetailFragment : HiltWorkDetailFragment<CustomerFormBindingBase>() {
    @Inject
    lateinit var prefs: SessionStore

    private val viewModel by viewModels<MyTeldelorWorkViewModel>()
    private val navArgs by navArgs<DetailFragmentArgs>()
    /**
     * Holds the chosen decision, set either by the dialog callback or by the option preselected
     * from the loaded list, and sent forward on confirm; null until one of those happens.
     */
    private var selectedOption: ListValueItemModel? = null
    /**
     * Created lazily on first use, so the injected prefs are available before the language is
     * read.
     */
    private val appointmentTimeDialog: SelectOptionDialogFragment by lazy {
        SelectOptionDialogFragment(prefs.language, 2).apply {
            this.title = this@MyTeldelorWorkDetailFragment.getString(R.string.select_customer_decision)
            this.startIconRes = 2131230967
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_my_teldelor_work_detail

    override fun initView() {
        binding.customerDecision.resetIcons()

        binding.customerDecision.setOnClickListener {
            // Hands the current choice to the dialog so it can be marked when the dialog reopens.
            appointmentTimeDialog.selectedItem = selectedOption
            requireActivity().hideKeyboard()
            appointmentTimeDialog.show(requireActivity().supportFragmentManager, "")
        }

        // data process
        val data = navArgs.data
        // Set subtitles for each info row
        binding.customerName.subTitle = data.customerName
        binding.gender.subTitle = data.gender
        binding.age.subTitle = data.age
        binding.occupation.subTitle = data.occupation
        binding.mobileNumber.subTitle = data.customerPhone
        binding.familyStatus.subTitle = data.familyStatus?.displayName
        binding.customerPriority.subTitle = data.customerPriority?.displayName

        binding.annualSavings.subTitle = data.annualSavings?.displayName
        binding.customerInterestLevel.subTitle = data.customerInterestingLevel?.displayName

        // isMeetNow is nullable: true and false pick a localized label, and null falls through to
        // the fallback text.
        val appointmentTimeDisplay = when (data.isMeetNow) {
            true -> getString(R.string.meet_now)
            false -> getString(R.string.meet_later)
            else -> "N/A"
        }
        binding.appointmentTime.subTitle = appointmentTimeDisplay

        val appointmentDateDisplay = data.formattedAppointmentDate
        binding.date.subTitle = appointmentDateDisplay

        // Branch information
        binding.branch.subTitle = data.branch?.displayName

        // Staff information
        binding.staffName.subTitle = data.staffName
        binding.staffId.subTitle = data.staffID
        binding.department.subTitle = data.staffDepartment
        // Supervisor information
        binding.supervisorName.subTitle = data.supervisorName
        binding.supervisorId.subTitle = data.supervisorID

        // signature (base64 string); an undecodable value leaves the image unset
        val signature = data.customerSignature ?: ""
        var bitmap: Bitmap? = null
        try {
            // With Base64.DEFAULT an input that is not valid Base64 throws
            // IllegalArgumentException, which lands in the catch below, so bitmap stays null.
            val decoded = Base64.decode(signature.toByteArray(), Base64.DEFAULT)
            bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
        } catch (e: Exception) {
        }

        bitmap?.let {
            binding.icon.setImageBitmap(it)
        }

        binding.customTwoOption.setOnLeftClickListener { findNavController().navigateUp() }
        binding.customTwoOption.setOnRightClickListener {
            // validateNotEmpty gets a required-field message built from the capitalized field
            // name; the screen navigates only when it returns true.
            if (binding.customerDecision.validateNotEmpty(
                    getString(
                        R.string.field_is_require, getString(
                            R.string.customer_decision
                        ).capitalized()
                    )
                )
            ) {
                // Sends the update payload under the "data" key with a bottom-up animation,
                // passing requestBankingServiceFragment and true as the pop-up target and flag for
                // navigateAndPopUpTo.
                findNavController().navigateAndPopUpTo(
                    R.id.myTeldelorWorkConfirmationFragment,
                    R.id.requestBankingServiceFragment,
                    true,
                    bundleOf(
                        "data" to MyTeldelorUpdateWorkData(
                            navArgs.data.id,
                            selectedOption,
                            navArgs.data.customerName,
                            navArgs.data.customerPhone,
                            navArgs.data.refNo
                        )
                    ),
                    NavigatingAnimationType.BOTTOM_UP
                )
            }
        }

        // Updates both the visible field text and selectedOption, so the next confirm and the next
        // dialog opening see the same choice.
        appointmentTimeDialog.onItemSelected = {
            binding.customerDecision.setText(it.displayName)
            selectedOption = it
        }
    }

    override fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest drops the handling of an older result as soon as a newer one is
            // emitted.
            viewModel.optionStateFlow.collectLatest { result ->
                handleRes(result) { data ->
                    viewModel.options =
                        data.list.find { it.key == "customer_decision" }?.value ?: emptyList()
                    // Preselection runs only while nothing is chosen, so a later emission of
                    // options does not replace a choice the user already made.
                    if (selectedOption == null) {
                        selectedOption = viewModel.options.firstOrNull { it.isSelected }
                        binding.customerDecision.setText(selectedOption?.displayName ?: "")
                    }
                    // Wrapping in a new ArrayList gives the dialog its own copy of the options
                    // list.
                    appointmentTimeDialog.items = ArrayList(viewModel.options)
                }
            }
        }
    }

    override fun initToolbar() {
        // Toolbar back acts like the left option button and leaves without passing the decision
        // on.
        binding.customToolbarLayout.setOnBackListener {
            findNavController().navigateUp()
        }
    }

}
