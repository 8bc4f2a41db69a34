/*
 * Lets the user view their profile and replace the profile picture, then uploads the change.
 * initData collects the view model's profile flow and fills the fields from it. Camera and gallery
 * results are decoded into a bitmap, shrunk if large, Base64-encoded into viewModel.profilePicture
 * and sent by updateProfile. updateProfile wraps that value in a request, collects the view
 * model's update flow and, in its handleRes block, shows a toast and runs the caller's callback.
 * The camera button opens a popup whose choice starts either the capture activity or the picker
 * sheet.
 */
package kh.com.sathapana.referral.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileBindingBase
import ui.hilt.HiltBindingFragment
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.base.SathapanaApp
import kh.com.sathapana.referral.data.model.profile.ProfileResponseModel
import kh.com.sathapana.referral.ui.custom.photopicker.PhotoPickerFragment
import kh.com.sathapana.referral.ui.profile.helper.EImageOption
import kh.com.sathapana.referral.ui.profile.model.UpdateProfileRequestModel
import kh.com.sathapana.referral.ui.profile.subscreen.TakeProfilePictureActivity
import kh.com.sathapana.referral.utils.capitalized
import kh.com.sathapana.referral.utils.encodeBitmapToBase64
import kh.com.sathapana.referral.utils.extensions.formatAccountNumber
import kotlinx.coroutines.flow.collectLatest
import imageoption.ImageOptionPopup
import result.ApiResult
import app.session.SessionStore

@AndroidEntryPoint
class ProfileUpdateFragment : HiltBindingFragment<ProfileBindingBase>() {
    /**
     * Setting loginEvent on this application object to Unit is the signal every successful update
     * sends.
     */
    @Inject
    lateinit var sathapanaApp: SathapanaApp
    val viewModel: ProfileViewModel by viewModels()
    /**
     * Holds the popup from the last camera-button click, so the next click can dismiss it.
     */
    private var photoPopUp: ImageOptionPopup? = null
    /**
     * Set in initViews and launched from the popup's camera choice; null until initViews runs.
     */
    private var cameraLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Created in initData; the gallery choice shows it, and initViews attaches its listener
     * through a safe call.
     */
    private var photoPicker: PhotoPickerFragment? = null

    @Inject
    lateinit var prefs: SessionStore

    override fun layoutId(): Int = R.layout.fragment_profile_update

