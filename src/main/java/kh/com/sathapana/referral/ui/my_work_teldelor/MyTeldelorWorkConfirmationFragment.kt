/*
 * Confirmation screen for a decision on a work item: it shows the chosen decision's name, and its
 * right button sends an update request built from the navigation arguments through
 * MyTeldelorWorkViewModel. The request's flow of ApiResult states drives the loading indicator,
 * error and re-login dialogs. Only Success moves on, to the success screen. The left button and
 * the toolbar back arrow go back without sending anything.
 */
package kh.com.sathapana.referral.ui.my_work_teldelor

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.ToolbarTwoOptionBinding
import result.ApiResult
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kotlinx.coroutines.launch
import teldelor.work.nav.ConfirmationFragmentArgs
import teldelor.work.nav.HiltWorkConfirmationFragment
import navigation.navigateAndPopUpTo

class MyTeldelorWorkConfirmationFragment: HiltWorkConfirmationFragment<ToolbarTwoOptionBinding>() {
    val args: ConfirmationFragmentArgs by navArgs()
    val viewModel: MyTeldelorWorkViewModel by viewModels()


    override fun initView() {
        // decision is nullable, so the subtitle may be given null.
        binding.subTitleTile.setSubTitle(args.data.decision?.displayName)
        binding.twoOptionButton.setOnRightClickListener {
            // The request pairs the work item's requestId with the decision id, which is null when
            // no decision was passed.
            val req = MyTeldelorUpdateWorkRequest(
                args.data.requestId,
                args.data.decision?.id,
            )
            // Each tap starts a new collection in lifecycleScope, so repeated taps can send
            // duplicate requests; collection is cancelled with the fragment's lifecycle.
            lifecycleScope.launch {
                viewModel.requestUpdateInsurance(req).collect { state ->
                    when (state) {
                        is ApiResult.Loading -> showLoading()
                        is ApiResult.Error -> {
                            showErrorDialog(state.message)
                            hideLoading()
                        }

                        is ApiResult.Unauthorized -> {
                            hideLoading()
                            showReLoginDialog()
                        }

                        is ApiResult.Success -> {
                             // Goes to the success screen and pops back to myWorkFragment with the
                             // flag true, passing the same data under the key "data" so the
                             // success screen can read it as its args.
                             findNavController().navigateAndPopUpTo(
                                 R.id.myTeldelorWorkSuccessFragment,
                                 R.id.myWorkFragment,
                                 true,
                                 bundleOf("data" to args.data),
                                 NavigatingAnimationType.BOTTOM_UP
                             )
                            hideLoading()
                        }

                        else -> {
                            hideLoading()
                        }
                    }
                }
            }
        }
        binding.twoOptionButton.setOnLeftClickListener {
            findNavController().navigateUp()
        }
    }

    override fun initToolbar() {
        binding.toolbar.setOnBackListener { findNavController().navigateUp() }
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_teldelor_work_confirmation

}
