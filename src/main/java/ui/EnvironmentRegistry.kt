package ui

import android.view.View

/**
 * View helpers shared by the screens.
 */
object EnvironmentRegistry {
    @JvmStatic
    fun setViewVisibility(view: View, visibility: Int) {
        view.visibility = visibility
    }
}