    override fun initViews() {

        binding.apply {
            twoOptionButton.apply {
                setOnLeftClickListener {
                    findNavController().navigateUp()
                }
                setOnRightClickListener {
                    // Save leaves the screen only after a successful update, having first
                    // signalled loginEvent so the drawer shows the new profile.
                    updateProfile {
                        sathapanaApp.loginEvent.value = Unit
                        findNavController().popBackStack()
                    }
                }
            }

            // Uses the same decode, scale and encode steps as the camera result, but uploads only
            // when decoding succeeds.
            photoPicker?.onImagesPickedListener = object : PhotoPickerFragment.OnImagesPickedListener {
                override fun onImagesPicked(imageUris: ArrayList<Uri>) {
                    // With one picked image this is just its URI string; the whole joined text is
                    // then parsed as a single URI.
                    val imageUrl = imageUris.joinToString("\n") { uri -> uri.toString() }
                    val activity: Activity = requireActivity()
                    // Any decoding exception leaves this null, and the picture then stays
                    // unchanged and nothing is sent.
                    var imageBitmap: Bitmap?
                    try {
                        imageBitmap = MediaStore.Images.Media.getBitmap(
                            activity.contentResolver,
                            Uri.parse(imageUrl)
                        )
                    } catch (e: Exception) {
                        imageBitmap = null
                    }
                    if (imageBitmap != null) {
                        // Scale down so that the shorter side is at most 1025 px
                        val scaledBitmap2: Bitmap
                        val imageSize: Int = 1_025
                        val w = imageBitmap.width
                        val h = imageBitmap.height
                        // Example: a 3000x4000 image has a shorter side of 3000, above 1025, so
                        // newW = 1025 and newH = 4000*1025/3000 = 1366 after integer division. A
                        // 800x1200 image is kept as is.
                        if (minOf(w, h) > imageSize) {
                            val newW: Int
                            val newH: Int
                            if (w < h) {
                                newW = imageSize
                                newH = (h * newW) / w
                            } else {
                                newH = imageSize
                                newW = (w * newH) / h
                            }
                            scaledBitmap2 =
                                Bitmap.createScaledBitmap(imageBitmap, newW, newH, false)
                        } else scaledBitmap2 = imageBitmap
                        viewModel.profilePicture =
                            encodeBitmapToBase64(scaledBitmap2)
                        // The preview shows the full-size bitmap, while the upload uses the scaled
                        // copy.
                        binding.profileImage.setImageBitmap(imageBitmap)
                        // The gallery pick uploads at once; success signals loginEvent but stays
                        // on this screen.
                        updateProfile {
                            sathapanaApp.loginEvent.value = Unit
                        }
                    }
                }

            }

            // registerForActivityResult must run before the fragment reaches STARTED, which is why
            // it is done during view setup rather than on click.
            cameraLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // The capture activity returns the image location as a string extra named
                        // "URI"; a missing extra becomes an empty string.
                        val resultUri = result.data?.getStringExtra("URI") ?: ""
                        Glide.with(requireContext()).load(resultUri)
                            .placeholder(R.drawable.ic_profile_picture_preview)
                            .circleCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .centerCrop()
                            .into(binding.profileImage)
                        val context: Context = requireContext()
                        var imageBitmap: Bitmap? =
                            try {
                                MediaStore.Images.Media.getBitmap(
                                    context.contentResolver,
                                    resultUri.toUri()
                                )
                            } catch (e: Exception) {
                                // Unlike the gallery path, a failed decode here clears
                                // profilePicture to null and the update below still runs.
                                null
                            }
                        if (imageBitmap != null) {
                            // Scale down so that the shorter side is at most 1025 px
                            val scaledBitmap2: Bitmap
                            val imageSize: Int = 1_025
                            val w = imageBitmap.width
                            val h = imageBitmap.height
                            if (minOf(w, h) > imageSize) {
                                val newW: Int
                                val newH: Int
                                if (w < h) {
                                    newW = imageSize
                                    newH = (h * newW) / w
                                } else {
                                    newH = imageSize
                                    newW = (w * newH) / h
                                }
                                scaledBitmap2 =
                                    Bitmap.createScaledBitmap(imageBitmap, newW, newH, false)
                            } else scaledBitmap2 = imageBitmap
                            viewModel.profilePicture =
                                encodeBitmapToBase64(scaledBitmap2)
                        } else {
                            viewModel.profilePicture = null
                        }

                        updateProfile {
                            sathapanaApp.loginEvent.value = Unit
                        }
                    }
                }

