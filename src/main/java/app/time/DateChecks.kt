package app.time

/**
 * Emptiness checks for the values the K-line code reads: a null, an empty or blank text, an empty
 * collection, map or array counts as empty. isValid, which NumberUtils calls, is its opposite: a value
 * is valid when it is not empty.
 */
object DateChecks {
    @JvmStatic
    val instance: DateChecks
        get() = this

    @JvmStatic
    fun isEmpty(value: Any?): Boolean = when (value) {
        null -> true
        is CharSequence -> value.isBlank()
        is Collection<*> -> value.isEmpty()
        is Map<*, *> -> value.isEmpty()
        is Array<*> -> value.isEmpty()
        else -> false
    }

    fun isValid(value: Any?): Boolean = !isEmpty(value)
}
