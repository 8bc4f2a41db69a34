package ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * View helpers shared by the screens.
 */
object EnvironmentRegistry {
    @JvmStatic
    fun setViewVisibility(view: View, visibility: Int) {
        view.visibility = visibility
    }

    /**
     * The view and the layouts inside it without a click listener of their own: the areas whose
     * taps count as user activity (see BaseBindingFragment.setClickListeners).
     */
    @JvmStatic
    fun findClickableViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.children?.filter { it is ViewGroup && !it.hasOnClickListeners() }
            ?.flatMap { findClickableViews(it) }?.toList() ?: emptyList())
}
