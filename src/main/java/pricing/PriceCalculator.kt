package pricing

import com.app.xt.apiservices.contract.data.SymbolListResp
import contract.ContractCalculator
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Take-profit / stop-loss arithmetic of the copy-trading stop-limit popup. The trigger type picks the
 * reference price: 1 = last price, anything else = mark price.
 */
object PriceCalculator {
    private val HUNDRED = BigDecimal(100)

    /** The trigger price as a signed percentage change from the reference price, 2 places. */
    fun triggerToPercent(triggerType: Int, trigger: String, lastPrice: BigDecimal, markPrice: BigDecimal): String {
        val refer = if (triggerType == 1) lastPrice else markPrice
        return BigDecimal(trigger).subtract(refer).multiply(HUNDRED).divide(refer, 2, RoundingMode.DOWN).toPlainString()
    }

    /** The trigger price that lies the signed [percent] away from the reference price, at [precision] places. */
    fun percentToTrigger(triggerType: Int, percent: String, lastPrice: BigDecimal, markPrice: BigDecimal, precision: Int): String {
        val refer = if (triggerType == 1) lastPrice else markPrice
        return refer.multiply(HUNDRED.add(BigDecimal(percent))).divide(HUNDRED, precision, RoundingMode.DOWN).toPlainString()
    }

    /** The profit of the position if it closed at [trigger] (none: zero), at the quote coin's display precision. */
    fun estimateProfit(openPrice: BigDecimal, trigger: BigDecimal?, positionSize: BigDecimal, positionSide: String, symbol: SymbolListResp?): String {
        if (trigger == null) return BigDecimal.ZERO.toPlainString()
        return ContractCalculator().calculateProfit(openPrice, trigger, positionSize, positionSide, symbol)
            .setScale(symbol?.quoteCoinDisplayPrecision ?: 2, RoundingMode.DOWN).toPlainString()
    }
}
