/*
 * Watches the OTP entry field and, once it holds exactly six characters, either shows a
 * no-connection dialog or starts verification. Verification pairs the reference kept in the
 * fragment's view model with the typed code and runs OtpVerifyFlow in the view lifecycle scope, so
 * it stops when the fragment's view is destroyed; a ResetPasswordNavigation for the same fragment
 * is passed to that flow.
 */
package kh.com.sathapana.referral.ui.otp

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import kh.com.sathapana.referral.data.model.otp.OTPVerifyRequestModel
import kotlinx.coroutines.launch

class OtpCodeTextWatcher(private val fragment: OtpFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        // Verify only once the full 6-digit code has been entered
        if (editable == null || editable.length != 6) {
            return
        }
        val context = fragment.requireContext()
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network counts as offline, while a connection still being set up counts as
        // connected.
        val isConnected = connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        if (!isConnected) {
            val warningMessage: String = context.getString(kh.com.sathapana.referral.R.string.error_internet_connection)
            val btnOk: String = context.getString(kh.com.sathapana.referral.R.string.ok)

            val dialogBuilder = AlertDialog.Builder(context)
                .setMessage(warningMessage)
                .setCancelable(true)
            // The OK button is added only for a non-empty label; the dialog stays dismissable
            // either way because it is cancelable.
            if (btnOk.isNotEmpty()) {
                dialogBuilder.setPositiveButton(btnOk, null)
            }
            dialogBuilder.show()
        }
        if (isConnected) {
            val onVerified = ResetPasswordNavigation(fragment)
            // A null reference is sent as an empty token, and the code is read again from
            // txtPinEntry rather than from editable.
            val model = OTPVerifyRequestModel(
                otpToken = fragment.viewModel.reference ?: "",
                otp = fragment.otpBinding.txtPinEntry.text.toString()
            )
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                OtpVerifyFlow(fragment, model, onVerified).run()
            }
        }
    }

}
