/*
 * Holds stateless money and time math for trade positions: a margin estimate built from position,
 * open-order and price strings, a day/hour/minute holding-time label with a rounded-up day count,
 * and plain and annualized return percentages. Every amount arrives as a decimal string parsed
 * with BigDecimal, so a non-numeric string throws NumberFormatException instead of falling back to
 * a default. The object has no fields, so calls share no state and can come in any order. Both
 * rate methods return "--" before dividing when the initial value is zero.
 */
package app.trade.calc

import android.content.Context
import com.app.xt.R

import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs

object ProfitCalculator {

    // 收益计算器：提供保证金估算、持仓时长格式化、年化收益率和收益率计算的核心逻辑。

    /**
     * 估算保证金金额。
     *
     * 全仓与逐仓的保证金计算公式不同，具体取决于 [positionType]。
     *
     * @param contractSize        合约面值
     * @param positionType        仓位类型："FULL" 为全仓，其他为逐仓
     * @param positionSize        持仓数量
     * @param buyQty              买单数量
     * @param sellQty             卖单数量
     * @param markPrice           标记价格
     * @param leverage            杠杆倍数
     * @param isolatedMargin      逐仓保证金（用于逐仓计算）
     * @return 估算的保证金金额字符串
     */
    fun estimateMarginAmount(
        contractSize: String?,
        positionType: String?,
        positionSize: String?,
        buyQty: String?,
        sellQty: String?,
        markPrice: String?,
        leverage: Int,
        isolatedMargin: String
    ): String {
        // Zero leverage would make both divisions below throw ArithmeticException, so it returns
        // "0" early; negative leverage is not checked.
        if (leverage == 0) return "0"
        // All three values start at zero, so a null quantity adds nothing. A null contractSize or
        // markPrice likewise zeroes the product it belongs to.
        var positionSizeValue: BigDecimal? = BigDecimal.ZERO
        var buyFilledQtyValue: BigDecimal? = BigDecimal.ZERO
        var sellFilledQtyValue: BigDecimal? = BigDecimal.ZERO
        if (positionSize != null) {
            // Position value is quantity × contract size × mark price, e.g. 10 × 0.01 × 100 =
            // 10.00.
            positionSizeValue = BigDecimal(positionSize)
                .multiply(if (contractSize != null) BigDecimal(contractSize) else BigDecimal.ZERO)
                .multiply(if (markPrice != null) BigDecimal(markPrice) else BigDecimal.ZERO)
        }
        if (buyQty != null) {
            // Order quantities are scaled by contract size only, not by mark price: buy 5 and sell
            // 2 at size 0.01 give 0.05 and 0.02.
            buyFilledQtyValue =
                BigDecimal(buyQty).multiply(if (contractSize != null) BigDecimal(contractSize) else BigDecimal.ZERO)
        }
        if (sellQty != null) {
            sellFilledQtyValue =
                BigDecimal(sellQty).multiply(if (contractSize != null) BigDecimal(contractSize) else BigDecimal.ZERO)
        }
        // Cost is the larger magnitude of the position after all buys fill or after all sells
        // fill: max(|10 + 0.05|, |10 − 0.02|) = 10.05. The comparison runs in Double, and the
        // result returns to BigDecimal through the Double's string.
        val positionCost = maxOf(
            abs(positionSizeValue!!.add(buyFilledQtyValue).toDouble()),
            abs(positionSizeValue.subtract(sellFilledQtyValue).toDouble())
        )
        // Only an exact "FULL" takes this branch: cost / leverage at 20 decimals with half-down
        // rounding, e.g. 10.05 / 5 = 2.01 followed by zeros.
        return if (positionType == "FULL") {
            BigDecimal(positionCost.toString()).divide(
                BigDecimal.valueOf(leverage.toLong()),
                20,
                BigDecimal.ROUND_HALF_DOWN
            ).toString()
        } else {
            // Any other type, null included, divides only the cost beyond the current position
            // value by leverage, then adds the existing isolated margin: (10.05 − 10.00) / 5 + 1 =
            // 1.01.
            BigDecimal(positionCost.toString()).subtract(positionSizeValue)
                .divide(BigDecimal.valueOf(leverage.toLong()), 20, BigDecimal.ROUND_HALF_DOWN).add(
                    BigDecimal(isolatedMargin)
                ).toString()
        }
    }

