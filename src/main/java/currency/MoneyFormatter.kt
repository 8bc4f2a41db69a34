package currency

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Money with comma grouping and two decimals, e.g. 1234.5 gives "1,234.50", on any device locale.
 */
class MoneyFormatter : DecimalFormat("###,###,##0.00", DecimalFormatSymbols(Locale.US))
