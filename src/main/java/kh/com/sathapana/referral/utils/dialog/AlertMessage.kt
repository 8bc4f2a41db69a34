/*
 * Shows a message dialog with an optional title and an optional second button, built from a
 * data-bound layout. Callers set the public fields and call setDescription, then onCreateDialog
 * copies those values into a freshly inflated binding and connects the two buttons to
 * onPositiveClicked and onNegativeClicked. onStart sizes, centers and dims the window, and applies
 * cancelable to both Back and outside touches. When the fragment is dismissed, the onDismiss
 * callback runs after the fragment's own handling, and onDestroyView releases the binding.
 */
package kh.com.sathapana.referral.utils.dialog

import android.app.ActionBar
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutCustomAlertMessageBinding
import androidx.appcompat.app.AppCompatDialogFragment
import kh.com.sathapana.referral.R

/**
 * Message dialog. The title, description, button texts and callbacks are read only when
 * onCreateDialog builds the view, so set them before it runs. cancelable is read later, in onStart.
 */
class AlertMessage() : AppCompatDialogFragment() {
    companion object {
        const val DEFAULT_CODE = 0
    }
    @JvmField
    var title: String? = null
    private var description = ""
    @JvmField
    var secondaryText: String? = null
    @JvmField
    var positiveButtonText: String? = context?.getString(R.string.ok)
    var binding: LayoutCustomAlertMessageBinding? = null
    @JvmField
    var onPositiveClicked: () -> Unit = {}
    @JvmField
    var onNegativeClicked: () -> Unit = {}
    @JvmField
    var cancelable = true
    @JvmField
    var onDismiss: () -> Unit = { }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.layout_custom_alert_message,
                null,
                false,
                null
            )
        // A null title leaves titleText with the visibility the layout gives it.
        title?.let {
            binding?.titleText?.visibility = View.VISIBLE
            binding?.titleText?.text = it
        }
        binding?.messageText?.text = description
        positiveButtonText?.let {
            binding?.positiveButton?.text = it
        }
        // A non-null secondaryText shows the whole option group; otherwise the negative button
        // keeps the layout's visibility.
        secondaryText?.let {
            binding?.optionGroup?.visibility = View.VISIBLE
            binding?.negativeButton?.text = it
        }
        // The clicks only run the callbacks and never dismiss the dialog, so closing it falls to
        // the callback or to a cancel.
        binding?.positiveButton?.setOnClickListener {
            onPositiveClicked()
        }
        binding?.negativeButton?.setOnClickListener {
            onNegativeClicked()
        }
        return AlertDialog.Builder(requireActivity()).apply {
            setView(binding?.root)
        }.create()
    }
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = this.dialog
        if (dialog != null) {
            // Set Dialog Width!
            dialog.window?.setLayout(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setGravity(Gravity.CENTER)
            // The dim amount is changed on the window's attributes object and then passed back
            // with setAttributes, so the window applies it.
            dialog.window?.attributes?.apply {
                // Dim ( Darken ) Background of Dialog Screen!
                dimAmount = 0.3f
                dialog.window?.setAttributes(this)
            }
            // The transparent window background lets the layout's own shape show at its edges.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back and Outside Touch cancel only when cancelable!
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelable)
        }
    }
    fun setDescription(description: String?) {
        this.description = description.toString()
    }
    /**
     * The binding is cleared before super, so no inflated views stay referenced. onCreateDialog
     * inflates a fresh binding each time.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback runs after super.onDismiss, once the fragment's own dismissal handling has
        // finished.
        onDismiss.invoke()
    }
}
