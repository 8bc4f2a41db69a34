/*
 * Lets the user search branches by keyword and pick one, showing recently picked branches whenever
 * the query is empty. A pick from either list goes through selectBranch, which saves the recent
 * list to the session store as JSON, returns the branch as fragment result "BRANCH" and pops the
 * back stack. initView and onSearchBranch share one adapter and only toggle its check icon and
 * items. Each search cancels the previous search job before starting a new one.
 */
package kh.com.sathapana.referral.ui.map

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.BranchSearchBindingBase
import app.map.BranchSearchAdapter
import app.map.MapSearchFragmentBase
import app.map.SearchEditorActionListener
import app.map.SearchKeyListener
import app.session.SessionStore
import app.ui.ItemClickListener
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import javax.inject.Inject
import kh.com.sathapana.referral.ClickListener
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.local.SearchKeywords
import kh.com.sathapana.referral.data.model.branch.BranchModel
import kh.com.sathapana.referral.utils.hideKeyboard
import kh.com.sathapana.referral.utils.showKeyboard
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

class MapSearchFragment : MapSearchFragmentBase<BranchSearchBindingBase>() {

    private val mapViewModel: MapViewModel by viewModels()

    @Inject
    lateinit var prefs: SessionStore

    companion object {
        /**
         * Builds a new recent list from the stored keywords, using an empty list if none are
         * stored. Any entry with the same branchCode is removed, so a branch never appears twice.
         * For example, selecting D from [A,B,C,D,E,F] gives [D,A,B,C,E,F].
         */
        private fun selectBranch(
            fragment: MapSearchFragment, model: BranchModel
        ) {
            val map = fragment.prefs
            val list: MutableList<BranchModel> = ArrayList()
            val keywords = map.searchKeywords
            if (keywords != null) {
                val keywordsList = keywords.keywords
                if (keywordsList != null) {
                    list.addAll(keywordsList)
                }
            }

            // Move the selected branch to the top of the recent searches
            list.removeIf { e: BranchModel -> e.branchCode == model.branchCode }
            list.add(0, model)

            // Keep at most six recent searches
            SessionStore.editor?.putString("branch_search_keywords", Gson().toJson(
                SearchKeywords(
                    if (6 >= list.size) list.toList() else {
                        // Trimming keeps the six newest entries: selecting a new G from [A..F]
                        // builds [G,A,B,C,D,E,F] and drops F.
                        val result: MutableList<BranchModel> = ArrayList(6)
                        for (index in 0 until 6) result.add(list[index])
                        result
                    }
                )
            ))

            // If SessionStore.editor is null, nothing is stored and the recent list stays as it
            // was, but the result and navigation below still happen.
            SessionStore.editor?.commit()
            fragment.setFragmentResult("BRANCH", bundleOf("BRANCH" to model))
            fragment.findNavController().popBackStack()
        }
    }

    /**
     * Created once by whichever of initView or onSearchBranch runs first. Its constructor flag
     * then stays fixed, so later calls only change showCheckIcon and the items.
     */
    private var adapter: BranchSearchAdapter? = null
    /**
     * Kept so that a new search can cancel a query that is still running.
     */
    private var searchJob: Job? = null

    override fun initViews() = with(binding) {
        setClickListeners(listOf(rootLayout, branchList))
        showKeyboard(requireActivity(), edtSearch)
        searchButton.setOnClickListener(ClickListener(this@MapSearchFragment, 12))
        edtSearch.setOnKeyListener(SearchKeyListener(this@MapSearchFragment))
        edtSearch.setOnEditorActionListener(
            SearchEditorActionListener(this@MapSearchFragment)
        )
        inputLayout.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT)
        inputLayout.setEndIconOnClickListener(
            ItemClickListener(
                this, this@MapSearchFragment, 3
            )
        )
    }

    override fun initView() {
        with(binding) {
            if (null == adapter) adapter = BranchSearchAdapter(true) { branch: BranchModel ->
                selectBranch(this@MapSearchFragment, branch)
            }
            adapter?.showCheckIcon = true
            updateEmptyState()
            branchList.adapter = adapter
        }
    }

    fun onSearchBranch() {
        requireActivity().hideKeyboard()
        if (null == adapter) adapter = BranchSearchAdapter(false) { branch: BranchModel ->
            selectBranch(this@MapSearchFragment, branch)
        }
        adapter?.showCheckIcon = false
        binding.branchList.adapter = adapter
        // Cancelling first stops results from an older query from overwriting the newer ones.
        searchJob?.cancel()
        searchJob = viewLifecycleOwner.lifecycleScope
            .launchWhenStarted {
                // Only a fully empty query shows the recent list again. A query of spaces is still
                // sent to the search.
                if (binding.edtSearch.text.toString().isNotEmpty()) {
                    mapViewModel.getSearchedBranches(binding.edtSearch.text.toString())
                        .collectLatest { res ->
                            handleRes(res) { result ->
                                binding.recentSearchText.visibility = View.GONE
                                binding.textNoData.visibility =
                                    if (result.isEmpty()) View.VISIBLE else View.GONE
                                adapter?.showCheckIcon = false
                                adapter?.setItems(result)
                            }
                        }
                } else updateEmptyState()
            }
    }

    fun updateEmptyState() {
        // Null keywords are treated as an empty list, which shows the no-data text and hides the
        // recent-search header.
        val data = prefs.searchKeywords?.keywords ?: mutableListOf()
        binding.textNoData.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
        binding.recentSearchText.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
        adapter?.showCheckIcon = true
        adapter?.setItems(data)
    }

    override fun initToolbar() {
        with(binding) {
            // Going back this way pops without setting a "BRANCH" result.
            toolbarLayout.setOnBackListener { findNavController().popBackStack() }
        }
    }

    override fun layoutId() = R.layout.fragment_map_search
}
