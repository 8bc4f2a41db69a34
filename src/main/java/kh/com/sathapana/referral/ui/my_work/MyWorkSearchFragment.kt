/*
 * A search screen over the user's referral work history. The user enters a query and search()
 * passes the staff ID, query text and branch code to the view model. initObservers feeds the
 * resulting paging data into a lazily created history adapter, whose load states drive the loading
 * indicator, the empty text and the error dialogs. Tapping a row loads that request's detail and
 * shows one of two bottom sheets. The sheets' actions either navigate to a detail screen or open a
 * cancel dialog, and confirming that dialog calls cancelMyWork, which reruns the same search once
 * the cancel succeeds.
 */
package kh.com.sathapana.referral.ui.my_work

import android.os.Handler
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import kh.com.sathapana.referral.utils.extensions.addLoadStateListener
import androidx.paging.PagingData
import ui.callbacks.SafeOnClickListener
import app.databinding.SearchBindingBase
import app.util.Utils
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.ui.custom.bottom_sheet.RequestDetailBottomSheet
import kh.com.sathapana.referral.utils.hideKeyboard
import kh.com.sathapana.referral.utils.showAlertMessage
import kh.com.sathapana.referral.utils.showKeyboard
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.loadstate.ProgressLoadStateAdapter as PagingLoadStateAdapter
import app.mywork.nav.MyWorkCancelRequest
import app.mywork.nav.MyWorkSearchBaseFragment
import app.mywork.nav.SearchEditorActionListener
import navigation.navigate
import result.ApiResult
import app.session.SessionStore
import app.ui.sheets.RequestDetail

class MyWorkSearchFragment : MyWorkSearchBaseFragment<SearchBindingBase>() {
    private val viewModel: MyWorkViewModel by viewModels()
    /**
     * Created on first use, then the same instance is re-shown for every tapped row; initData sets
     * its actionListener.
     */
    val myWorkDetailBottomSheet: Lazy<MyWorkDetailBottomSheet> = lazy {
        MyWorkDetailBottomSheet()
    }


    /**
     * Used instead of the sheet above when the session has a branch code.
     */
    val myTeldelorWorkDetailBottomSheet: Lazy<RequestDetailBottomSheet> = lazy {
        RequestDetailBottomSheet()
    }

    val cancelDialog: Lazy<CancelRequestDialog> = lazy {
        CancelRequestDialog()
    }