    /**
     * 格式化持仓时长。
     *
     * 将到期时间与开始时间的差值格式化为天、小时、分钟的形式，并计算向上取整后的持仓天数。
     *
     * @param expirationTime 到期时间戳（毫秒）
     * @param startTime      开始时间戳（毫秒）
     * @param context        Android 上下文，用于国际化资源
     * @return Pair(格式化字符串, 计算后的持仓天数)
     */
    fun formatDuration(
        expirationTime: Long?,
        startTime: Long?,
        context: Context
    ): Pair<String, Int> {
        // Both timestamps go through a format-then-parse round trip at second precision in the
        // default time zone, which drops milliseconds before the difference is taken.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        if (expirationTime == null || startTime == null) return Pair("", 0)
        val endTime = simpleDateFormat.format(expirationTime)
        val beginTime = simpleDateFormat.format(startTime)
        val startParser: Date
        val endParser: Date
        return try {
            // startParser holds the parsed end time and endParser the start time, so distance is
            // end minus start.
            startParser = simpleDateFormat.parse(endTime)
            endParser = simpleDateFormat.parse(beginTime)
            val distance: Long = startParser.time - endParser.time
            // Days come first, then the remaining hours and minutes, each truncated, and leftover
            // seconds are dropped. A span of 1 day 3 h 20 min 45 s gives day 1, hour 3, min 20.
            val day: Long = distance / (24 * 60 * 60 * 1000)
            val hour: Long = distance / (60 * 60 * 1000) - day * 24
            val min: Long = distance / (60 * 1000) - day * 24 * 60 - hour * 60
            val builder = StringBuilder()
            if (day > 0) {
                builder.append(day.toString() + context.resources.getString(R.string.contract_all_part))
            }
            // A span under one hour shows minutes only. Otherwise hours and minutes both appear,
            // so exactly 2 days reads 2, day label, 0, hour label, 0, minute label.
            if (day <= 0 && hour <= 0) {
                builder.append(min.toString() + context.resources.getString(R.string.nft_m))
            } else {
                builder.append(
                    (hour.toString() + context.resources.getString(R.string.futures_hour)) + min +
                            context.resources.getString(R.string.nft_m)
                )
            }
            // Any leftover hour or minute rounds the day count up: 1 day 3 h 20 min gives 2, 45
            // min gives 1, exactly 2 days gives 2, and under one minute gives 0. A negative span
            // yields zero or negative parts and no round-up.
            val retDays = if (hour > 0 || min > 0) {
                day.toInt() + 1
            } else {
                day.toInt()
            }
            Pair(builder.toString(), retDays)
        } catch (e: ParseException) {
            e.printStackTrace()
            Pair("", 0)
        }
    }

    /**
     * 计算年化收益率。
     *
     * 公式：(收益金额 / 初始保证金) / 持仓天数 * 365 * 100%
     *
     * @param profitAmount     收益金额
     * @param initialValue     初始保证金
     * @param runDay           持仓天数
     * @return 年化收益率字符串（百分比），初始保证金为 "0" 或结果为空时返回 "--"
     */
    fun annualizedReturnRate(
        profitAmount: String,
        initialValue: String,
        runDay: Int
    ): String {
        // A zero initial value returns "--", and a runDay of 0 is treated as 1 day. Profit 10,
        // initial 100 and 30 days give 121.66.
        return if (BigDecimal(initialValue).signum() == 0) "--" else {
            // The final two-decimal step truncates toward zero, so a negative rate of −0.009 shows
            // as 0.00.
            BigDecimal(profitAmount).divide(BigDecimal(initialValue), 20, BigDecimal.ROUND_HALF_DOWN)
                .divide(if (runDay == 0) BigDecimal("1") else BigDecimal.valueOf(runDay.toLong()), 20, BigDecimal.ROUND_HALF_DOWN)
                .multiply(BigDecimal("365"))
                .multiply(BigDecimal("100"))
                .setScale(2, java.math.RoundingMode.DOWN)?.toPlainString().let { result ->
                    if (result == null || result.isBlank()) "--"
                    else result
                }
        }
    }

    /**
     * 计算收益率。
     *
     * 公式：(收益金额 / 初始保证金) * 100%，亏损时向零截断（DOWN），盈利时向上取整
     *（UP）。
     *
     * @param profitAmount 收益金额
     * @param initialValue 初始保证金
     * @return 收益率字符串（百分比），初始保证金为 "0" 或结果为空时返回 "--"
     */
    fun profitRate(
        profitAmount: String,
        initialValue: String
    ): String {
        return if (BigDecimal(initialValue).signum() == 0) "--" else {
            // The sign is read from the text, so any "-" in profitAmount, "-0" included, selects
            // the loss branch.
            if (profitAmount.contains("-")) {
                // In both branches the quotient is rounded away from zero at 20 places; only the
                // two-decimal step differs. For a loss: −1 / 3 → −33.333…34 → −33.33.
                BigDecimal(profitAmount).divide(BigDecimal(initialValue), 20, BigDecimal.ROUND_UP)
                    .multiply(BigDecimal("100"))
                    .setScale(2, java.math.RoundingMode.DOWN)?.toPlainString()
            } else {
                // For a gain: 1 / 3 → 33.333…34 → 33.34, so any remainder past two places raises
                // the shown rate.
                BigDecimal(profitAmount).divide(BigDecimal(initialValue), 20, BigDecimal.ROUND_UP)
                    .multiply(BigDecimal("100"))
                    .setScale(2, java.math.RoundingMode.UP)?.toPlainString()
            }.let { result ->
                if (result == null || result.isBlank()) "--"
                else result
            }
        }
    }
}
