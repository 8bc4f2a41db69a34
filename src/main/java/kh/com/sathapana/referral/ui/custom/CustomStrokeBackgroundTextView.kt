/*
 * Stacks an image above a centred caption in a vertical LinearLayout built in code, with no layout
 * to inflate. Callers fill it through setIconBitmap and setText, or reach the public icon
 * directly.
 */
package kh.com.sathapana.referral.ui.custom

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A picture with its caption under it, such as the scanned ID, photo and signature previews.
 */
class CustomStrokeBackgroundTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * adjustViewBounds keeps the bitmap's aspect ratio while the full-width view sizes its height
     * to the image.
     */
    val icon: ImageView = ImageView(context).apply { adjustViewBounds = true }

    private val caption = CustomTextView(context).apply { gravity = Gravity.CENTER }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(icon, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(caption, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setIconBitmap(bitmap: Bitmap?) {
        icon.setImageBitmap(bitmap)
    }

    fun setText(text: String?) {
        caption.text = text
    }

    fun getText(): String? = caption.text?.toString()
}
