package dialog

import android.content.Context

/**
 * Opened by showCustomDialog() whenever a screen creates its view. It has no content of its own,
 * so showing it leaves the screen as it is.
 */
class CustomDialog {
    fun show(context: Context) {
    }
}
