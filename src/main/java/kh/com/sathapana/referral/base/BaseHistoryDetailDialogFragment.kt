/*
 * Builds a centered, cancelable dialog with a description, a status label coloured by
 * EHistoryStatus, and a list whose adapter the subclass supplies. Callers set description and
 * status before the dialog is created, because they are read only once in onCreateDialog. While
 * the dialog is started, FLAG_SECURE is set on both the dialog window and the host activity
 * window; onStop clears it on the activity.
 */
package kh.com.sathapana.referral.base

import app.ui.BaseListAdapter
import android.app.Dialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentDialogHistoryDetailBinding
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.EHistoryStatus

abstract class BaseHistoryDetailDialogFragment<T> : AppCompatDialogFragment() {

    lateinit var binding: FragmentDialogHistoryDetailBinding
    var description: String = ""
    var items = arrayListOf<T>()
    /**
     * Defaults to PENDING; a null status leaves the label text null and skips the tint.
     */
    var status: EHistoryStatus? = EHistoryStatus.PENDING

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with no parent, because AlertDialog.Builder attaches the root view itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_dialog_history_detail,
            null,
            false
        )

        listOf(
            binding.mainCardLayout,
            binding.mainLayout
        ).forEach {
            it.setOnClickListener {
                SathapanaApp.instance.updateNetworkStatus(true)
            }
        }
        binding.secondText.text = description
        binding.status.text = status?.let { getString(it.labelRes) }
        status?.let { historyStatus ->
            binding.status.setTextColor(ContextCompat.getColor(requireContext(), historyStatus.colorRes))
            // SRC_IN recolours each compound drawable so the status icon takes the same colour as
            // the text.
            binding.status.compoundDrawablesRelative.forEach { drawable ->
                drawable?.let {
                    it.colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(binding.status.context, historyStatus.colorRes),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }
        // createAdapter is called every time the dialog is recreated, so it should return a fresh
        // adapter.
        binding.recyclerView.adapter = createAdapter()
        binding.titleText.setOnClickListener {
            dismiss()
        }
        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()
    }

    final override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window?.setGravity(Gravity.CENTER)
            window?.attributes?.let {
                it.dimAmount = 0.3f // Set desired dim amount
                window?.attributes = it
            }
            // Removing the window's default background leaves only the inflated layout visible
            // inside the dim.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // Passing false sets FLAG_SECURE on the host activity as well, matching the dialog window.
        setSecureFlag(false)
    }

    // true clears FLAG_SECURE on the activity window, false sets it
    fun setSecureFlag(z: Boolean) {
        val flag = WindowManager.LayoutParams.FLAG_SECURE
        if (z)
            requireActivity().window.clearFlags(flag)
        else
            requireActivity().window.setFlags(flag, flag)
    }

    final override fun onStop() {
        super.onStop()
        // Clears the activity's FLAG_SECURE when the dialog stops, even if the host screen had set
        // it itself.
        setSecureFlag(true)
    }

    abstract fun createAdapter(): BaseListAdapter<T>
}
