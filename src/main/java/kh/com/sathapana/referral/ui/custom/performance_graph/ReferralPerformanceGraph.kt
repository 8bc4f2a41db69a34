/*
 * Shows a horizontal row of performance bars inside a custom ConstraintLayout. Construction
 * inflates the bound layout and attaches a lazily built adapter to its graphLayout list. setData
 * then sizes each bar, records the highlight index, hands the filled list to the adapter and
 * installs a horizontal layout manager. Bar width comes from the system screen width minus the
 * list's start padding and end margin, split into seven columns. The adapter reads itemWidth and
 * highlightIndex on every bind, so setData sets them before passing items.
 */
package kh.com.sathapana.referral.ui.custom.performance_graph

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.CustomReferralPerformanceGraphBinding
import app.databinding.PerformanceBinding
import app.ui.BaseSelectableAdapter
import app.ui.BaseSelectableAdapter.BaseViewHolder

import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.model.performance.PerformanceResponseModel
import kh.com.sathapana.referral.data.model.performance.PerformanceResponseModel.Companion.fillList

class ReferralPerformanceGraph @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    lateinit var binding: CustomReferralPerformanceGraphBinding

    /**
     * Declared above the init block, so it is already initialized when init reaches
     * graphBaseAdapter. The click handler does nothing.
     */
    private val adapterLazy = lazy { GraphBarAdapter(){ } }

    init {
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated layout to this view, so graphLayout exists before the adapter is
        // set on the next line.
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_referral_performance_graph, this, true)
        binding.graphLayout.adapter = graphBaseAdapter
    }

    /**
     * Uses the list's own start padding when positive. Otherwise it falls back to 43dp, converted
     * with this context's density.
     */
    private fun getPaddingStartGraph(): Int {
        var paddingLeft = binding.graphLayout.paddingStart
        if (paddingLeft <= 0) {
            paddingLeft = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                43f,
                context.resources.displayMetrics
            ).toInt()
        }
        return paddingLeft
    }

    private fun getPaddingEndGraph(): Int {
        // Reads the list's end margin, not its padding. Layout params without margins count as 0,
        // which triggers the 23dp fallback.
        var paddingRight = binding.graphLayout.layoutParams.let {
            if (it is MarginLayoutParams) {
                MarginLayoutParamsCompat.getMarginEnd(it)
            } else {
                0
            }
        }
        if (paddingRight <= 0) {
            paddingRight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                23f,
                context.resources.displayMetrics
            ).toInt()
        }
        return paddingRight
    }

    /**
     * Example at density 2 on a 1080 px screen with no padding or margin set: parent padding is
     * 86+46=132 and the base width is 948/7=135. Then diff is 135-80=55, so the result is
     * (948+55)/7=143. When the base width is below 40dp, the base width is returned unchanged.
     */
    private fun getSingleItemWidth(): Int {
        val editPaddingStart = getPaddingStartGraph()
        val editPaddingEnd = getPaddingEndGraph()
        val parentPadding = editPaddingStart + editPaddingEnd
        val appPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            40f,
            context.resources.displayMetrics
        ).toInt()
        var singleItemWidth = (getScreenWidth() - parentPadding) / 7
        val diff = singleItemWidth - appPadding
        if (diff < 0) {
            singleItemWidth = (getScreenWidth() - parentPadding) / 7
        } else {
            singleItemWidth = (getScreenWidth() - parentPadding + diff) / 7
        }
        return singleItemWidth
    }

    fun setData(
        data: List<PerformanceResponseModel>, highlightIndex: Int
    ) {
        graphBaseAdapter.let {
            // itemWidth and highlightIndex are set before setItems, so bars bound for the new list
            // use these values.
            it.itemWidth = getSingleItemWidth()
            it.highlightIndex = highlightIndex
            it.setItems(data.fillList())
        }
        binding.graphLayout.let {
                // A new layout manager is built on every call. The seven-item scroll limit matches
                // the seven-column width used for each bar.
                it.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                    // Scroll only when there are more bars than fit on one screen
                    override fun canScrollHorizontally(): Boolean {
                        return graphBaseAdapter.itemCount > 7
                    }
                }
        }
    }

    private fun getScreenWidth(): Int {
        // Returns the system display width in pixels, independent of this view's measured width or
        // its window.
        return Resources.getSystem().displayMetrics.widthPixels
    }

    private val graphBaseAdapter: GraphBarAdapter
        get() {
            return adapterLazy.value
        }

    inner class GraphBarAdapter(
        itemClick: (PerformanceResponseModel) -> Unit
    ) : BaseSelectableAdapter<PerformanceResponseModel, PerformanceResponseModel>(
        R.layout.item_performance_graph_bar,
        itemClick
    ) {

        var itemWidth: Int = 0
        var highlightIndex: Int = 0

        override fun createItemViewHolder(
            parent: ViewGroup
        ): BaseViewHolder<PerformanceResponseModel> {

            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<PerformanceBinding>(inflater, layoutRes, parent, false)
            return BarViewHolder(binding)
        }

        /**
         * Every view type gets a BarViewHolder, because viewType is ignored.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return createItemViewHolder(parent)
        }

        override fun bindItem(holder: BaseViewHolder<PerformanceResponseModel>, item: PerformanceResponseModel) {
            val mItem = item as PerformanceResponseModel
            if (holder is BarViewHolder) {
                with(holder.binding) {
                    performance = mItem

                    // Without a highlight index, only the first bar keeps the regular text color
                    val position = if (highlightIndex == 0) {
                        holder.bindingAdapterPosition != 0
                    } else {
                        false
                    }

                    val colorTextDisable =
                        ContextCompat.getColor(holder.itemView.context, if (position) R.color.textColorGray else R.color.black)
                    this.position = colorTextDisable
                }
            }

            // Width is reapplied on each bind because holders are recycled. The cast requires
            // root_graph to be the item's root view inside the RecyclerView.
            holder.itemView.findViewById<ConstraintLayout>(R.id.root_graph).let {
                (it.layoutParams as RecyclerView.LayoutParams).width = itemWidth
            }

            val progressBar = holder.itemView.findViewById<ProgressBar>(R.id.referringProgressBar)
            // Negative values skip the animation and leave the bar's progress as it was. Otherwise
            // progress animates from 0 to process over 250 ms at constant speed.
            if (mItem.process >= 0) {
                ObjectAnimator.ofInt(progressBar, "progress", 0, mItem.process).apply {
                    duration = 250
                    interpolator = LinearInterpolator()
                }.start()
            }
        }

        inner class BarViewHolder(val binding: PerformanceBinding) :
            BaseViewHolder<PerformanceResponseModel>(binding.root)
    }
}
