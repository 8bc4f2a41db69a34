/*
 * Shows a read-only summary of an insurance referral taken from the navigation arguments and, when
 * confirmed, submits it. The summary fields are copied into the layout's subTitle properties, and
 * the customer signature is loaded from its content Uri and shown if it decodes. The right option
 * builds a RequestInsuranceModel from the same arguments, using ids instead of display names and a
 * yyyy-MM-dd date, and attaches a downscaled Base64 signature. It then collects the view model's
 * result stream and, on success, opens the success screen with both the original data and the
 * response.
 */
package kh.com.sathapana.referral.ui.request_banking_service.request_insurance

import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.CustomerFormLiteBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.request_insurance.RequestInsuranceModel
import kh.com.sathapana.referral.utils.encodeBitmapToBase64
import navigation.navigateAndPopUpTo
import ui.insurance.ConfirmationFragmentArgs
import ui.insurance.HiltConfirmationFragmentBase

@AndroidEntryPoint
class RequestInsuranceConfirmationFragment : HiltConfirmationFragmentBase<CustomerFormLiteBinding>() {
    /**
     * Scoped to this fragment; its requestInsurance stream is collected only from the confirm
     * click.
     */
    private val viewModel: RequestInsuranceViewModel by viewModels()

    /**
     * args.data feeds both the displayed summary and the submitted model, so a new field must be
     * mapped in both places.
     */
    private val args: ConfirmationFragmentArgs by navArgs()

    override fun layoutId2(): Int {
        return R.layout.fragment_request_insurance_confirmation
    }

    override fun initToolbar() {
        binding.customToolbarLayout.setOnBackListener {
            requireActivity().onBackPressed()
        }
    }

    override fun initView() {
        binding.customerName.subTitle = args.data.customerName
        binding.gender.subTitle = args.data.gender?.displayName
        binding.age.subTitle = args.data.age
        binding.occupation.subTitle = args.data.occupation
        binding.mobileNumber.subTitle = args.data.phoneNumber
        binding.familyStatus.subTitle = args.data.familyStatus?.displayName
        binding.customerPriority.subTitle = args.data.customerPriority?.displayName
        binding.annualSavings.subTitle = args.data.annualSavings?.displayName
        binding.customerInterestLevel.subTitle = args.data.interestLevel?.displayName
        binding.appointmentTime.subTitle = args.data.appointmentTimeWithCustomer?.displayName
        args.data.appointmentDate?.let {
            // Uses the device default locale, so the month name is localized; when there is no
            // date, the field keeps its layout default.
            val date = SimpleDateFormat("dd MMMM, yyyy").format(it.time)
            binding.date.subTitle = date
        }
        binding.branch.subTitle = args.data.branch?.displayName
        binding.staffName.subTitle = args.data.staffName
        binding.staffId.subTitle = args.data.staffID

        binding.department.subTitle = args.data.department
        binding.supervisorName.subTitle = args.data.supervisorName
        binding.supervisorId.subTitle = args.data.supervisorID

        val context = requireContext()
        // Any failure to open or decode the signature is caught, so the screen still renders, just
        // without the image.
        val signaturePath = args.data.customerSignature ?: ""
        val signature = try {
            MediaStore.Images.Media.getBitmap(
                context.contentResolver,
                Uri.parse(signaturePath)
            )
        } catch (e: Exception) {
            null
        }
        if (signature != null) {
            binding.icon.setImageBitmap(signature)
        }


        binding.customTwoOption.setOnLeftClickListener {
            requireActivity().onBackPressed()
        }

        binding.customTwoOption.setOnRightClickListener {
            // Tied to the view lifecycle: collection pauses while the view is stopped and is
            // cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // Each enumerated choice is sent as its id, while the summary above shows its
                // displayName; free-text fields pass through unchanged.
                val sendData = RequestInsuranceModel(
                    customerName = args.data.customerName,
                    gender = args.data.gender?.id,
                    age = args.data.age,
                    occupation = args.data.occupation,
                    customerPhone = args.data.phoneNumber,
                    familyStatus = args.data.familyStatus?.id,
                    staffID = args.data.staffID,
                    staffName = args.data.staffName,
                    staffDepartment = args.data.department,
                    supervisorID = args.data.supervisorID,
                    supervisorName = args.data.supervisorName,
                    annualSavings = args.data.annualSavings?.id,
                    customerPriority = args.data.customerPriority?.id,
                    customerInterestingLevel = args.data.interestLevel?.id,
                    requestBranchCode = args.data.branch?.id,
                    appointmentDate = args.data.appointmentDate?.let {
                        // The submitted date uses this numeric format, which differs from the
                        // display format in initView.
                        SimpleDateFormat("yyyy-MM-dd").format(
                            it.time
                        )
                    }
                ).apply {
                    // The bitmap is decoded again at full size instead of reusing the one from
                    // initView, and is only then scaled.
                    val signatureContext = requireContext()
                    val customerSignaturePath = args.data.customerSignature ?: ""
                    val signatureBitmap = try {
                        MediaStore.Images.Media.getBitmap(
                            signatureContext.contentResolver,
                            Uri.parse(customerSignaturePath)
                        )
                    } catch (e: Exception) {
                        null
                    }
                    // Null when the signature could not be read, so the request is then sent
                    // without one.
                    customerSignature = signatureBitmap?.let { originalBitmap ->
                        // Scale down so the shorter edge is at most 512 px, keeping the aspect ratio
                        val bitmap = originalBitmap.let {
                            val maxSize = 512
                            val shortEdge =
                                minOf(it.width, it.height)
                            if (shortEdge > maxSize) {
                                val scaledWidth: Int
                                val scaledHeight: Int
                                // Portrait case, where the width is the short edge: 1000x1500
                                // becomes 512 by 1500*512/1000 = 768, with integer division
                                // truncating any fraction.
                                if (it.width < it.height) {
                                    scaledWidth = maxSize
                                    scaledHeight = it.height * maxSize / it.width
                                } else {
                                    // Landscape or square case, where the height is the short
                                    // edge: 2048x1024 becomes 1024x512, and 600x600 becomes
                                    // 512x512.
                                    scaledWidth = it.width * maxSize / it.height
                                    scaledHeight = maxSize
                                }
                                // A filter flag of false selects nearest-neighbour sampling
                                // instead of bilinear filtering.
                                Bitmap.createScaledBitmap(
                                    it, scaledWidth, scaledHeight, false
                                )
                            } else {
                                // Images whose short edge is 512 px or less are encoded unchanged,
                                // so the payload size follows the original.
                                it
                            }
                        }
                        encodeBitmapToBase64(bitmap)
                    }
                }


                // Every emitted result goes to handleRes, but only an onSuccess callback is
                // supplied; the response object arrives as it.
                viewModel.requestInsurance(sendData).collect { res ->
                    handleRes(
                        res,
                        onSuccess = {
                            findNavController().navigateAndPopUpTo(
                                R.id.requestInsuranceSuccessFragment,
                                R.id.requestBankingServiceFragment,
                                true,
                                bundleOf("data" to args.data, "successData" to it),
                                NavigatingAnimationType.BOTTOM_UP
                            )
                        }
                    )
                }
            }

        }
    }
}
