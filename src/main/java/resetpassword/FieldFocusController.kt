/*
 * Runs the checks afresh on each call from the two fields' current text; the error shown for a
 * failing condition is that condition's own label text, so label and error always agree.
 */
package resetpassword

import android.content.Context
import app.databinding.ChangePasswordBaseBinding
import app.util.Utils
import kh.com.sathapana.referral.R

/**
 * Live checks of the reset-password form: ChangePasswordValidator's rules for the new PIN, without
 * a current one. Each condition shows its icon, the new field shows the first failing condition
 * and the confirm field a mismatch.
 */
class FieldFocusController(private val context: Context, private val binding: ChangePasswordBaseBinding) {

    fun validate() {
        val newPassword = binding.newPassword.getInputText()
        val confirm = binding.confirmNewPassword.getInputText()
        // Pairs each label with whether its rule fails; the fourth never fails here, so it shows
        // the success icon once any PIN is typed.
        val conditions = listOf(
            binding.txtFirstCondition to !Utils.isSixLength(newPassword),
            binding.txtSecondCondition to Utils.primary.hasRepeatedChars(newPassword),
            binding.txtThirdCondition to Utils.primary.hasSequentialRun(newPassword),
            binding.txtForthCondition to false,
        )
        conditions.forEach { (text, failed) ->
            val icon = when {
                // Empty input marks every condition unchecked rather than failed, so a cleared
                // field shows no error icons.
                newPassword.isEmpty() -> R.drawable.ic_uncheck_condition
                failed -> R.drawable.ic_error_condition
                else -> R.drawable.ic_success_condition
            }
            text.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        }
        val failed = conditions.firstOrNull { it.second }?.first
        if (newPassword.isNotEmpty() && failed != null) {
            binding.newPassword.showError(failed.text.toString())
            // While the new PIN fails, no mismatch is reported: the confirm error is cleared and
            // checking stops.
            binding.confirmNewPassword.clearError()
            return
        }
        binding.newPassword.clearError()
        if (confirm.isNotEmpty() && newPassword.isNotEmpty() && confirm != newPassword) {
            binding.confirmNewPassword.showError(context.getString(R.string.error_msg_password_not_match))
        } else {
            binding.confirmNewPassword.clearError()
        }
    }
}
