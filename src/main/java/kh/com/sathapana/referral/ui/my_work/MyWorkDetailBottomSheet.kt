/*
 * Shows the details of one referral request in a bottom sheet and lets the user act on it while
 * the request is still open. The caller sets detailModel and actionListener before onViewReady
 * runs, because that method reads the model once to fill every tile. Some tiles are reused: when a
 * field is empty, the tile is retitled and shows a different field instead. The option buttons
 * appear only while isFinalStatus is false, and each one passes the model and a left or right flag
 * back through actionListener.
 */
package kh.com.sathapana.referral.ui.my_work

import android.app.Dialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.ui.BaseBottomSheet
import app.databinding.CustomerInfoBindingBase
import java.text.SimpleDateFormat
import java.util.Locale
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.model.history_referral.BankServiceHistoryDetailResponseModel
import app.mywork.nav.MyWorkDetailBottomSheetOnShowListener

class MyWorkDetailBottomSheet : BaseBottomSheet<CustomerInfoBindingBase>() {

    companion object {
        // Marks a request type that has no string resource.
        const val INITIAL_VALUE = 0
    }

    /**
     * Read only in onViewReady and isFinalStatus; if it is null, every tile gets empty or fallback
     * text and the option buttons stay visible, because a null status is not final.
     */
    var detailModel: BankServiceHistoryDetailResponseModel? = null
    /**
     * Receives the shown model, with false from the left option button and true from the right
     * one.
     */
    var actionListener: ((BankServiceHistoryDetailResponseModel?, Boolean) -> Unit)? = null

    override fun onViewReady() {
        // A null type becomes "" and so maps to INITIAL_VALUE, as does any text outside the three
        // listed types.
        val requestType = when (detailModel?.requestType ?: "") {
            "CREDIT CARD" -> R.string.credit_card
            "CUSTOMER LOAN" -> R.string.loan
            "DEBIT CARD" -> R.string.debit_card
            else -> INITIAL_VALUE
        }
        // For example, "DEBIT CARD" shows "Request " followed by the debit_card string, while an
        // unmapped type such as "SAVINGS" shows "Request SAVINGS" unchanged.
        if (requestType != INITIAL_VALUE) {
            binding.requiredLabel.text = "Request ${getString(requestType)}"
        } else {
            binding.requiredLabel.text = "Request ${detailModel?.requestType ?: ""}"
        }

        binding.customerNameTile.setSubTitle(detailModel?.customerName)
        binding.cifTile.setSubTitle(detailModel?.customerPhone)
        binding.accountTitle.setSubTitle(detailModel?.requestBranchLocation)
        // The branch tile keeps its layout title only when a loan type exists; otherwise it is
        // retitled as the referral number and shows refNo.
        if (!detailModel?.loanType.isNullOrEmpty()) {
            binding.branchTile.setSubTitle(detailModel?.loanType)
        } else {
            binding.branchTile.setTitle(getString(R.string.referral_no_))
            binding.branchTile.setSubTitle(detailModel?.refNo)
        }
        // The loan-type tile is reused the same way: it shows the tenure when present, or else is
        // retitled as the request date.
        if (detailModel?.tenureYear.isNullOrEmpty()) {
            // Converts yyyy-MM-dd into dd MMM yyyy with English month abbreviations; if the value
            // is missing ("--") or fails to parse, the swallowed exception leaves the raw text in
            // place.
            var cDate = detailModel?.createdDate ?: "--"
            try {
                cDate = SimpleDateFormat("dd MMM yyyy", Locale.US).format(
                    SimpleDateFormat(
                        "yyyy-MM-dd", Locale.US
                    ).parse(cDate)
                )
            } catch (e: Exception) {

            }
            binding.loanTypeTile.setTitle(getString(R.string.request_date_))
            binding.loanTypeTile.setSubTitle(cDate)
        } else {
            binding.loanTypeTile.setSubTitle(detailModel?.tenureYear)
        }

        // The photo arrives as a Base64-encoded image.
        val imageBitmap = detailModel?.photo?.let { base64String ->
            try {
                // Bad Base64 throws and yields null, and decodeByteArray also returns null for
                // bytes that are not an image.
                val imageBytes = Base64.decode(base64String.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            } catch (e: Exception) {
                null
            }
        }
        // The photo views are only ever switched on here, so without a decodable photo they keep
        // their layout's default visibility.
        if (imageBitmap != null) {
            binding.signatureLayout.isVisible = true
            binding.customerInfoText.isVisible = true
            binding.bottomDivider.isVisible = true
            binding.iconImage.setImageBitmap(imageBitmap)
        }

        // The option buttons and the top divider are never visible together.
        binding.optionButton.isVisible = !isFinalStatus()
        binding.topDivider.isVisible = isFinalStatus()
        binding.optionButton.setOnLeftClickListener {
            actionListener?.invoke(detailModel, false)
        }
        binding.optionButton.setOnRightClickListener {
            actionListener?.invoke(detailModel, true)
        }

        binding.iconDoc1Image.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The show listener is given the dialog being created.
            setOnShowListener(MyWorkDetailBottomSheetOnShowListener(this))
        }
    }

    override fun createBinding(): (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> CustomerInfoBindingBase {
        // Inflates layout_my_work_detail_bottom_sheet through data binding, passing no binding
        // component.
        return { inflater, parent, attachToParent ->
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_my_work_detail_bottom_sheet,
                parent,
                attachToParent,
                null
            )
        }
    }

    /**
     * Matches case-insensitively; a null status compares unequal to both, so it counts as not
     * final.
     */
    fun isFinalStatus(): Boolean {
        return detailModel?.requestStatus.equals("Rejected", ignoreCase = true) || detailModel?.requestStatus.equals("Completed", ignoreCase = true)
    }

}
