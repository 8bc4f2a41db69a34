/*
 * Shows a RequestDetail in a bottom sheet, with its subtitle as the title and its items in a list.
 * Two option buttons close the sheet and report the detail and the pressed button to
 * onClickListener. detail is read when onViewReady runs, so it should be set before the sheet's
 * view is ready.
 */
package kh.com.sathapana.referral.ui.custom.bottom_sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import app.ui.BaseBottomSheet
import app.ui.DispatchingClickListener
import app.databinding.TwoOptionListBaseBinding
import app.ui.sheets.DialogShowListener
import app.ui.sheets.RequestDetail
import app.ui.sheets.RequestDetailDelegate

class RequestDetailBottomSheet : BaseBottomSheet<TwoOptionListBaseBinding>() {

    override fun createBinding(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> TwoOptionListBaseBinding =
        { inflater, container, attachToParent ->
            TwoOptionListBaseBinding.inflate(inflater, container, attachToParent)
        }

    /**
     * Receives the detail as it stands at click time, together with the button that was pressed;
     * it runs after dismiss has been called.
     */
    var onClickListener: ((RequestDetail?, ClickType) -> Unit)? = null

    var detail: RequestDetail? = null

    enum class ClickType {
        LEFT_BUTTON, RIGHT_BUTTON,
    }

    /**
     * One adapter instance is reused whenever onViewReady runs again. Its items are replaced each
     * time.
     */
    private val adapter by lazy {
        RequestDetailDelegate {}
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(DialogShowListener(this, 0))
        }
    }

    override fun onViewReady() {
        with(binding) {
            titleText.text = detail?.subtitle
            // A button label is replaced only when signature or note is non-empty; otherwise the
            // buttons keep their layout text.
            if (detail?.signature.isNullOrEmpty().not()) {
                optionButton.leftButton?.text = detail?.signature ?: ""
            }
            if (detail?.note.isNullOrEmpty().not()) {
                optionButton.rightButton?.text = detail?.note ?: ""
            }
            itemList.apply {
                adapter = this@RequestDetailBottomSheet.adapter.apply {
                    setItems(detail?.items ?: emptyList<RequestDetail.Item>())
                }
            }
            optionButton.setOnLeftClickListener {
                dismiss()
                onClickListener?.invoke(detail, ClickType.LEFT_BUTTON)
            }
            optionButton.setOnRightClickListener {
                dismiss()
                onClickListener?.invoke(detail, ClickType.RIGHT_BUTTON)
            }
            // An expanded detail hides the buttons and a collapsed one hides the divider; when
            // detail or expanded is null, neither check holds and both stay visible.
            optionButton.isGone = detail?.expanded == true
            divider.isGone = detail?.expanded == false
            iconImage.setOnClickListener(DispatchingClickListener(this@RequestDetailBottomSheet, 5))
        }
    }
}
