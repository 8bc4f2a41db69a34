/*
 * Lets the user supply a customer signature in one of three ways: drawing it on a pad, taking a
 * photo through a separate activity, or picking an image. The result goes back to the previous
 * screen as a cached file URI. A bottom sheet's choose action starts the camera activity through
 * cameraLauncher, and its cancel action opens the photo picker. Both image paths decode off the
 * main thread. On success they save the image to cache as signatureImage.png, record that path in
 * signatureFilePath, and display it through showImage. The right option button sends the path back
 * under the "SIGNATURE" result key and navigates up.
 */
package kh.com.sathapana.referral.ui.create_retail_account.subscreen

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.SignatureCaptureBinding
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.base.BaseBindingFragment
import kh.com.sathapana.referral.ui.custom.photopicker.PhotoPickerFragment
import kh.com.sathapana.referral.utils.FileUtils
import kh.com.sathapana.referral.utils.hide
import kh.com.sathapana.referral.utils.show
import kh.com.sathapana.referral.utils.showIfNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.sheets.ChoosePhotoBottomSheet

class CreateRetailCustomerSignatureFragment : BaseBindingFragment<SignatureCaptureBinding>() {

    private var photoPicker: PhotoPickerFragment? = null
    private var cameraLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * String form of the cached file URI for the chosen or drawn signature. showImage(null) resets
     * it, so an image and this path are only set together.
     */
    private var signatureFilePath: String? = null
    /**
     * Taken from the "SIGN_URI" argument. While it is non-empty and nothing new was chosen,
     * confirming navigates up without sending a result.
     */
    private var initialSignUri: String? = null
    override fun initViews() {
        val sheet = ChoosePhotoBottomSheet.instance
        // The sheet's choose action starts the photo activity. Its result arrives in the
        // cameraLauncher callback registered further down in this method.
        sheet.onChooseListener = {
            cameraLauncher?.launch(
                Intent(
                    sheet.requireContext(),
                    CreateRetailTakePhotoSignatureActivity::class.java
                )
            )
        }
        // The sheet's cancel action opens the image picker instead. A fresh picker instance is
        // created each time.
        sheet.onCancelListener = {
            photoPicker = PhotoPickerFragment.newInstance()
            photoPicker?.onImagesPickedListener = object : PhotoPickerFragment.OnImagesPickedListener {
                override fun onImagesPicked(list: ArrayList<Uri>) {
                    // Clearing first drops any previous image and signatureFilePath, so a failed
                    // decode leaves no stale path behind.
                    this@CreateRetailCustomerSignatureFragment.showImage(null)
                    // The joined string is parsed as a single URI. For a one-item list it equals
                    // that item's URI.
                    val concatenatedStr: String = list.joinToString(
                        "\n"
                    ) { uri -> uri.toString() }
                    showLoading()
                    this@CreateRetailCustomerSignatureFragment.lifecycleScope.launch {
                        val context = this@CreateRetailCustomerSignatureFragment.requireContext()
                        // Decoding runs on the IO dispatcher. Any exception becomes null, and then
                        // only the loading indicator is hidden, leaving the empty pad visible.
                        val bm = withContext(Dispatchers.IO) {
                            try {
                                MediaStore.Images.Media.getBitmap(
                                    context.contentResolver,
                                    Uri.parse(
                                        concatenatedStr
                                    )
                                )
                            } catch (e: Exception) {
                                return@withContext null
                            }
                        }

                        if (bm != null) {
                            signatureFilePath = FileUtils.saveBitmapImgToCacheFile(
                                this@CreateRetailCustomerSignatureFragment.requireContext(),
                                bm,
                                "signatureImage.png"
                            ).toString()
                            this@CreateRetailCustomerSignatureFragment.showImage(bm)
                            this@CreateRetailCustomerSignatureFragment.hideLoading()
                        } else {
                            this@CreateRetailCustomerSignatureFragment.hideLoading()
                        }
                    }
                }
            }
            photoPicker?.apply {
                // The picker is shown only if it is not already added, which keeps a second tap
                // from showing it twice.
                if (!isAdded) show(
                    sheet.parentFragmentManager,
                    "picker"
                )
            }
        }

        // The launcher is registered here and used later, from the sheet's choose callback.
        cameraLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            @Suppress("DEPRECATION")
            val uri = it.data?.getParcelableExtra<Uri?>(TAKE_PHOTO_RES_BUNDLE_KEY)
            val concatenatedStr = uri?.toString() ?: ""
            showImage(null)
            if (uri != null) {
                showLoading()
                lifecycleScope.launch {
                    val bm = withContext(Dispatchers.IO) {
                        try {
                            MediaStore.Images.Media.getBitmap(requireContext().contentResolver, Uri.parse(concatenatedStr))
                        } catch (e: Exception) {
                            return@withContext null
                        }
                    }

                    if (bm != null) {
                        signatureFilePath = FileUtils.saveBitmapImgToCacheFile(requireContext(), bm, "signatureImage.png").toString()
                        showImage(bm)
                        hideLoading()
                    } else {
                        hideLoading()
                    }
                }
            }
        }