            cameraButton.setOnClickListener { view ->
                val items = EImageOption.entries.toList()

                val displayMetrics = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                val screenWidth = displayMetrics.widthPixels
                // Example: a 1080 px wide screen gives a popup 410 px wide.
                val popupWidth = (screenWidth * 0.38).toInt()

                val items2 = ArrayList<EImageOption>()
                items2.addAll(items)

                // A new popup is built on every click; the earlier one is dismissed after a 250 ms
                // delay on the main-thread Handler.
                val previousPopup = photoPopUp
                if (previousPopup != null) {
                    Handler().postDelayed({ previousPopup.popupWindow?.dismiss() }, 250L)
                }

                photoPopUp = ImageOptionPopup(
                    requireActivity(),
                    items2,
                    popupWidth
                )

                // Dip values become pixels for the current density, e.g. -12 dp at density 2.75 is
                // -33 px.
                val xOffset = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, -12f,
                    requireActivity().resources.displayMetrics
                ).toInt()
                val yOffset = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 32f,
                    requireActivity().resources.displayMetrics
                ).toInt()

                photoPopUp?.let { popup ->
                    if (popup.popupWindow?.isShowing == true) {
                        popup.popupWindow?.dismiss()
                    } else {
                        // yOffset is negated, so the popup is drawn 32 dp higher than directly
                        // below the button and shifted 12 dp to the start.
                        popup.popupWindow?.showAsDropDown(
                            view,
                            xOffset,
                            -yOffset,
                            Gravity.START
                        )
                    }
                }

                photoPopUp?.onItemSelected = { selectedItem: EImageOption ->
                    when (selectedItem) {
                        // The first enum entry starts the camera flow; every other entry opens the
                        // gallery picker.
                        EImageOption.entries[0] -> {
                            cameraLauncher?.launch(
                                Intent(
                                    requireActivity(),
                                    TakeProfilePictureActivity::class.java
                                )
                            )
                        }

                        else -> {
                            photoPicker?.show(parentFragmentManager, "picker")
                        }

                    }
                }
            }


        }
    }

    override fun initListeners() {
        binding.apply {
            val context = requireContext()
            // The platform's status_bar_height dimension is looked up by name; a lookup that
            // returns 0 means no such resource, and the height is then treated as 0.
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight =
                if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
            // Example: a 63 px status bar gives a top padding of 86 px; the bottom padding is a
            // fixed 30 px.
            toolbar.setPadding(0, statusBarHeight + 25 - 2, 0, 30)
            backButton.setOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    override fun initData() {
        photoPicker = PhotoPickerFragment.newInstance()

        binding.accountNumberInput.setNumericInputMode()

        // Collection runs only while the view's lifecycle is at least STARTED; collectLatest
        // cancels handling of an older emission when a new one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.profileFlow.collectLatest { res: ApiResult<ProfileResponseModel>? ->
                handleRes(res) {
                    binding.apply {
                        // A null first or last name appears as the text "null", since Kotlin
                        // string templates print null that way.
                        profileUsernameText.text =
                            "${it.profile?.firstName?.capitalized()} ${it.profile?.lastName?.capitalized()}"
                        referralIdText.text =
                            getString(R.string.profile_id, it.profile?.id)
                        usernameInput.setText("${it.profile?.firstName?.capitalized()} ${it.profile?.lastName?.capitalized()}")
                        phoneNumberInput.setText(
                            it.profile?.phone
                                ?.formatAccountNumber() ?: ""
                        )

                        // Khmer shows the full month name, other languages the short one.
                        val outputPattern =
                            if (prefs.getLanguage() == "km") "dd - MMMM - yyyy" else "dd - MMM - yyyy"
                        val birthday = it.profile?.birthday ?: ""
                        // Always true here, so the output uses the device's default locale.
                        val useDeviceLocale: Boolean? = true

                        // Falls back to the raw value when the date can't be parsed
                        birthDateInput.setText(
                            try {
                                // Example: "1990-05-07" shown in an English locale becomes "07 -
                                // May - 1990". An empty or malformed birthday makes parse throw,
                                // so the raw text, possibly empty, is shown instead.
                                SimpleDateFormat(
                                    outputPattern,
                                    if (useDeviceLocale == true) Locale.getDefault() else Locale.US
                                ).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(birthday))
                            } catch (e: Exception) {
                                birthday
                            }
                        )

                        nibNumberInput.setText(
                            it.profile?.nationalId ?: ""
                        )
                        accountNumberInput.setText(
                            it.profile?.accountNo ?: ""
                        )

                        // A null picture URL is passed straight to Glide, which then shows no
                        // image.
                        Glide.with(requireContext()).load(it.profile?.picture)
                            .centerCrop().circleCrop()
                            .into(profileImage)
                    }
                }
            }
        }
    }

    /**
     * The request captures profilePicture as it is at call time; later changes to the view model
     * field do not affect a request already built.
     */
    private fun updateProfile(update: () -> Unit) {
        UpdateProfileRequestModel(
            viewModel.profilePicture
        ).run {
            // Each call starts its own collection scoped to the view lifecycle, so repeated saves
            // run independent requests.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.updateProfile(this@run)
                    .collect { resource ->
                        handleRes(resource) {
                            // Shown before update runs, so the toast appears even when the
                            // callback then leaves the screen.
                            Toast.makeText(requireContext(), "Profile Updated!", Toast.LENGTH_SHORT)
                                .show()
                            update()
                        }
                    }
            }
        }

    }

    companion object {
        /** The camera button's click, as DispatchingClickListener case 11 calls it. */
        fun handleClick(fragment: ProfileUpdateFragment, view: View?) {
            // Goes through performClick, so it runs the same popup logic as a real tap; the view
            // argument is unused.
            fragment.binding.cameraButton.performClick()
        }
    }
}
