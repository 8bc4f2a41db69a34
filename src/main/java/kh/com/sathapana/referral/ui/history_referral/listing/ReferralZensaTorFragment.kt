/*
 * Shows a paged referral history list with a date filter and a request filter, both picked through
 * option dialogs. Options arrive from the view model's flow. Each emission fills both dialogs,
 * keeps or sets a default choice in the view model, works out a start date and, on the first
 * emission only, builds the pager adapter. Picking an item in either dialog stores it in the view
 * model and pushes the current tab type and both selected ids to every registered filter listener.
 * Pages receive these updates only if they register through addListener.
 */
package kh.com.sathapana.referral.ui.history_referral.listing

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.RequestListBaseBinding
import navigation.navigateWithAnimation
import app.session.SessionStore
import ui.callbacks.SafeOnClickListener as SafeClickListener
import zensator.HiltBindingFragment
import zensator.ZensaTorCallbacks
import zensator.HistoryPagerPageChangeListener
import zensator.ReferralZensaTorFragmentArgs
import historypager.HistoryPagerAdapter
import javax.inject.Inject
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kh.com.sathapana.referral.data.model.history_referral.EHistoryType
import kh.com.sathapana.referral.data.model.history_referral.EReferralHistoryType
import kotlinx.coroutines.flow.collectLatest
import dialog.SelectOptionDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Both the host of the pager and the registry of filter listeners; the pages reach it through
 * ZensaTorCallbacks.
 */
