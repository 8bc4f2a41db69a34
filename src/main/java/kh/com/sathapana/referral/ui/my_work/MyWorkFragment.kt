/*
 * Shows a paged list of the signed-in staff member's work requests, with a date filter, a second
 * filter and detail sheets that lead to editing or cancelling a request. initView asks the view
 * model for the option lists and may start a history load. initObservers turns the options into
 * dialog items and default selections, and feeds paging data into the adapter. Picking a dialog
 * option goes through applyDateFilter, which writes the filter values into the activity-scoped
 * view model and reloads. Tapping a row fetches its detail and opens one of two bottom sheets,
 * chosen by prefs.hasBranchCode(). A successful cancel reloads the list.
 */
package kh.com.sathapana.referral.ui.my_work

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import kh.com.sathapana.referral.utils.extensions.addLoadStateListener
import ui.callbacks.SafeOnClickListener
import app.databinding.FragmentMyWorkBinding
import app.ui.sheets.RequestDetail
import navigation.navigate
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.dynamic_selectable.KeyRequestModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kh.com.sathapana.referral.data.model.history_referral.EHistoryType
import kh.com.sathapana.referral.ui.custom.bottom_sheet.RequestDetailBottomSheet
import kh.com.sathapana.referral.ui.custom.bottom_sheet.RequestDetailBottomSheet.ClickType
import kh.com.sathapana.referral.utils.AndroidUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.loadstate.ProgressLoadStateAdapter as FooterLoadStateAdapter
import app.mywork.nav.MyWorkBaseFragment
import app.mywork.nav.MyWorkCancelRequest
import app.mywork.nav.MyWorkHistoryResponse
import result.ApiResult
import app.session.SessionStore
import dialog.SelectOptionDialogFragment
import app.util.Utils
import app.ui.DispatchingClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MyWorkFragment :
    MyWorkBaseFragment<FragmentMyWorkBinding>() {
    /**
     * Must be assigned before initView, initObservers or the first dialog access runs, since all
     * of them read it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var prefs: SessionStore
    /**
     * Scoped to the activity, so selections, cached options and paging data outlive this
     * fragment's view and are shared with other fragments of the same activity.
     */
    private val viewModel: MyWorkViewModel by activityViewModels()
    /**
     * Each sheet and dialog is created once and reused for every show, which is why callers check
     * isAdded or dismiss before showing again.
     */
    private val myWorkDetailBottomSheet by lazy { MyWorkDetailBottomSheet() }
    private val myTeldelorWorkDetailBottomSheet by lazy { RequestDetailBottomSheet() }
    private val cancelDialog by lazy { CancelRequestDialog() }
    /**
     * Always ALL; onCreate copies it into viewModel.tabType.
     */
    private val _tabType by lazy { EHistoryType.ALL }

    private var bankServiceOptions: List<ListValueItemModel> = emptyList()
    /**
     * Built on first use with prefs.language. A selection stores the item, updates the label and
     * reruns applyDateFilter with the current date option id, so both filters apply together.
     */
    private val bankServiceDialog by lazy {
        SelectOptionDialogFragment(prefs.language).apply {
            title = this@MyWorkFragment.getString(R.string.select_request)
            startIconRes = R.drawable.baseline_person_filled_24
            isCancelable = true
            onItemSelected = { selectedItem ->
                viewModel.selectedBankService = selectedItem
                this@MyWorkFragment.binding.bankServiceText.text = selectedItem.displayName
                applyDateFilter(this@MyWorkFragment, viewModel.selectedDateOption?.id, selectedItem.id)
            }
        }
    }
    private var dateOptions: List<ListValueItemModel> = emptyList()
    /**
     * Mirror of bankServiceDialog: a selection keeps the current second filter id and changes only
     * the date.
     */
    private val dateDialog by lazy {
        SelectOptionDialogFragment(prefs.language).apply {
            title = this@MyWorkFragment.getString(R.string.select_date)
            startIconRes = R.drawable.basline_calendar_month_24
            isCancelable = true
            onItemSelected = { selectedItem ->
                viewModel.selectedDateOption = selectedItem
                this@MyWorkFragment.binding.dateText.text = selectedItem.displayName
                applyDateFilter(this@MyWorkFragment, selectedItem.id, viewModel.selectedBankService?.id)
            }
        }
    }

    /**
     * Row clicks go to getDetail, which loads the full record before a sheet opens.
     */
    private val historyReferralPagingAdapter by lazy {
        MyWorkHistoryPagingAdapter { selected ->
            getDetail(selected)
        }
    }

    override fun initObservers() {
        // Clears any earlier result held by the shared view model before observers attach.
        viewModel.historyResult.value = null

        // Add listener for data states
        lifecycleScope.launchWhenStarted {
            // Null emissions are skipped. Any new paging data clears both reload flags, so
            // onViewCreated and setUserVisibleHint stop triggering loads. In this class
            // needsReload is never set back to true.
            viewModel.pagingData.collectLatest { pagingData ->
                if (pagingData != null) {
                    needsReload = false
                    viewModel.shouldReload = false

                    historyReferralPagingAdapter.submitData(lifecycle, pagingData)
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // handleRes runs the block with the parsed result. Each emission rebuilds both
            // dialogs' items from the groups named in the options request.
            viewModel.optionsResult.collectLatest { res ->
                handleRes(res) { result ->
                    dateOptions = result.filterBy("select_date")
                    dateDialog.items = ArrayList(dateOptions)
                    // A default is chosen only while nothing is selected, so a user's earlier
                    // choice survives a re-emission. With three unflagged entries the second is
                    // used. With one entry, getOrElse falls back to that entry.
                    if (viewModel.selectedDateOption == null && dateOptions.isNotEmpty()) {
                        // An option the server marks as selected wins. Without one, the default is
                        // the second entry, or the first when it is the only one.
                        viewModel.selectedDateOption = dateOptions.firstOrNull { it.isSelected }
                            ?: dateOptions.getOrElse(1) { dateOptions.first() }
                        dateDialog.selectedItem = viewModel.selectedDateOption
                    }
                    binding.dateText.text = viewModel.selectedDateOption?.displayName

                    // Must match the group key requested in initView, or filterBy finds no
                    // matching group.
                    val groupId  = if (prefs.hasBranchCode()) "request_my_insurance_work_select_by" else "request_status_by"

                    bankServiceOptions = result.filterBy(groupId)
                    bankServiceDialog.items = ArrayList(bankServiceOptions)
                    // Unlike the date default, this one falls back to the first entry.
                    if (viewModel.selectedBankService == null && bankServiceOptions.isNotEmpty()) {
                        viewModel.selectedBankService = bankServiceOptions.firstOrNull { it.isSelected }
                            ?: bankServiceOptions.first()
                        bankServiceDialog.selectedItem = viewModel.selectedBankService
                    }
                    binding.bankServiceText.text = viewModel.selectedBankService?.displayName


                    // Cleared before adding, so repeated emissions replace the stored group rather
                    // than duplicate it.
                    viewModel.rawOptions.apply {
                        clear()
                        addAll(result.filterBy("request_my_work_select_by"))
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.btnClose.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Setup back button
        binding.btnBack.setOnClickListener(object : SafeOnClickListener() {
            override fun onSafeClick() {
                requireActivity().onBackPressed()
            }
        })

        binding.imgMenuIcon.setOnClickListener(DispatchingClickListener(this, 8))

        binding.emptyHistoryText.text = getString(R.string.x_is_empty, getString(R.string.my_work))

        // isEdit true opens the edit screen with the detail; false opens the cancel dialog for
        // that request.
        myWorkDetailBottomSheet.actionListener = { detail, isEdit ->
            myWorkDetailBottomSheet.dismiss()
            if (isEdit) {
                findNavController().navigate(
                    R.id.myWorkRequestDetailFragment,
                    bundleOf("selectedWork" to detail?.apply {
                        // apply mutates the detail object itself, so the sheet's model also holds
                        // the compressed photo afterwards.
                        photo = Utils.compressImage(photo)
                    }),
                    NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
                )
            } else {
                cancelDialog.show(requireActivity().supportFragmentManager, "")
                // Prefilled with the request id, or empty when detail is null. The confirmed
                // reason is sent with the staff id and that same id.
                cancelDialog.remarkText = detail?.id ?: ""
                cancelDialog.onConfirmed = { _, reason ->
                    cancelMyWork(
                        MyWorkCancelRequest(
                            prefs.userProfile?.staffID,
                            reason,
                            detail?.id
                        )
                    )
                }
            }
        }

        // Left button cancels, right button navigates with the stored response, and any other
        // click type is ignored.
        myTeldelorWorkDetailBottomSheet.onClickListener = { item, clickType ->
            when (clickType) {
                ClickType.LEFT_BUTTON -> {
                    cancelDialog.show(requireActivity().supportFragmentManager, "")
                    cancelDialog.remarkText = item?.id ?: ""
                    cancelDialog.onConfirmed = { _, reason ->
                        cancelMyWork(
                            MyWorkCancelRequest(
                                prefs.userProfile?.staffID,
                                reason,
                                item?.id
                            )
                        )
                    }
                }

                ClickType.RIGHT_BUTTON -> findNavController().navigate(
                    R.id.my_insurance_work_graph,
                    bundleOf("data" to item?.response?.apply {
                        // As with the photo above, the compression is written back into the
                        // response object.
                        customerSignature = Utils.compressImage(customerSignature)
                    }),
                    NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
                )

                else -> Unit
            }
        }

        // Set up paging adapter with load state footer
        binding.recyclerView.adapter =
            historyReferralPagingAdapter.withLoadStateFooter(FooterLoadStateAdapter())

        // The spinner follows only the refresh state. The empty text also shows after a failed
        // refresh, because refresh is then no longer Loading and the count is zero.
        historyReferralPagingAdapter.addLoadStateListener(viewLifecycleOwner) { loadState ->
            if (loadState.refresh is LoadState.Loading) {
                showLoading()
            } else {
                hideLoading()
            }

            // Show empty state if no items
            binding.emptyHistoryText.visibility = if (
                loadState.refresh !is LoadState.Loading &&
                historyReferralPagingAdapter.itemCount == 0
            ) View.VISIBLE else View.GONE

            if (loadState.refresh is LoadState.Error) {
                val error = (loadState.refresh as LoadState.Error).error
                hideLoading()
                // Only the cause's message is checked for "403" or "UNAUTHORIZE". An error without
                // a cause goes to the generic dialog with its own message.
                if (error.cause?.message?.contains("403") == true) {
                    showReLoginDialog()
                } else if (error.cause?.message?.contains("UNAUTHORIZE") == true) {
                    showReLoginDialog()
                } else {
                    showErrorDialog(error.message)
                }
            }
        }

        // Load initial data
        with(viewModel) {
            val shouldBankServiceFilter = prefs.hasBranchCode()
            // Options are fetched only when no success is cached or no request was recorded, so
            // returning to the screen reuses them.
            if (optionsResult.value !is ApiResult.Success<*> || optionsRequest == null) {
                // With a branch code this yields
                // "select_date,request_my_insurance_work_select_by,request_my_work_select_by".
                val key = listOf(
                    "select_date",
                    if (shouldBankServiceFilter) "request_my_insurance_work_select_by" else "request_status_by",
                    "request_my_work_select_by",
                    ).joinToString(",")
                getOptionsList(
                    KeyRequestModel(
                        key
                    )
                )
            }
            // True on a new fragment instance and false once paging data has arrived, so the first
            // view loads and later view recreations do not.
            if (needsReload) {
                loadHistory(prefs.userProfile?.staffID ?: "", prefs.branchCode)
            }
        }
    }

    /**
     * Collects the cancel flow within the view lifecycle, so collection stops when the view is
     * destroyed.
     */
    private fun cancelMyWork(request: MyWorkCancelRequest) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cancelMyWork(request).collect { state ->
                when (state) {
                    is ApiResult.Loading -> {
                        showLoading()
                    }

                    is ApiResult.Success<*> -> {
                        // The overlay is hidden 2000 ms later, or earlier by onResume. The list is
                        // reloaded so the cancelled request's new state shows.
                        binding.overlay.isVisible = true
                        Handler().postDelayed({
                            binding.overlay.isVisible = false
                        }, 2000)

                        hideLoading()
                        with(viewModel) {
                            loadHistory(prefs.userProfile?.staffID ?: "", prefs.branchCode)
                        }
                    }

                    else -> {
                        // Covers Error and any other state. Only Error shows a message, but every
                        // path hides the spinner.
                        if (state is ApiResult.Error) {
                            AndroidUtils.showAlertMessage(this@MyWorkFragment, state.message)
                        }
                        hideLoading()
                    }
                }
            }
        }
    }

    private fun getDetail(item: MyWorkHistoryResponse) {
        lifecycleScope.launchWhenStarted {
            // A missing requestId is sent as an empty string.
            viewModel.getBankingHistoryDetail(item.requestId ?: "").collectLatest { res ->
                handleRes(res) { data ->
                    if (prefs.hasBranchCode()) {
                        val requestDetail = RequestDetail(
                            data.id,
                            getString(R.string.request_insurance),
                            arrayListOf(
                                RequestDetail.Item(
                                    getString(R.string.customer_name_),
                                    data.customerName
                                ),
                                RequestDetail.Item(
                                    getString(R.string.phone_number_),
                                    data.customerPhone
                                ),
                                RequestDetail.Item(
                                    getString(R.string.attachment_photo_),
                                    getString(R.string.customer_signature),
                                    true,
                                    Utils.compressImage(data.customerSignature)
                                ),
                                RequestDetail.Item(
                                    getString(R.string.appointment_time_with_customer_),
                                    data.isMeetNow?.let {
                                        // A null isMeetNow shows "N/A" instead of either label.
                                        if (it) getString(R.string.meet_now) else getString(R.string.meet_later)
                                    } ?: "N/A"
                                ),
                                RequestDetail.Item(
                                    getString(R.string.appointment_date_),
                                    data.formattedAppointmentDate
                                ),
                                RequestDetail.Item(
                                    getString(R.string.customer_interest_level_),
                                    data.customerInterestingLevel?.displayName
                                ),
                            )
                        )
                        val sheet = myTeldelorWorkDetailBottomSheet
                        requestDetail.apply {
                            response = data
                        }
                        val statusToShowCancel = arrayListOf(
                            "Pending Completion".lowercase(),
                            "pending".lowercase(),
                        )
                        // Comparison ignores case, so "Pending" and "PENDING COMPLETION" give
                        // false. Any other status, or a null status, gives true.
                        requestDetail.expanded =
                            !statusToShowCancel.contains(data.requestStatus?.lowercase())
                        sheet.detail = requestDetail
                        // A sheet already on screen is dismissed before the shared instance is
                        // shown again with the new detail.
                        sheet.takeIf { it.isAdded }?.dismiss()
                        sheet.show(requireActivity().supportFragmentManager, "")
                    } else {
                        val sheet = myWorkDetailBottomSheet
                        // Without a branch code, the raw response goes to the other sheet
                        // unchanged.
                        sheet.detailModel = data
                        sheet.takeIf { it.isAdded }?.dismiss()
                        sheet.show(requireActivity().supportFragmentManager, "")
                    }
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set tab type in ViewModel
        viewModel.tabType = _tabType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reload data if needed
        if (viewModel.shouldReload) {
            viewModel.loadHistory(prefs.userProfile?.staffID ?: "", prefs.branchCode)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Loads only when attached (context non-null), newly visible, still flagged for reload and
        // app.isBusy is false.
        if (context != null && isVisibleToUser && needsReload) {
            if (!app.isBusy) {
                viewModel.loadHistory(prefs.userProfile?.staffID ?: "", prefs.branchCode)
            }
        }
    }

    /**
     * Starts true and is cleared in initObservers when paging data arrives.
     */
    private var needsReload = true

    override fun initViews() {
        // Pull-to-refresh reloads with the filters already stored in the view model.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadHistory(prefs.userProfile?.staffID ?: "", prefs.branchCode)
        }

        binding.dateFilterButton.setOnClickListener(object : SafeOnClickListener() {
            override fun onSafeClick() {
                val dialog = dateDialog
                // Prevents a second show of the shared dialog on repeated taps. The current
                // selection is marked before it opens.
                if (!dialog.isAdded) {
                    dialog.selectedItem = viewModel.selectedDateOption
                    dialog.show(requireActivity().supportFragmentManager, "")
                }
            }
        })

        binding.bankServiceButton.setOnClickListener(object : SafeOnClickListener() {
            override fun onSafeClick() {
                val dialog = bankServiceDialog
                if (!dialog.isAdded) {
                    dialog.selectedItem = viewModel.selectedBankService
                    dialog.show(requireActivity().supportFragmentManager, "")
                }
            }
        })
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Turns a date option id into a day offset. Both "1" and null mean today. Any other id
         * must parse as an Int, or toInt throws NumberFormatException. For example, "7" gives -7,
         * seven days before the current local date. The date and the second filter go into the
         * view model before the reload.
         */
        fun applyDateFilter(
            fragment: MyWorkFragment,
            option: String?,
            filterByOption: String?,
        ) {
            // Calculate dates
            val dayOffset = when {
                option == "1" -> 0
                option == null -> 0
                else -> -option.toInt() // days before today
            }
            val dateTimeInMillis = Calendar.getInstance().apply {
                // DAY_OF_YEAR arithmetic rolls across month and year boundaries.
                add(Calendar.DAY_OF_YEAR, dayOffset)
            }.timeInMillis

            // Format date to yyyy-MM-dd
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Formatting uses the device's zone, so the date string is the user's local calendar
            // day.
            sdf.timeZone = TimeZone.getDefault() // Use user's timezone
            fragment.viewModel.selectedDate = sdf.format(Date(dateTimeInMillis))
            // A null filter id is sent as "All".
            fragment.viewModel.selectedOption = filterByOption ?: "All"
            fragment.viewModel.loadHistory(fragment.prefs.userProfile?.staffID ?: "", fragment.prefs.branchCode)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_my_work
    }

    override fun onResume() {
        super.onResume()
        // Hides an overlay left visible by a cancel when the screen returns before its 2000 ms
        // timer runs.
        binding.overlay.isVisible = false
    }
}
