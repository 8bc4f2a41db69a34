/*
 * Shows the confirmation after a POS request. It is built only from two navigation arguments: the
 * submitted request and the server result. initViews wires the exits, and initData fills the
 * title, the tiles and the referral number and then calls vibrate().
 */
package kh.com.sathapana.referral.ui.request_banking_service.request_pos

import androidx.navigation.fragment.navArgs
import ui.callbacks.SafeOnClickListener
import app.databinding.SuccessContentBaseBinding
import formatting.toDisplayText
import navigation.navigateHome
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.utils.extensions.formatAccountNumber
import ui.requestpos.HiltSuccessBindingFragment
import ui.requestpos.RequestPosSuccessfulFragmentArgs

class RequestPosSuccessfulFragment : HiltSuccessBindingFragment<SuccessContentBaseBinding>() {

    private val args by navArgs<RequestPosSuccessfulFragmentArgs>()

    override fun layoutId2(): Int {
        return R.layout.fragment_request_pos_successful
    }

    override fun initViews() {
        binding.twoOptionButton.setOnLeftClickListener {
            // The left option has no action on this screen
        }
        // The right option and the home button do the same thing and both go through navigateHome.
        binding.twoOptionButton.setOnRightClickListener {
            navigateHome()
        }
        binding.homeButton.setOnClickListener(object : SafeOnClickListener() {
            override fun onSafeClick() {
                this@RequestPosSuccessfulFragment.navigateHome()
            }
        })
    }

    override fun initData() {
        val posRequestModel = args.posRequest
        val posResult = args.posResult

        // posTypeModel or its displayName may be null. In that case neither the title nor the POS
        // type tile is set, so both keep whatever the layout gives them.
        val posType = posRequestModel.posTypeModel?.displayName
        posType?.let {
            binding.titleText.setText(getString(R.string.pos_type_requested, posType))
            binding.posTypeTile.setContentText(posType)
        }
        binding.apply {
            merchantNameTile.setContentText(posRequestModel.merchantName)
            phoneNumberTile.setContentText(posRequestModel.phoneNumber.formatAccountNumber().toDisplayText())
            // A null branchName is shown as "--" so the tile is never left blank.
            branchTile.setContentText(posRequestModel.branchName ?: "--")
            // Unlike the other tiles, the referral number comes from posResult and not from the
            // submitted request.
            referralNoText.text = getString(R.string.referral_no, posResult.refNo)
        }
        vibrate()
    }
}
