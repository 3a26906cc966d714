/*
 * Input filter that lets a text field take only digits and one separator, limits the digits after
 * the separator, and rejects any edit whose resulting number is above maxValue.
 */
package app.contract.format

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Pattern

class DecimalInputFilter : InputFilter {
    var maxValue: Int = Int.MAX_VALUE
    var maxDecimals: Int = Int.MAX_VALUE
    var separator: String = "."
    /**
     * Matches any run of digits and dots, including an empty one, and is applied only to the
     * inserted text.
     */
    var pattern: Pattern? = Pattern.compile("([0-9]|\\.)*")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        val stringSource = source.toString()
        val oldAmount = dest.toString()

        if (TextUtils.isEmpty(stringSource)) return ""
        val matcher = pattern!!.matcher(source)

        if (oldAmount.contains(separator)) {
            if (!matcher.matches()) {
                return ""
            } else {
                if (separator == source) { //已经存在小数点的情况下，不能再输入小数点
                    return ""
                }
                // Returning the replaced text rejects the edit. For example, with "1.23" and
                // maxDecimals 2, typing at the end gives dend 4 and separator index 1, and 3 > 2.
                if (dend - oldAmount.indexOf(separator) > maxDecimals) {
                    return dest.subSequence(dstart, dend)
                }
            }
        } else {
            // A lone "0" may only be followed by ".".
            if (oldAmount == "0" && stringSource != ".") {
                return ""
            }
            if (!matcher.matches()) {
                return ""
            } else {
                // A separator typed into an empty field is rejected.
                if (separator == source && TextUtils.isEmpty(oldAmount)) {
                    return ""
                }
            }
        }

        // The old text with the input appended must parse as a Double, or the edit is dropped.
        val finalValue = oldAmount + stringSource
        val finalNumber = finalValue.toDoubleOrNull() ?: return ""
        return if (finalNumber > maxValue) {
            dest.subSequence(dstart, dend)
        } else (dest.subSequence(dstart, dend).toString() + source)
    }
}
