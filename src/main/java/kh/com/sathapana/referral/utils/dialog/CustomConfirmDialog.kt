package kh.com.sathapana.referral.utils.dialog

import android.app.ActionBar
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.ui.custom.CustomTextView
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton

/**
 * Two-button confirm dialog. The message and button labels are read only in onCreateDialog, so set them before
 * it runs. The labels default to "Retry" and "Confirm".
 */
class CustomConfirmDialog : AppCompatDialogFragment() {
    companion object
    var message:String? = null
    var onOutlineBtnClicked: () -> Unit = { }
    var onFilledBtnClicked: () -> Unit = { }
    var leftButtonText = "Retry"
    var rightButtonText = "Confirm"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view: View = LayoutInflater.from(requireContext()).inflate(R.layout.layout_custom_dialog_outlined_and_filled_btn,null)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(view)
        view.findViewById<CustomTextView>(R.id.dialogTextDesc).text = message
        view.findViewById<CustomTwoOptionButton>(R.id.optionBtn).leftButton?.text = leftButtonText
        view.findViewById<CustomTwoOptionButton>(R.id.optionBtn).rightButton?.text = rightButtonText
        // Each button runs its own callback first and dismisses the dialog after, so the callback
        // always runs before the dismissal.
        view.findViewById<CustomTwoOptionButton>(R.id.optionBtn).setOnLeftClickListener {
            onOutlineBtnClicked()
            this@CustomConfirmDialog.dismiss()
        }
        view.findViewById<CustomTwoOptionButton>(R.id.optionBtn).setOnRightClickListener {
            onFilledBtnClicked()
            this@CustomConfirmDialog.dismiss()
        }
        // Cancelling with Back is allowed here, and onStart also enables cancelling by touching
        // outside.
        builder.setCancelable(true)
        return builder.create()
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
            // dimAmount ranges from 0 to 1, so 0.3 darkens the screen behind by 30%. It takes
            // effect only once the attributes are written back.
            dialog.window?.attributes?.apply {
                // Dim ( Darken ) Background of Dialog Screen!
                dimAmount = 0.3f
                dialog.window?.setAttributes(this)
            }
            // A transparent window background lets the layout's own background set the dialog's
            // visible shape.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Allow Back and Outside Touch to cancel!
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_custom_dialog_outlined_and_filled_btn, container, false)
    }
}
