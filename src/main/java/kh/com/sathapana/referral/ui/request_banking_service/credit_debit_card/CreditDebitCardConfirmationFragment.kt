/*
 * Shows a confirmation screen for a credit or debit card request and submits it. initData copies
 * the navigation arguments into customerInfo, fills the tiles and hides whichever field does not
 * apply to the chosen card type. initEventListener wires the back, currency and submit controls;
 * the currency dialog writes into selectedCurrency. On submit the fragment builds a credit or
 * debit request model from customerInfo, the name tile, an optional photo and the selected
 * currency. It then collects the matching view model flow, and a successful response moves to the
 * success screen.
 */
package kh.com.sathapana.referral.ui.request_banking_service.credit_debit_card

import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import ui.creditcard.nav.CreditDebitCardConfirmationFragmentArgs
import ui.creditcard.nav.HiltCreditDebitCardConfirmationFragment

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.FragmentCreditDebitCardConfirmBinding

import dialog.SelectOptionDialogFragment

import app.tasks.AmountFormatter

import javax.inject.Inject

import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.base.SathapanaApp
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.ECreditDebitCard
import kh.com.sathapana.referral.data.model.card.CustomerCardData
import kh.com.sathapana.referral.data.model.card.RequestCardSuccessfulResponseModel
import kh.com.sathapana.referral.data.model.card.credit.CreditCardRequestModel
import kh.com.sathapana.referral.data.model.card.debit.DebitCardRequestModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel
import kh.com.sathapana.referral.utils.encodeBitmapToBase64
import kh.com.sathapana.referral.utils.hide

import navigation.navigateAndPopUpTo

/**
 * Hilt injects sathapanaApp because of this annotation; the credit success path uses it.
 */
