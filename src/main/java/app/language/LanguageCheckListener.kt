package app.language

import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import app.session.SessionStore
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.base.SathapanaApp

/**
 * Saves the language of the checked radio button (English or Khmer) and
 * shows the screens again in it.
 */
class LanguageCheckListener(private val fragment: Fragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val language = if (checkedId == R.id.rdbKhmer) "km" else "en"
        if (language == SessionStore.INSTANCE.language) return
        SessionStore.INSTANCE.setLanguage(language)
        val activity = fragment.requireActivity()
        SathapanaApp.localeManager.setLocale(activity.application)
        SathapanaApp.localeManager.setLocale(activity)
        activity.recreate()
    }
}
