package keyboard

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.lifecycle.VisibilityListener

/**
 * Reports the soft keyboard as shown while the window's insets show the input method, and calls
 * the listener only when that changes.
 */
class ActivityLayoutListener(
    private val activity: Activity,
    private val listener: VisibilityListener
) : ViewTreeObserver.OnGlobalLayoutListener {
    private var wasShown = false

    override fun onGlobalLayout() {
        val root: View = (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) ?: return
        val isShown = ViewCompat.getRootWindowInsets(root)?.isVisible(WindowInsetsCompat.Type.ime()) == true
        if (isShown != wasShown) {
            wasShown = isShown
            listener.onVisibilityChanged(isShown)
        }
    }
}
