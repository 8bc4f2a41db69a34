/*
 * Wraps an inflated phone-number layout in a FrameLayout and reaches its edit text and text input
 * layout by id through findCachedView. One TextWatcher reformats the digits as they are typed and
 * keeps an emptied or all-zero focused field at "0". It also clears any error after each edit.
 * validatePhoneNumber, showError and setError set the layout's error state, while phoneNumber,
 * inputText and getTextAsAcceptPhoneNumFormat read the edit text back. The init block must inflate
 * the layout before any lookup, because lookups search this view's children.
 */
package kh.com.sathapana.referral.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import ui.callbacks.FocusChangeHandler
import ui.callbacks.SelectionMenuBlocker
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.utils.extensions.formatAccountNumber
import kh.com.sathapana.referral.utils.extensions.setTextKeepSelection
import kh.com.sathapana.referral.utils.capitalized

class PhoneNumberInputView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Maps view ids to the views that findCachedView found; only found views are stored, so a
     * missing id is searched for again on every call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    var onFocusChanged: (Boolean) -> Unit = {}

    @JvmField
    val phoneTextWatcher = object : TextWatcher {
        // Set after a multi-character insertion so the following onTextChanged is ignored.
        private var skipNextChange = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // after - count is the net number of characters added, and a value above one means a
            // multi-character insertion such as a paste: pasting nine digits into an empty field
            // gives 9 - 0 = 9. The field is then set back to the pre-change text s, with the
            // cursor at its end.
            if (after - count > 1) {
                findCachedView(R.id.edtPhoneNumber).let { et ->
                    if (et is TextInputEditText) {
                        et.setText(s)
                        et.setSelection(s.toString().length)
                    }
                }
                skipNextChange = true
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (skipNextChange) {
                skipNextChange = false
                return
            }

            // The watcher detaches itself before editing the field so that its own setText calls
            // do not re-enter onTextChanged, and it reattaches at the end; return@let leaves only
            // the inner let, so the reattach still runs.
            findCachedView(R.id.edtPhoneNumber).let {
                (it as? TextInputEditText)?.removeTextChangedListener(this)
            }
            s?.let {
                findCachedView(R.id.edtPhoneNumber).let { et ->
                    if (et is TextInputEditText) {
                        digits = it.toString().replace(" ", "")
                        // Empty or all-zero input, such as after deleting every digit or typing
                        // "00", is reset to a single "0" while the field has focus; an unfocused
                        // field goes on to formatting instead.
                        if ((digits.isNotEmpty() && digits.toLong() == 0L) || digits == "") {
                            if (et.isFocused) {
                                et.setText("0")
                                et.setSelection(et.selectionEnd + 1)
                                return@let
                            }
                        }
                        val formatted = digits.formatAccountNumber()

                        if (it.toString() != formatted) {
                            et.setTextKeepSelection(formatted)
                            // Step the cursor over a separator that was just inserted.
                            if (before == 0 && count == 1) {
                                // This runs only when exactly one character was typed with nothing
                                // replaced; selectionEnd - 1 is the position just left of the
                                // cursor in the newly formatted text.
                                if (formatted[et.selectionEnd - 1] == ' ') {
                                    et.setSelection(et.selectionEnd + 1)
                                }
                            }
                        }
                    }
                }
            }
            findCachedView(R.id.edtPhoneNumber).let {
                (it as? TextInputEditText)?.addTextChangedListener(this)
            }
        }

        // Holds the space-free text from the latest onTextChanged call, which is tested for empty
        // or zero and passed to the formatter.
        private var digits = ""

        override fun afterTextChanged(
            s: Editable,
        ) {
            // Any edit clears an error that showError, setError or validatePhoneNumber put up.
            findCachedView(R.id.textInPutPhone).apply {
                if (this is TextInputLayout) {
                    this.isErrorEnabled = false
                }
            }
            findCachedView(R.id.textInPutPhone).apply {
                (this as? TextInputLayout)?.error = null
            }
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_input_phone, this, true)

        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.PhoneNumberInputView)

        findCachedView(R.id.textInPutPhone).let {
            if (it is TextInputLayout) {
                // Index 0 of the PhoneNumberInputView styleable supplies the hint, and the
                // phone_number string is used when it is absent; the typed array is recycled only
                // after this read.
                it.hint = attributes.getString(0) ?: context.getString(R.string.phone_number)
            }
        }
        attributes.recycle()

        findCachedView(R.id.edtPhoneNumber).apply {
            if (this is TextInputEditText) {
                // Long click is turned off, and one SelectionMenuBlocker instance serves as both
                // the selection and the insertion action mode callback.
                isLongClickable = false
                val override = SelectionMenuBlocker()
                customSelectionActionModeCallback = override
                customInsertionActionModeCallback = override
            }
            (this as? TextInputEditText)?.addTextChangedListener(phoneTextWatcher)
            (this as? TextInputEditText)?.onFocusChangeListener = FocusChangeHandler(this@PhoneNumberInputView, 1)
        }
    }

    fun validatePhoneNumber(
        isRequired: Boolean,
    ): Boolean {
        // The formatter's spaces are removed before the length check. For example, "012 345 678"
        // becomes "012345678", which has nine digits and one leading zero and so is valid;
        // "0012345678" fails because of the double zero.
        val input = phoneNumber.replace(" ", "")
        val errorMessage: String
        // A blank or "0" field is an error only when isRequired; otherwise it passes the next
        // check as valid.
        if (isBlankOrZero() && isRequired) {
            errorMessage = context.getString(
                R.string.field_is_require,
                context.getString(R.string.phone_number).capitalized(),
            )
        } else {
            // A valid number has at least nine digits and exactly one leading zero.
            if (isBlankOrZero() || (input.length >= 9 && !input.startsWith("00") && input.startsWith("0"))) {
                findCachedView(R.id.textInPutPhone).apply {
                    (this as? TextInputLayout)?.isErrorEnabled = false
                }
                findCachedView(R.id.textInPutPhone).apply {
                    (this as? TextInputLayout)?.error = ""
                }
                return true
            }
            errorMessage = context.getString(R.string.phone_number_is_invalid_format)
        }
        showError(errorMessage)
        return false
    }

    fun showError(message: CharSequence) {
        findCachedView(R.id.textInPutPhone).apply {
            if (this is TextInputLayout) {
                this.isErrorEnabled = true
                this.error = message
            }
        }
    }

    fun isBlankOrZero(): Boolean {
        val input = phoneNumber.replace(" ", "")
        // "0" counts as blank because the watcher puts that value into an emptied focused field.
        return input == "0" || input.isEmpty()
    }

    /**
     * Returns only the digit characters of the field, dropping the formatter's spaces.
     */
    val getTextAsAcceptPhoneNumFormat: String
        get() {
            val text = findCachedView(R.id.edtPhoneNumber).let {
                (it as? TextInputEditText)?.text
            }
            return "$text"
                .filter { it.isDigit() }
        }

    val phoneNumber: String
        get() = (findCachedView(R.id.edtPhoneNumber) as TextInputEditText).text.toString()

    fun setInputType(inputType: Int) {
        findCachedView(R.id.edtPhoneNumber).apply {
            (this as? TextInputEditText)?.inputType = inputType
        }
    }

    fun setError(char: CharSequence) {
        findCachedView(R.id.textInPutPhone).apply {
            (this as? TextInputLayout)?.apply {
                isErrorEnabled = true
                error = char
            }
        }
    }

    fun setOnFieldFocusChangeListener(onFocusChanged: (Boolean) -> Unit) {
        this.onFocusChanged = onFocusChanged
    }

    var inputText: String
        get() {
            val text = findCachedView(R.id.edtPhoneNumber).let {
                (it as? TextInputEditText)?.text
            }
            return "$text"
        }
        set(value) {
            findCachedView(R.id.edtPhoneNumber).apply {
                (this as? TextInputEditText)?.setText(value)
            }
        }

    fun findCachedView(
        @IdRes id: Int,
    ): View? {
        // getOrElse is inline, so return v exits findCachedView directly after caching the view; a
        // null result is returned without being cached.
        return this.viewCache
            .getOrElse(id) {
                val v = findViewById<View>(id)
                if (v != null) {
                    this.viewCache[id] = v
                    return v
                }
                null
            }
    }
}
