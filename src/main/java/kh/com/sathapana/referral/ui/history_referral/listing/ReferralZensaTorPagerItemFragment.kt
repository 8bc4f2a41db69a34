/*
 * Shows one tab of referral history as a paged, pull-to-refresh list and opens a detail dialog
 * when a row is tapped. onCreate configures the view model from the fragment arguments,
 * initObservers collects pagingDataFlow into HistoryReferralPagingAdapter, and initData wires the
 * list, the empty text and load-state handling. Loading starts at once only for the page that
 * matches the parent's selected tab; other pages load later, when they become visible while
 * needsLoad is still true. Filters arrive through applyFilter while the fragment is resumed and
 * either reload this tab at once or mark it to load later.
 */
package kh.com.sathapana.referral.ui.history_referral.listing

import android.content.Context
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import kh.com.sathapana.referral.utils.extensions.addLoadStateListener
import app.databinding.SwipeListBinding
import dialog.HistoryDetailDialog
import app.tasks.formatAmount
import app.tasks.AmountFormatter
import zensator.HiltBindingPagerItemFragment
import zensator.ZensaTorCallbacks
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.EHistoryStatus
import kh.com.sathapana.referral.data.model.history_referral.BankServiceHistoryDetailResponseModel
import kh.com.sathapana.referral.data.model.history_referral.EHistoryType
import kh.com.sathapana.referral.data.model.history_referral.RetailHistoryDetailResponseModel
import kh.com.sathapana.referral.ui.history_referral.adapter.HistoryReferralPagingAdapter
import kh.com.sathapana.referral.utils.extensions.formatAccountNumber
import kotlinx.coroutines.flow.collectLatest
import ui.loadstate.ProgressLoadStateAdapter as LoadStateFooterAdapter
import app.model.TitledText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Acts as a HistoryFilterListener so the parent can push date and status filters to each page.
 */
