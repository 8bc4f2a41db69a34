package keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.lifecycle.VisibilityListener

/**
 * Reports the soft keyboard as shown while the visible part of the activity's content root is
 * less than 85% of its height, and calls the listener only when that changes.
 */
class ActivityLayoutListener(
    private val activity: Activity,
    private val listener: VisibilityListener
) : ViewTreeObserver.OnGlobalLayoutListener {
    private var wasShown = false

    override fun onGlobalLayout() {
        val root: View = (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) ?: return
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val height = root.rootView.height
        val isShown = height > 0 && height - visible.height() > height * 0.15
        if (isShown != wasShown) {
            wasShown = isShown
            listener.onVisibilityChanged(isShown)
        }
    }
}
