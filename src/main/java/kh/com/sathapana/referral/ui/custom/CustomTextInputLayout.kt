/*
 * A composite text field inflates a layout holding a Material TextInputLayout, its
 * TextInputEditText and an image card, then configures them from styled attributes in init.
 * Callers then switch it into password, numeric, decimal or click-to-edit modes, show or clear
 * errors, set the image card from a resource, bitmap, text or URL, and read the text back. Text
 * and focus events on the edit text go to a watcher and a focus handler that both receive this
 * layout, which exposes the onTextChange and onFocusChanged callbacks. Instance state is saved as
 * a Bundle that wraps the superclass state with the child view ids and the current text.
 */
package kh.com.sathapana.referral.ui.custom

import app.hilt.activity.ClickHandler
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ui.callbacks.FocusChangeHandler
import ui.callbacks.InputTextWatcher
import ui.callbacks.TextSelectionBlocker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Timer
import kh.com.sathapana.referral.ClickListener
import kh.com.sathapana.referral.R
import app.util.BulletPasswordTransformation

/**
 * Custom input field composed of an input edit text inside a text input layout
 * */
class CustomTextInputLayout constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    companion object {
        /**
         * Starting value of textFieldType.
         */
        const val defaultFlags = 0
    }

    // View ids kept across onSaveInstanceState() / onRestoreInstanceState()
    private var savedViewIds: Int? = null
    /**
     * Both ids stay null until the first save or restore; once set, later saves reuse them instead
     * of generating new ids.
     */
    private var savedEditTextLayoutId: Int? = null
    var onTextChange : ((String) -> Unit)? = null
    private var onRightIconClick : ((View) -> Unit)? = null
    @JvmField
    var onClick : ((View) -> Unit)? = null
    /**
     * -1 means the input type attribute was absent; init uses this to choose the raw input type
     * when a digits attribute is given.
     */
    private var inputType: Int = -1
    /**
     * -1 means no icon attribute; resetIcons turns -1 into 0 to clear the icon.
     */
    private var startIconRes: Int = -1
    private var endIconRes: Int = -1
    /**
     * Changed only by setPasswordMode, to the numeric password combination; nothing in this class
     * reads it back.
     */
    var textFieldType: Int = defaultFlags
    
    // Click listener for the whole layout
    fun setOnClickListener(listener: ((View) -> Unit)?) {
        this.onClick = listener
    }
    
    /**
     * The setter replaces the whole filter array with one LengthFilter, dropping any limit set
     * from attributes; null falls back to 9, so textLimit = null allows 9 characters and textLimit
     * = 4 allows 4.
     */
    var textLimit: Int? = null
        set(limit) {
            editText?.filters = arrayOf<InputFilter>(LengthFilter(limit ?: 9))
            field = limit
        }

    /**
     * Defaults to a no-op so it can always be invoked without a null check.
     */
    var onFocusChanged: ((Boolean) -> Unit) = {}

    @JvmField
    var editText: TextInputEditText? = null
    @JvmField
    var inputLayout: TextInputLayout? = null
    private var imageCard: CustomStrokeBackgroundTextView? = null
    /**
     * No initializer, so init must assign it; it does so as its last step.
     */
    var handlerDelayTimer: Timer

    /**
     * Inflation must come first because every findViewById below looks inside the inflated layout.
     * Attributes are read by raw index, so each read depends on the order of attributes in the
     * CustomTextInputLayout styleable.
     */
    init {
        // Load the view
        LayoutInflater.from(context)
            .inflate(
                R.layout.layout_custom_input_layout, this
            )

        // Define View from layout
        editText = findViewById<TextInputEditText>(R.id.edtInputEditText)
        inputLayout = findViewById<TextInputLayout>(R.id.textInputLayout)
        imageCard = findViewById<CustomStrokeBackgroundTextView>(R.id.imageCard)

        // Get attribute of layout and override with custom attribute
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.CustomTextInputLayout, 0, 0
        )

        // Text Hint
        val inputHint = array.getString(6)
        inputHint?.let { inputLayout?.hint = it }

        // Text content
        val inputText = array.getString(9)
        inputText?.let { editText?.setText(it) }

        // Limit Length Text
        val textLength = array.getInt(10, -1)
        // The length attribute is appended to the existing filters rather than replacing them;
        // with no prior filters, copyOf(1) gives one slot, which receives the new filter.
        if (textLength > -1) {
            editText?.apply {
                val filters = filters
                val newFilter = LengthFilter(textLength)
                val newFilters =  filters?.copyOf(filters.size + 1)?.also { it[it.size - 1] = newFilter }
                this.filters = newFilters
            }
        }

        // Input Type
        inputType = array.getInt(7, -1)
        // Skipped when the attribute is absent, keeping the edit text's own input type.
        if (inputType != -1) editText?.setInputType(inputType)

        // Allowed digits from custom attributes
        val digit = array.getString(2)
        // Runs after setInputType because setInputType installs its own key listener, which would
        // otherwise replace the digits listener. setRawInputType then changes only the keyboard
        // type, leaving the digits listener in place; it uses the inputType attribute when
        // present, otherwise a fixed value.
        if (digit != null) {
            editText?.apply {
                keyListener = DigitsKeyListener.getInstance(digit)
                setRawInputType(
                    if (this@CustomTextInputLayout.inputType != -1) this@CustomTextInputLayout.inputType else 8288
                )
            }
        }

        // Cursor visibility
        val cursorVisible = array.getBoolean(1, true)
        editText?.isCursorVisible = cursorVisible

        // Focusable Attribute
        val focusable = array.getBoolean(5, true)
        editText?.isFocusable = focusable

        // Input enable toggle
        val enable = array.getBoolean(8, true)
        // One attribute drives both flags, so a disabled field also ignores clicks.
        editText?.isEnabled = enable
        editText?.isClickable = enable

        // Set Background color - Set color to layout
        val backgroundColor = array.getResourceId(0, -1)
        // -1 means no colour attribute; the box keeps its default background.
        if (backgroundColor != -1) inputLayout?.setBoxBackgroundColor(ContextCompat.getColor(context, backgroundColor))

        // Set Drawables to input start and end icons
        startIconRes = array.getResourceId(3, -1)
        endIconRes = array.getResourceId(4, -1)
        // Each icon is set only when its own attribute was given, so the three branches amount to
        // setting start and end independently.
        if (startIconRes != -1 && endIconRes != -1) {
            inputLayout?.startIconDrawable = ContextCompat.getDrawable(context, startIconRes)
            inputLayout?.endIconDrawable = ContextCompat.getDrawable(context, endIconRes)
        } else if (startIconRes != -1) {
            inputLayout?.startIconDrawable = ContextCompat.getDrawable(context, startIconRes)
        } else if (endIconRes != -1) {
            inputLayout?.endIconDrawable = ContextCompat.getDrawable(context, endIconRes)
        }

        // Recycle Attribute
        array.recycle()

        // Action mode callback for the selection and insertion menus
        val blocker = TextSelectionBlocker()

        // Call the blocker to the text field
        editText?.apply {
            // Long clicks are off and one callback serves both the selection and the insertion
            // action modes.
            isLongClickable = false
            customSelectionActionModeCallback = blocker
            customInsertionActionModeCallback = blocker
        }

        // Both handlers get this layout rather than the edit text.
        editText?.addTextChangedListener(InputTextWatcher(this))
        editText?.onFocusChangeListener = FocusChangeHandler(this, 0)
        handlerDelayTimer = Timer()
    }

    // Set input start icon
    fun setDrawableStart(resId: Int) {
        inputLayout?.startIconDrawable = ContextCompat.getDrawable(context, resId)
    }

    // Set click listener to input end icon
    fun setOnRightIconClickListener(onClick: ((View) -> Unit)?) {
        this.onRightIconClick = onClick
    }

    // Click/Focus-able
    fun enableClickToEdit() {
        editText?.apply {
            isFocusable = false
            isClickable = true
            setOnClickListener(ClickHandler(this@CustomTextInputLayout, 8))
        }
    }

    // Set value of input Icon and Style
    fun setPasswordMode() {
        // The filters become exactly one LengthFilter(6), dropping any limit from textLimit or
        // attributes. The end icon drawable is set after the end icon mode, so it replaces the
        // mode's own toggle icon.
        textFieldType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        inputLayout?.startIconDrawable = ContextCompat.getDrawable(context, 2131231035)
        inputLayout?.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        inputLayout?.endIconDrawable = ContextCompat.getDrawable(context, R.drawable.bg_show_pass_selector)
        editText?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        editText?.letterSpacing = 1.5F
        editText?.transformationMethod = BulletPasswordTransformation.INSTANCE
        editText?.typeface = Typeface.DEFAULT_BOLD
        editText?.filters = arrayOf<InputFilter>(LengthFilter(6))
        inputLayout?.setEndIconOnClickListener(ClickListener(this, 7))
    }

    // Error feedback - fail color and non-editable input
    fun showErrorState() {
        // Makes the field non-editable; nothing here restores focusability or the cursor
        // afterwards.
        inputLayout?.setBoxBackgroundColor(ContextCompat.getColor(context, R.color.enable_fail_color))
        editText?.isFocusable = false
        editText?.isClickable = false
        editText?.isCursorVisible = false
    }

    fun showError(error : CharSequence) {
        inputLayout?.isErrorEnabled = true
        inputLayout?.error = error
    }

    /**
     * A single-space error turns the error area on, so its height is reserved without visible
     * text. When the child count is exactly 2, getChildAt(2) returns null and the safe call skips
     * it.
     */
    fun reserveErrorSpace() {
        // Enable the error with a blank message
        inputLayout?.isErrorEnabled = true
        inputLayout?.error = " "

        // Hide the child at index 2 when present
        if ((inputLayout?.getChildCount() ?: 0) >= 2) {
            val helperTextView = inputLayout?.getChildAt(2)
            helperTextView?.visibility = GONE
        }
    }

    /**
     * Turning error display off removes the error area, so the field's height can shrink back.
     */
    fun clearError(){
        inputLayout?.isErrorEnabled = false
        inputLayout?.error = ""
    }

    fun setHintText(hintText: String?) {
        inputLayout?.hint = hintText
    }

    /**
     * The card is hidden first, so a null argument leaves it hidden.
     */
    fun setImageRes(resId: Int?) {
        imageCard?.visibility = View.GONE
        if (resId == null) return
        imageCard?.visibility = View.VISIBLE
        imageCard?.icon?.setImageResource(resId)
    }

    fun getImageRes(): Int? {
        return null
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        imageCard?.visibility = View.GONE
        if (bitmap == null) return
        imageCard?.visibility = View.VISIBLE
        imageCard?.icon?.setImageBitmap(bitmap)
    }

    fun getImageBitmap(): Bitmap? {
        return null
    }

    /**
     * Null shows "--" instead of blank text.
     */
    fun setImageText(text: String?) {
        imageCard?.setText(text ?: "--")
    }

    fun getImageText(): String? {
        return imageCard?.getText()
    }

    /**
     * Hides the card first, as setImageRes does. Glide skips both the disk and memory caches, so
     * each call reloads the URL, and the image is center-cropped into the card's icon.
     */
    fun setImageUrl(text: String?) {
        imageCard?.visibility = View.GONE
        if (text == null) return
        imageCard?.visibility = View.VISIBLE
        Glide.with(context)
            .load(text)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .apply(RequestOptions().transform(CenterCrop()))
            .into(imageCard?.icon!!)
    }

    fun getImageUrl(): String? {
        return null
    }

    fun isImeTarget(): Boolean {
        // False when the edit text is absent.
        return editText?.isInputMethodTarget ?: false
    }

    fun setInputType(type: Int){
        editText?.setInputType(type)
    }

    fun getInputTextField(): EditText? {
        return editText
    }

    /**
     * The JvmName keeps this property's JVM getter from clashing with getInputTextField above;
     * inputText below is handled the same way.
     */
    val inputTextField: EditText?
        @JvmName("inputTextField") get() = editText

    // Text Input Value
    fun getInputText(): String {
        return editText?.text.toString()
    }

    val inputText: String
        @JvmName("inputText") get() = getInputText()

    fun setText(text: String) {
        editText?.setText(text)
    }

    // Text Input Validation
    fun validateInput(msg : String, notEnoughCharMsg : String, isLengthRequired: Boolean): Boolean {
        var validate = true
        if(getInputText().isEmpty() && isLengthRequired) {
            showError(msg)
            validate = false
        } else if (getInputText().isNotEmpty() && getInputText().length < 6) {
            showError(notEnoughCharMsg)
            validate = false
        } else {
            clearError()
        }
        return validate
    }

    // Validation for not empty
    fun validateNotEmpty(errorMessage: String): Boolean {
        // Any non-empty text passes, including whitespace only.
        if (getInputText().isEmpty()) {
            showError(errorMessage)
            return false
        } else {
            clearError()
            return true
        }
    }

    // setters
    fun setOnFieldFocusChangeListener(onFocusChanged: ((Boolean) -> Unit)) {
        this.onFocusChanged = onFocusChanged
    }

    // The names the My Work request screen uses for the members above.
    fun isEditing(): Boolean = isImeTarget()

    fun validate(errorMessage: String): Boolean = validateNotEmpty(errorMessage)

    /**
     * JVM callers see this as setOnFocusChangedListener.
     */
    @JvmName("setOnFocusChangedListener")
    fun setOnFocusChanged(onFocusChanged: (Boolean) -> Unit) = setOnFieldFocusChangeListener(onFocusChanged)

    @JvmName("setOnTextChangeListener")
    fun setOnTextChange(onTextChange: (String) -> Unit) {
        this.onTextChange = onTextChange
    }

    fun enableSelectMode() = enableClickToEdit()

    // The field shows a value it gets from elsewhere and cannot be typed into.
    fun disableInput() {
        // Only enabled changes; clickable and focusable keep their current values.
        editText?.isEnabled = false
    }

    // Compound drawables of the edit text
    fun getDrawableIdEnd(): Drawable? {
        // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right drawable
        // and index 0 the left. Both setters below keep the opposite side's drawable and clear top
        // and bottom.
        return editText?.compoundDrawables?.get(2)
    }

    fun setDrawableIdEnd(drawableEnd: Drawable?) {
        editText?.setCompoundDrawablesWithIntrinsicBounds(
            editText?.compoundDrawables?.get(0), null, drawableEnd, null
        )
    }

    fun getDrawableIdStart(): Drawable? {
        return editText?.compoundDrawables?.get(0)
    }

    fun setDrawableIdStart(drawableStart: Drawable?) {
        editText?.setCompoundDrawablesWithIntrinsicBounds(
            drawableStart, null, editText?.compoundDrawables?.get(2), null
        )
    }

    // Restore saved view ids and text
    override fun onRestoreInstanceState(state: Parcelable?) {
        // The ids are applied to the children before the text is set. The superclass state comes
        // last, unwrapped from the same bundle that onSaveInstanceState builds.
        val bundle =  state as Bundle

        savedViewIds = bundle.getSerializable("edit_text_view_id") as Int?
        savedEditTextLayoutId = bundle.getSerializable("edit_text_view_layout_id") as Int?

        savedViewIds?.let { editText?.id = it }
        savedEditTextLayoutId?.let { inputLayout?.id = it }

        editText?.setText("${bundle.getSerializable("EDIT_TEXT")}")

        super.onRestoreInstanceState(bundle.getParcelable("saved_instance_state_parcelable"))
    }

    /**
     * On the first save each child gets a generated id, and the ids are then reused. The saved
     * ids, the text and the wrapped superclass state are the only keys that onRestoreInstanceState
     * reads back.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("saved_instance_state_parcelable",super.onSaveInstanceState())

        if(savedViewIds == null) {
            editText?.id = View.generateViewId()
            savedViewIds = editText?.id
        }

        if(savedEditTextLayoutId == null) {
            inputLayout?.id = View.generateViewId()
            savedEditTextLayoutId = inputLayout?.id
        }

        bundle.putSerializable("edit_text_view_id", savedViewIds)
        bundle.putSerializable("EDIT_TEXT", "${editText?.text}")
        bundle.putSerializable("edit_text_view_layout_id", savedEditTextLayoutId)

        return bundle
    }

    // Input type setters
    fun setNumericInputMode() {
        // The digits listener is set first; TextView.setInputType then installs a numeric listener
        // of its own in its place.
        editText?.apply {
            keyListener = DigitsKeyListener.getInstance("0123456789")
            inputType = android.text.InputType.TYPE_CLASS_NUMBER
        }
    }

    fun setDecimalInputMode() {
        editText?.apply {
            // Limit the input to 20 characters
            filters = arrayOf<InputFilter>(LengthFilter(20))

            // Key listener that only accepts digits and decimal points
            keyListener = DigitsKeyListener.getInstance("0123456789.")

            // Set input type for decimal input, keeping the key listener set above
            setRawInputType(android.text.InputType.TYPE_CLASS_NUMBER or
                    android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL)
        }
    }

    // Reset icons to their default state
    fun resetIcons() {
        // Switching to END_ICON_CUSTOM removes a password toggle set by setPasswordMode. Resource
        // 0 clears an icon when none was given as an attribute. Finishing with enableClickToEdit
        // leaves the field non-focusable.
        inputLayout?.endIconMode = TextInputLayout.END_ICON_CUSTOM
        inputLayout?.setEndIconDrawable(if (endIconRes != -1) endIconRes else 0)
        inputLayout?.setStartIconDrawable(if (startIconRes != -1) startIconRes else 0)
        enableClickToEdit()
    }

    // Set Done Action
    fun setDoneAction(value: (String) -> Unit) {
        // The IME shows a Done key, and pressing it hands the current text to value.
        editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        editText?.setOnEditorActionListener(DoneActionListener(value, this))
    }

    // Passes the current input text to the done action
    class DoneActionListener(private val onDone: (String) -> Unit, private val layout: CustomTextInputLayout) :
        TextView.OnEditorActionListener {
        /**
         * Returns true only for IME_ACTION_DONE, consuming that event; other actions return false
         * and keep their default handling.
         */
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onDone(layout.getInputText())
                return true
            }
            return false
        }
    }
}
