/*
 * Shows a list of options of type T in a centred dialog and reports the one the user picks. A
 * caller sets title, startIconRes, selectedItem and onItemSelected before the dialog is created,
 * because onCreateDialog reads them only once. The subclass supplies the list adapter through
 * createAdapter. A tap on an item updates the selection, calls onItemSelected and then dismisses
 * the dialog shortly after.
 */
package kh.com.sathapana.referral.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AlertDialog
import app.ui.BaseListAdapter
import app.databinding.FragmentDialogSelectOptionBinding
import androidx.appcompat.app.AppCompatDialogFragment
import java.util.ArrayList

abstract class BaseSelectOptionDialogFragment<T> : AppCompatDialogFragment() {
    lateinit var binding: FragmentDialogSelectOptionBinding
    lateinit var adapter: BaseListAdapter<T>
    /**
     * Kept across taps and copied into the adapter when the dialog is built, so the dialog opens
     * with it already marked.
     */
    var selectedItem: T? = null
    var onItemSelected: ((T) -> Unit)? = null
    var title: String = ""
    var startIconRes: Int = 0
    /**
     * updateItems puts the caller's own list here rather than a copy, so later changes to that
     * list also show here.
     */
    var items = ArrayList<T>()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = LayoutInflater.from(context)
        binding = FragmentDialogSelectOptionBinding.inflate(layoutInflater, null, false)
        // A tap outside the list reports the network as available again
        for (view in listOf<View>(binding.mainCardLayout, binding.mainLayout)) {
            view.setOnClickListener {
                SathapanaApp.instance.updateNetworkStatus(true)
            }
        }
        binding.titleView.text = title
        // A startIconRes of 0 leaves the title without a start icon.
        binding.titleView.setCompoundDrawablesWithIntrinsicBounds(startIconRes, 0, 0, 0)

        adapter = createAdapter()
        adapter.itemClickCallback = object :
            BaseListAdapter.ItemClickCallback<T> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, item: T?) {
                // onItemSelected runs only for a non-null item, but the selection state below is
                // updated in either case.
                item?.let {
                    onItemSelected?.invoke(item)
                }
                selectedItem = item
                adapter.selectedItem = item
                // Redraws the whole list so that both the old and the new selected rows change.
                adapter.notifyDataSetChanged()
                // Closing 100 ms after the refresh gives the list time to draw the new selection
                // first.
                view.postDelayed({
                    dismiss()
                }, 100)
            }
        }
        adapter.selectedItem = selectedItem
        binding.recyclerView.adapter = adapter

        // The dialog adds nothing but the inflated view; its size, dim and background are set
        // later in onStart.
        return AlertDialog
            .Builder(requireActivity())
            .setView(binding.root)
            .create()
    }

    override fun onStart() {
        super.onStart()

        // Get the Dialog object
        dialog?.window?.apply {
            setLayout(WRAP_CONTENT, WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            attributes?.dimAmount = 0.3f
            // Changing the attributes object alone does not reach the window; assigning it back
            // applies the 0.3 dim.
            attributes = attributes
            // A transparent window background lets the layout's own edges show instead of the
            // default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Subclasses should create and return their specific adapter
     */
    abstract fun createAdapter(): BaseListAdapter<T>

    /**
     * Stores the given items
     */
    fun updateItems(data: ArrayList<T>) {
        items = data
    }
}
