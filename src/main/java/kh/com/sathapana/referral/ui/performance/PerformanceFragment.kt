/*
 * Shows a referral performance dashboard made of a graph, a date-range label, a list of
 * per-service rows and a formatted total income. Option lists arrive through the view model's
 * optionsFlow and are split by dateKey and selectByKey into date choices and "performance by"
 * choices, with defaults chosen before the first fetch. Each fetch builds a
 * PerformanceRequestModel from the two selections, stores the result in the view model and renders
 * it through bindResponse. Because selections, options and the last response live in the view
 * model, a recreated view can be redrawn without a new request.
 */
package kh.com.sathapana.referral.ui.performance

import android.util.TypedValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.ReferralDashboardBindingBase
import app.session.SessionStore
import app.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import ui.list.SpacingItemDecoration as SpaceItemDecoration
import dialog.SelectOptionDialogFragment
import kh.com.sathapana.referral.R
import app.hilt.fragment.BaseHiltFragment
import kh.com.sathapana.referral.data.model.performance.PerformanceApiResponseModel
import kh.com.sathapana.referral.data.model.performance.PerformanceRequestModel
import kh.com.sathapana.referral.ui.performance.adapters.ServicePerformanceAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import ui.callbacks.SafeOnClickListener
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

@AndroidEntryPoint
class PerformanceFragment : BaseHiltFragment<ReferralDashboardBindingBase>() {

    @Inject
    lateinit var prefs: SessionStore
    private val viewModel: PerformanceViewModel by viewModels()

    /**
     * Built on first use, after prefs has been injected. Picking a date stores it, updates the
     * label and starts a new fetch.
     */
    private val dateDialog by lazy {
        SelectOptionDialogFragment(
            prefs.language,
            null
        ).apply {
            title = this@PerformanceFragment.getString(R.string.select_date)
            startIconRes = R.drawable.ic_calendar
            isCancelable = true
            onItemSelected = { item ->
                viewModel.selectedDate = item
                this@PerformanceFragment.binding.setBalanceValue(item.requestDisplayName)
                fetchPerformanceList()
            }
        }
    }

    private val bankServiceDialog by lazy {
        SelectOptionDialogFragment(
            prefs.language,
            null
        ).apply {
            title = this@PerformanceFragment.getString(R.string.select_request)
            startIconRes = R.drawable.ic_home
            isCancelable = true
            onItemSelected = { item ->
                viewModel.selectedPerformanceBy = item
                this@PerformanceFragment.binding.setReferralValue(item.requestDisplayName)
                fetchPerformanceList()
            }
        }
    }

    private val serviceAdapter by lazy { ServicePerformanceAdapter() }

    /**
     * Holds the running fetch so that each new request cancels the previous one, and an older
     * response cannot overwrite data for a newer selection.
     */
    private var fetchJob: Job? = null


    override fun getLayoutId() = R.layout.fragment_performance

    override fun initViews() {
        binding.requestList.apply {
            addItemDecoration(
                SpaceItemDecoration(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20f,
                        requireContext().resources.displayMetrics
                    ).toInt()
                )
            )
            adapter = serviceAdapter
        }

