package app.util

import app.format.DecimalUtils

// The same checks as the String?/Any? extensions in DecimalUtilsKt.kt, for callers that pass the
// value as an argument: isNotEmptyString(text).

fun isEmptyObject(obj: Any?): Boolean = DecimalUtils.isEmptyObject(obj)

fun isNotEmptyObject(obj: Any?): Boolean = !DecimalUtils.isEmptyObject(obj)

fun isEmptyString(str: String?): Boolean = DecimalUtils.isEmptyString(str)

fun isNotEmptyString(str: String?): Boolean = !DecimalUtils.isEmptyString(str)

/** Runs block only when the value is true. */
inline fun Boolean.ifTrue(block: () -> Unit) {
    if (this) block()
}
