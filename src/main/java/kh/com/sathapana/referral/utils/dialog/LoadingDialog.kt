/*
 * Shows a loading dialog with no title that the user cannot cancel. onCreateDialog builds a bare
 * AppCompatDialog, onCreateView supplies the content, and onStart stops the re-login timer and
 * sizes the window to fit that content.
 */
package kh.com.sathapana.referral.utils.dialog

import android.app.ActionBar
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.utils.ReLoginTimerUtil

class LoadingDialog : AppCompatDialogFragment() {
    var onCancelDialog: () -> Unit = {}
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment's theme is applied, and FEATURE_NO_TITLE is requested here, before any
        // content is attached to the window.
        val dialog = AppCompatDialog(requireContext(), theme)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_loading_dialog, container, false)
    }
    override fun onStart() {
        super.onStart()
        // The re-login timer is cancelled every time onStart runs, before the window is set up.
        ReLoginTimerUtil.cancelTimer()
        val dialog: Dialog? = this.dialog
        if (dialog != null) {
            // Set Dialog Width!
            dialog.window?.setLayout(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Disable Back and Outside Touch Screen!
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }
    }
    /**
     * super is not called, so a cancel only runs onCancelDialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        onCancelDialog()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
