package work

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import harness.AppHarness
import kh.com.sathapana.referral.MainActivity
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.utils.dialog.AlertMessage
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Taps the clickable view holding a shown text. */
fun tapText(root: View, text: String, listenerOnly: Boolean = false) {
    var v: View? = AppHarness.find(root) { onScreen(it) && it is TextView && it.text.toString() == text }
        ?: error("no shown text '$text' in ${visibleTexts(root)}")
    while (v != null && !v.hasOnClickListeners() && (listenerOnly || !v.isClickable)) v = v.parent as? View
    tap(v ?: error("'$text' is not clickable"))
}

fun tap(view: View) {
    AppHarness.click(view)
    // Nothing draws frames here: let page and drawer scrolls run to their end as drawing would.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
    AppHarness.find(view.rootView) { it.computeScroll().let { false } }
    AppHarness.idle()
}

/** Shown and inside the window (pager pages beside the current one are not). */
fun onScreen(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())

fun visibleTexts(root: View) = AppHarness.texts(root).filter { t -> AppHarness.find(root) { it is TextView && it.text.toString() == t && onScreen(it) } != null }

fun shown(main: MainActivity, text: String) = visibleTexts(AppHarness.screen(main)).any { text in it }

/** The window of the dialog shown last (option pickers, detail dialogs). */
fun dialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

/** Picks an option in the select dialog shown last; it closes itself 100 ms later. */
fun pick(text: String) {
    tapText(dialogView(), text, listenerOnly = true)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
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
    val alert = main.supportFragmentManager.fragments.lastOrNull { it is AlertMessage && it.isAdded }
        as? DialogFragment ?: error("no alert shown")
    val texts = AppHarness.texts(alert.dialog!!.window!!.decorView)
    alert.dismiss()
    AppHarness.idle()
    return texts.first()
}

/** Answers the picker the upload sheet opened with a file. */
fun attach(main: MainActivity, file: File, row: String = "From files") {
    tap(AppHarness.screen(main).findViewById(R.id.imgBrowse))
    tapText(dialogView(), row)
    val picker = shadowOf(main).nextStartedActivityForResult
    shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
        Intent().setData(Uri.fromFile(file)))
    AppHarness.idle()
}