    /**
     * The row-click lambda fetches the detail for the row's requestId (an empty string when null)
     * in the fragment's own lifecycleScope, not the view's.
     */
    private val historyReferralPagingAdapter: Lazy<MyWorkHistoryPagingAdapter> = lazy {
        MyWorkHistoryPagingAdapter {

            lifecycleScope.launchWhenStarted {

                // collectLatest cancels the handling of an earlier emission if a newer one
                // arrives.
                viewModel.getBankingHistoryDetail(
                    it.requestId.orEmpty()
                ).collectLatest {
                    // Inside handleRes, `it` is the fetched detail object, not the tapped paging
                    // row.
                    handleRes(it) {
                       // With a branch code, a generic RequestDetail is built from the
                       // insurance-request fields. Without one, the raw model goes to the MyWork
                       // sheet.
                       if(prefs.hasBranchCode()) {
                        val requestDetail = RequestDetail(
                            it.id,
                            getString(R.string.request_insurance),
                            arrayListOf(
                                RequestDetail.Item(
                                    getString(R.string.customer_name_),
                                    it.customerName
                                ),
                                RequestDetail.Item(
                                    getString(R.string.phone_number_),
                                    it.customerPhone
                                ),
                                RequestDetail.Item(
                                    getString(R.string.attachment_photo_),
                                    getString(R.string.customer_signature),
                                    true,
                                    Utils.compressImage(it.customerSignature)
                                ),
                                RequestDetail.Item(
                                    getString(R.string.appointment_time_with_customer_),
                                    when(it.isMeetNow){
                                        // isMeetNow is a nullable Boolean: true gives "meet now",
                                        // false gives "meet later", and null falls to "N/A".
                                        true->getString(R.string.meet_now)
                                        false->getString(R.string.meet_later)
                                        else->"N/A"
                                    }
                                ),
                                RequestDetail.Item(
                                    getString(R.string.appointment_date_),
                                    it.formattedAppointmentDate
                                ),
                                RequestDetail.Item(
                                    getString(R.string.customer_interest_level_),
                                    it.customerInterestingLevel?.displayName
                                )
                            )


                        )

                        myTeldelorWorkDetailBottomSheet.value.apply {
                            requestDetail.response = it
                            // Status is compared in lower case, so "PENDING" gives expanded =
                            // false and "Approved" gives true. A null status also gives true,
                            // because null is not in the list.
                            requestDetail.expanded =
                                it.requestStatus?.lowercase() !in arrayListOf(
                                    "Pending Completion".lowercase(),"pending".lowercase()
                                )
                            detail = requestDetail
                            // Dismissing a sheet that is already added before showing it again
                            // avoids adding the same fragment instance twice.
                            if (isAdded) dismiss()

                            show(this@MyWorkSearchFragment.requireActivity().supportFragmentManager, "")
                        }
                        }else {

                           myWorkDetailBottomSheet.value.apply {
                               detailModel = it
                               if (isAdded) dismiss()
                               show(this@MyWorkSearchFragment.requireActivity().supportFragmentManager, "")
                           }

                        }
                    }
                }
            }

        }
    }
    /**
     * Must be assigned before any row click, search or cancel reads it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefs: SessionStore
    private fun getHistoryAdapter() = historyReferralPagingAdapter.value
    override fun layoutId2(): Int {
        return R.layout.fragment_history_search
    }


    override fun initData() {

        // The load state listener keeps the binding of the view it was registered for
        with(binding) {
            // The list holds the adapter wrapped with a footer, so
            // binding.historySearchList.adapter counts footer rows too. The data adapter itself is
            // reached through getHistoryAdapter.
            historySearchList.adapter = getHistoryAdapter().withLoadStateFooter(
                PagingLoadStateAdapter()
            )
            // Registered against viewLifecycleOwner, so the listener is bound to this view's
            // lifetime.
            getHistoryAdapter().addLoadStateListener(viewLifecycleOwner) {
                val loadState = it.refresh
                if (loadState is LoadState.Loading) {
                    showLoading()
                } else {
                    hideLoading()
                }
                val isLoading = loadState is LoadState.Loading
                // The empty text shows only when the refresh is not loading and no data rows
                // exist. It also shows after a failed refresh with zero rows, alongside the error
                // dialog.
                val isEmpty = !isLoading && getHistoryAdapter().itemCount == 0

                historyEmptyText.isVisible = isEmpty

                if (it.refresh is LoadState.Error) {
                    (it.refresh as LoadState.Error).error.let { error ->
                        hideLoading()
                        // A 403 is recognised only by the cause's message string and leads to the
                        // re-login dialog. Any other error shows its own message.
                        if (error.cause?.message == "403") {
                            showReLoginDialog()

                        } else
                            showErrorDialog(error.message)
                    }
                }

            }
        }

        // showDetail true opens the detail screen with the selected work. false opens the cancel
        // dialog for that work's ID.
        myWorkDetailBottomSheet.value.actionListener = { model, showDetail ->
            myWorkDetailBottomSheet.value.dismiss()
            if (showDetail) {

                findNavController().navigate(
                    R.id.myWorkRequestDetailFragment,
                    bundleOf(
                        "selectedWork" to model?.apply {
                            // apply changes the model object itself, replacing its photo with the
                            // compressed one before it is bundled.
                            this.photo = Utils.compressImage(this.photo)
                        }
                    ),
                    animType = NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
                )
            } else {
                // The dialog's remark text is preset to the work ID. Confirming sends the staff
                // ID, the entered remark and the work ID to cancelMyWork.
                cancelDialog.value.show(requireActivity().supportFragmentManager, "")

                cancelDialog.value.apply {
                    remarkText = model?.id.orEmpty()
                    onConfirmed = { _, remark ->
                        cancelMyWork(
                            MyWorkCancelRequest(
                                prefs.userProfile?.staffID,
                                remark,
                                model?.id)
                        )
                    }
                }
            }
        }

        // LEFT_BUTTON runs the same cancel flow using the detail's ID. RIGHT_BUTTON enters the
        // insurance work graph with the response, after compressing its signature in place.
        myTeldelorWorkDetailBottomSheet.value.onClickListener = { detail,type->
            when (type) {
                RequestDetailBottomSheet.ClickType.LEFT_BUTTON -> {

                    cancelDialog.value.show(requireActivity().supportFragmentManager, "")

                    cancelDialog.value.apply {
                        remarkText = detail?.id.orEmpty()
                        onConfirmed = { _, remark ->
                            cancelMyWork(
                                MyWorkCancelRequest(
                                    prefs.userProfile?.staffID,
                                    remark,
                                    detail?.id)
                            )
                        }
                    }

                }

                RequestDetailBottomSheet.ClickType.RIGHT_BUTTON -> {

                    findNavController().navigate(
                        R.id.my_insurance_work_graph,
                        bundleOf(
                            "data" to detail?.response?.apply {
                                this.customerSignature = Utils.compressImage(this.customerSignature)
                            }
                        ),
                        animType = NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
                    )
                }
            }
        }
        // Evaluated once at init against the wrapped adapter. With nothing submitted yet, the
        // history text is shown, the list is hidden and the keyboard opens on the search box.
        val hasItems = (binding.historySearchList.adapter?.itemCount ?: 0) > 0
        binding.historyText.isVisible = !hasItems
        binding.historySearchList.isVisible = hasItems

        if(!hasItems){
            requireActivity().showKeyboard(binding.edtSearch)
        }
    }

    /**
     * Blank input clears the list by submitting empty PagingData and shows the history text. The
     * trimmed value is used only for this check, and the untrimmed text is what gets searched; for
     * example, "  abc " is sent as "  abc ".
     */
    fun search(){

        requireActivity().hideKeyboard()
        val value = binding.edtSearch.text.toString().trim()
        if (value.isEmpty()) {
            getHistoryAdapter().submitData(lifecycle, PagingData.empty())
            binding.historyText.isVisible = true
            binding.historyEmptyText.isVisible = false
            return
        }
        viewModel.search(prefs.userProfile?.staffID.orEmpty(),binding.edtSearch.text.toString(),prefs.branchCode)
        binding.historyText.visibility = View.GONE
        binding.historySearchList.isVisible = true
    }

