/*
 * Sets the saved language as the default locale and in the context's resources, and returns a
 * context built on the updated configuration.
 */
package locale

import android.content.Context
import java.util.Locale

/**
 * Applies the language saved under "language_app" ("en" or "km") to a context's resources.
 */
class LocaleManager {
    fun setLocale(context: Context): Context {
        // A missing key or a stored null both give English.
        val language = context.getSharedPreferences("SathapanaApp", Context.MODE_PRIVATE)
            .getString("language_app", "en") ?: "en"
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = context.resources.configuration
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        return context.createConfigurationContext(config)
    }
}
