/*
 * Shows a QR code and referral number after a retail account is created, then offers three
 * actions: share a snapshot of the button row as a PNG, leave the creation flow, or convert the
 * account to a merchant. The navigation argument's response drives everything: its activation QR
 * feeds the images, and its referral number feeds both the caption and the conversion request.
 * Conversion collects a flow of ApiResult states from the view model, showing and hiding loading,
 * offering a retry dialog on error, and moving to the merchant success screen on success.
 */
package kh.com.sathapana.referral.ui.create_retail_account

import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import result.ApiResult
import ui.callbacks.SafeOnClickListener
import app.databinding.ActionButtonsBindingBase
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.createmerchant.ConvertToMerchantRequestModel
import kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantConfirmationResponseModel
import kh.com.sathapana.referral.utils.AndroidUtils
import navigation.navigateAndPopUpTo
import app.hilt.fragment.BaseHiltFragment
import ui.CreateRetailSuccessfulArgs
import app.util.Utils

class CreateRetailSuccessfulFragment : BaseHiltFragment<ActionButtonsBindingBase>() {

    override fun getLayoutId(): Int = R.layout.fragment_create_retail_successful

    private val navArgs: CreateRetailSuccessfulArgs by navArgs()

    private val viewModel: CreateRetailAccountViewModel by viewModels()

    override fun initViews() {
        // The QR bitmap is built once and reused for both image views.
        val qrImage = Utils.createQrCode(navArgs.response.activationQR)
        binding.apply {
            primaryIcon.setImageBitmap(qrImage)
            secondaryIcon.setImageBitmap(qrImage)
            // A null referral number falls back to a fixed literal in the caption.
            captionText.text = getString(R.string.referral_no, navArgs.response.referralNum ?: "RN123564332245")
        }
    }

    override fun initEventListener() {
        binding.apply {
            tertiaryButton.setOnClickListener(object : SafeOnClickListener() {
                override fun onSafeClick() {
                    val context = requireContext()
                    // drawToBitmap captures the row as currently drawn and throws
                    // IllegalStateException if the view has not been laid out yet.
                    val bitmap = binding.buttonRow.drawToBitmap()
                    try {
                        val cachePath = File(context.cacheDir, "shareImages")
                        // mkdirs returns false when the directory already exists; the result is
                        // ignored, so repeated shares reuse it and overwrite the same file.
                        cachePath.mkdirs()
                        val stream =
                            FileOutputStream(cachePath.toString() + "/shareImage.png")
                        // PNG is lossless, so the quality value of 100 is ignored by compress.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        stream.close()
                    } catch (e: IOException) {
                    }

                    val imagePath = File(context.cacheDir, "shareImages")
                    // This path must match the directory and file name written above, or the share
                    // would point at a missing or stale file.
                    val newFile = File(imagePath, "shareImage.png")
                    val contentUri =
                        FileProvider.getUriForFile(context, "kh.com.sathapana.referral.provider", newFile)
                    if (contentUri != null) {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        // Without this flag the receiving app could not open the content URI.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // temp permission for receiving app to read this file
                        shareIntent.setDataAndType(
                            contentUri,
                            context.contentResolver.getType(contentUri)
                        )
                        shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Click below link to download NORTHWIND mobile app: http://link.example/download-mobile from App Store or Play Store."
                        )
                        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                        context.startActivity(
                            Intent.createChooser(
                                shareIntent,
                                "Choose an app"
                            )
                        )
                    }
                }
            })
            secondaryButton.setOnClickListener(object : SafeOnClickListener() {
                override fun onSafeClick() {
                    val isSuccessfullyPopped =
                        findNavController().popBackStack(R.id.createRetailAccountFragment, true)
                    if (!isSuccessfullyPopped) {
                        // Fallback when the create-account screen is not on the back stack.
                        findNavController().navigateUp()
                    }
                }
            })
            primaryButton.setOnClickListener {
                onConvertToMerchant { response ->
                    navigateToSuccess(response)
                }
            }
        }
    }

    /**
     * Every emission is handled on the main-bound lifecycle scope; onSuccess runs only for a
     * Success result.
     */
    fun onConvertToMerchant(onSuccess: (response: CreateMerchantConfirmationResponseModel) -> Unit) {
        val request = ConvertToMerchantRequestModel(navArgs.response.referralNum ?: "none")
        // Tied to the view lifecycle, so collection stops when the view is destroyed and pauses
        // while below CREATED.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.convertToMerchant(request).collect {
                when (it) {
                    is ApiResult.Loading -> {
                        showLoading()
                    }
                    is ApiResult.Error -> {
                        hideLoading()
                        // Offers a retry that repeats the conversion request
                        AndroidUtils.showCustomConfirmDialog(
                            this@CreateRetailSuccessfulFragment,
                            it.message
                        ) {
                            // The retry ignores the caller's onSuccess and always navigates to the
                            // merchant success screen.
                            onConvertToMerchant { response ->
                                navigateToSuccess(response)
                            }
                        }
                    }
                    is ApiResult.Success -> {
                        hideLoading()
                        // A Success carrying null data throws NullPointerException here.
                        onSuccess(it.data!!)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Performs the same conversion-then-navigate action as the primary button.
     */
    companion object {
        /** The convert-to-merchant click: converts, then opens the merchant success screen. */
        @JvmStatic
        fun handleButtonClick(fragment: CreateRetailSuccessfulFragment) =
            fragment.onConvertToMerchant { response -> fragment.navigateToSuccess(response) }
    }

    private fun navigateToSuccess(response: CreateMerchantConfirmationResponseModel) {
        // Home stays on the back stack while the screens above it are removed, so back from
        // merchant success lands on home; the response travels under the "confirmationData" key.
        findNavController().navigateAndPopUpTo(
            resId = R.id.createMerchantSuccessfulFragment,
            popUpToId = R.id.homeFragment,
            inclusive = false,
            args = bundleOf("confirmationData" to response),
            animationType = NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
        )
    }
}
