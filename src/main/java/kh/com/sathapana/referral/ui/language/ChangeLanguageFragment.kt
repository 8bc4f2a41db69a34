/*
 * Shows a language picker whose checked radio button matches the stored language code, with
 * English as the default. initData creates the shared preference store and editor if they are
 * absent. initViews passes selection changes to LanguageCheckListener, and the toolbar's back
 * action returns to the home destination.
 */
package kh.com.sathapana.referral.ui.language

import android.widget.CompoundButton
import androidx.navigation.fragment.findNavController
import app.databinding.RadioGroupToolbarBaseBinding
import app.language.LanguageCheckListener
import app.session.SessionStore
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.base.BaseBindingFragment

class ChangeLanguageFragment : BaseBindingFragment<RadioGroupToolbarBaseBinding>() {
    override val layoutId2: Int
        get() = R.layout.fragment_change_language

    override fun initData() {
        val context = requireContext()
        // Open the shared preferences and their editor on first use
        if (SessionStore.prefs == null) {
            SessionStore.prefs = context.getSharedPreferences("SathapanaApp", 0)
        }
        if (SessionStore.editor == null) {
            SessionStore.editor = SessionStore.prefs!!.edit()
        }
        val language = SessionStore.prefs?.getString("language_app", "en") ?: "en"
        val radioButton: CompoundButton = when (language) {
        "en" -> binding.firstRadio
        "km"-> binding.secondRadio
        else -> return

        }
        radioButton.isChecked = true
    }
    override fun initViews() {
        binding.radioGroup.setOnCheckedChangeListener(LanguageCheckListener(this))
    }
    override fun initToolbar() {
        binding.toolbar.setOnBackListener {
            // Passing false keeps home on the stack and pops only the destinations above it.
            findNavController().popBackStack(R.id.homeFragment, false)
        }
    }
}