class ReferralZensaTorFragment :
    HiltBindingFragment<RequestListBaseBinding>(), ZensaTorCallbacks {
    private val navArgs: ReferralZensaTorFragmentArgs by navArgs()
    val viewModel by viewModels<ReferralZensaTorViewModel>()
    companion object {
        // Used as the fallback index into option lists and as the offscreen page limit when there
        // is no adapter.
        const val defaultIndex = 0
        const val STATIC_INIT = 0
    }

    @Inject
    lateinit var prefs: SessionStore
    private var pagerAdapter: HistoryPagerAdapter? = null

    private var dateOptions: List<ListValueItemModel> = listOf()
    private var bankServiceOptions: List<ListValueItemModel> = listOf()
    /**
     * Registered filter listeners, kept free of duplicates by addListener and told about filter
     * changes in registration order.
     */
    private val listeners = ArrayList<ZensaTorCallbacks.HistoryFilterListener>()
    /**
     * Built on first use, which only happens from a click or from the options observer, so prefs
     * is injected and the fragment is attached by then. On a pick it sends both ids, so changing
     * the date keeps the current request filter. Listeners are told only when the current pager
     * page is a ReferralZensaTorPagerItemFragment, whose tabType is sent.
     */
    private val dateDialog: SelectOptionDialogFragment by lazy {
        val language = prefs.language
        val title = getString(R.string.select_date)
        SelectOptionDialogFragment(language, null).also { dialog ->
            dialog.title = title
            dialog.iconRes = R.drawable.ic_clock_filled
            dialog.isCancelable = true
            dialog.onItemSelected = { item ->
                viewModel.selectedDateItem = item
                binding.dateFilterText.text = item.displayName
                val index = binding.viewPager.currentItem
                val fragment = pagerAdapter?.getItem(index)
                if (fragment != null) {
                    (fragment as? ReferralZensaTorPagerItemFragment)?.let {
                        notifyListeners(
                            it.tabType,
                            viewModel.selectedDateItem?.id,
                            viewModel.selectedRequestItem?.id
                        )
                    }
                }
            }
        }
    }

    /**
     * Mirrors dateDialog for the request filter; a pick here sends the stored date id along with
     * the new request id.
     */
    private val bankServiceDialog: SelectOptionDialogFragment by lazy {
        val language = prefs.language
        val title = getString(R.string.select_request)
        SelectOptionDialogFragment(language, null).also { dialog ->
            dialog.title = title
            dialog.iconRes = R.drawable.ic_request_icon
            dialog.isCancelable = true
            dialog.onItemSelected = { item ->
                viewModel.selectedRequestItem = item
                binding.requestFilterText.text = item.displayName
                val index = binding.viewPager.currentItem
                val fragment = pagerAdapter?.getItem(index)
                if (fragment != null) {
                    (fragment as? ReferralZensaTorPagerItemFragment)?.let {
                        notifyListeners(
                            it.tabType,
                            viewModel.selectedDateItem?.id,
                            viewModel.selectedRequestItem?.id
                        )
                    }
                }
            }
        }
    }


    override fun layoutId2(): Int {
        return R.layout.fragment_referral_history_listing
    }

    override fun initListeners() {
        binding.toolbarTitle.text = getString(navArgs.historyType.title)
        binding.backButton.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick() {
                requireActivity().onBackPressed()
            }
        })
        binding.menuIcon.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick() {

                findNavController().navigateWithAnimation(
                    R.id.historySearchFragment,
                    bundleOf("historyType" to navArgs.historyType),
                    NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
                )
            }
        })
        // CREATE_RETAIL hides the tabs and makes the request button INVISIBLE, so it keeps its
        // layout space. BANKING_SERVICE adds one tab per EHistoryType other than CREATE_RETAIL and
        // selects the first. Any other type leaves the layout as it is.
        when(navArgs.historyType){
            EReferralHistoryType.CREATE_RETAIL -> {
                binding.tabLayout.visibility = View.GONE
                binding.allRequestFilterBtn.visibility = View.INVISIBLE
            }
            EReferralHistoryType.BANKING_SERVICE -> {
                binding.tabLayout.visibility = View.VISIBLE
                binding.allRequestFilterBtn.visibility = View.VISIBLE
                EHistoryType.values().filterNot { it == EHistoryType.CREATE_RETAIL }.forEachIndexed { index, _ ->
                    binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
                        text = getString(EHistoryType.values()[index].title)
                    }, index == 0)
                }
            }
            else -> {}
        }

    }
    override fun initViews() {
        binding.apply {
            dateFilterBtn.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick() {
                    // The isAdded check stops a fast second tap from showing the same dialog
                    // instance twice. The current choice is copied in before show, so the dialog
                    // opens with it marked.
                    if (!dateDialog.isAdded) {
                        dateDialog.selectedItem = viewModel.selectedDateItem
                        dateDialog.show(requireActivity().supportFragmentManager, "")
                    }
                }
            })
            allRequestFilterBtn.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick() {
                    if (!bankServiceDialog.isAdded) {
                        bankServiceDialog.selectedItem = viewModel.selectedRequestItem
                        bankServiceDialog.show(requireActivity().supportFragmentManager, "")
                    }
                }
            })
        }

    }
    override fun initObservers() {
        // Collection runs only while the fragment is started. collectLatest cancels unfinished
        // handling of an older emission when a new one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.options.collectLatest {
                handleRes(it) { data ->
                    dateOptions = data.filterBy("select_date")
                    dateDialog.items = ArrayList(dateOptions)
                    if (viewModel.selectedDateItem == null
                        && dateOptions.isNotEmpty()
                    ) {
                        // The default is chosen only when nothing is selected yet, so a user's
                        // pick survives later emissions. The order is the first item flagged
                        // isSelected, else the item at index 1, else index 0. For example, [A, B,
                        // C] with none flagged gives B, and [A] gives A.
                        viewModel.selectedDateItem = dateOptions.firstOrNull {
                            it.isSelected
                        } ?: dateOptions.getOrElse(defaultIndex + 1) { dateOptions[defaultIndex] }
                        dateDialog.selectedItem = viewModel.selectedDateItem

                    }
                    binding.dateFilterText.text = viewModel.selectedDateItem?.displayName
                    if(navArgs.historyType!=EReferralHistoryType.CREATE_RETAIL){
                        // Request options are loaded only for types other than CREATE_RETAIL. For
                        // CREATE_RETAIL bankServiceOptions stays empty, and the check below keeps
                        // the request button hidden.
                        bankServiceOptions = data.filterBy("request_select_by")
                        bankServiceDialog.items = ArrayList(bankServiceOptions)
                        if (viewModel.selectedRequestItem == null
                            && bankServiceOptions.isNotEmpty()
                        ) {
                            viewModel.selectedRequestItem = bankServiceOptions.firstOrNull {
                                it.isSelected
                            } ?: bankServiceOptions.getOrElse(defaultIndex + 1) { bankServiceOptions[defaultIndex] }
                            bankServiceDialog.selectedItem = viewModel.selectedRequestItem
                        }
                        binding.requestFilterText.text =  viewModel.selectedRequestItem?.displayName
                    }
                    if (bankServiceOptions.isEmpty()) {
                        binding.allRequestFilterBtn.visibility = View.INVISIBLE
                    } else
                        binding.allRequestFilterBtn.visibility = View.VISIBLE

                    //load data
                    val selectedDate = viewModel.selectedDateItem
                    val selectedRequest = viewModel.selectedRequestItem
                    // The adapter is created once. Later emissions reuse it, so the date string
                    // and request item it holds come from the first emission; later changes reach
                    // pages only through notifyListeners.
                    val createAdapter = pagerAdapter == null

                    val calendar = Calendar.getInstance()
                    // The selected date option's id is a number of days to go back; "1" keeps today.
                    val selectedDateId = selectedDate?.id
                    // An id of "7" moves the calendar back seven days, while "1" or no selection
                    // keeps today. Any other id must parse as an integer, or toInt throws.
                    calendar.add(
                        Calendar.DAY_OF_YEAR,
                        if (selectedDateId == "1" || selectedDateId == null) {
                            0
                        } else {
                            -selectedDateId.toInt()
                        }
                    )
                    val tsInMills = calendar.timeInMillis
                    val dateFormat = SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    )
                    dateFormat.timeZone = TimeZone.getDefault()
                    // The start date is formatted as yyyy-MM-dd in the device's default time zone;
                    // going back seven days from 2 March gives the string for 23 February.
                    val day7DaysAgo = dateFormat.format(Date(tsInMills))
                    if (createAdapter) {
                        pagerAdapter = HistoryPagerAdapter(
                            requireContext(),
                            navArgs.historyType,
                            day7DaysAgo,
                            selectedRequest,
                            childFragmentManager
                        )
                    }
                    binding.apply {
                        viewPager.adapter = pagerAdapter
                        // Setting the limit to the page count keeps every page alive, so each
                        // stays registered as a listener while the user switches tabs.
                        viewPager.offscreenPageLimit =
                            if (pagerAdapter?.getCount() == null) {
                                defaultIndex
                            } else {
                                pagerAdapter!!.getCount()
                            }
                        // Tabs are rebuilt from the adapter's page titles; this replaces the tabs
                        // added in initListeners for BANKING_SERVICE.
                        tabLayout.setupWithViewPager(viewPager)
                        viewPager.addOnPageChangeListener(
                            HistoryPagerPageChangeListener(
                                this@ReferralZensaTorFragment
                            )
                        )
                    }
                }
            }
        }


    }

    override fun initData() {}
    /**
     * Listeners are matched with equals, so registering the same one again has no effect.
     */
    override fun addListener(listener: ZensaTorCallbacks.HistoryFilterListener) {
        if (!listeners.contains(listener)){
            listeners.add(listener)
        }
     }

    override fun removeListener(listener: ZensaTorCallbacks.HistoryFilterListener) {
        listeners.remove(listener)
    }

    /**
     * The first string is the date option id and the second the request option id; either may be
     * null before options have loaded.
     */
    fun notifyListeners(type: EHistoryType, selected: String?, selected2: String?) {
        listeners.forEach {
            it.applyFilter(type,selected,selected2)
        }
    }
}