@AndroidEntryPoint
class CreditDebitCardConfirmationFragment :
    HiltCreditDebitCardConfirmationFragment<FragmentCreditDebitCardConfirmBinding>() {
    @Inject
    lateinit var sathapanaApp: SathapanaApp
    private val args: CreditDebitCardConfirmationFragmentArgs by navArgs()
    private val viewModel: RequestCardViewModel by viewModels()
    /**
     * This is assigned in initData and read when submit is clicked, so it must be set before the
     * right button is clicked.
     */
    lateinit var customerInfo: CustomerCardData
    /**
     * This stays null until the user picks from the dialog; the debit request then falls back to
     * customerInfo.currency.
     */
    var selectedCurrency: ListValueItemModel? = null

    /**
     * The dialog is built lazily on first use and the same instance is reused for every show, so
     * the listener assigned in initEventListener persists across openings.
     */
    private val currencyDialog: SelectOptionDialogFragment by lazy {
        SelectOptionDialogFragment().apply {
            title = this@CreditDebitCardConfirmationFragment.getString(R.string.select_currency)
            // drawable resource id
            startIconRes = 2131230931
        }
    }

    override fun initEventListener() {
        currencyDialog.onItemSelected = { item ->
            selectedCurrency = item
            binding.currency.subTitle = item.displayName
        }

        binding.buttonBar.setOnLeftClickListener {
            requireActivity().onBackPressed()
        }

        binding.buttonBar.setOnRightClickListener {
            // The success screen replaces everything up to and including
            // requestBankingServiceFragment, so going back from it skips this screen and the
            // request screen.
            val onSuccess: (RequestCardSuccessfulResponseModel) -> Unit = { cardBody ->
                findNavController().navigateAndPopUpTo(
                    resId = R.id.creditDebitCardSuccess,
                    popUpToId = R.id.requestBankingServiceFragment,
                    inclusive = true,
                    args = bundleOf(
                        "cardType" to args.cardType,
                        "cardData" to args.cardData,
                        "successCardData" to cardBody
                    ),
                    animationType = NavigatingAnimationType.BOTTOM_UP
                )
            }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // Only CREDIT and DEBIT send a request; any other card type makes submit do
                // nothing.
                when (args.cardType) {
                    ECreditDebitCard.CREDIT -> {
                        val requestData = CreditCardRequestModel(
                            customerPhone = args.cardData.phoneNum.filter {
                                it.isDigit()
                            },
                            requestBranchCode = customerInfo.branch.branchCode,
                            requestBranchLocation = customerInfo.branch.branchName,
                            customerName = binding.nameTile.subTitle,
                            limitAmount = customerInfo.limitUsd ?: "0",
                            photo = resizedBitmap(
                                getBitmap(
                                    Uri.parse(customerInfo.customerPhoto ?: ""),
                                ),
                            )?.let { encodeBitmapToBase64(it) },
                        )
                        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                            viewModel.requestCreditCard(
                                body = requestData,
                            ).collect {
                                // The block receives the success model, matching the type of
                                // onSuccess. Only the credit path sets loginEvent before
                                // navigating.
                                handleRes(it) {
                                    sathapanaApp.loginEvent.value = Unit
                                    onSuccess(it)
                                }
                            }
                        }
                    }

                    ECreditDebitCard.DEBIT -> {
                        val requestData = DebitCardRequestModel(
                            customerPhone = args.cardData.phoneNum.filter {
                                it.isDigit()
                            },
                            requestBranchCode = customerInfo.branch.branchCode,
                            requestBranchLocation = customerInfo.branch.branchName,
                            customerName = binding.nameTile.subTitle,
                            currency = selectedCurrency?.id ?: customerInfo.currency?.id,
                            photo = resizedBitmap(
                                getBitmap(
                                    Uri.parse(customerInfo.customerPhoto ?: ""),
                                ),
                            )?.let { encodeBitmapToBase64(it) },
                        )
                        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                            viewModel.requestDebitCard(
                                body = requestData,
                            ).collect {
                                handleRes(it) {
                                    onSuccess(it)
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
        binding.currency.setOnDrawableRightListener {
            currencyDialog.apply {
                // This pre-marks the current choice each time the shared dialog is reopened.
                selectedItem = selectedCurrency
                show(requireActivity().supportFragmentManager, "")
            }
        }
    }

    /**
     * Any failure to load the URI, whatever the exception, yields null instead of propagating.
     */
    private fun getBitmap(uri: Uri): Bitmap? {
        val context = requireContext()
        return try {
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        } catch (e: Exception) {
            null
        }
    }

    // Scales the bitmap down so that its shorter side is 512 px
    private fun resizedBitmap(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null
        val width = bitmap.width
        val height = bitmap.height
        // Images whose shorter side is already 512 px or less are returned unchanged, so they are
        // never upscaled.
        if (minOf(width, height) <= 512) return bitmap
        // For example, 1024×2048 has width < height, so it becomes 512×1024. Integer division
        // truncates the long side, so 1000×1537 becomes 512×786.
        return if (width < height) {
            Bitmap.createScaledBitmap(bitmap, 512, height * 512 / width, false)
        } else {
            Bitmap.createScaledBitmap(bitmap, width * 512 / height, 512, false)
        }
    }

    override fun initData() {
        // The click handlers in initEventListener depend on this assignment to customerInfo.
        customerInfo = args.cardData
        // Credit requests carry a limit and no currency, while debit requests carry a currency and
        // no limit, so each hides the other's tile.
        when (args.cardType) {
            ECreditDebitCard.CREDIT -> {
                binding.currency.hide()
            }

            ECreditDebitCard.DEBIT -> {
                binding.creditCardLimit.hide()
            }

            else -> {}
        }
        customerInfo.apply {
            binding.apply {
                // The card type's text is a string resource id that is resolved here.
                cardTypeTile.subTitle = getString(
                    args.cardType.text,
                )
                phoneTile.subTitle = args.cardData.phoneNum
                nameTile.subTitle = args.cardData.customerName
                branchTile.subTitle = args.cardData.branch.branchName
                when (args.cardType) {
                    ECreditDebitCard.CREDIT -> {
                        // A null limitUsd leaves the subtitle null instead of showing "USD".
                        creditCardLimit.subTitle = customerInfo.limitUsd?.let {
                            "USD ${
                                AmountFormatter.formatAmount(
                                    it,
                                )
                            }"
                        }
                    }

                    ECreditDebitCard.DEBIT -> {
                        // Inside binding.apply a bare "currency" names the view, so the currency
                        // field is read from customerInfo by name.
                        currency.subTitle = customerInfo.currency?.displayName
                    }

                    else -> {}
                }
            }
        }
    }

    override fun initToolbar() {
        // The toolbar back button behaves like the left button bar action.
        binding.toolbar.setOnBackListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * This tells the base class which layout to inflate for the binding.
     */
    override fun layoutId() = R.layout.fragment_credit_debit_card_confirm
}
