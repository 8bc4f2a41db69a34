/*
 * Shows alert and confirm dialogs on behalf of a Fragment and makes the device vibrate. Both alert
 * helpers build an AlertMessage with title, positive button text and secondary text set to null,
 * wire the callbacks, and show it with an empty tag on the host activity's support fragment
 * manager. showDialog shows a CustomConfirmDialog on the fragment's parent fragment manager
 * instead, and showCustomConfirmDialog is a thin route into it. vibrate picks the vibration API by
 * SDK level.
 */
package kh.com.sathapana.referral.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.fragment.app.Fragment
import kh.com.sathapana.referral.utils.dialog.AlertMessage
import kh.com.sathapana.referral.utils.dialog.CustomConfirmDialog

object AndroidUtils {

    @JvmStatic
    fun showAlertMessage(
        fragment: Fragment,
        description: String?,
        cancelable: Boolean = true,
        onBtnClicked: () -> Unit = {},
        onDismiss: () -> Unit = {}
    ) {
        // requireActivity throws if the fragment is not attached, so this must be called while the
        // fragment is attached to its activity.
        AlertMessage().apply {
            title = null
            setDescription(description)
            positiveButtonText = null
            secondaryText = null
            onPositiveClicked = onBtnClicked
            this.onDismiss = onDismiss
            this.cancelable = cancelable
            show(fragment.requireActivity().supportFragmentManager, "")
        }
    }

    @JvmStatic
    fun showNonCancelableAlert(
        fragment: Fragment,
        description: String,
        onPositiveClicked: () -> Unit,
        onDismissListener: () -> Unit
    ) {
        AlertMessage().apply {
            title = null
            setDescription(description)
            positiveButtonText = null
            secondaryText = null
            this.onPositiveClicked = onPositiveClicked
            // Cancelable is fixed to false here, so the dialog can only close through its own
            // buttons.
            cancelable = false
            this.onDismiss = onDismissListener
            show(fragment.requireActivity().supportFragmentManager, "")
        }
    }

    @JvmStatic
    fun showDialog(
        fragment: Fragment,
        message: String,
        onLeftClicked: () -> Unit,
        onFillClick: () -> Unit = {}
    ) {
        // This uses parentFragmentManager, not the activity's manager as the alert helpers do;
        // onFillClick defaults to a no-op.
        CustomConfirmDialog().apply {
            this.message = message
            this.onOutlineBtnClicked = onLeftClicked
            this.onFilledBtnClicked = onFillClick
            show(fragment.parentFragmentManager, "")
        }
    }

    /** The confirm dialog for a failed request: its "Retry" button runs onRetry. */
    @JvmStatic
    fun showCustomConfirmDialog(fragment: Fragment, message: String?, onRetry: () -> Unit) {
        // A null message becomes an empty string, and onRetry fills the outline (left) button slot
        // while the filled button keeps its no-op default.
        showDialog(fragment, message.orEmpty(), onRetry)
    }

    fun vibrate(context: Context, time: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // From API 26 a one-shot VibrationEffect runs for time milliseconds at the default
        // amplitude; older versions fall back to the deprecated vibrate(long).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    time,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(time)
        }
    }
}
