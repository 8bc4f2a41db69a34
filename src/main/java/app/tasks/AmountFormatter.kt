package app.tasks

import java.text.NumberFormat
import java.util.Locale

/**
 * Display formats for amounts, phone numbers and messages.
 */
object AmountFormatter {
    /** Formats the amounts; the app installs a MoneyFormatter on start. */
    lateinit var FORMATTER: NumberFormat

    /** The amount text formatted, or the text unchanged when it is no number. */
    @JvmStatic
    fun formatAmount(amount: String): String =
        amount.replace(",", "").toBigDecimalOrNull()?.let { FORMATTER.format(it) } ?: amount

    /** The digits as "012 345 678" or "097 123 4567". */
    @JvmStatic
    fun formatPhoneNumber(phone: String): String {
        val digits = phone.replace(" ", "")
        return listOf(digits.take(3), digits.drop(3).take(3), digits.drop(6)).filter { it.isNotEmpty() }.joinToString(" ")
    }

    /** The text with its first letter upper-cased. */
    @JvmStatic
    fun capitalize(text: String): String = text.replaceFirstChar { it.titlecase(Locale.getDefault()) }
}

fun String.formatAmount(): String = AmountFormatter.formatAmount(this)