        // Both lists are filled only after an earlier load, so this branch redraws the saved
        // options and response when the view is recreated.
        if (viewModel.dateOptions.isNotEmpty() && viewModel.performanceByOptions.isNotEmpty()) {
            dateDialog.items = ArrayList(viewModel.dateOptions)
            updateDateLabel()
            bankServiceDialog.items = ArrayList(viewModel.performanceByOptions)
            updateRequestLabel()
            updateSubmitState()
            bindResponse(viewModel.performanceResponse)
        }
    }

    override fun initObservers() {
        // Null resources reaching the collector below are skipped by the ?.let.
        viewModel.optionsState.value = null

        if (view != null) {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.optionsFlow
                    .collectLatest { resource ->
                        resource?.let {
                            // Option-load errors are ignored here, and the dialogs keep whatever
                            // items they already had.
                            handleRes(it, onError = {}) { res ->
                                viewModel.dateOptions =
                                    res.filterBy(viewModel.dateKey)
                                // The dialog receives its own copy, so later reassignment of the
                                // view model list does not change it.
                                dateDialog.items = ArrayList(viewModel.dateOptions)
                                updateDateLabel()

                                viewModel.performanceByOptions =
                                    res.filterBy(viewModel.selectByKey)
                                bankServiceDialog.items = ArrayList(viewModel.performanceByOptions)
                                updateRequestLabel()

                                updateSubmitState()
                                // Runs after both defaults are picked, so the first request
                                // already carries a date id and a performance-by id.
                                fetchPerformanceList()
                            }
                        }
                    }
            }
        }

    }

    private fun fetchPerformanceList() {
        // With no arguments, this shows a range computed from the selected option while the
        // request runs. bindResponse later replaces it with dates taken from the graph.
        resolveDateRange()

        if (view != null) {
            fetchJob?.cancel()
            // Uses the fragment's lifecycleScope rather than the view's, and suspends while the
            // fragment is not started.
            fetchJob = lifecycleScope.launchWhenStarted {
                // A missing date sends "0", and a missing performance-by choice sends "all". The
                // second value is uppercased, so "all" goes out as "ALL".
                val data = PerformanceRequestModel(
                    viewModel.selectedDate?.id ?: "0",
                    (viewModel.selectedPerformanceBy?.id ?: "all").uppercase()
                )
                viewModel.getPerformanceList(data)
                    .flowOn(Dispatchers.IO)
                    .collectLatest { res ->
                        handleRes(res, true, onError = { msg ->
                            if (msg != null) {
                                showErrorDialog(msg)
                            }
                        }) { data ->
                            viewModel.performanceResponse = data
                            bindResponse(data)
                        }
                    }
            }
        }
    }

    private fun bindResponse(data: PerformanceApiResponseModel?) {
        // A null response or null graph becomes an empty list, so the graph always receives a
        // list.
        val graph = data?.graph.orEmpty().ifEmpty { mutableListOf() }

        // The selected date id is passed as an Int, with 0 when no date is selected.
        binding.performanceGraph.setData(
            graph,
            viewModel.selectedDate?.id?.toInt() ?: 0
        )

        val dateOption = viewModel.selectedDate
        val todayStr = Utils.formatNow("dd MMM, yyyy", null)
        var startDate = ""
        var endDate = ""
        // For the today option, start and end are the same date. If the graph is empty, first()
        // throws and today's date is used instead.
        if (dateOption?.isToday == true) {
            startDate = try {
                Utils.formatDisplayDate(graph.first().date.orEmpty(), true)
            } catch (e: Exception) {
                todayStr
            }
            endDate = startDate
        } else {
            // The first graph entry is taken as the end date and the last as the start. If the
            // graph is empty or formatting fails, start falls back to the last entry's raw,
            // unformatted date, or "" when there is none, and end becomes today.
            try {
                endDate = Utils.formatDisplayDate(graph.first().date.orEmpty(), true)
                startDate = Utils.formatDisplayDate(graph.last().date.orEmpty(), true)
            } catch (e: Exception) {
                startDate = graph.lastOrNull()?.date.orEmpty()
                endDate = todayStr
            }
        }

        // Both arguments are non-null here, so resolveDateRange takes its explicit branch. The
        // label then shows the end date first: "end - start".
        resolveDateRange(startDate, endDate)

        // A null requestList leaves the adapter's current rows in place.
        data?.requestList?.let {
            serviceAdapter.setItems(it)
        }

        val totalIncome = data?.totalIncome
        val currency = data?.currency ?: "USD"

        binding.let { b ->
            b.setLabelValue(currency)
            // Uses US symbols with grouping and two decimals, so 1234.5 becomes " 1,234.50". A
            // null total shows " 0". The leading space is part of the text.
            b.setValueAmount(
                " ${
                    if (totalIncome != null) {
                        val dfs = DecimalFormatSymbols(Locale.US)
                        val format = DecimalFormat("###,###,##0.00", dfs)
                        val result = format.format(totalIncome.toDouble())
                        result
                    } else {
                        "0"
                    }
                }"
            )
        }
    }

    private fun updateRequestLabel() {
        // A default is chosen only when nothing is selected yet, so a user's choice survives an
        // option reload. The first item flagged isSelected wins; otherwise the first item is used.
        if (viewModel.selectedPerformanceBy == null && viewModel.performanceByOptions.isNotEmpty()) {
            viewModel.selectedPerformanceBy =
                viewModel.performanceByOptions.firstOrNull { it.isSelected }
                    ?: viewModel.performanceByOptions.first()
            bankServiceDialog.selectedItem = viewModel.selectedPerformanceBy
        }

        binding.setReferralValue(viewModel.selectedPerformanceBy?.requestDisplayName)
    }


    override fun onStop() {
        // The options state is cleared when the fragment stops, before the superclass handles
        // onStop.
        viewModel.optionsState.value = null
        super.onStop()
    }

    override fun initToolbar() {
        binding.toolbar.setOnBackListener {
            requireActivity().onBackPressed()
        }
    }

    override fun shouldShowBackButton() = true

    override fun initListeners() {
        binding.apply {
            graphCard.setOnClickListener(object : SafeOnClickListener() {
                override fun onSafeClick() {
                    val dialog = dateDialog
                    // The isAdded check keeps the same dialog instance from being shown twice. The
                    // current selection is pushed into the dialog first so it can mark the chosen
                    // item.
                    if (!dialog.isAdded) {
                        dialog.selectedItem = viewModel.selectedDate
                        dialog.show(requireActivity().supportFragmentManager, "")
                    }
                }
            })


            summaryCard.setOnClickListener(object : SafeOnClickListener() {
                override fun onSafeClick() {
                    val dialog = bankServiceDialog
                    if (!dialog.isAdded) {
                        dialog.selectedItem = viewModel.selectedPerformanceBy
                        dialog.show(requireActivity().supportFragmentManager, "")
                    }
                }
            })

            swipeRefresh.setOnRefreshListener {
                // The pull indicator is turned off at once, and the new fetch runs on its own.
                swipeRefresh.isRefreshing = false
                fetchPerformanceList()
            }
        }
    }

    // Without an explicit range, the range ends today and starts at the beginning of the selected period.
    private fun resolveDateRange(
        _startDate: String? = null,
        _endDate: String? = null
    ) {
        if (_endDate != null && _startDate != null) {
            updateDateText(_endDate, _startDate)
        } else {
            val dateOption = viewModel.selectedDate ?: return
            val endDate = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault() ?: Locale.US).format(Date())
            // For the today option the offset is 0. Otherwise it is 1 - id, so id "7" gives -6:
            // the start is six days back, and the range covers seven days including today.
            // parseInt throws if the id is not numeric.
            val days = if (dateOption.isToday) 0 else -Integer.parseInt(dateOption.id) + 1
            val startDate = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, days)
            }

            val timeZone = TimeZone.getDefault()
            // The start date is formatted in the default time zone and locale, the same pattern as
            // the end date, so equal days produce equal strings.
            val sdf = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).apply {
                this.timeZone = timeZone
            }
            val startDateData = sdf.format(Date(startDate.timeInMillis))
            updateDateText(endDate, startDateData)
        }
    }

    private fun updateDateText(endDate: String, startDate: String) {
        // When both strings are equal, as for the today option, only one date is shown.
        val diffDate = startDate != endDate
        binding.setCommissionValue(if (diffDate) "$endDate - $startDate" else endDate)
    }

    private fun updateSubmitState() {
        // Only the performance-by options are checked here; the date options do not affect whether
        // the graph is visible.
        val allSelected = viewModel.performanceByOptions.isNotEmpty()
        binding.setGraphVisible(allSelected)
    }

    private fun updateDateLabel() {
        // Uses the same default rule as updateRequestLabel: a flagged item, else the first item,
        // chosen only when no date is selected yet.
        if (viewModel.selectedDate == null && viewModel.dateOptions.isNotEmpty()) {
            viewModel.selectedDate = viewModel.dateOptions.firstOrNull { it.isSelected }
                ?: viewModel.dateOptions.first()
            dateDialog.selectedItem = viewModel.selectedDate
        }

        binding.setBalanceValue(viewModel.selectedDate?.displayName)
    }
}
