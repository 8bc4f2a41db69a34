/*
 * Turns a (target, caseId) pair into a click action, so screens can share this one listener class
 * instead of writing their own. onClick casts target to the type its case expects and calls into
 * that object. A mismatched pair fails with a ClassCastException at click time, not at
 * construction. Any caseId outside 0 to 12 falls through to the AlertMessage branch.
 */
package app.ui

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.data.model.branch.BranchModel
import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailScanNIDActivity
import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailTakePhotoSignatureActivity
import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailTakeSelfieActivity
import kh.com.sathapana.referral.ui.custom.ChooseLocationInputView
import kh.com.sathapana.referral.ui.custom.bottom_sheet.RequestDetailBottomSheet
import kh.com.sathapana.referral.ui.login.LoginPhoneNumberFragment
import kh.com.sathapana.referral.ui.map.MapFragment
import kh.com.sathapana.referral.ui.my_work.MyWorkFragment
import kh.com.sathapana.referral.ui.my_work.MyWorkRequestDetailFragment
import kh.com.sathapana.referral.ui.my_work.UploadFileTypeBottomSheet
import kh.com.sathapana.referral.ui.profile.ProfileUpdateFragment
import kh.com.sathapana.referral.ui.profile.subscreen.TakeProfilePictureActivity
import kh.com.sathapana.referral.utils.dialog.AlertMessage
import kh.com.sathapana.referral.utils.hideKeyboard
import navigation.navigateWithAnimation

// One click listener shared by several screens; caseId selects the handler for target.
internal class DispatchingClickListener(
    private val target: Any?,
    private val caseId: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseId) {
            // Case 0 only needs target to be a no-argument function, whatever it does.
            0 -> (target as () -> Unit).invoke()
            // Cases 1, 2 and 12 all end in the activity's onBackPressed; cases 2 and 12 log first,
            // each with its own tag.
            1 -> (target as CreateRetailScanNIDActivity).onBackPressed()
            2 -> {
                val activity = target as CreateRetailTakePhotoSignatureActivity
                Log.d("TakeSelfieActivity", "onBackPressed")
                activity.onBackPressed()
            }
            3 -> {
                val activity = target as CreateRetailTakeSelfieActivity
                // Result code 0 is the value of Activity.RESULT_CANCELED, so the caller sees this
                // step as cancelled.
                activity.setResult(0)
                activity.finishScreen(true)
            }
            4 -> {
                val inputView = target as ChooseLocationInputView
                // The keyboard is hidden only when the view's context is itself an Activity; a
                // wrapped context skips this step.
                if (inputView.context is Activity) {
                    (inputView.context as Activity).hideKeyboard()
                }
                inputView.prepareForSelection()
                // view!! throws if onClick is called with a null view; a null onLocationClick
                // makes the click end after prepareForSelection.
                inputView.onLocationClick?.invoke(view!!)
            }
            5 -> (target as RequestDetailBottomSheet).dismiss()
            6 -> LoginPhoneNumberFragment.handleClick(target as LoginPhoneNumberFragment)
            7 -> {
                val mapFragment = target as MapFragment
                mapFragment.setSelectedMarkerIcon(mapFragment.selectedMarker)
                // Requires a selected marker; with none, the cast to BranchModel throws after
                // setSelectedMarkerIcon has already run.
                val branch = mapFragment.selectedMarker?.tag as BranchModel
                // One string is both the result key and the bundle key, so the listener reads the
                // branch under the key it registered. The result is set before popBackStack, so it
                // is stored before this fragment leaves the stack.
                mapFragment.setFragmentResult("SELECTED_BRANCH", bundleOf(Pair("SELECTED_BRANCH", branch)))
                mapFragment.findNavController().popBackStack()
            }
            8 -> (target as MyWorkFragment).findNavController().navigateWithAnimation(
                R.id.searchMyWorkFragment,
                isAnimationEnabled = NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
            )
            9 -> (target as MyWorkRequestDetailFragment).handleAction(true)
            10 -> {
                val sheet = target as UploadFileTypeBottomSheet
                // The sheet is dismissed before the callback runs, and the callback always
                // receives false from this case.
                sheet.dismiss()
                sheet.onFileTypeSelected?.invoke(false)
            }
            11 -> ProfileUpdateFragment.handleClick(target as ProfileUpdateFragment, view)
            12 -> {
                val activity = target as TakeProfilePictureActivity
                Log.d("CameraXApp", "onBackPressed")
                activity.onBackPressed()
            }
            else -> {
                // The positive callback runs before dismissal; dismissAllowingStateLoss lets the
                // dismiss go through even after the host has saved its state.
                val alert = target as AlertMessage
                alert.onPositiveClicked.invoke()
                alert.dismissAllowingStateLoss()
            }
        }
    }
}
