package jalrefen.mobil.data.utils

// dateConverter in the form its callers use: on the date string itself.

fun String.dateConverter(pattern: String): String = dateConverter(this, pattern)

fun String.dateConverter(fromPattern: String, toPattern: String): String = dateConverter(this, fromPattern, toPattern)
