package formatting

/** The text as shown on a detail tile: "--" stands in for an empty value. */
fun String?.toDisplayText(): String = if (isNullOrEmpty()) "--" else this
