/*
 * Success screen that shows the customer name, phone number and referral number from its
 * navigation arguments; its one action button goes back through SafeOnClickListener.
 */
package kh.com.sathapana.referral.ui.my_work_teldelor

import androidx.navigation.fragment.navArgs
import app.databinding.ButtonTwoTitlesBinding
import kh.com.sathapana.referral.R
import teldelor.work.nav.HiltWorkSuccessFragment
import teldelor.work.nav.SuccessFragmentArgs
import ui.callbacks.SafeOnClickListener
import navigation.navigateBack

class MyTeldelorWorkSuccessFragment : HiltWorkSuccessFragment<ButtonTwoTitlesBinding>() {
    val args: SuccessFragmentArgs by navArgs()

    override fun initView() {

        // A null name or phone number is shown as empty text rather than passed on as null.
        binding.firstTitle.setContentText(args.data.customerName ?: "")
        binding.secondTitle.setContentText(args.data.phoneNumber ?: "")
        // refNo is formatted into the referral_no string resource.
        binding.contentText.text = getString(R.string.referral_no,args.data.refNo)
        binding.actionButton.setOnClickListener(object : SafeOnClickListener() {
            override fun onSafeClick() {
                this@MyTeldelorWorkSuccessFragment.navigateBack()
            }

        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_teldelor_work_success

}
