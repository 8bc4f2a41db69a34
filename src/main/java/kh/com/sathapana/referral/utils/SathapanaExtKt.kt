/*
 * Gathers UI helpers for the app: map marker icons from drawables, alert, message and settings
 * dialogs, finding a FragmentManager from a Context, biometric hardware checks, keyboard and view
 * visibility control, Base64 encoding of bitmaps, one-shot LiveData and word capitalization. The
 * Context-based dialog helpers depend on findFragmentManager, which unwraps theme wrappers until
 * it reaches an AppCompatActivity; when none is found they show nothing. The JvmName annotation
 * fixes the Java-facing class name as SathapanaExtKt.
 */
@file:JvmName("SathapanaExtKt")

package kh.com.sathapana.referral.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.provider.Settings
import android.util.Base64
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import dialog.CustomDialog
import java.io.ByteArrayOutputStream
import java.util.Locale
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.utils.dialog.AlertMessage
import app.util.SingleLiveEvent

fun Drawable.toBitmapDescriptor(): BitmapDescriptor {
    val canvas = Canvas()
    // The bitmap takes the drawable's intrinsic size; createBitmap throws if either size is zero
    // or negative, as with drawables that report -1.
    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    canvas.setBitmap(bitmap)
    // Bounds are set before drawing so the drawable fills the whole bitmap instead of whatever
    // bounds it had before.
    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

fun showAlertMessage(
    context: Context,
    text: String,
    onBtnClicked: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // If the context does not lead to an AppCompatActivity, the alert is silently skipped.
    context.findFragmentManager()?.run {
        AlertMessage().apply {
            title = null
            setDescription(text)
            positiveButtonText = null
            secondaryText = null
            onPositiveClicked = onBtnClicked
            this.onDismiss = onDismiss
            show(this@run, "")
        }
    }
}

/**
 * Goes through AndroidUtils, so the alert is cancelable and both callbacks are no-ops.
 */
fun androidx.fragment.app.Fragment.showAlertMessage(text: String?) = AndroidUtils.showAlertMessage(this, text)

fun showMessageDialog(
    context: Context,
    msg: String,
    positive: String = "OK",
    onPositive: (() -> Unit)? = null,
    cancelable: Boolean = true,
): Dialog {
    // This uses a plain AppCompat AlertDialog rather than AlertMessage, so it needs no
    // FragmentManager, and the returned dialog is already showing so the caller can dismiss it.
    val builder = AlertDialog.Builder(context)
        .setMessage(msg)
        .setCancelable(cancelable)
        .setPositiveButton(positive) { _, _ ->
            if (onPositive != null) {
                onPositive()
            }
        }
    val dialog = builder.create()
    dialog.show()
    return dialog
}

fun showSettingDialog(context: Context) {
    val title = context.getString(R.string.face_id_and_fingerprint)
    val description = context.getString(R.string.please_go_to_setup_fingerprint_on_your_device_settings)
    val cancel = context.getString(R.string.cancel)

    val openSettings: () -> Unit = {
        val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Settings.ACTION_BIOMETRIC_ENROLL
        } else {
            Settings.ACTION_SECURITY_SETTINGS
        }
        context.startActivity(Intent(action))
    }
    // The Cancel button gets an empty callback.
    val onNegativeBtnClicked: () -> Unit = {}

    context.findFragmentManager()?.run {
        AlertMessage().apply {
            this.title = title
            setDescription(description)
            positiveButtonText = null
            secondaryText = cancel
            onPositiveClicked = openSettings
            onNegativeClicked = onNegativeBtnClicked
            show(this@run, "")
        }
    }
}

/**
 * The AppCompatActivity check must come first, since an activity is itself a ContextThemeWrapper;
 * for example, a theme wrapper around an activity recurses once into the activity, while an
 * application context returns null.
 */
fun Context.findFragmentManager(): FragmentManager? {
    return when (this) {
        is AppCompatActivity -> supportFragmentManager
        is ContextThemeWrapper -> baseContext.findFragmentManager()
        else -> null
    }
}

fun Context.isFaceIdSupported(): Boolean {
    // FEATURE_FACE exists only from API 29, so older devices always report false.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        packageManager.hasSystemFeature(PackageManager.FEATURE_FACE)
    else false
}

fun Context.isFingerprintSupported(): Boolean {
    return packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
}

fun Activity.hideKeyboard() {
    // When no view has focus, nothing happens and the keyboard is left as is.
    val view: View? = currentFocus
    view?.run {
        clearFocus()
        val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/** Goes back as the system back button would, through the activity's own onBackPressed. */
@Suppress("DEPRECATION")
fun Activity.handleBackPress() {
    onBackPressed()
}

fun View.hide() {
    visibility = View.GONE
}

fun ViewGroup.inflateLayout(layoutRes: Int): View {
    // Passing the parent with attachToRoot false gives the view this parent's layout params
    // without adding it; the caller must add it.
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

/**
 * JvmName avoids a JVM signature clash with the Activity.hideKeyboard extension, which also
 * compiles to hideKeyboard(Activity).
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

/**
 * The cast picks the Context overload; without it this call would resolve back to itself.
 */
fun showKeyboard(activity: Activity, view: EditText) = showKeyboard(activity as Context, view)

/**
 * The extension compiles to showKeyboard(Context, EditText), the same signature as the function
 * below, so it needs its own JVM name.
 */
@JvmName("showKeyboardOn")
fun Context.showKeyboard(targetView: EditText) = showKeyboard(this, targetView)

fun showKeyboard(context: Context, editText: EditText) {
    // Focus is requested first so the input method attaches to this field; SHOW_IMPLICIT is only a
    // hint the system may ignore.
    editText.requestFocus()
    val im: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    im.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}

fun TextView.setStartDrawable(res: Int) {
    // The numeric slots are left, top, right and bottom; zero clears the other three.
    setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
}

fun Context.showCustomDialog() {
    CustomDialog().show(this)
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * A null view is ignored.
 */
fun showIfNotNull(view: View?) {
    view?.visibility = View.VISIBLE
}

fun encodeBitmapToBase64(bitmap: Bitmap): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // JPEG at quality 85 drops any transparency, and Base64.DEFAULT inserts line breaks into the
    // output.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream)
    return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
}

fun <T> LiveData<T>.toOneTimeLiveData(): LiveData<T> {
    val singleLiveEvent = SingleLiveEvent<T>()

    // Each value the source emits is forwarded; as a mediator source it is observed only while the
    // returned LiveData has active observers.
    singleLiveEvent.addSource(this, object : Observer<T> {
        override fun onChanged(value: T) {
            singleLiveEvent.value = value
        }
    })

    return singleLiveEvent
}

fun String.capitalized(): String {
    return if (isNotEmpty()) {
        // The whole string is lowercased, split on single spaces and each word's first letter
        // title-cased, e.g. "hELLO wORLD" becomes "Hello World"; repeated spaces survive as empty
        // words.
        lowercase(Locale.ROOT).split(' ')
            .joinToString(" ") { word ->
                word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            }
    } else {
        ""
    }
}
