package auth

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import harness.AppHarness
import kh.com.sathapana.referral.MainActivity
import kh.com.sathapana.referral.R

/** What the sign-in tests read off the screens: the shown dialogs' texts and the fields' errors. */
object AuthScreens {
    fun dialogTexts(activity: FragmentActivity): List<String> =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }.flatMap { AppHarness.texts(it) }

    fun errorOf(field: View): String? =
        (AppHarness.find(field) { it is TextInputLayout } as TextInputLayout).error?.toString()

    /** Opens the drawer and taps its menu row with the title (its switch, if it has one), scrolling the menu to it. */
    fun openMenu(activity: MainActivity, titleRes: Int) {
        AppHarness.click(activity.findViewById(R.id.imvMenu))
        val title = activity.getString(titleRes)
        val menu = activity.findViewById<RecyclerView>(R.id.rvMenu)
        for (position in 0 until menu.adapter!!.itemCount) {
            menu.scrollToPosition(position)
            AppHarness.idle()
            var row: View? = AppHarness.find(menu) { it is TextView && it.text.toString() == title }
            while (row != null && row.parent != menu) row = row.parent as? View
            if (row != null) {
                val target = AppHarness.find(row) { it is CompoundButton && it.visibility == View.VISIBLE }
                    ?: AppHarness.find(row) { it.hasOnClickListeners() }!!
                return AppHarness.click(target)
            }
        }
        error("no menu row $title")
    }

    /**
     * Plays the biometric sensor accepting a finger: the prompt gets a biometric result that hands
     * back the CryptoObject it was started with. (Robolectric's ShadowBiometricPrompt answers the
     * platform prompt without its CryptoObject, so the result is set on the prompt's own model.)
     */
    fun acceptFingerprint(activity: FragmentActivity) {
        val model = ViewModelProvider(activity)[Class.forName("androidx.biometric.BiometricViewModel") as Class<ViewModel>]
        val crypto = model.javaClass.getDeclaredMethod("getCryptoObject").apply { isAccessible = true }.invoke(model)
        val result = BiometricPrompt.AuthenticationResult::class.java.declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        model.javaClass.getDeclaredMethod("setAuthenticationResult", result.javaClass).apply { isAccessible = true }
            .invoke(model, result)
        AppHarness.idle()
    }

    /** Closes every dialog the activity shows, as a tap outside it would. */
    fun closeDialogs(activity: FragmentActivity) {
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        AppHarness.idle()
    }
}
