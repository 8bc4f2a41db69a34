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
import e.n_2
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.ui.custom.CustomTextView
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton

/**
 * Two-button confirm dialog. The message and button labels are read only in A0, so set them before
 * it runs. The labels default to "Retry" and "Confirm".
 */
class CustomConfirmDialog : n_2() {
    companion object
    var message:String? = null
    var onOutlineBtnClicked: () -> Unit = { }
    var onFilledBtnClicked: () -> Unit = { }
    var leftButtonText = "Retry"
    var rightButtonText = "Confirm"

    override fun A0(savedInstanceState: Bundle?): Dialog {
        val view: View = LayoutInflater.from(n0()).inflate(R.layout.layout_custom_dialog_outlined_and_filled_btn,null)
        val builder = AlertDialog.Builder(n0())
        builder.setView(view)
        view.findViewById<CustomTextView>(R.id.dialogTextDesc).text = message
        view.findViewById<CustomTwoOptionButton>(R.id.optionBtn).leftTextView?.text = leftButtonText
        view.findViewById<CustomTwoOptionButton>(R.id.optionBtn).rightTextView?.text = rightButtonText
        // Each button runs its own callback first and y0(false, false) after, so the callback
        // always runs before y0.
        view.findViewById<CustomTwoOptionButton>(R.id.optionBtn).setOnLeftClickListener {
            onOutlineBtnClicked()
            this@CustomConfirmDialog.y0(
                false,
                false
            )
        }
        view.findViewById<CustomTwoOptionButton>(R.id.optionBtn).setOnRightClickListener {
            onFilledBtnClicked()
            this@CustomConfirmDialog.y0(
                false,
                false
            )
        }
        // Cancelling with Back is allowed here, and f0 also enables cancelling by touching
        // outside.
        builder.setCancelable(true)
        return builder.create()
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
    override fun T(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_custom_dialog_outlined_and_filled_btn, container, false)
    }
}
