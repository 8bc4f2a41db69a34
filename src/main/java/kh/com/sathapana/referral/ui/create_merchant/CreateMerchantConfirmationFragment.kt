/*
 * Shows the account details passed in through navigation arguments as read-only tiles, and lets
 * the user either go back or confirm merchant creation. Confirming runs the view model's
 * createMerchantConfirmation flow in the view's lifecycle scope. Each emitted ApiResult drives the
 * loading indicator, an error dialog that retries on confirm, or, on success, a login event and
 * navigation to the success screen with the response.
 */
package kh.com.sathapana.referral.ui.create_merchant

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import result.ApiResult
import app.databinding.MenuTilesBaseBinding
import createmerchant.CreateMerchantConfirmationFragmentArgs
import createmerchant.CreateMerchantConfirmationFragmentBase
import javax.inject.Inject
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.base.SathapanaApp
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantConfirmationResponseModel
import kh.com.sathapana.referral.utils.AndroidUtils
import navigation.navigateAndPopUpTo
import ui.callbacks.SafeOnClickListener

class CreateMerchantConfirmationFragment :
    CreateMerchantConfirmationFragmentBase<MenuTilesBaseBinding>() {

    /**
     * Injected rather than created here; it is used only on success, to push Unit into loginEvent.
     */
    @Inject
    lateinit var sathapanaApp: SathapanaApp
    /**
     * Scoped to this fragment through viewModels(), so the confirmation request belongs to this
     * screen's view model instance.
     */
    private val viewModel: CreateMerchantViewModel by viewModels()
    /**
     * Supplies the accountInfo that the customer info screen puts in its bundle under the key
     * "accountInfo".
     */
    private val navArgs: CreateMerchantConfirmationFragmentArgs by navArgs()

    override fun initData() {

        val accountInfo = navArgs.accountInfo

        // Tiles map in fixed order: 1 KHR account, 2 USD account, 3 name, 4 date of birth, 5
        // gender, 6 mobile, 7 NID number.
        binding.tile1.setSubTitle(accountInfo.accKhrNum)
        binding.tile2.setSubTitle(accountInfo.accUsdNum)
        binding.tile3.setSubTitle(accountInfo.customerName)
        binding.tile4.setSubTitle(accountInfo.dob)
        binding.tile5.setSubTitle(accountInfo.gender)
        binding.tile6.setSubTitle(accountInfo.mobileNum)
        binding.tile7.setSubTitle(accountInfo.nidNum)
    }

    override fun initEventListener() {
        with(binding) {
            primaryButton.setOnClickListener(object : SafeOnClickListener() {
                override fun onSafeClick() {
                    // The primary button acts as the cancel action and goes back to the previous
                    // screen.
                    requireActivity().onBackPressed()
                }
            })

            secondaryButton.setOnClickListener(object : SafeOnClickListener() {
                override fun onSafeClick() {
                    // The response handed to this lambda is put in the bundle under
                    // "confirmationData", then the app navigates to the success screen, popping
                    // back up to the input info destination.
                    onConfirmCreateMerchant {
                        findNavController().navigateAndPopUpTo(
                            R.id.createMerchantSuccessfulFragment,
                            R.id.createMerchantInputInfoFragment, true,
                            bundleOf(
                                "confirmationData" to it
                            ),
                            animationType = NavigatingAnimationType.BOTTOM_UP
                        )
                    }
                }
            })
        }
    }

    override fun initToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.confirmation))
            setOnBackListener {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun onConfirmCreateMerchant(onResult: (CreateMerchantConfirmationResponseModel) -> Unit) {
        // Collection runs only while the view lifecycle is at least STARTED and stops with the
        // view. Each tap, and each retry from the error dialog, launches a separate collection.
        this@CreateMerchantConfirmationFragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.createMerchantConfirmation()
                .collect {
                    when (it) {
                        is ApiResult.Loading -> showLoading()
                        is ApiResult.Error -> {
                            hideLoading()
                            // Confirming the error dialog retries the request
                            AndroidUtils.showCustomConfirmDialog(this@CreateMerchantConfirmationFragment, it.message) {
                                // The retry builds the same navigation directly rather than
                                // reusing onResult, so it reaches the same success destination
                                // with the same bundle key.
                                onConfirmCreateMerchant {
                                    findNavController().navigateAndPopUpTo(
                                        R.id.createMerchantSuccessfulFragment,
                                        R.id.createMerchantInputInfoFragment, true,
                                        bundleOf(
                                            "confirmationData" to it
                                        ),
                                        animationType = NavigatingAnimationType.BOTTOM_UP
                                    )
                                }
                            }
                        }
                        is ApiResult.Success -> {
                            hideLoading()
                            // This signal is sent before onResult navigates away, so its observers
                            // learn of the change even though this screen is leaving.
                            sathapanaApp.loginEvent.value = Unit
                            // If a Success arrives with null data, the non-null assertion throws
                            // instead of navigating.
                            onResult.invoke(it.data!!)
                        }
                        else -> hideLoading()
                    }
                }
        }
    }

    override fun layoutId() = R.layout.fragment_create_merchant_confirmation
}
