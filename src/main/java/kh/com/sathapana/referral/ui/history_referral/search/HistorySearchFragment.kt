/*
 * Searches the referral history by typed text, shows matching entries in a paged list, and opens a
 * detail dialog for a tapped entry. The navigation argument historyType decides whether a search
 * calls the view model's retail paging query or its banking-service paging query. Results arrive
 * through bankingPagingState, which initObservers feeds into the one shared paging adapter. That
 * adapter's load-state listener drives the loading indicator, the empty message and the error or
 * re-login dialogs. A tap fetches the entry's detail as a flow, turns the response into label and
 * value rows, and shows them in a single reused dialog.
 */
package kh.com.sathapana.referral.ui.history_referral.search

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import kh.com.sathapana.referral.utils.extensions.addLoadStateListener
import androidx.paging.PagingData
import ui.callbacks.SafeOnClickListener
import app.databinding.SearchBindingBase
import app.model.TitledText
import app.model.TitledText as DetailRow
import dialog.HistoryDetailDialog
import ui.EnvironmentRegistry
import app.tasks.AmountFormatter
import historysearch.hilt.HiltHistorySearchFragment
import historysearch.hilt.HistorySearchEditorActionListener
import historysearch.hilt.HistorySearchFragmentArgs
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.EHistoryStatus
import kh.com.sathapana.referral.data.model.history_referral.BankServiceHistoryDetailResponseModel
import kh.com.sathapana.referral.data.model.history_referral.EReferralHistoryType
import kh.com.sathapana.referral.data.model.history_referral.RetailHistoryDetailResponseModel
import kh.com.sathapana.referral.ui.history_referral.adapter.HistoryReferralPagingAdapter
import kh.com.sathapana.referral.utils.extensions.CryptoUtils
import kh.com.sathapana.referral.utils.hideKeyboard
import kh.com.sathapana.referral.utils.showKeyboard
import kotlinx.coroutines.flow.collectLatest
import ui.loadstate.ProgressLoadStateAdapter as PagingLoadStateAdapter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Each setup hook here reads binding, so the hooks only work once the base class has bound the
 * layout.
 */
class HistorySearchFragment : HiltHistorySearchFragment<SearchBindingBase>() {

    override fun layoutId2() = R.layout.fragment_history_search
    /**
     * Scoped to this fragment by viewModels, so it outlives view recreation and keeps its paging
     * state across it.
     */
    private val viewModel by viewModels<HistorySearchViewModel>()
    private val navArgs: HistorySearchFragmentArgs by navArgs()
    /**
     * One dialog instance, created on the first tap and reused for every later tap; its fields are
     * overwritten before each show.
     */
    private val dialogHistory by lazy { HistoryDetailDialog() }

    override fun initData() {
        binding.apply {
            // The footer reflects only the append stage under the list; the refresh stage is
            // handled by the listener below.
            historySearchList.adapter =
                historyReferralPagingAdapter.withLoadStateFooter(PagingLoadStateAdapter())
            // Only the refresh stage is inspected, so loading more pages never toggles the
            // full-screen loader or opens dialogs.
            historyReferralPagingAdapter.addLoadStateListener(viewLifecycleOwner) { loadStates ->
                val isLoading = loadStates.refresh is LoadState.Loading
                if (isLoading) showLoading() else hideLoading()
                // The empty message needs a finished refresh, zero items and a hidden prompt. For
                // example, after a blank search performSearch shows historyText, so zero items
                // then keep the empty message hidden.
                val showRow = !isLoading && historyReferralPagingAdapter.itemCount == 0 &&
                    !historyText.isVisible
                historyEmptyText.isVisible = showRow
                // The cast yields null for every state except a refresh failure, which skips the
                // block below.
                val error = loadStates.refresh.takeIf { it is LoadState.Error } as? LoadState.Error
                if (error != null) {
                    hideLoading()
                    val message = error.error
                    // A cause message exactly equal to 403, or containing UNAUTHORIZE with that
                    // letter case, leads to the re-login dialog. Any other refresh failure shows
                    // the throwable's own message, which can be null.
                    if (message.cause?.message == "403") {
                        showReLoginDialog()
                    } else if (message.cause?.message?.contains("UNAUTHORIZE") == true) {
                        showReLoginDialog()
                    } else {
                        showErrorDialog(message = error.error.message)
                    }
                }

            }
        }
    }