class ReferralZensaTorPagerItemFragment : HiltBindingPagerItemFragment<SwipeListBinding>(),
    ZensaTorCallbacks.HistoryFilterListener {

    /**
     * Set in onAttach only when the parent fragment implements ZensaTorCallbacks; while it is
     * null, onResume and onPause skip listener registration.
     */
    private var callback: ZensaTorCallbacks? = null
    private val viewModel: ReferralHistoryPagerItemViewModel by viewModels()
    /**
     * True until the first non-null paging data is submitted, and true again after a filter aimed
     * at another tab; gates the loads in initData and onUserVisibilityChanged.
     */
    private var needsLoad = true

    /**
     * One dialog instance serves every tapped row; its title, status and items are overwritten
     * before each show.
     */
    private val dialogHistory by lazy { HistoryDetailDialog() }
    val tabType by lazy {
        // The argument must be present: a missing tabType makes the !! throw on first access,
        // which happens in onCreate.
        arguments?.getParcelable<EHistoryType>(ARG_TAB_TYPE)!!
    }
    private val historyReferralPagingAdapter by lazy {
        // Tapping a row fetches its detail: rows without a requestType go to the retail detail
        // call and all others to the banking one, and the type of the returned model decides which
        // rows the dialog shows.
        HistoryReferralPagingAdapter { selected ->
            lifecycleScope.launchWhenCreated {
                val itemId = selected.id
                val flow = if (selected.requestType == null) {
                    viewModel.getRetailHistoryDetail(itemId)
                } else {
                    viewModel.getBankingHistoryDetail(itemId)
                }
                // collectLatest cancels handling of an older emission when a newer one arrives, so
                // only the latest result fills the dialog.
                flow.collectLatest { res ->
                    handleRes(res) { data ->
                        when (data) {
                            is RetailHistoryDetailResponseModel -> {
                                val type = selected.requestType
                                val statusText = data.requestStatus
                                // Matches requestStatus against each EHistoryStatus text, ignoring
                                // case; a null or unknown status falls back to NA.
                                val status =
                                    EHistoryStatus.values().firstOrNull { e -> statusText.equals(e.text, true) }
                                        ?: EHistoryStatus.NA
                                dialogHistory.title = type ?: "Create Retail Account"
                                dialogHistory.status = status
                                // Fall back to the first account's reference when the item has none
                                val refNo = selected.refNo ?: selected.customerAccounts?.firstOrNull()?.refNo
                                // Rows are added in display order: name, phone, referral number,
                                // request date.
                                val ds = ArrayList<TitledText>()
                                ds.add(TitledText(getString(R.string.name_), data.customerName ?: "--"))
                                ds.add(
                                    TitledText(
                                        getString(R.string.phone_number_),
                                        data.customerPhone?.formatAccountNumber() ?: "--"
                                    )
                                )
                                // An empty reference is shown as -- just like a missing one.
                                ds.add(TitledText(getString(R.string.referral_no_), refNo?.takeIf(String::isNotEmpty) ?: "--"))
                                var requestDate = data.createdDate ?: "--"
                                try {
                                    val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
                                    // Reformats a yyyy-MM-dd value as dd MMM yyyy with English
                                    // month names; any parse failure, including the --
                                    // placeholder, leaves the text unchanged.
                                    requestDate = outputFormat.format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(requestDate))
                                } catch (e: Exception) {
                                    // Keep the raw value when it is not a date
                                }
                                ds.add(TitledText(getString(R.string.request_date_), requestDate))
                                dialogHistory.items = ds
                                // If the dialog is already added, show is skipped so it is not
                                // added a second time.
                                if (!dialogHistory.isAdded) dialogHistory.show(requireActivity().supportFragmentManager, "")
                            }
                            is BankServiceHistoryDetailResponseModel -> {
                                val type = selected.requestType
                                val statusText = data.requestStatus
                                val status =
                                    EHistoryStatus.values().firstOrNull { e -> statusText.equals(e.text, true) }
                                        ?: EHistoryStatus.NA
                                dialogHistory.title = type ?: "Create Retail Account"
                                dialogHistory.status = status
                                // Banking rows: name, phone, rows specific to the request type,
                                // branch, referral number, request date.
                                val ds = ArrayList<TitledText>()
                                // A missing request type becomes none, which matches no branch
                                // below, so only the common rows are added.
                                val reqInternalType = data.requestType ?: "none"
                                ds.add(TitledText(getString(R.string.name_), data.customerName ?: "--"))
                                ds.add(
                                    TitledText(
                                        getString(R.string.phone_number_),
                                        data.customerPhone?.formatAccountNumber()?.let { AmountFormatter.formatPhoneNumber(it) } ?: "--"
                                    )
                                )
                                // A null or blank currency becomes USD and any other value is
                                // upper-cased, e.g. khr gives KHR; this prefixes the credit card
                                // amounts.
                                val requestCurrency = (data.currency ?: "USD").ifBlank { "USD" }.uppercase(Locale.ENGLISH)
                                // Checks run in the order credit card, loan, pos, each a
                                // case-insensitive substring match, so a type containing both
                                // credit card and loan gets only the credit card rows.
                                if (reqInternalType.contains("credit card", true)) {
                                    ds.add(
                                        TitledText(
                                            getString(R.string.limit_in_usd_),
                                            "$requestCurrency ${data.limitAmount?.formatAmount() ?: "--"}"
                                        )
                                    )
                                    ds.add(
                                        TitledText(
                                            getString(R.string.monthly_income_),
                                            "$requestCurrency ${data.monthlyIncome?.formatAmount() ?: "--"}"
                                        )
                                    )
                                } else if (reqInternalType.contains("loan", true)) {
                                    // Loan amounts use data.currency as given, defaulting to USD
                                    // only when it is null.
                                    ds.add(
                                        TitledText(
                                            getString(R.string.monthly_income_),
                                            "${data.currency ?: "USD"} ${data.monthlyIncome?.formatAmount() ?: "--"}"
                                        )
                                    )
                                    ds.add(
                                        TitledText(
                                            getString(R.string.loan_amount_),
                                            "${data.currency ?: "USD"} ${data.loanAmount?.formatAmount() ?: "--"}"
                                        )
                                    )
                                    ds.add(
                                        TitledText(
                                            getString(R.string.tenure_month_),
                                            "${data.tenureYear}"
                                        )
                                    )
                                    ds.add(
                                        TitledText(
                                            getString(R.string.loan_type_),
                                            data.loanType ?: "--"
                                        )
                                    )
                                } else if (reqInternalType.contains("pos", true)) {
                                    ds.add(
                                        TitledText(
                                            getString(R.string.pos_type_),
                                            data.posType ?: "--"
                                        )
                                    )
                                }
                                // Prefers a non-empty requestBranchLocation, then the branch
                                // display name, then --.
                                ds.add(TitledText(getString(R.string.branch_), data.requestBranchLocation?.takeIf { it.isNotEmpty() } ?: data.branch?.displayName ?: "--"))
                                ds.add(TitledText(getString(R.string.referral_no_), data.refNo?.takeIf(String::isNotEmpty) ?: "--"))
                                var requestDate = data.createdDate ?: "--"
                                try {
                                    val outputFormat =
                                        SimpleDateFormat("dd MMM yyyy", Locale.US)
                                    requestDate = outputFormat.format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(requestDate))
                                } catch (e: Exception) {
                                    // Keep the raw value when it is not a date
                                }
                                ds.add(TitledText(getString(R.string.request_date_), requestDate))
                                dialogHistory.items = ds
                                if (!dialogHistory.isAdded) dialogHistory.show(requireActivity().supportFragmentManager, "")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initObservers() {
        // Clears the view model's pagingData before collecting; the collector below skips null
        // values.
        viewModel.pagingData.value = null
        lifecycleScope.launchWhenCreated {
            viewModel.pagingDataFlow.collectLatest {
                if (it != null) {
                    // Marks the tab as loaded so later visibility changes do not start another
                    // load.
                    needsLoad = false
                    // The lifecycle variant of submitData hands the data to the adapter without
                    // suspending this collector.
                    historyReferralPagingAdapter.submitData(lifecycle, it)
                }
            }
        }
    }

    override fun initViews() {
        binding.refreshLayout.setOnRefreshListener {
            // refresh reloads from the paging source; the load-state listener in initData then
            // shows and hides the loading indicator.
            historyReferralPagingAdapter.refresh()
        }
    }

    override fun initData() {
        // The empty message names the retail history for CREATE_RETAIL and the banking service
        // history for every other type.
        binding.emptyHistoryText.text = getString(R.string.x_is_empty, getString(if (tabType == EHistoryType.CREATE_RETAIL) {
            R.string.retail_history
        } else {
            R.string.banking_service_history
        }))
        // The footer adapter shows the append load state below the list items.
        binding.listView.adapter = historyReferralPagingAdapter.withLoadStateFooter(LoadStateFooterAdapter())
        historyReferralPagingAdapter.addLoadStateListener(viewLifecycleOwner) {
            when (it.refresh) {
                is LoadState.Loading -> {
                    showLoading()
                }
                else -> {
                    hideLoading()
                }
            }
            // The empty text appears only once a refresh is no longer loading and the list has no
            // items, so it stays hidden during loading.
            binding.emptyHistoryText.isVisible =
                it.refresh !is LoadState.Loading && historyReferralPagingAdapter.itemCount == 0
            when (val loadState = it.refresh) {
                is LoadState.Error -> {
                    val error = loadState.error
                    hideLoading()
                    // A refresh error whose cause message contains 403 opens the re-login dialog;
                    // every other error shows its own message.
                    if (error.cause?.message?.contains("403") == true) {
                        showReLoginDialog()
                    } else {
                        showErrorDialog(error.message)
                    }
                }
                else -> {}
            }
        }
        // Falls back to tab 0 when the parent is not a ReferralZensaTorFragment.
        val selectedTab = if (parentFragment is ReferralZensaTorFragment) {
            (parentFragment as ReferralZensaTorFragment).viewModel.selectedTab
        } else 0
        // Only the page matching the selected tab loads here; other pages wait until they become
        // visible.
        if (viewModel.page == selectedTab) {
            if (needsLoad)
                viewModel.loadPaging()
        }
    }

    override val layoutId2: Int
        get() = R.layout.fragment_slide_layout

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is ZensaTorCallbacks) {
            callback = parentFragment as ZensaTorCallbacks
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the arguments into the view model before any load: a missing search gives null, a
        // missing status gives all, and a missing page gives 0.
        viewModel.historyType = tabType
        viewModel.searchQuery = arguments?.getString(ARG_SEARCH)
        viewModel.statusFilter = arguments?.getString(ARG_STATUS) ?: ALL_STATUS
        viewModel.page = arguments?.getInt(ARG_PAGE) ?: 0
    }

    override fun applyFilter(type: EHistoryType, day: String?, status: String?) {
        val calendarInitial = Calendar.getInstance()
        // day counts days back: null or 1 mean today, while 7 moves the calendar back seven days;
        // a non-numeric value makes toInt throw.
        val dayInt = if (day == "1" || day == null) {
            0
        } else {
            -day.toInt()
        }
        calendarInitial.add(Calendar.DAY_OF_YEAR, dayInt)
        val dateMillis = calendarInitial.timeInMillis
        // Formats the start date as yyyy-MM-dd in the device zone and locale; the result replaces
        // the search query.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }.format(Date(dateMillis))
        viewModel.searchQuery = date
        viewModel.statusFilter = status ?: ALL_STATUS
        // Only the matching tab reloads now; other tabs set needsLoad and load when they next
        // become visible.
        if (type == tabType) {
            viewModel.loadPaging()
        } else {
            needsLoad = true
        }
    }

    override fun onUserVisibilityChanged(isVisible: Boolean) {
        super.onUserVisibilityChanged(isVisible)
        // Returns early when the fragment is not attached to a context.
        if (context == null) return
        // No load starts while app.reLogin is set.
        if (isVisible && needsLoad && !app.reLogin) {
            viewModel.loadPaging()
        }
    }

    override fun onPause() {
        // Removing the listener before super.onPause stops filters from reaching a paused page.
        callback?.removeListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Filters are received only from onResume until onPause, when the listener is removed.
        callback?.addListener(this)
    }

    companion object {
        /**
         * Argument keys read in onCreate; ARG_SEARCH holds the initial searchQuery, which
         * applyFilter later overwrites with a date.
         */
        private const val ARG_TAB_TYPE = "tabType"
        private const val ARG_SEARCH = "dateFilter"
        private const val ARG_STATUS = "requestFilter"
        private const val ARG_PAGE = "page"
        /**
         * Status filter used when none is given, both in onCreate and in applyFilter.
         */
        private const val ALL_STATUS = "all"
    }
}
