/*
 * Shows a review screen for a new retail account, submits it, and opens the success screen.
 * initData fills the views from the CreateRetailData navigation argument and stores base64 copies
 * of the three images on the shared SathapanaApp. The right button builds a
 * CreateRetailRequestModel from the on-screen text plus those stored images, then collects the
 * view model's result. On success it clears the stored images, builds an encrypted activation QR
 * string and navigates with the response, so the request depends on initData having filled the app
 * object first.
 */
package kh.com.sathapana.referral.ui.create_retail_account

import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import args.CreateRetailAccountConfirmFragmentArgs
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractCustomerInfoBinding
import imaging.ImageUtils
import kh.com.sathapana.referral.R
import app.hilt.fragment.BaseHiltFragment
import kh.com.sathapana.referral.base.SathapanaApp
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.createretail.CreateRetailData
import kh.com.sathapana.referral.data.model.createretail.CreateRetailRequestModel
import kh.com.sathapana.referral.data.model.createretail.CreateRetailResponseModel
import kh.com.sathapana.referral.utils.encodeBitmapToBase64
import kh.com.sathapana.referral.utils.extensions.CryptoUtils
import kotlinx.coroutines.launch
import navigation.navigate
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class CreateRetailAccountConfirmFragment : BaseHiltFragment<AbstractCustomerInfoBinding>() {

    override fun layoutId2(): Int = R.layout.fragment_create_retail_confirmation

    private val viewModel by viewModels<CreateRetailAccountViewModel>()
    private val navArgs by navArgs<CreateRetailAccountConfirmFragmentArgs>()
    /**
     * Becomes an empty CreateRetailData when no argument is passed, so the request falls back to
     * the displayed text for ids that are null.
     */
    private var retailData: CreateRetailData? = null
    /**
     * Chooses between the NID and passport labels for the identifier rows.
     */
    private var isNID = true
    /**
     * Carries the encoded images from initData to the request, and receives loginEvent on success.
     */
    @Inject
    lateinit var sathapanaApp: SathapanaApp
    override fun initEventListener() {
        getBinding().twoOptionButton.setOnRightClickListener {
             // Runs only from the success branch of handleRes, after the server has created the
             // account.
             fun gotoConfirmFragment(response: CreateRetailResponseModel) {
                // Nulling the images keeps this customer's photos from being carried into a later
                // request.
                sathapanaApp.let {
                    it.nidPhoto = null
                    it.customerPhoto = null
                    it.customerSignature = null
                }
                 // The USD account is preferred, and KHR is used when USD is null or empty. For
                 // example, USD "" and KHR "123" give "123".
                 var accountNo = response.customerAccountUSD

                 if (accountNo.isNullOrEmpty()) {
                     accountNo = response.customerAccountKHR
                 }

                 val qrData = hashMapOf(
                    "fullname" to response.customerName,
                    "cif"  to response.customerCIF,
                    "account_number" to accountNo,
                    "phone" to response.customerPhone,
                    // yyyy-MM-dd -> dd-MMM-yyyy, the raw value is kept when it can't be parsed
                    "dob" to (response.customerDob ?: "").let { date ->
                        try {
                            // The output month name follows the default locale. For example,
                            // "1990-05-31" becomes "31-MAY-1990" in English after uppercase.
                            val mToFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                            mToFormat.format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date))
                        } catch (e: Exception) {
                            date
                        }
                    }.uppercase()
                 )

                 // The map is serialized to JSON and encrypted, then tagged with the activationqr
                 // prefix.
                 val encryptJson = CryptoUtils.encryptAes(Gson().toJson(qrData), false)
                 val activationCode = "activationqr;$encryptJson"

                 // Setting the code on the response lets it travel in the bundle to the success
                 // screen.
                 response.setActivationQR(activationCode)

                findNavController().navigate(
                    resId = R.id.createRetailSuccessfulFragment,
                    args = bundleOf("confirmationData" to response),
                    animType = NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
                )
            }

            // Gender, identifier name and currency prefer retailData ids, and use the displayed
            // text only when the id is null.
            val requestModel = CreateRetailRequestModel(
                customerName = getBinding().customerName.subTitle.toString(),
                gender = retailData?.gender?.id ?: getBinding().gender.subTitle.toString(),
                // dd - MMM - yyyy -> yyyy-MM-dd, the raw value is kept when it can't be parsed
                dob = getBinding().dateOfBirth.subTitle.toString().let { date ->
                    try {
                        val mToFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        // For example, "31 - May - 1990" becomes "1990-05-31".
                        mToFormat.format(SimpleDateFormat("dd - MMM - yyyy", Locale.US).parse(date))
                    } catch (e: Exception) {
                        date
                    }
                },
                mobileNum = getBinding().mobileNumber.subTitle.toString().filter { it.isDigit() },
                identifierName = retailData?.identifierName?.id ?: getBinding().identifierName.subTitle.toString(),
                identifierValue = getBinding().identifierValue.subTitle.toString(),
                accountCurrency = retailData?.currency?.id ?: getBinding().accountCurrency.subTitle.toString(),
                selfiePhoto = sathapanaApp.customerPhoto,
                signaturePhoto = sathapanaApp.customerSignature,
                identifierPhoto = sathapanaApp.nidPhoto
            )
            // whenStarted suspends collection while the view is below STARTED. Each tap launches a
            // separate request.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.whenStarted { viewModel.createRetailConfirmation(requestModel).collect {
                    handleRes(it) {
                        // loginEvent is fired before navigating away.
                        sathapanaApp.loginEvent.value = Unit
                        gotoConfirmFragment(it)
                    }
                } }
            }
        }

        getBinding().twoOptionButton.setOnLeftClickListener {
            // Goes back one destination without submitting.
            findNavController().navigateUp()
        }
    }

    override fun initData() {
        retailData = navArgs.data ?: CreateRetailData()
        isNID = navArgs.isNid
        Log.e("TAG", "initView-Gson: ${Gson().toJson(retailData)}")

        sathapanaApp.let {
            // Each path is loaded, scaled by decodeScale with 512 and base64-encoded. When
            // toLocalBitmap yields null, that cached image is set to null and the request sends
            // null for it.
            it.nidPhoto = ImageUtils.toLocalBitmap(requireContext(), retailData?.nidPhoto ?: "")?.let { bitmap -> encodeBitmapToBase64(ImageUtils.decodeScale(bitmap, 512)) }
            it.customerPhoto = ImageUtils.toLocalBitmap(requireContext(), retailData?.customerPhoto ?: "")?.let { bitmap -> encodeBitmapToBase64(ImageUtils.decodeScale(bitmap, 512)) }
            it.customerSignature = ImageUtils.toLocalBitmap(requireContext(), retailData?.customerSignature ?: "")?.let { bitmap -> encodeBitmapToBase64(ImageUtils.decodeScale(bitmap, 512)) }
        }

        // The images are loaded again without scaling for the on-screen previews.
        ImageUtils.toLocalBitmap(requireContext(), retailData?.nidPhoto ?: "")?.let {
            getBinding().customerNibValue.setIconBitmap(bitmap = it)
        }
        getBinding().customerNibTitle.setText(getString(if (isNID) R.string.customer_nid_ else R.string.customer_passport_id_))
        getBinding().customerNibValue.setText(getString(if (isNID) R.string.customer_nid else R.string.customer_passport_id))

        ImageUtils.toLocalBitmap(requireContext(), retailData?.customerPhoto ?: "")?.let {
            getBinding().customerPhoto.setIconBitmap(bitmap = it)
        }
        ImageUtils.toLocalBitmap(requireContext(), retailData?.customerSignature ?: "")?.let {
            getBinding().customerSign.setIconBitmap(bitmap = it)
        }

        // accountClass is shown here but is not part of the request model.
        getBinding().let {
            it.customerName.subTitle = retailData?.customerName
            it.gender.subTitle = retailData?.gender?.displayName
            it.dateOfBirth.subTitle = retailData?.dateBirth
            it.mobileNumber.subTitle = retailData?.phoneNumber
            it.identifierName.subTitle = retailData?.identifierName?.displayName
            it.identifierValue.subTitle = retailData?.identifierValue
            it.accountClass.subTitle = retailData?.accountClass
            it.accountCurrency.subTitle = retailData?.currency?.displayName
        }
    }

    override fun initToolbar() {
        getBinding().toolbar.setOnBackListener {
            // Uses the activity's back handling, unlike the left button's navigateUp.
            requireActivity().onBackPressed()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
