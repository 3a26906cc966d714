package app.wallet.sort

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Pattern

/*
* 不可以输入非要求的字符，不可以输入0开头的数字、超过maxValue的数字，超过小数点位数
* */
class DecimalInputFilter: InputFilter {
    var maxValue: Int = Int.MAX_VALUE
    var maxDecimals: Int = Int.MAX_VALUE
    var decimalSeparator = "."
    var pattern: Pattern? = null
    init {
        // Accepts digits and dots only, any count of either.
        pattern = Pattern.compile("([0-9]|\\.)*")
    }
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence?{
        val sourceText = source.toString()
        val destText = dest.toString()
        // An empty source is a deletion; returning "" lets it through.
        if (TextUtils.isEmpty(sourceText)) return ""
        val matcher = pattern!!.matcher(source)
        if (destText.contains(decimalSeparator)) { //since dot has already been inserted
            if (!matcher.matches()) return ""
            if (decimalSeparator == source.toString()) return ""

            // Checks to see if the new user input is past decimal places
            if (dend - destText.indexOf(decimalSeparator) > maxDecimals) {
                // Returning the replaced text keeps dest as it was, refusing the edit.
                return dest.subSequence(dstart, dend)
            }
        } else { //destText has no decimal point yet
            // After a lone "0" only "." may follow, so "01" cannot form.
            if (destText == "0" && sourceText != ".") return "" //prohibition of zero in front of the integer part such as 01,02
            if (!matcher.matches()) {
                return ""
            } else {
                // A leading dot on an empty field is refused.
                if (decimalSeparator == source.toString() && TextUtils.isEmpty(destText)) return ""
            }
        }

        // Checks to see if the new user input is within the max range of the EditText
        val keep = destText + sourceText
        // Rejects when dest plus source is not a number or, read as a number, exceeds maxValue.
        val keepValue = keep.toDoubleOrNull() ?: return dest.subSequence(dstart, dend)
        return if (keepValue > maxValue) {
            dest.subSequence(dstart, dend)
        } else dest.subSequence(dstart, dend).toString() + sourceText
    }

}
