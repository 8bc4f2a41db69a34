package kh.com.sathapana.referral.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.DispatchingClickListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kh.com.sathapana.referral.R

/**
 * Read-only field that shows the chosen branch. A tap does not open the keyboard: it hides it,
 * clears the error and runs onLocationClick (the screens open the map from there).
 */
class ChooseLocationInputView(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {

    var onLocationClick: ((View) -> Unit)? = null

    private val editText = TextInputEditText(getContext()).apply {
        isFocusable = false
        isClickable = true
        isLongClickable = false
    }

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        if (hint == null) hint = context.getString(R.string.branch_location)
        editText.setOnClickListener(DispatchingClickListener(this, 4))
    }

    fun setOnClickListener(listener: (View) -> Unit) {
        onLocationClick = listener
    }

    val text: String
        get() = editText.text?.toString().orEmpty()

    fun setText(text: String?) {
        editText.setText(text)
        if (!text.isNullOrEmpty()) error = null
    }

    fun prepareForSelection() {
        editText.clearFocus()
        error = null
    }

    /** False, with message (or "Branch location is required") shown, while no branch is chosen. */
    fun validateLocation(message: String? = null): Boolean {
        if (text.isBlank()) {
            error = message ?: context.getString(
                R.string.field_is_require, context.getString(R.string.branch_location)
            )
            return false
        }
        error = null
        return true
    }
}
