/*
 * Builds an uppercase abbreviation from the first pinyin letter of each Chinese character, using
 * pinyin4j with lowercase output and no tone marks. ASCII characters are kept as they are, and a
 * null input gives an empty string.
 */
package app.contract.format

import java.util.Locale
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

object PinyinConverter {

    fun toPinyinAbbreviation(chinese: String?): String? {
        val sb = StringBuffer()
        val arr = chinese?.toCharArray()
        val format = HanyuPinyinOutputFormat()
        format.caseType = HanyuPinyinCaseType.LOWERCASE
        format.toneType = HanyuPinyinToneType.WITHOUT_TONE

        if (arr != null) {
            for (char in arr) {
                // A character with several readings contributes only the first letter of its first
                // reading. A null result, returned for characters that have no pinyin, adds
                // nothing.
                if (char > 128.toChar()) {
                    try {
                        val temp = PinyinHelper.toHanyuPinyinStringArray(char, format)
                        if (temp != null) sb.append(temp[0][0])
                    } catch (e: BadHanyuPinyinOutputFormatCombination) {
                        e.printStackTrace()
                    }
                } else {
                    sb.append(char)
                }
            }
        }
        // \W strips spaces and punctuation, for example "Ab c!" becomes "ABC".
        return sb.toString().replace("\\W".toRegex(), "").trim().uppercase(Locale.getDefault())
    }
}
