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
import databinding.LayoutCustomAlertMessageBinding
import e.n_2
import kh.com.sathapana.referral.R

/**
 * Message dialog. The title, description, button texts and callbacks are read only when A0 builds
 * the view, so set them before it runs. cancelable is read later, in f0.
 */
class AlertMessage() : n_2() {
    companion object {
        const val DEFAULT_CODE = 0
    }
    var title: String? = null
    private var description = ""
    var secondaryText: String? = null
    var positiveButtonText: String? = super.u()?.getString(R.string.ok)
    var binding: LayoutCustomAlertMessageBinding? = null
    var onBtnClicked: () -> Unit = {}
    var onNegativeBtnClicked: () -> Unit = {}
    var cancelable = true
    var onDismiss: () -> Unit = { }
    override fun A0(savedInstanceState: Bundle?): Dialog {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(super.u()),
                R.layout.layout_custom_alert_message,
                null,
                false,
                null
            )
        // When title is null, the title view keeps the visibility set in the layout.
        title?.let {
            binding?.titleText?.visibility = View.VISIBLE
            binding?.titleText?.text = it
        }
        binding?.messageText?.text = description
        positiveButtonText?.let {
            binding?.positiveButton?.text = it
        }
        // The negative button group is shown only when secondaryText is non-null.
        secondaryText?.let {
            binding?.optionGroup?.visibility = View.VISIBLE
            binding?.negativeButton?.text = it
        }
        // Neither listener closes the dialog. A callback must dismiss it if that is wanted.
        binding?.positiveButton?.setOnClickListener {
            onBtnClicked()
        }
        binding?.negativeButton?.setOnClickListener {
            onNegativeBtnClicked()
        }
        return AlertDialog.Builder(l0()).apply {
            setView(binding?.root)
        }.create()
    }
    override fun f0() {
        super.f0()
        val dialog: Dialog? = D0
        if (dialog != null) {
            // Set Dialog Width!
            dialog.window?.setLayout(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.attributes?.apply {
                // Dim ( Darken ) Background of Dialog Screen!
                dimAmount = 0.3f
                // Writing the edited attributes back applies the dim, which darkens the screen
                // behind by 30%.
                dialog.window?.setAttributes(this)
            }
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back and Outside Touch cancel only when cancelable!
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelable)
        }
    }
    /**
     * A null argument is stored as the text "null".
     */
    fun setDescription(description: String?) {
        this.description = description.toString()
    }
    /**
     * The binding is cleared before super, so no inflated views stay referenced. A0 inflates a
     * fresh binding each time.
     */
    override fun U() {
        binding = null
        super.U()
    }
    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismiss, including one that follows a cancel, after super has handled it.
        super.onDismiss(dialog)
        onDismiss.invoke()
    }
}
