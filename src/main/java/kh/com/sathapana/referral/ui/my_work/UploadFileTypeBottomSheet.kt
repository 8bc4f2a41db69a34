/*
 * Bottom sheet offering two choices, reported as a Boolean through onResult, plus a button that
 * closes it without reporting; it opens fully expanded under a custom theme.
 */
package kh.com.sathapana.referral.ui.my_work

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.ButtonFooterBinding
import app.ui.BaseBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kh.com.sathapana.referral.R

class UploadFileTypeBottomSheet : BaseBottomSheet<ButtonFooterBinding>() {

    /**
     * Must be assigned before a row is tapped; reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onResult: (lazy: Boolean) -> Unit
    /**
     * Both aliases delegate to onResult, so setting any of the three sets the same callback.
     */
    var onTypeSelected by ::onResult
    var onFileTypeSelected by ::onResult

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Show the sheet fully expanded
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun createBinding(): (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> ButtonFooterBinding
        = { inflater, container, attach ->
            ButtonFooterBinding.inflate(inflater, container, attach)
        }

    override fun onViewReady() {
        // Only the title row reports true and the subtitle row false; the button only dismisses. The callback
        // always runs before dismiss.
        binding.button.setOnClickListener {
            dismiss()
        }
        binding.subtitleText.setOnClickListener { onResult(false); dismiss() }
        binding.titleText.setOnClickListener { onResult(true); dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, so the dialog is built with this theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

}