    override fun initViews() {
        setClickListeners(listOf(binding.contentLayout))
        binding.messageText.setOnClickListener(object : SafeOnClickListener() {
            override fun onSafeClick() {
                search()

            }
        })
        // IME actions on the search box are delegated to SearchEditorActionListener, given this
        // fragment.
        binding.edtSearch.setOnEditorActionListener(SearchEditorActionListener(this))
    }

    override fun initObservers() {
        // Null emissions are skipped. collectLatest lets the newest paging data replace any
        // submission still in progress.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.pagingData.collectLatest {
                it ?: return@collectLatest
                getHistoryAdapter().submitData(lifecycle, it)
            }
        }

    }

    /**
     * Collects the cancel result while the view is started. Loading shows the spinner. Success
     * flashes cardView and reruns the search so the list reflects the cancellation. Error shows an
     * alert, Unauthorized asks for re-login, and any other result just hides loading.
     */
    private fun cancelMyWork(myWorkCancelRequest: MyWorkCancelRequest) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.whenStarted {
                viewModel.cancelMyWork(
                    myWorkCancelRequest
                ).collect {
                    when (it) {
                        is ApiResult.Loading -> {
                            showLoading()
                        }

                        is ApiResult.Success -> {


                            binding.cardView.visibility = View.VISIBLE
                            // The no-argument Handler uses the current thread's looper, so the
                            // card is hidden again 2000 ms later on that thread.
                            Handler().postDelayed(
                                {
                                    binding.cardView.visibility = View.GONE
                                },
                                2000
                            )
                            hideLoading()
                            // This rerun sends the raw text and skips search()'s blank check, so a
                            // blank box is still searched.
                            viewModel.search(
                                prefs.userProfile?.staffID.orEmpty(),
                                binding.edtSearch.text.toString(),
                                prefs.branchCode
                            )
                        }

                        is ApiResult.Error -> {
                            showAlertMessage(it.message)
                            hideLoading()
                        }



                        is ApiResult.Unauthorized -> {
                            hideLoading()
                            showReLoginDialog()
                        }
                        else -> {
                            hideLoading()
                        }
                    }
                }
            }
        }
    }

    override fun initListeners() {
        binding.toolbar.setOnBackListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears a confirmation card that is still visible when the screen resumes.
        binding.cardView.visibility = View.GONE
    }
}
