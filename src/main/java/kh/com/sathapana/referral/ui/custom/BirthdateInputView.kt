/*
 * Wraps an inflated text field that holds a birth date picked from a date dialog, and checks that
 * the date gives an age of at least 18. Tapping the field opens a DatePickerDialog seeded with the
 * stored year, month and day. onDateSet stores the choice, writes it as text and validates it
 * again. Validation, dateSet and the saved instance state all share the stored fields and the
 * selected flag. View lookups go through a cache keyed by id.
 */
package kh.com.sathapana.referral.ui.custom

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.utils.capitalized

@SuppressLint("Recycle")
class BirthdateInputView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), DatePicker.OnDateChangedListener,
    DatePickerDialog.OnDateSetListener {
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * The picker starts on today's day and month, eighteen years back. The month follows
     * Calendar's zero-based numbering.
     */
    private var year = Calendar.getInstance().get(Calendar.YEAR) - 18
    private var month = Calendar.getInstance().get(Calendar.MONTH)
    private var day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    /**
     * Set by onDateSet and setText. While it is false, validation fails with a required-field
     * error.
     */
    private var dateSelected = false
    companion object{
        const val ZERO = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_input_birthdate, this)
        // Index 1 is read as the hint text, and index 0 as a drawable resource placed at the start
        // of the edit text.
        context.obtainStyledAttributes(attrs, R.styleable.BirthdateInputView, ZERO, ZERO).apply {
            getString(1).also {
                if (it != null) {
                    findViewCached<TextInputLayout>(R.id.textInPutBirthBate)?.hint = it
                }
            }
            getResourceId(0, -1).also {
                if (it != -1){
                    findViewCached<TextInputEditText>(R.id.edtBirthday)?.setCompoundDrawablesWithIntrinsicBounds(it,
                        ZERO,ZERO,
                        ZERO)
                }
            }
            // Opens the date picker with the current selection
            findViewCached<TextInputEditText>(R.id.edtBirthday)?.setOnClickListener {
                // The fields are read at click time, so the dialog reopens on the last chosen or
                // restored date.
                DatePickerDialog(context, this@BirthdateInputView, year, month, day).show()
            }
            recycle()
        }
    }

    /**
     * Returns true and clears the error only when a date is selected and the age in full years is
     * 18 or more. Otherwise it shows a required-field or minimum-age error and returns false.
     */
    fun validateBirthdate(): Boolean {
        val isValid: Boolean
        isValid = if (dateSelected) {
            val day = day
            val month = month
            val year = year
            val birth = Calendar.getInstance()
            val now = Calendar.getInstance()
            birth[year, month] = day
            // The year difference alone overcounts when the birthday has not yet come this year.
            // For example, a difference of 18 with the same month and a birth day ten days after
            // today's day gives dayDiff -10, so the age drops to 17 and validation fails.
            var yearDiff = now[Calendar.YEAR] - birth[Calendar.YEAR]
            val monthDiff = now[Calendar.MONTH] - birth[Calendar.MONTH]
            val dayDiff = now[Calendar.DAY_OF_MONTH] - birth[Calendar.DAY_OF_MONTH]
            // The day difference decides only when the months match. Otherwise the month
            // difference tells whether the birthday is still ahead.
            val age: Boolean = if (monthDiff == 0) {
                dayDiff < 0
            } else {
                monthDiff < 0
            }
            if (age) {
                yearDiff = yearDiff - 1
            }
            yearDiff >= 18
        } else {
            false
        }
        if (isValid) {
            findViewCached<TextInputLayout>(R.id.textInPutBirthBate)?.isErrorEnabled = false
            findViewCached<TextInputLayout>(R.id.textInPutBirthBate)?.error = ""
            return true
        }
        val error = when {
            !dateSelected -> {
                context.getString(R.string.field_is_require,context.getString(R.string.hint_birth_date).capitalized())
            }
            else -> {
                context.getString(
                    R.string.age_must_equals_or_more_than_number_years_old,
                    18
                )
            }
        }
        showError(error)
        return false
    }

    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        this.dateSelected = true
        val calendar = Calendar.getInstance()
        this.year = year
        this.month = month
        this.day = day
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = this.month
        calendar[Calendar.DAY_OF_MONTH] = this.day
        // Renders a zero-based month index of 2 as "Mar", with US month names in any device
        // locale.
        val date = SimpleDateFormat("dd - MMM - yyyy", Locale.US)
        findViewCached<TextInputEditText>(R.id.edtBirthday)?.setText(date.format(calendar.time))
        // The non-null assertion assumes the layout contains the text input layout.
        if (!findViewCached<TextInputLayout>(R.id.textInPutBirthBate)!!.error.isNullOrEmpty()) {
            findViewCached<TextInputLayout>(R.id.textInPutBirthBate)?.error = null
            findViewCached<TextInputLayout>(R.id.textInPutBirthBate)?.isErrorEnabled = false
        }
        // Runs right after the error is cleared, so an under-age choice shows the age error again
        // at once.
        validateBirthdate()
    }

    override fun onDateChanged(picker: DatePicker?, year: Int, month: Int, day: Int) {

    }


    /**
     * Stores each found view by id. A lookup that returns null is not cached and is tried again on
     * the next call.
     */
    private fun <T : View?> findViewCached(id: Int): T? {
        return viewCache[id] as T? ?: (findViewById<View>(id))?.also {
            viewCache[id] = it
        } as T?
    }

    private fun showError(error: CharSequence) {
        findViewCached<TextInputLayout>(R.id.textInPutBirthBate)?.isErrorEnabled = true
        findViewCached<TextInputLayout>(R.id.textInPutBirthBate)?.error = error
    }

    fun formatDateSet(): String {
        return SimpleDateFormat("dd - MMM - yyyy", Locale.US).format(dateSet)
    }

    val inputText get() = findViewCached<TextInputEditText>(R.id.edtBirthday)!!.text.toString()

    val dateSet: Date
        get() {
            // Built from a fresh Calendar, so the time of day is the current time, not midnight.
            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = day
            return calendar.time
        }

    /**
     * Expects the Bundle built by onSaveInstanceState, so its keys must match the ones written
     * there.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as Bundle
        year = bundle.getSerializable("YEAR") as Int
        month = bundle.getSerializable("MONTH") as Int
        day = bundle.getSerializable("DAY") as Int
        dateSelected = bundle.getSerializable("STATUS") as Boolean
        super.onRestoreInstanceState(bundle.getParcelable("saved_instance_state_parcelable"))
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("saved_instance_state_parcelable", super.onSaveInstanceState())
        bundle.putSerializable("STATUS", dateSelected)
        bundle.putSerializable("YEAR", year)
        bundle.putSerializable("MONTH", month)
        bundle.putSerializable("DAY", day)
        return bundle
    }

    /**
     * Marks the date as selected without changing year, month or day, so validation uses whatever
     * fields are already stored.
     */
    fun setText(text: String){
        dateSelected = true
        findViewCached<TextInputEditText?>(R.id.edtBirthday)?.setText(text)
    }

    /**
     * Parses a timestamp of the form yyyy-MM-dd'T'HH:mm:ss.SSS and copies its date parts into the
     * fields. If parsing throws, the fields stay unchanged. It updates neither the text nor the
     * selected flag.
     */
    fun setDateFromStringToServer(string: String) {
        try {
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
            val calendar = Calendar.getInstance()
            calendar.time = formatter.parse(string)
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH)
            day = calendar.get(Calendar.DAY_OF_MONTH)
        }catch (ex: Exception){}
    }

    fun setMinDate(minDate: Long) {

    }

    fun setIsMaxTime(isMax: Boolean) {

    }

}