    override fun initListeners() {
        binding.toolbar.setOnBackListener { requireActivity().onBackPressed() }
    }

    override fun initObservers() {
        // launchWhenStarted pauses collection while the view is below STARTED, and collectLatest
        // drops work for an older emission once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.bankingPagingState.collectLatest { pagingData ->
                pagingData?.let {
                    // submitData suspends while this PagingData is active, so collectLatest
                    // cancels it when a new search emits and the adapter switches to the new
                    // results.
                    historyReferralPagingAdapter.submitData(lifecycle, it)
                }
            }
        }
    }

    override fun initViews() {
        binding.apply {
            setClickListeners(
                EnvironmentRegistry.findClickableViews(
                    contentLayout
                )
            )
            // Opens the keyboard on the search field as soon as the view is set up.
            showKeyboard(
                activity = requireActivity(),
                view = edtSearch
            )

            messageText.setOnClickListener(object : SafeOnClickListener() {
                override fun onSafeClick() {
                    performSearch()
                }
            })
            // The listener is handed this fragment instance; performSearch is public, so code
            // holding the fragment can reach it.
            edtSearch.setOnEditorActionListener(
                HistorySearchEditorActionListener(
                    this@HistorySearchFragment
                )
            )
        }
    }

    /**
     * Input that is blank or only whitespace, for example three spaces, clears the list with empty
     * PagingData and shows the prompt instead of running a query. Any other input is sent
     * untrimmed to the query chosen by historyType.
     */
    fun performSearch() {
        hideKeyboard(activity = requireActivity())
        if (binding.edtSearch.text.toString().trim().isEmpty()) {
            historyReferralPagingAdapter.submitData(lifecycle, PagingData.empty())
            binding.historyText.isVisible = true
            binding.historyEmptyText.isVisible = false
            return
        }
        // Only CREATE_RETAIL uses the retail list; every other history type falls through to the
        // banking-service query.
        when (navArgs.historyType) {
            EReferralHistoryType.CREATE_RETAIL -> {
                viewModel.getRetailListPaging(search = binding.edtSearch.text.toString())
            }

            else -> {
                viewModel.getBankingServicePaging(binding.edtSearch.text.toString())
            }
        }
        // The prompt is hidden and the list shown at once; the results themselves arrive later
        // through bankingPagingState.
        binding.historyText.isVisible = false
        binding.historySearchList.isVisible = true
    }

    /**
     * Lazy, so it is built on its first use in initData. viewLifecycleOwner is read when an item
     * is tapped, which runs the detail fetch in the current view's scope.
     */
    private val historyReferralPagingAdapter by lazy {
        HistoryReferralPagingAdapter { item ->
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {


                // An item with a non-null requestType is fetched as banking-service detail, and an
                // item without one as retail detail.
                val flow = if (item.requestType != null) {
                    viewModel.getBankingHistoryDetail(
                        item.id
                    )
                } else {
                    viewModel.getRetailHistoryDetail(
                        item.id
                    )
                }
                // Each emitted result goes through handleRes. The block branches on the concrete
                // model type, and a model of any other type adds no rows and shows nothing.
                flow.collectLatest { res ->
                    handleRes(res) {
                        when (it) {
                            is RetailHistoryDetailResponseModel -> {
                                // On this path the item normally has a null requestType, because
                                // retail detail is fetched only then, so the fallback label is
                                // shown.
                                dialogHistory.requestType = item.requestType ?: "Create Retail Account"
                                // Each EHistoryStatus text is compared with the response status
                                // ignoring letter case, so text that differs only in case still
                                // matches. A null or unmatched status gives NA.
                                dialogHistory.status =
                                    EHistoryStatus.values().firstOrNull { stats ->
                                        stats.text.equals(
                                            it.requestStatus, true
                                        )
                                    } ?: EHistoryStatus.NA
                                // language is always false here, so month names use Locale.US
                                // whatever the device locale is.
                                val language = false
                                val detailList = mutableListOf<TitledText>()
                                detailList.add(
                                    TitledText(
                                        topic = getString(R.string.name_),
                                        text = it.customerName ?: "--"
                                    )
                                )

                                // A null phone shows "--"; otherwise the number goes through
                                // formatAccountNumber only.
                                detailList.add(
                                    TitledText(
                                        topic = getString(R.string.phone_number_),
                                        text = it.customerPhone?.let { phone ->
                                            CryptoUtils.formatAccountNumber(phone)
                                        } ?: "--"
                                    )
                                )
                                // The referral number row always shows "--" in this dialog.
                                detailList.add(
                                    TitledText(
                                        topic = getString(R.string.referral_no_),
                                        text = "--"
                                    )
                                )
                                detailList.add(
                                    TitledText(
                                        topic = getString(R.string.request_date_),
                                        text = it.createdDate?.let { date ->
                                            try {
                                                // Parses the text as yyyy-MM-dd and rewrites it as
                                                // dd MMM yyyy. parse(String) reads only a leading
                                                // date, so any time part after it is dropped.
                                                SimpleDateFormat(
                                                    "dd MMM yyyy",
                                                    if (language) Locale.getDefault() else Locale.US
                                                ).format(
                                                    SimpleDateFormat(
                                                        "yyyy-MM-dd",
                                                        Locale.US
                                                    ).parse(
                                                        date
                                                    )
                                                )
                                            } catch (ex: Exception) {
                                                // Text that fails to parse is shown as received
                                                // rather than hiding the row.
                                                date
                                            }
                                        } ?: "--"
                                    ))

                                // The guard skips a second show while the dialog is attached, for
                                // example after a quick second tap. Only the details assignment
                                // and the show call are inside it; requestType and status above
                                // are set either way.
                                if (!dialogHistory.isAdded) {
                                    dialogHistory.details = detailList
                                    // The dialog is shown with an empty tag on the activity's
                                    // fragment manager.
                                    dialogHistory.show(
                                        requireActivity().supportFragmentManager, ""
                                    )
                                }
                            }

                            is BankServiceHistoryDetailResponseModel -> {
                                // Here requestType is normally non-null, since banking-service
                                // detail is fetched only for items that have one.
                                dialogHistory.requestType = item.requestType ?: "Create Retail Account"
                                dialogHistory.status =
                                    EHistoryStatus.values().firstOrNull { stats ->
                                        stats.text.equals(
                                            it.requestStatus, true
                                        )
                                    } ?: EHistoryStatus.NA
                                // A null request type becomes "none", which matches none of the
                                // product checks below, so only the common rows appear.
                                val requestTypeText = it.requestType ?: "none"
                                val language = false
                                val detailList = mutableListOf<TitledText>()
                                detailList.add(
                                    TitledText(
                                        topic = getString(R.string.name_),
                                        text = it.customerName ?: "--"
                                    )
                                )

                                // The phone goes through account formatting and then phone
                                // formatting, unlike the retail branch, which applies account
                                // formatting only.
                                detailList.add(
                                    TitledText(
                                        topic = getString(R.string.phone_number_),
                                        text = it.customerPhone?.let { phone ->
                                            AmountFormatter.formatPhoneNumber(
                                                CryptoUtils.formatAccountNumber(
                                                    phone
                                                )
                                            )
                                        } ?: "--"
                                    )
                                )
                                // The checks run in order credit card, loan, pos as
                                // case-insensitive substrings, and the first match wins. Text
                                // containing both "credit card" and "loan" gets only the card
                                // rows, and "pos" matches those three letters anywhere in the
                                // text.
                                if (requestTypeText.contains("credit card", ignoreCase = true)) {
                                    // A null or blank currency becomes USD and the result is
                                    // upper-cased; for example, currency "khr" with a null limit
                                    // shows "KHR --".
                                    detailList.add(
                                        TitledText(
                                            topic = getString(R.string.limit_in_usd_),
                                            text = "${
                                                it.currency.orEmpty().ifBlank { "USD" }
                                                    .uppercase(Locale.ENGLISH)
                                            } ${it.limitAmount?.let { limit -> AmountFormatter.formatAmount(limit) } ?: "--"}"
                                        )
                                    )
                                    detailList.add(
                                        TitledText(
                                            topic = getString(R.string.monthly_income_),
                                            text = "${
                                                it.currency.orEmpty().ifBlank { "USD" }
                                                    .uppercase(Locale.ENGLISH)
                                            } ${it.monthlyIncome?.let { it1 -> AmountFormatter.formatAmount(it1) } ?: "--"}"
                                        )
                                    )
                                } else if (requestTypeText.contains("loan", ignoreCase = true)) {
                                    // The currency is not upper-cased in the loan rows, so "khr"
                                    // stays "khr"; a blank currency still becomes USD.
                                    detailList.add(
                                        TitledText(
                                            topic = getString(R.string.monthly_income_),
                                            text = "${it.currency.orEmpty().ifBlank { "USD" }} ${it.monthlyIncome?.let { it1 -> AmountFormatter.formatAmount(it1) } ?: "--"}"
                                        )
                                    )
                                    detailList.add(
                                        TitledText(
                                            topic = getString(R.string.loan_amount_),
                                            text = "${it.currency.orEmpty().ifBlank { "USD" }} ${it.loanAmount?.let { it1 -> AmountFormatter.formatAmount(it1) } ?: "--"}"
                                        )
                                    )
                                    // The value is printed with toString and has no "--" fallback.
                                    detailList.add(
                                        TitledText(
                                            topic = getString(R.string.tenure_month_),
                                            text = it.tenureYear.toString()
                                        )
                                    )
                                    // Only loan requests get the loan type row, with "--" when it
                                    // is null.
                                    detailList.add(
                                        TitledText(
                                            topic = getString(R.string.loan_type_),
                                            text = it.loanType ?: "--"
                                        )
                                    )
                                } else if (requestTypeText.contains("pos", ignoreCase = true)) {
                                    // The POS type row is the only extra row for a pos match.
                                    detailList.add(
                                        TitledText(
                                            topic = getString(R.string.pos_type_),
                                            text = it.posType ?: "--"
                                        )
                                    )
                                }
                                // A non-empty requestBranchLocation wins, and the inner it refers
                                // to that string. An empty or null location falls back to the
                                // branch display name, then to "--".
                                detailList.add(
                                    TitledText(
                                        topic = getString(R.string.branch_),
                                        text = it.requestBranchLocation?.takeIf { it.isNotEmpty() }
                                            ?: it.branch?.displayName
                                            ?: "--"
                                    )
                                )
                                // As in the retail dialog, the referral number is always "--".
                                detailList.add(
                                    TitledText(
                                        topic = getString(R.string.referral_no_),
                                        text = "--"
                                    )
                                )
                                // The date is handled the same way as in the retail branch:
                                // reformatted when it parses, shown unchanged when it does not,
                                // "--" when null.
                                detailList.add(
                                    TitledText(
                                        topic = getString(R.string.request_date_), text = it.createdDate?.let { date ->
                                            try {
                                                SimpleDateFormat(
                                                    "dd MMM yyyy",
                                                    if (language) Locale.getDefault() else Locale.US
                                                ).format(
                                                    SimpleDateFormat(
                                                        "yyyy-MM-dd",
                                                        Locale.US
                                                    ).parse(
                                                        date
                                                    )
                                                )
                                            } catch (ex: Exception) {
                                                date
                                            }
                                        } ?: "--"
                                    ))
                                // The same already-attached guard as in the retail branch, also
                                // with an empty tag.
                                if (!dialogHistory.isAdded) {
                                    dialogHistory.details = detailList
                                    dialogHistory.show(
                                        requireActivity().supportFragmentManager,
                                        ""
                                    )
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    // The detail rows below name their arguments topic and text.
    private fun TitledText(topic: String, text: String) = DetailRow(topic, text)
}
