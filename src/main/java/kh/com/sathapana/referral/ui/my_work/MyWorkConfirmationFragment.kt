/*
 * Shows a read-only summary of a pending work request and submits it when the right option button
 * is tapped. The activity-scoped view model's detail and submitRequest supply all tile text, the
 * customer photo and up to two document previews, all filled in once when initView runs.
 * Submitting collects a flow of ApiResult states: loading shows a spinner, an error or
 * unauthorized result opens a dialog, and success navigates to the success screen. The left option
 * button and the toolbar back action both just navigate up.
 */
package kh.com.sathapana.referral.ui.my_work

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.ProfileSettingsBinding
import app.mywork.nav.MyWorkConfirmationBaseFragment
import app.util.Utils.decodeBase64Bitmap
import navigation.navigateAndPopUpTo
import result.ApiResult
import java.text.SimpleDateFormat
import java.util.Locale
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kotlinx.coroutines.launch

class MyWorkConfirmationFragment : MyWorkConfirmationBaseFragment<ProfileSettingsBinding>() {
    /**
     * Scoped to the activity, so this screen reads the request and detail that earlier screens in
     * the same activity stored there.
     */
    private val viewModel by activityViewModels<MyWorkViewModel>()
    override fun initView() {
        binding.apply {
            optionButtons.setOnRightClickListener {
                // If no request payload has been prepared, tapping the button does nothing.
                viewModel.submitRequest?.let { requestPayload ->
                    lifecycleScope.launch {
                        viewModel.submitMyWork(requestPayload).collect {
                            if (it is ApiResult.Success) {
                                findNavController().navigateAndPopUpTo(R.id.myWorkSuccessFragment, R.id.myWorkFragment, true, animationType = NavigatingAnimationType.BOTTOM_UP)
                                hideLoading()
                            } else if (it is ApiResult.Loading) {
                                showLoading()
                            } else if (it is ApiResult.Error) {
                                showErrorDialog(it.message)
                                hideLoading()
                            } else if (it is ApiResult.Unauthorized) {
                                hideLoading()
                                showReLoginDialog()
                            } else {
                                hideLoading()
                            }
                        }
                    }
                }
            }

            optionButtons.setOnLeftClickListener { findNavController().navigateUp() }

            toolbar.setOnBackListener { findNavController().navigateUp() }

            viewModel.apply {
                tile5.setSubTitle(detail?.customerName)
                secondTile.setSubTitle(detail?.customerName)
                tile8.setSubTitle(detail?.customerPhone)
                // The request type id is matched against newRequestType ignoring case; with no
                // match the subtitle is set to null.
                tile7.setSubTitle(requestTypeList.find { it.id.equals(submitRequest?.newRequestType, true) }?.displayName)
                tile3.setSubTitle(detail?.requestBranchLocation)
                firstTile.setSubTitle(submitRequest?.accountNumber)
                tile4.setSubTitle(viewModel.tile4Subtitle)
                tile5.setSubTitle(viewModel.tile5Subtitle)

                // Tile 6 shows either the loan type or, with its title switched, the referral
                // number.
                if (!detail?.loanType.isNullOrEmpty()) {
                    tile6.setSubTitle(detail?.loanType)
                } else {
                    tile6.setTitle(getString(R.string.referral_no_))
                    tile6.setSubTitle(detail?.refNo)
                }
                // Tile 9 likewise falls back from tenure year to the creation date under a
                // request-date title.
                if (!detail?.tenureYear.isNullOrEmpty()) {
                    tile9.setSubTitle(detail?.tenureYear)
                } else {
                    tile9.setTitle(getString(R.string.request_date_))
                    // A yyyy-MM-dd value is rewritten as dd MMM yyyy with English month
                    // abbreviations; a null date becomes "--", which fails to parse and is shown
                    // unchanged, as is any text in another format.
                    var formattedDate = detail?.createdDate ?: "--"
                    try {
                        val inputDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(formattedDate)
                        formattedDate = SimpleDateFormat("dd MMM yyyy", Locale.US).format(inputDate)
                    } catch (e: Exception) {
                        // Keep the unformatted date
                    }
                    tile9.setSubTitle(formattedDate)
                }

                // The photo section's divider, content and title are revealed only when the photo
                // decodes to a bitmap.
                decodeBase64Bitmap(detail?.photo)?.let {
                    divider.visibility = View.VISIBLE
                    contentLayout.visibility = View.VISIBLE
                    titleText.visibility = View.VISIBLE
                    iconFirst.setImageBitmap(it)
                }

                viewModel.submitRequest?.let {
                    it.documents?.let { doc ->
                        leftText.setText(doc.firstOrNull()?.name)
                        rightText.setText(doc.lastOrNull()?.name)

                        doc.firstOrNull()?.let {
                            val type = "Image.${it.mediaType?.uppercase(Locale.ROOT)}"
                            it.fileData?.let { data ->
                                decodeBase64Bitmap(data)?.let { bitmap ->
                                    iconSecond.setImageBitmap(bitmap)
                                    leftText.text = type
                                }

                                // The first row is shown whenever file data exists, even if
                                // decoding fails and only the name remains.
                                rowLayout.visibility = View.VISIBLE
                            }
                        }
                        // With a single document, first and last are the same item, so no second
                        // preview is built and the right label keeps that document's name.
                        if (doc.size > 1) {
                            doc.lastOrNull()?.let {
                                val type = "Image.${it.mediaType?.uppercase(Locale.ROOT)}"
                                it.fileData?.let { data ->
                                    decodeBase64Bitmap(data)?.let { bitmap ->
                                        iconThird.setImageBitmap(bitmap)
                                        rightText.text = type
                                    }
                                }
                            }
                            // The footer appears for two or more documents, whether or not the
                            // last one decodes.
                            footerLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    override fun layoutId2(): Int = R.layout.layout_my_work_confirmation
}
