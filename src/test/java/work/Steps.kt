package work

import android.view.View
import android.widget.TextView
import harness.AppHarness
import kh.com.sathapana.referral.MainActivity
import ui.callbacks.SafeOnClickListener

/** Taps the clickable view holding a shown text (the app throttles taps by wall clock, so the throttle is cleared). */
fun tapText(root: View, text: String, listenerOnly: Boolean = false) {
    var v: View? = AppHarness.find(root) { onScreen(it) && it is TextView && it.text.toString() == text }
        ?: error("no shown text '$text' in ${visibleTexts(root)}")
    while (v != null && !v.hasOnClickListeners() && (listenerOnly || !v.isClickable)) v = v.parent as? View
    tap(v ?: error("'$text' is not clickable"))
}

fun tap(view: View) {
    SafeOnClickListener.lastClickTime = 0
    AppHarness.click(view)
    // Nothing draws frames here: let page and drawer scrolls run to their end as drawing would.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700))
    AppHarness.find(view.rootView) { it.computeScroll().let { false } }
    AppHarness.idle()
}

/** Shown and inside the window (pager pages beside the current one are not). */
fun onScreen(v: View) = v.isShown && v.getGlobalVisibleRect(android.graphics.Rect())

fun visibleTexts(root: View) = AppHarness.texts(root).filter { t -> AppHarness.find(root) { it is TextView && it.text.toString() == t && onScreen(it) } != null }

fun shown(main: MainActivity, text: String) = visibleTexts(AppHarness.screen(main)).any { text in it }

fun dump(v: View, depth: Int = 0): String {
    val sb = StringBuilder("  ".repeat(depth) + v.javaClass.simpleName + " id=" + (if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else "") +
        " vis=" + v.visibility + " shown=" + v.isShown + " " + v.width + "x" + v.height + ((v as? TextView)?.let { " '" + it.text + "'" } ?: "") + "\n")
    if (v is android.view.ViewGroup) for (i in 0 until v.childCount) sb.append(dump(v.getChildAt(i), depth + 1))
    return sb.toString()
}

/** The window of the dialog shown last (option pickers, detail dialogs). */
fun dialogView(): View = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView

/** Picks an option in the select dialog shown last; it closes itself 100 ms later. */
fun pick(text: String) {
    tapText(dialogView(), text, listenerOnly = true)
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
}

/** Sign in and open a home card. */
fun openHomeCard(phone: String, pin: String, card: String): MainActivity {
    val main = AppHarness.launch()
    AppHarness.signIn(main, phone, pin)
    tapText(AppHarness.screen(main), card)
    return main
}

/** The message of the app's alert shown now; the alert is closed so the next one can show. */
fun takeAlert(main: MainActivity): String {
    val alert = main.supportFragmentManager.fragments.lastOrNull { it is kh.com.sathapana.referral.utils.dialog.AlertMessage && it.isAdded }
        as? androidx.fragment.app.DialogFragment ?: error("no alert shown")
    val texts = AppHarness.texts(alert.dialog!!.window!!.decorView)
    alert.dismiss()
    AppHarness.idle()
    return texts.joinToString(" ")
}

/** Answers the picker the upload sheet opened with a file. */
fun attach(main: MainActivity, file: java.io.File, row: String = "From files") {
    tap(AppHarness.screen(main).findViewById(kh.com.sathapana.referral.R.id.imgBrowse))
    tapText(dialogView(), row)
    val picker = org.robolectric.Shadows.shadowOf(main).nextStartedActivityForResult
    org.robolectric.Shadows.shadowOf(main).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
        android.content.Intent().setData(android.net.Uri.fromFile(file)))
    AppHarness.idle()
}