        binding.apply {
            // A true DISABLE_CAPTURE argument hides the button that opens the sheet, so the
            // signature can only be drawn.
            button.visibility = if (arguments?.getBoolean("DISABLE_CAPTURE") == true) View.GONE else View.VISIBLE
            button.setOnClickListener { sheet.show(parentFragmentManager, "") }

            // Clears both the initial signature and any chosen image, returning to an empty pad.
            optionButtons.setOnLeftClickListener {
                initialSignUri = null
                showImage(null)
            }

            // Checks run in order: a drawing on the pad (used only when no file path exists), then
            // a chosen file, then an initial URI. If none applies, the tap does nothing.
            optionButtons.setOnRightClickListener {

                val hasInitialUrlToSign = !initialSignUri.isNullOrEmpty()
                val hasSignatureFilePath = !signatureFilePath.isNullOrEmpty()

                // handle when sign in signature pad

                if (!hasSignatureFilePath && !silkySignaturePad.isEmpty) {
                    // The drawing is saved under the same cache file name as the image paths, so
                    // it replaces any earlier save.
                    val uri = FileUtils.saveBitmapImgToCacheFile(requireContext(), silkySignaturePad.getSignatureBitmap(), "signatureImage.png")
                    signatureFilePath = uri.toString()
                    returnSignatureResult()
                    return@setOnRightClickListener
                }

                // handle when sign with image file or camera
                if (hasSignatureFilePath) return@setOnRightClickListener returnSignatureResult()

                // handle when user edit sign on initial signature
                if (hasInitialUrlToSign) findNavController().navigateUp()
            }
        }
    }

    /**
     * The result goes under "SIGNATURE" with the path in "SIGN_URI", and is set before navigating
     * up.
     */
    private fun returnSignatureResult() {
        val bundle = Bundle().apply { putString("SIGN_URI", signatureFilePath) }
        setFragmentResult("SIGNATURE", bundle)
        findNavController().navigateUp()
    }

    override fun initData() {
        Log.e("TAG", "initView: " + arguments?.getString("SIGN_URI"))
        // A missing argument becomes "", which the isNullOrEmpty check treats the same as null.
        initialSignUri = arguments?.getString("SIGN_URI") ?: ""
        val uri = arguments?.getString("SIGN_URI") ?: ""
        val bitmap = if (uri.isNotEmpty()) {
            val context = requireContext()
            // Here the bitmap is decoded on the calling thread. A bad or unreadable URI gives
            // null, which shows the empty pad.
            try {
                MediaStore.Images.Media.getBitmap(
                    context.contentResolver,
                    Uri.parse(uri)
                )
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        showImage(bitmap = bitmap)
    }

    /**
     * Switches the screen between the image view and the signature pad, always wiping any strokes
     * on the pad first. When a bitmap is shown, the pad is made INVISIBLE rather than GONE, so it
     * keeps its layout space.
     */
    private fun showImage(bitmap: Bitmap?) {
        Log.e("TAG", "showImage-bitmap: $bitmap")
        binding.silkySignaturePad.clear()
        if (bitmap != null) {
            binding.signatureView.setImageBitmap(bitmap)
            showIfNotNull(binding.signatureView)
            binding.silkySignaturePad.setVisibility(View.INVISIBLE)
        } else {
            // Because this reset happens here, both load paths call showImage(null) before
            // decoding, and they set the path only just before showing a non-null bitmap.
            signatureFilePath = null
            binding.signatureView.setImageBitmap(null)
            binding.signatureView.setVisibility(View.GONE)
            showIfNotNull(binding.silkySignaturePad)
        }
    }

    override fun layoutId2(): Int = R.layout.fragment_signature

    override fun initListeners() = binding.toolbar.setTitle(getString(R.string.customer_signature))

    override fun showLoading() = binding.progressLoading.show()

    override fun hideLoading() = binding.progressLoading.hide()

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
        // Uses the same "SIGN_URI" string as the arguments and the returned result bundle.
        const val TAKE_PHOTO_RES_BUNDLE_KEY = "SIGN_URI"
    }
}
