/*
 * Numeric and text helpers: thousands grouping, an 18-year age check against the current date,
 * division that yields zero for a missing or zero divisor, decimal counting, masking of e-mail or
 * phone user names, and conversion of objects to maps through JSON text.
 */
package app.contract.format

import app.util.formatDecimal
import app.util.toJsonWithNulls
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.app.xt.data.BaseReq
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

object NumberFormatter {

    /** [num] as written with its integer part grouped by thousands: "1234567.891" gives "1,234,567.891". */
    fun formatNumber(num: String): String = num.formatDecimal()

    /**@param date 被判断的日期
     * @return 是否是成年
     */
    fun isAdult(date: Date?): Boolean {
        //获取当前日期进行对比
        val cal = Calendar.getInstance()
        // A null date leaves cal2 at the current time, so the year difference is 0 and the result
        // is false.
        val cal2 = Calendar.getInstance()
        if (date != null) cal2.time = date

        var year = cal.get(Calendar.YEAR) - cal2.get(Calendar.YEAR)
        if (year > 18) {
            //大于18
            return true
        } else if (year < 18) {
            //小于18
            return false
        } else {
            //等于18 再比较月份
            val month = cal.get(Calendar.MONTH) - cal2.get(Calendar.MONTH)
            if (month > 0) {
                //大于18
                return true
            } else if (month < 0) {
                //小于18
                return false
            } else {
                //等于18 再比较天
                val day = cal.get(Calendar.DAY_OF_MONTH) - cal2.get(Calendar.DAY_OF_MONTH)
                // Only an earlier day of the month in the 18th year fails, so the same month and
                // day counts as adult.
                if (day < 0) //小于18
                    return false
            }
        }
        return true //大于18
    }

    /**
     * 安全除法，除数为0时返回0
     */
    fun BigDecimal.divideOrZero(
        divisor: BigDecimal?,
        scale: Int = 18,
        mode: Int = BigDecimal.ROUND_DOWN
    ): BigDecimal {
        // compareTo also treats 0.00 as zero. For example, 1 divided by 3 with the defaults gives
        // 0.333333333333333333, which is 18 places rounded down.
        return if (divisor == null || divisor.compareTo(BigDecimal.ZERO)==0) BigDecimal.ZERO
        else this.divide(divisor, scale, mode)
    }
    /**
     * Counts the characters after the first dot, trailing zeros included: "1.250" gives 3 and "12"
     * gives 0.
     */
    fun String.countDecimals(): Int {
        return if (this.contains("."))
            this.substring(this.indexOf(".") + 1, this.length).length
        else
            0
    }
    fun maskUserName(userName: String?): String? {
        val result:String
        if(userName == null){
            return null
        }else{
            if (userName.contains("@")) { // 邮箱登录
                val userNameList = userName.substringBefore("@")
                // The length is checked on the part before "@", but the kept prefix comes from the
                // whole name: "abc@x" gives "ab***@x" and "ab@x" gives "a***@x".
                if (userNameList.length > 2) {
                    val userNameFirstTwo = userName.substring(0, 2)
                    result = userNameFirstTwo + "***"+"@"+userName.substringAfter("@")
                } else {
                    val userNameFirstOne = userName.substring(0, 1)
                    result = userNameFirstOne + "***"+"@"+userName.substringAfter("@")
                }
            } else { // 手机号登录
                // A name longer than seven characters keeps three leading and four trailing
                // characters, so "12345678901" gives "123***8901". Otherwise it keeps two and two,
                // so "123456" gives "12***56".
                if (userName.length > 7) {
                    val userNameFirstThree = userName.substring(0, 3)
                    val userNameLastFour =
                        userName.substring(userName.length - 4, userName.length)
                    result = userNameFirstThree + "***" + userNameLastFour
                }else{
                    val userNameFirstThree = userName.substring(0, 2)
                    val userNameLastFour =
                        userName.substring(userName.length - 2, userName.length)
                    result = userNameFirstThree + "***" + userNameLastFour
                }
            }
        }
        return result
    }

    fun BaseReq.toMap(): Map<String, Any> {
        // Goes through JSON text: toJsonWithNulls serialises the object and fastjson parses the
        // text back into a string-keyed map.
        val json = this.toJsonWithNulls()
        return JSON.parseObject(json, object : TypeReference<Map<String, Any>>() {})
    }
    fun Any.toObjectMap(): Map<String, Any> {
        val json = this.toJsonWithNulls()
        return JSON.parseObject(json, object : TypeReference<Map<String, Any>>() {})
    }

    // ---------------------------------------------------------------------------
    // String formatting helpers
    // ---------------------------------------------------------------------------

    /**
     * Format a decimal value for backend payloads or display.
     *
     * @param isBackstageData does not change the result.
     */
    fun String.encodeForBackstage(isBackstageData: Boolean = true): String {
        // Gives the same output as formatNumber for the same text.
        return this.formatDecimal()
    }
}
