/*
 * Shows a dialog that asks for a required cancellation remark and hands it to the caller.
 * getBindingInflater gives the base class an inflate lambda that also clears the window
 * background, and setupViews wires the field and both buttons. On confirm, a blank remark shows an
 * error. Otherwise onConfirmed receives remarkText and the typed text, and the dialog is
 * dismissed.
 */
package kh.com.sathapana.referral.ui.my_work

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.LayoutCancelRequestDialogBinding
import kh.com.sathapana.referral.R
import app.ui.BaseBindingDialogFragment as BaseDialogFragment

class CancelRequestDialog: BaseDialogFragment<LayoutCancelRequestDialogBinding>() {

    companion object {
       const val DEFAULT_VALUE = 0
    }

    /**
     * Passed unchanged as the first argument of onConfirmed, so the caller must set it before
     * showing, else "" is passed.
     */
    var remarkText: String = ""
    /**
     * When null, a valid confirm only dismisses the dialog.
     */
    var onConfirmed: ((String, String) -> Unit)? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> LayoutCancelRequestDialogBinding {

        return { inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean ->
            dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_no_bg)
            LayoutCancelRequestDialogBinding.inflate(inflater, container, attachToParent)
        }
    }

    override fun setupViews() {
        binding.edtRemark.setText("")
        binding.edtRemark.addTextChangedListener(RemarkTextWatcher(binding))

        binding.confirmButton.setOnClickListener {
            // The first argument is remarkText, which defaults to ""; the second is the text typed
            // in the field.
            // A blank remark shows the required-remark error and keeps the dialog open.
            if (binding.edtRemark.text.toString().trim().isEmpty()) {
                // For example, "   " trims to empty, so the error shows and nothing is sent.
                binding.layoutRemark.error = getString(R.string.remark_is_required)
                binding.layoutRemark.isErrorEnabled = true
                return@setOnClickListener
            }
            // The text is passed untrimmed, exactly as typed.
            onConfirmed?.invoke(remarkText, binding.edtRemark.text.toString())
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    class RemarkTextWatcher(private val binding: LayoutCancelRequestDialogBinding): TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        /**
         * Any edit clears the error, even one that leaves the field blank, and the next confirm
         * checks again.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Clear any remark error once the user types
            binding.layoutRemark.apply {
                error = null
                isErrorEnabled = false
            }
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }
}
