/*
 * Shows the result of a successful merchant creation: it draws the QR code and referral number
 * from the navigation arguments and offers a button that leaves the screen. initViews wires the
 * clicks and initData fills the views; both read the binding, so they need it to be ready. A
 * service-type choice decides where the button goes. POS types open the POS request graph, the
 * merchant QR type opens the merchant QR graph, and anything else pops back past the input form.
 */
package kh.com.sathapana.referral.ui.create_merchant

import android.util.Log
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ui.callbacks.SafeOnClickListener
import app.databinding.ShareQrBinding
import dialog.SelectOptionDialogFragment
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.base.BaseBindingFragment
import kh.com.sathapana.referral.data.NavigatingAnimationType
import createmerchant.CreateMerchantSuccessfulFragmentArgs
import navigation.navigateAndPopUpTo
import app.util.Utils

class CreateMerchantSuccessfulFragment :
    BaseBindingFragment<ShareQrBinding>() {

    /**
     * Built on first access and then reused for every click, so the title and icon are set only
     * once per fragment instance.
     */
    private val serviceTypeDialog by lazy {
        SelectOptionDialogFragment().apply {
            title = this@CreateMerchantSuccessfulFragment.getString(R.string.request_service_type)
            startIconRes = 2131231018 // drawable resource id
        }
    }

    /**
     * Read from the fragment's arguments on first access, so it must not be touched before the
     * arguments are attached.
     */
    private val navArgs: CreateMerchantSuccessfulFragmentArgs by navArgs()

    override val layoutId2: Int
        get() =R.layout.fragment_create_merchant_successful


    override fun initViews() {
        // The selected item is not used on this screen
        serviceTypeDialog.onItemSelected = { }


        binding.editText.setOnClickListener(object : SafeOnClickListener() {
            override fun onSafeClick() {
                // Shown on the activity's fragment manager with an empty tag.
                serviceTypeDialog.show(requireActivity().supportFragmentManager, "")
            }
        })

        binding.button.setOnClickListener(object : SafeOnClickListener() {
            override fun onSafeClick() {
                val slideInRightPendingTransition = NavigatingAnimationType.SLIDE_IN_RIGHT
                // No service type is kept on this screen, so it is always null here
                val serviceType: String? = null
                Log.e("TAG", "onOneClick-ERequestServiceType: " + serviceType)

               // Both POS values take the same route and differ only in the value passed in the
               // bundle under the key serviceType.
               if(serviceType == "POS_CLOUDED" || serviceType == "POS_TERMINAL"){
                   findNavController().navigateAndPopUpTo(
                       R.id.request_pos_graph,
                       R.id.homeFragment,
                       inclusive = false,
                       bundleOf("serviceType" to serviceType),
                       slideInRightPendingTransition
                   )
               } else if(serviceType == "MERCHANT_QR"){
                   findNavController().navigateAndPopUpTo(
                       R.id.request_merchant_qr_graph,
                       R.id.homeFragment,
                       inclusive = false,
                       animationType = slideInRightPendingTransition
                   )
               } else {
                   // popBackStack with a destination returns false when
                   // createMerchantInputInfoFragment is not on the back stack. The || then falls
                   // back to a plain single pop, so the screen still closes.
                   findNavController().popBackStack(
                       R.id.createMerchantInputInfoFragment,
                       inclusive = true
                   ) || findNavController().popBackStack()
               }


            }
        })
    }

    override fun initData() {
        // qrCode may be null, and then no bitmap is built.
        val qrData = navArgs.confirmationData.qrCode
        val qrBitmap = qrData?.let { it1 -> Utils.createQrCode(it1) }

        // Passing null here clears the image view instead of failing.
        binding.imageView.setImageBitmap(qrBitmap)
        // Fills the referral_no format string with referralNum, so the text reads as that string
        // with the number inserted.
        binding.textView.text = navArgs.confirmationData.let { args ->
            return@let getString(
                R.string.referral_no, args.referralNum
            )
        }
    }
}
