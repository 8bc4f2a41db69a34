package auth

import android.view.View
import harness.AppHarness
import kh.com.sathapana.referral.MainActivity
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.model.changepassword.ChangePasswordRequestModel
import kh.com.sathapana.referral.utils.extensions.CryptoUtils
import kotlinx.coroutines.runBlocking
import kh.com.sathapana.referral.data.model.login.LoginRequestModel
import result.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangePinTest {
    private lateinit var main: MainActivity

    private fun field(id: Int) = AppHarness.find(AppHarness.screen(main).findViewById(id)) { it is android.widget.EditText }!!

    /** Types the three PINs, each field losing its focus to the next as the user moves on. */
    private fun enter(current: String, new: String, confirm: String) {
        listOf(R.id.password to current, R.id.newPassword to new, R.id.confirm_new_password to confirm).forEach { (id, pin) ->
            field(id).requestFocus()
            AppHarness.type(field(id), pin)
        }
        field(R.id.password).requestFocus()
        AppHarness.idle()
    }

    @Test
    fun pinIsChangedFromTheDrawerWithTheLiveRules() {
        main = AppHarness.launch()
        AppHarness.signIn(main, "011222333", OLD_PIN)
        AuthScreens.openMenu(main, R.string.change_password)
        AppHarness.waitUntil("the change-PIN screen") { AppHarness.destination(main) == R.id.changePasswordFragment }
        val screen = AppHarness.screen(main)
        val right = screen.findViewById<View>(R.id.btnRight)

        enter(OLD_PIN, "111382", "111382")
        assertEquals(screen.findViewById<android.widget.TextView>(R.id.txtSecondCondition).text.toString(),
            AuthScreens.errorOf(screen.findViewById(R.id.newPassword)))
        assertFalse(right.isClickable)

        enter(OLD_PIN, "604825", "604826")
        assertEquals(main.getString(R.string.error_msg_password_not_match).lowercase().replaceFirstChar { it.uppercase() },
            AuthScreens.errorOf(screen.findViewById(R.id.confirm_new_password)))

        enter(OLD_PIN, OLD_PIN, OLD_PIN)
        AppHarness.click(right)
        assertTrue(AuthScreens.dialogTexts(main).contains(
            main.getString(R.string.field_must_be_different_from_field, main.getString(R.string.new_password), main.getString(R.string.current_password))))
        AuthScreens.closeDialogs(main)

        enter(OLD_PIN, NEW_PIN, NEW_PIN)
        assertTrue(right.isClickable)
        AppHarness.click(right)
        AppHarness.waitUntil("the home screen") { AppHarness.destination(main) == R.id.homeFragment }
        assertTrue(AuthScreens.dialogTexts(main).isEmpty())
        val pin = { p: String -> CryptoUtils.encryptRsa(p) }
        val changed = runBlocking {
            AppHarness.component().loginRepoProvider.get().loginWithFlow(LoginRequestModel("011222333", pin(NEW_PIN)))
        }
        assertTrue(changed.toString(), changed is ApiResult.Success)
    }

    /** Gives the seed user its PIN back for the other tests of the run. */
    @After
    fun restorePin() = runBlocking {
        val pin = { p: String -> CryptoUtils.encryptRsa(p) }
        AppHarness.component().userManagementApiProvider.get()
            .patchPassword(ChangePasswordRequestModel(pin(NEW_PIN), pin(OLD_PIN), pin(OLD_PIN)))
        Unit
    }

    private companion object {
        const val OLD_PIN = "192837"
        const val NEW_PIN = "604825"
    }
}
