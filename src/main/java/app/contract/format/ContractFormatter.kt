/*
 * Converts futures order amounts between contract counts and coin, quote and margin figures for
 * display and order entry. It also derives position value, maintenance margin, unrealized PnL,
 * cross available balance and liquidation price, builds contract names and unit labels, maps
 * K-line interval indexes and colors price text. Most calculations branch first on underlyingType
 * "U_BASED" versus everything else, then on contractType "PREDICT", then on an integer unit where
 * 0, 1, 3 and any other value each pick a different basis. calculateLiquidationPrice reads
 * leverage brackets from ContractViewModel and, for cross positions, calls
 * calculateAvailableBalance. That method sums margin and PnL over cross positions through
 * calculatePositionValue, calculateInitialMargin, normalizeEntryPrice and calculateUnrealizedPnl.
 * Several conversions catch any exception and fall back to "0" or zero, while
 * calculateLiquidationPrice and formatNominalValue let parse and division errors propagate.
 */
package app.contract.format

import analytics.AnalyticsTracker
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import app.bootstrap.ApplicationHolder
import app.contract.format.NumberFormatter.countDecimals
import app.contract.format.NumberFormatter.divideOrZero
import app.lang.AppSettings
import app.util.isEmptyString
import app.util.scaleToPlainString
import com.app.xt.R
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.vm.ContractViewModel
import tracking.EventParams
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Holds no state of its own; results depend only on the arguments plus AppSettings,
 * ApplicationHolder and whatever ContractViewModel instance is passed in, so members can be called
 * from any screen in any order.
 */
object ContractFormatter {

    /**
     * 埋点：合约详情页曝光
     */
    fun trackCoinDetailView(symbol: SymbolListResp?) {
        // The event payload is a flat array of alternating key and value entries. With a null
        // symbol, ct_type falls to "COIN-M Futures", ct_category to "perpetual" and ct_name to an
        // empty string.
        AnalyticsTracker.trackEvent(
            "CT_CoinDetailView",
            arrayOf(
                "ct_type",
                if (symbol?.underlyingType == "U_BASED") "USDT-M Futures" else "COIN-M Futures",
                "ct_category",
                if (symbol?.contractType == "PREDICT") "predict" else "perpetual",
                "ct_name",
                symbol?.symbol?.uppercase() ?: "",
            ),
        )
    }

    /**
     * 埋点：弹窗按钮点击
     */
    fun trackPopupClick(buttonName: String, symbol: SymbolListResp?) {
        // Same key and value layout as the detail-view event, but with button_name first and no
        // ct_name entry.
        AnalyticsTracker.trackEvent(
            "CT_PopupClick",
            arrayOf(
                "button_name",
                buttonName,
                "ct_type",
                if (symbol?.underlyingType == "U_BASED") "USDT-M Futures" else "COIN-M Futures",
                "ct_category",
                if (symbol?.contractType == "PREDICT") "predict" else "perpetual",
            ),
        )
    }

    /**
     * 埋点：页面操作
     */
    fun trackPageOperate(operateType: String, symbol: SymbolListResp?) {
        // Carries ct_name like the detail-view event, with operate_type appended as the last pair.
        AnalyticsTracker.trackEvent(
            "CT_PageOperate",
            arrayOf(
                "ct_type",
                if (symbol?.underlyingType == "U_BASED") "USDT-M Futures" else "COIN-M Futures",
                "ct_category",
                if (symbol?.contractType == "PREDICT") "predict" else "perpetual",
                "ct_name",
                symbol?.symbol?.uppercase() ?: "",
                "operate_type",
                operateType,
            ),
        )
    }

    /**
     * 埋点：提交下单信息
     */
    fun trackSubTradeInfo(
        symbol: SymbolListResp?,
        tradeDirection: String,
        holdType: String,
        tradeRate: String,
        premiumType: String,
        leverage: String,
        ctTradeMode: String,
        commissionPrice: String,
        tradeNumber: String,
        orderMethod: String,
        triggerPrice: String? = null,
        profitPrice: String? = null,
        lossPrice: String? = null,
    ) {
        // Uses logEvent with an EventParams map rather than the key and value array that the other
        // three tracking calls pass to trackEvent.
        AnalyticsTracker.logEvent(
            "CT_SubTradeInfo",
            EventParams().apply {
                put("ct_type", if (symbol?.underlyingType == "U_BASED") "USDT-M Futures" else "COIN-M Futures")
                put("ct_category", if (symbol?.contractType == "PREDICT") "predict" else "perpetual")
                put("ct_name", symbol?.symbol?.uppercase() ?: "")
                put("trade_direction", tradeDirection)
                put("hold_type", holdType)
                put("trade_rate", tradeRate)
                put("premium_type", premiumType)
                put("leverage", leverage)
                put("ct_trademode", ctTradeMode)
                put("commission_price", commissionPrice)
                put("trade_number", tradeNumber)
                put("order_method", orderMethod)
                // The three optional prices are added only when non-null, so null omits the key
                // entirely while an empty string is still sent.
                if (triggerPrice != null) {
                    put("trigger_price", triggerPrice)
                }
                if (profitPrice != null) {
                    put("profit_price", profitPrice)
                }
                if (lossPrice != null) {
                    put("loss_price", lossPrice)
                }
            },
        )
    }

    /**
     * 格式化数量单位显示
     */
    fun formatUnit(unit: Int?, symbol: SymbolListResp?, context: Context): String {
        // Pass-through to getUnitLabel; the amount formatters call it to build the unit suffix
        // when isShowUnit is set.
        return getUnitLabel(unit, symbol, context)
    }

    /**
     * 格式化交易金额（字符串输入）
     */
    fun formatTradeAmountText(
        num: String,
        price: String,
        unit: Int?,
        symbol: SymbolListResp?,
        isShowUnit: Boolean = false,
        context: Context,
    ): String {
        // Both BigDecimal(String) constructors run as arguments, before formatTradeAmount's try
        // block, so a non-numeric num or price throws NumberFormatException out of this method
        // instead of producing "0".
        return formatTradeAmount(
            BigDecimal(num),
            BigDecimal(price),
            unit,
            symbol,
            isShowUnit,
            context,
        )
    }

    /**
     * 格式化交易金额（BigDecimal输入）
     */
    fun formatTradeAmount(
        num: BigDecimal,
        price: BigDecimal,
        unit: Int?,
        symbol: SymbolListResp?,
        isShowUnit: Boolean = false,
        context: Context,
    ): String {
        // A null symbol yields a bare "0" with no unit suffix, even when isShowUnit is true.
        if (symbol == null) return "0"

        // Any failure below, such as a non-numeric contractSize or a division problem, is caught
        // and turned into "0" without a suffix.
        return try {
            val builder = StringBuilder()
            val text = if (symbol.underlyingType == "U_BASED") {
                if (symbol.contractType == "PREDICT") {
                    // PREDICT contracts ignore unit and price: the value is contracts times
                    // contractSize at quote precision, e.g. 25 × 0.1 = 2.5.
                    val value = num.multiply(BigDecimal(symbol.contractSize))
                    value.scaleToPlainString(
                        symbol.quoteCoinDisplayPrecision,
                        RoundingMode.DOWN,
                        true,
                    )
                } else {
                    // Unit 0 shows the contract count itself, truncated to a whole number, so 12.7
                    // becomes "12".
                    when (unit) {
                        0 -> num.scaleToPlainString(0, RoundingMode.DOWN)
                        1 -> {
                            // Unit 1 shows the base-coin amount num × contractSize, e.g. 7
                            // contracts of 0.001 make 0.007, scaled to the decimal count
                            // countDecimals derives from contractSize.
                            val amount = num.multiply(BigDecimal(symbol.contractSize))
                                .scaleToPlainString(
                                    symbol.contractSize.countDecimals(),
                                    RoundingMode.DOWN,
                                    true,
                                )
                            amount
                        }

                        else -> {
                            // Any other unit shows quote notional num × contractSize × price, e.g.
                            // 10 × 0.01 × 30000 = 3000, truncated at quoteCoinDisplayPrecision.
                            val amount = num.multiply(BigDecimal(symbol.contractSize))
                                .multiply(price)
                            amount.scaleToPlainString(
                                symbol.quoteCoinDisplayPrecision,
                                RoundingMode.DOWN,
                                true,
                            )
                        }
                    }
                }
            } else {
                when (unit) {
                    0 -> num.scaleToPlainString(0, RoundingMode.DOWN)
                    // For coin-margined contracts units 1 and 3 both show base coin: num ×
                    // contractSize ÷ price, e.g. 100 × 10 ÷ 25000 = 0.04, cut down to
                    // baseCoinDisplayPrecision.
                    1, 3 -> {
                        // compareTo is used because BigDecimal.equals also compares scale, so 0.00
                        // would not equal ZERO. The zero check keeps divide from throwing on a
                        // zero price.
                        if (price.compareTo(BigDecimal.ZERO) == 0) {
                            "0".scaleToPlainString(symbol.baseCoinDisplayPrecision)
                        } else {
                            num.multiply(BigDecimal(symbol.contractSize))
                                .divide(price, symbol.baseCoinDisplayPrecision, BigDecimal.ROUND_DOWN)
                                .toPlainString()
                        }
                    }

                    else -> {
                        // Other units give num × contractSize with no decimals.
                        val contractAmount = num.multiply(BigDecimal(symbol.contractSize))
                        contractAmount.scaleToPlainString(0, RoundingMode.DOWN)
                    }
                }
            }

            // The unit label is appended after a single space only when isShowUnit is true.
            builder.append(text)
                .append(if (isShowUnit) " ${formatUnit(unit, symbol, context)}" else "")
                .toString()
        } catch (e: Exception) {
            "0"
        }
    }

    /**
     * 格式化下单数量
     */
    fun formatOrderQuantity(
        num: BigDecimal,
        price: BigDecimal,
        isMarketOrderType: Boolean,
        markPrice: BigDecimal,
        marketTakeBound: BigDecimal,
        lastPrice: BigDecimal,
        isMore: Boolean,
        unit: Int?,
        symbol: SymbolListResp?,
        leverage: BigDecimal,
        isShowUnit: Boolean,
        context: Context,
    ): String {
        // Mirrors formatTradeAmount for every unit except 3, which here means margin: notional
        // divided by leverage. The 3 branches return from inside the try, so they bypass the
        // suffix step.
        if (symbol == null) return "0"

        return try {
            val builder = StringBuilder()
            val text = if (symbol.underlyingType == "U_BASED") {
                if (symbol.contractType == "PREDICT") {
                    val value = num.multiply(BigDecimal(symbol.contractSize))
                    value.scaleToPlainString(
                        symbol.quoteCoinDisplayPrecision,
                        RoundingMode.DOWN,
                        true,
                    )
                } else {
                    when (unit) {
                        0 -> num.scaleToPlainString(0, RoundingMode.DOWN)
                        1 -> {
                            val amount = num.multiply(BigDecimal(symbol.contractSize))
                                .scaleToPlainString(
                                    symbol.contractSize.countDecimals(),
                                    RoundingMode.DOWN,
                                    true,
                                )
                            amount
                        }

                        // 保证金单位下直接返回结果，不附加单位
                        3 -> {
                            // A market long uses markPrice × (1 + marketTakeBound). Example: 10
                            // contracts of 0.01 at mark 30000 with bound 0.05 give a notional of 0.1 ×
                            // 31500 = 3150 before divideOrZero.
                            if (isMarketOrderType) {
                                // Continuing the example above with leverage 10, the 3150 notional
                                // is divided through divideOrZero to give 315, then truncated at
                                // quoteCoinDisplayPrecision.
                                if (isMore) {
                                    val contractAmount =
                                        num.multiply(BigDecimal(symbol.contractSize))
                                    return contractAmount.multiply(
                                        markPrice.multiply(BigDecimal.ONE + marketTakeBound),
                                    )
                                        .divideOrZero(leverage)
                                        .scaleToPlainString(
                                            symbol.quoteCoinDisplayPrecision,
                                            RoundingMode.DOWN,
                                            true,
                                        )
                                } else {
                                    // A market short prices at markPrice × (1 − marketTakeBound)
                                    // but never below lastPrice. For example, mark 30000 with
                                    // bound 0.05 gives 28500; if lastPrice is 29000 the max picks
                                    // 29000. That gives 0.1 × 29000 ÷ 10 = 290.
                                    val contractAmount =
                                        num.multiply(BigDecimal(symbol.contractSize))
                                    return contractAmount.multiply(
                                        markPrice.multiply(BigDecimal.ONE.subtract(marketTakeBound))
                                            .max(lastPrice),
                                    )
                                        .divideOrZero(leverage)
                                        .scaleToPlainString(
                                            symbol.quoteCoinDisplayPrecision,
                                            RoundingMode.DOWN,
                                            true,
                                        )
                                }
                            } else {
                                // Limit orders use the entered price; only the short side compares
                                // it with lastPrice.
                                if (isMore) {
                                    val contractAmount =
                                        num.multiply(BigDecimal(symbol.contractSize))
                                    return contractAmount.multiply(price)
                                        .divideOrZero(leverage)
                                        .scaleToPlainString(
                                            symbol.quoteCoinDisplayPrecision,
                                            RoundingMode.DOWN,
                                            true,
                                        )
                                } else {
                                    val contractAmount =
                                        num.multiply(BigDecimal(symbol.contractSize))
                                    // A limit short takes the higher of price and lastPrice. For
                                    // example, price 29000 with last 29500 uses 29500, giving 0.1
                                    // × 29500 ÷ 10 = 295 at leverage 10.
                                    return (contractAmount * price.max(lastPrice))
                                        .divideOrZero(leverage)
                                        .scaleToPlainString(
                                            symbol.quoteCoinDisplayPrecision,
                                            RoundingMode.DOWN,
                                            true,
                                        )
                                }
                            }
                        }

                        else -> {
                            // Quote notional num × contractSize × price, identical to the same
                            // unit in formatTradeAmount.
                            val amount = num.multiply(BigDecimal(symbol.contractSize))
                                .multiply(price)
                            amount.scaleToPlainString(
                                symbol.quoteCoinDisplayPrecision,
                                RoundingMode.DOWN,
                                true,
                            )
                        }
                    }
                }
            } else {
                when (unit) {
                    0 -> num.scaleToPlainString(0, RoundingMode.DOWN)
                    // Unlike formatTradeAmount, only unit 1 shares this base-coin conversion; unit
                    // 3 has its own margin branches below.
                    1 -> {
                        if (price.compareTo(BigDecimal.ZERO) == 0) {
                            "0".scaleToPlainString(symbol.baseCoinDisplayPrecision)
                        } else {
                            num.multiply(BigDecimal(symbol.contractSize))
                                .divide(price, symbol.baseCoinDisplayPrecision, BigDecimal.ROUND_DOWN)
                                .toPlainString()
                        }
                    }

                    // 保证金单位下直接返回结果，不附加单位
                    3 -> {
                        // Coin-margined margin is num × contractSize ÷ leverage, then divided by a
                        // price and truncated at baseCoinDisplayPrecision.
                        if (isMarketOrderType) {
                            if (isMore) {
                                // A market long divides by markPrice × (1 + marketTakeBound)
                                // capped at lastPrice. For example, 100 × 10 ÷ 10 = 100; mark
                                // 25000 with bound 0.02 gives 25500, and lastPrice 25200 wins the
                                // min. The result is 100 ÷ 25200 at base precision.
                                return num.multiply(BigDecimal(symbol.contractSize))
                                    .divideOrZero(leverage)
                                    .divide(
                                        markPrice.multiply(BigDecimal.ONE + marketTakeBound).min(lastPrice),
                                        symbol.baseCoinDisplayPrecision,
                                        BigDecimal.ROUND_DOWN,
                                    )
                                    .toPlainString()
                            } else {
                                // A market short divides by markPrice × (1 − marketTakeBound) with
                                // no lastPrice comparison. A zero divisor throws, and the catch
                                // turns it into "0".
                                return num.multiply(BigDecimal(symbol.contractSize))
                                    .divideOrZero(leverage)
                                    .divide(
                                        markPrice.multiply(BigDecimal.ONE.subtract(marketTakeBound)),
                                        symbol.baseCoinDisplayPrecision,
                                        BigDecimal.ROUND_DOWN,
                                    )
                                    .toPlainString()
                            }
                        } else {
                            // The zero-price guard exists only on the limit path; market branches
                            // divide by mark-derived prices instead.
                            if (price.compareTo(BigDecimal.ZERO) == 0) {
                                return "0".scaleToPlainString(symbol.baseCoinDisplayPrecision)
                            } else if (isMore) {
                                // A limit long divides by the lower of the entered price and
                                // lastPrice, which raises the base-coin margin when the last trade
                                // is cheaper.
                                return num.multiply(BigDecimal(symbol.contractSize))
                                    .divideOrZero(leverage)
                                    .divide(
                                        price.min(lastPrice),
                                        symbol.baseCoinDisplayPrecision,
                                        BigDecimal.ROUND_DOWN,
                                    )
                                    .toPlainString()
                            } else {
                                // A limit short divides by the entered price alone.
                                return num.multiply(BigDecimal(symbol.contractSize))
                                    .divideOrZero(leverage)
                                    .divide(
                                        price,
                                        symbol.baseCoinDisplayPrecision,
                                        BigDecimal.ROUND_DOWN,
                                    )
                                    .toPlainString()
                            }
                        }
                    }

                    else -> {
                        // Other units fall back to num × contractSize with no decimals, the same
                        // as formatTradeAmount.
                        val contractAmount = num.multiply(BigDecimal(symbol.contractSize))
                        contractAmount.scaleToPlainString(0, RoundingMode.DOWN)
                    }
                }
            }

            // Reached only by units other than 3, so just those can carry the unit suffix.
            builder.append(text)
                .append(if (isShowUnit) " ${formatUnit(unit, symbol, context)}" else "")
                .toString()
        } catch (e: Exception) {
            "0"
        }
    }

    /**
     * 计算强平价格
     */
    fun calculateLiquidationPrice(
        entryPrice: String,
        positionSize: String,
        positionSide: String,
        positionType: String,
        isolatedMargin: String,
        symbol: SymbolListResp?,
        viewModel: ContractViewModel,
    ): BigDecimal {
        // Returns zero for a null symbol. Unparsable strings or a zero denominator below throw,
        // because there is no catch here.
        if (symbol == null) return BigDecimal.ZERO
        // 获取杠杆档位信息
        val sortedTiers = viewModel
            .brackets
            .value
            ?.get(symbol.symbol)
            ?.leverageBrackets
            ?.sortedBy {
                // Tiers are sorted ascending by maxNominalValue so the firstOrNull below picks the
                // smallest bracket that still covers the position.
                BigDecimal(it.maxNominalValue)
            }
        // Position value is taken at the raw entry price, not the PREDICT-normalized one, and only
        // selects the bracket.
        val positionValue =
            calculatePositionValue(positionSize.toBigDecimal(), entryPrice.toBigDecimal(), symbol)
        // Picks the first bracket whose cap is at least the position value. For example, tiers
        // capped at 50000 (rate 0.004) and 250000 (rate 0.005) with value 120000 give 0.005. With
        // no brackets loaded or none covering the value, the rate is 1.
        val maintenanceRate = sortedTiers
            ?.firstOrNull {
                positionValue <= it.maxNominalValue.toBigDecimal()
            }
            ?.maintMarginRate
            ?.toBigDecimal()
            ?: 1.toBigDecimal()
        // Despite the name, this holds the maintenance requirement: initial margin at the
        // normalized entry price times the bracket rate. With the fallback rate of 1 it equals the
        // full initial margin.
        val initialMargin = calculateInitialMargin(
            positionSize.toBigDecimal(),
            normalizeEntryPrice(entryPrice, positionSide, symbol),
            symbol,
        ) * maintenanceRate
        val contractSize = symbol.contractSize.toBigDecimal()
        // ISOLATED uses the position's own isolatedMargin; every other positionType is treated as
        // cross and draws on calculateAvailableBalance.
        val result = if (positionType == "ISOLATED") {
            if (positionSide == "LONG") {
                // Isolated U-margined long: (maintenance − isolatedMargin + entry × qty) ÷ qty,
                // where qty is positionSize × contractSize. For example, entry 30000, size 10 and
                // contractSize 0.01 give qty 0.1 and notional 3000. With margin 300 and
                // maintenance 12, that is (12 − 300 + 3000) ÷ 0.1 = 27120. Longs round up at 16
                // decimals.
                if (symbol.underlyingType == "U_BASED") {
                    (initialMargin - isolatedMargin.toBigDecimal() +
                        entryPrice.toBigDecimal() *
                        positionSize.toBigDecimal() *
                        contractSize).divide(
                        positionSize.toBigDecimal() * contractSize,
                        16,
                        BigDecimal.ROUND_UP,
                    )
                } else {
                    (
                        entryPrice.toBigDecimal() *
                            positionSize.toBigDecimal() *
                            contractSize
                        ).divide(
                        positionSize.toBigDecimal() * contractSize +
                            entryPrice.toBigDecimal() *
                            (isolatedMargin.toBigDecimal() - initialMargin),
                        16,
                        BigDecimal.ROUND_UP,
                    )
                }
            } else {
                // Isolated shorts add the excess margin instead and round down at 8 decimals. With
                // the same numbers the U-margined short gives (300 − 12 + 3000) ÷ 0.1 = 32880.
                if (symbol.underlyingType == "U_BASED") {
                    (
                        isolatedMargin.toBigDecimal() - initialMargin +
                            entryPrice.toBigDecimal() *
                            positionSize.toBigDecimal() *
                            contractSize
                        ).divide(
                        positionSize.toBigDecimal() * contractSize,
                        8,
                        BigDecimal.ROUND_DOWN,
                    )
                } else {
                    (
                        entryPrice.toBigDecimal() *
                            positionSize.toBigDecimal() *
                            contractSize
                        ).divide(
                        entryPrice.toBigDecimal() *
                            (initialMargin - isolatedMargin.toBigDecimal()) +
                            positionSize.toBigDecimal() * contractSize,
                        8,
                        BigDecimal.ROUND_DOWN,
                    )
                }
            }
        } else {
            // Cross positions pass type 0 for a long and 1 for a short, so
            // calculateAvailableBalance leaves out the PnL of this symbol's position on the same
            // side.
            if (positionSide == "LONG") {
                // Cross U-margined long: (notional − available) ÷ qty. For example, with notional
                // 3000, available 500 and qty 0.1 it is 2500 ÷ 0.1 = 25000.
                if (symbol.underlyingType == "U_BASED") {
                    (
                        entryPrice.toBigDecimal() * positionSize.toBigDecimal() * contractSize -
                            calculateAvailableBalance(
                                viewModel,
                                symbol,
                                0,
                            )
                        ).divide(
                        positionSize.toBigDecimal() * contractSize,
                        16,
                        BigDecimal.ROUND_UP,
                    )
                } else {
                    (
                        entryPrice.toBigDecimal() *
                            positionSize.toBigDecimal() *
                            contractSize
                        ).divide(
                        entryPrice.toBigDecimal() *
                            calculateAvailableBalance(viewModel, symbol, 0) +
                            positionSize.toBigDecimal() * contractSize,
                        16,
                        BigDecimal.ROUND_UP,
                    )
                }
            } else {
                // Cross U-margined short adds the available balance instead, so (3000 + 500) ÷ 0.1
                // = 35000. The coin-margined short's denominator qty − entry × available can reach
                // zero, and divide then throws.
                if (symbol.underlyingType == "U_BASED") {
                    (
                        entryPrice.toBigDecimal() * positionSize.toBigDecimal() * contractSize +
                            calculateAvailableBalance(
                                viewModel,
                                symbol,
                                1,
                            )
                        ).divide(
                        positionSize.toBigDecimal() * contractSize,
                        16,
                        BigDecimal.ROUND_UP,
                    )
                } else {
                    (
                        entryPrice.toBigDecimal() *
                            positionSize.toBigDecimal() *
                            contractSize
                        ).divide(
                        positionSize.toBigDecimal() * contractSize -
                            entryPrice.toBigDecimal() *
                            calculateAvailableBalance(
                                viewModel,
                                symbol,
                                1,
                            ),
                        16,
                        BigDecimal.ROUND_UP,
                    )
                }
            }
        }
        // The result is returned at the 8 or 16 decimal scale of the chosen branch; callers scale
        // it for display.
        return result
    }

    /**
     * 计算未实现盈亏
     */
    fun calculateUnrealizedPnl(
        entryPrice: BigDecimal,
        currPrice: BigDecimal,
        num: BigDecimal,
        positionSide: String,
        symbol: SymbolListResp?,
    ): BigDecimal {
        // A null symbol gives zero PnL.
        if (symbol == null) return BigDecimal.ZERO
        return if (symbol.underlyingType == "U_BASED") {
            if (positionSide == "LONG") {
                // U-margined PnL is linear in price: a long gains contractSize × num × (curr −
                // entry), e.g. 0.01 × 10 × (31000 − 30000) = 100.
                BigDecimal(symbol.contractSize) * num * (currPrice - entryPrice)
            } else {
                BigDecimal(symbol.contractSize) * num * (entryPrice - currPrice)
            }
        } else {
            // Coin-margined PnL uses reciprocal prices at 16 decimals. For example, 10 × 100 ×
            // (1/25000 − 1/26000) is about 0.0015385 base coin for a long. Shorts reverse the
            // subtraction.
            if (positionSide == "LONG") {
                BigDecimal(symbol.contractSize) * num *
                    (
                        BigDecimal.ONE.divideOrZero(entryPrice, 16, BigDecimal.ROUND_DOWN) -
                            BigDecimal.ONE.divideOrZero(currPrice, 16, BigDecimal.ROUND_DOWN)
                        )
            } else {
                BigDecimal(symbol.contractSize) * num *
                    (
                        BigDecimal.ONE.divideOrZero(currPrice, 16, BigDecimal.ROUND_DOWN) -
                            BigDecimal.ONE.divideOrZero(entryPrice, 16, BigDecimal.ROUND_DOWN)
                        )
            }
        }
    }

    /**
     * 计算订单数量
     */
    fun computeOrderQuantity(
        num: BigDecimal,
        price: BigDecimal,
        isMarketOrderType: Boolean,
        markPrice: BigDecimal,
        marketTakeBound: BigDecimal,
        lastPrice: BigDecimal,
        isMore: Boolean,
        unit: Int?,
        symbol: SymbolListResp?,
        leverage: BigDecimal,
        isBuy: Boolean,
    ): BigDecimal {
        // Converts an entered amount into the quantity figure used for the order; a null symbol or
        // any exception yields zero.
        if (symbol == null) return BigDecimal.ZERO

        return try {
            // For U-margined contracts, unit 0 multiplies contracts by contractSize and unit 1
            // passes num through. Any other unit divides quote by price; buys round down and sells
            // round up.
            if (symbol.underlyingType == "U_BASED") {
                // Example for the else unit: 1000 quote coin at price 50000 gives 0.02, at the scale
                // countDecimals takes from contractSize.
                when (unit) {
                    0 -> num.multiply(BigDecimal(symbol.contractSize))
                    1 -> num
                    // Unit 3 first turns margin into whole contracts through
                    // computeOrderQuantityByMode, with the rounding chosen by isBuy, then scales
                    // by contractSize. unit is forwarded as 3, so that method takes its margin
                    // branch.
                    3 -> computeOrderQuantityByMode(
                        num,
                        price,
                        isMarketOrderType,
                        markPrice,
                        marketTakeBound,
                        lastPrice,
                        isMore,
                        unit,
                        symbol,
                        leverage,
                        if (isBuy) BigDecimal.ROUND_DOWN else BigDecimal.ROUND_UP,
                    ).multiply(BigDecimal(symbol.contractSize))

                    else -> num.divide(
                        price,
                        symbol.contractSize.countDecimals(),
                        if (isBuy) BigDecimal.ROUND_DOWN else BigDecimal.ROUND_UP,
                    )
                }
            } else {
                // Coin-margined conversion uses no price for units 0, 1 and 3. Unit 3 is num ×
                // leverage, and other units divide by price at baseCoinDisplayPrecision.
                when (unit) {
                    0 -> num.multiply(BigDecimal(symbol.contractSize))
                    1 -> num
                    3 -> num.multiply(leverage)
                    else -> num.divide(
                        price,
                        symbol.baseCoinDisplayPrecision,
                        if (isBuy) BigDecimal.ROUND_DOWN else BigDecimal.ROUND_UP,
                    )
                }
            }
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
    }

    /**
     * 转换为合约数量显示
     */
    fun toContractQuantity(
        num: BigDecimal,
        price: BigDecimal,
        unit: Int?,
        symbol: SymbolListResp?,
        mode: Int = BigDecimal.ROUND_DOWN,
    ): BigDecimal {
        // Returns whole contracts at scale 0; a null symbol or any exception yields zero. mode
        // applies only where passed, and the fixed branches always truncate.
        if (symbol == null) return BigDecimal.ZERO

        return try {
            if (symbol.underlyingType == "U_BASED") {
                if (symbol.contractType == "PREDICT") {
                    // PREDICT amounts are divided by contractSize regardless of unit, with the
                    // caller's rounding.
                    num.divide(BigDecimal(symbol.contractSize), 0, mode)
                } else {
                    when (unit) {
                        // Unit 0 is already a contract count; dividing by ONE at scale 0 just
                        // truncates, so 12.7 becomes 12.
                        0 -> num.divideOrZero(BigDecimal.ONE, 0, BigDecimal.ROUND_DOWN)
                        // Unit 1 is base coin ÷ contractSize, always rounded down whatever mode
                        // says.
                        1 -> num.divide(BigDecimal(symbol.contractSize), 0, BigDecimal.ROUND_DOWN)
                        else -> {
                            // Other units, including 3, are treated as quote: num ÷ (price ×
                            // contractSize). For example, 3000 ÷ (30000 × 0.01) = 10. A zero price
                            // throws and the catch returns zero.
                            val contractAmount = num.divide(
                                price.multiply(BigDecimal(symbol.contractSize)),
                                0,
                                mode,
                            )
                            contractAmount
                        }
                    }
                }
            } else {
                when (unit) {
                    0 -> num.divideOrZero(BigDecimal.ONE, 0, BigDecimal.ROUND_DOWN)
                    // Coin-margined units 1 and 3 treat num as base coin: num × price ÷
                    // contractSize. For example, 0.04 × 25000 ÷ 10 = 100 contracts.
                    1, 3 -> {
                        num.multiply(price)
                            .divide(BigDecimal(symbol.contractSize), 0, mode)
                    }

                    else -> {
                        // Other coin-margined units divide by contractSize and always truncate.
                        num.divide(BigDecimal(symbol.contractSize), 0, BigDecimal.ROUND_DOWN)
                    }
                }
            }
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
    }

    /**
     * 根据模式计算订单数量
     */
    fun computeOrderQuantityByMode(
        num: BigDecimal,
        price: BigDecimal,
        isMarketOrderType: Boolean,
        markPrice: BigDecimal,
        marketTakeBound: BigDecimal,
        lastPrice: BigDecimal,
        isMore: Boolean,
        unit: Int?,
        symbol: SymbolListResp?,
        leverage: BigDecimal,
        mode: Int = BigDecimal.ROUND_DOWN,
    ): BigDecimal {
        // Turns an amount into whole contracts using the same price choices as
        // formatOrderQuantity, so entering the displayed margin comes back to the original count.
        // A null symbol or any exception yields zero.
        if (symbol == null) return BigDecimal.ZERO

        return try {
            if (symbol.underlyingType == "U_BASED") {
                if (symbol.contractType == "PREDICT") {
                    num.divide(BigDecimal(symbol.contractSize), 0, mode)
                } else {
                    when (unit) {
                        0 -> num.divide(BigDecimal.ONE, 0, BigDecimal.ROUND_DOWN)
                        // Unit 1 ignores mode and always rounds down, like the unit 0 branch
                        // above.
                        1 -> num.divide(BigDecimal(symbol.contractSize), 0, BigDecimal.ROUND_DOWN)
                        3 -> {
                            if (isMarketOrderType) {
                                if (isMore) {
                                    // Per-contract margin for a market long is markPrice × (1 +
                                    // bound) × contractSize ÷ leverage. For example, 31500 × 0.01
                                    // ÷ 10 = 31.5, so a margin of 315 gives 10 contracts.
                                    num.divide(
                                        (markPrice * (BigDecimal.ONE + marketTakeBound) * BigDecimal(symbol.contractSize))
                                            .divideOrZero(leverage),
                                        0,
                                        mode,
                                    )
                                } else {
                                    // A market short uses the higher of markPrice × (1 − bound)
                                    // and lastPrice, matching the market short in
                                    // formatOrderQuantity.
                                    num.divide(
                                        (
                                            (markPrice * (BigDecimal.ONE - marketTakeBound)).max(lastPrice) *
                                                BigDecimal(symbol.contractSize)
                                            ).divideOrZero(leverage),
                                        0,
                                        mode,
                                    )
                                }
                            } else {
                                if (isMore) {
                                    // The call binds tighter than *, so divideOrZero applies to
                                    // contractSize alone before the multiply.
                                    num.divide(
                                        price * BigDecimal(symbol.contractSize)
                                            .divideOrZero(leverage),
                                        0,
                                        mode,
                                    )
                                } else {
                                    // A limit short uses the higher of price and lastPrice. For
                                    // example, price 29000 with last 29500, contractSize 0.01 and
                                    // leverage 10 gives 29.5 per contract, so 295 margin makes 10.
                                    num.divide(
                                        price.max(lastPrice) *
                                            BigDecimal(symbol.contractSize)
                                                .divideOrZero(leverage),
                                        0,
                                        mode,
                                    )
                                }
                            }
                        }

                        else -> {
                            // Other units treat num as quote notional ÷ (price × contractSize),
                            // with the caller's rounding.
                            val contractAmount = num.divide(
                                price * BigDecimal(symbol.contractSize),
                                0,
                                mode,
                            )
                            contractAmount
                        }
                    }
                }
            } else {
                when (unit) {
                    0 -> num.divide(BigDecimal.ONE, 0, BigDecimal.ROUND_DOWN)
                    // Coin-margined unit 1 converts base coin to contracts as num × price ÷
                    // contractSize.
                    1 -> (num * price).divide(
                        BigDecimal(symbol.contractSize),
                        0,
                        mode,
                    )

                    3 -> {
                        // For example, contractSize 10, leverage 10 and price 25000 give 1 ÷ 25000
                        // = 0.00004 base coin per contract, so 0.004 base coin of margin buys 100
                        // contracts. The market long's price is capped at lastPrice by min.
                        if (isMarketOrderType) {
                            if (isMore) {
                                // Chained divideOrZero calls build the per-contract figure from
                                // contractSize, leverage and the chosen price, and num is divided by
                                // it to get contracts.
                                num.divide(
                                    BigDecimal(symbol.contractSize)
                                        .divideOrZero(leverage)
                                        .divideOrZero(
                                            (markPrice * (BigDecimal.ONE + marketTakeBound)).min(lastPrice),
                                        ),
                                    0,
                                    mode,
                                )
                            } else {
                                num.divide(
                                    BigDecimal(symbol.contractSize)
                                        .divideOrZero(leverage)
                                        .divideOrZero(markPrice * BigDecimal.ONE.subtract(marketTakeBound)),
                                    0,
                                    mode,
                                )
                            }
                        } else {
                            // Limit orders divide the per-contract figure by min(price, lastPrice)
                            // for longs and by price alone for shorts.
                            if (isMore) {
                                num.divide(
                                    BigDecimal(symbol.contractSize)
                                        .divideOrZero(leverage)
                                        .divideOrZero(price.min(lastPrice)),
                                    0,
                                    mode,
                                )
                            } else {
                                num.divide(
                                    BigDecimal(symbol.contractSize)
                                        .divideOrZero(leverage)
                                        .divideOrZero(price),
                                    0,
                                    mode,
                                )
                            }
                        }
                    }

                    else -> {
                        // The fallback ignores price and mode and truncates num ÷ contractSize.
                        val contractAmount = num.divide(
                            BigDecimal(symbol.contractSize),
                            0,
                            BigDecimal.ROUND_DOWN,
                        )
                        contractAmount
                    }
                }
            }
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
    }

    /**
     * 计算仓位价值
     */
    fun calculatePositionValue(
        num: BigDecimal,
        price: BigDecimal,
        symbol: SymbolListResp?,
    ): BigDecimal {
        // Zero quantity or a null symbol short-circuits to zero, and any exception, such as coin
        // division by a zero price, also yields zero.
        return try {
            if (num.compareTo(BigDecimal.ZERO) != 0 && symbol != null) {
                if (symbol.underlyingType == "U_BASED") {
                    if (symbol.contractType == "PREDICT") {
                        // PREDICT value is contracts × contractSize with no price term.
                        num.multiply(BigDecimal(symbol.contractSize))
                    } else {
                        (num * BigDecimal(symbol.contractSize)).multiply(price)
                    }
                } else {
                    (num * BigDecimal(symbol.contractSize)).divide(price, 18, BigDecimal.ROUND_UP)
                }
            } else {
                // Reached for zero quantity or a null symbol.
                BigDecimal.ZERO
            }
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
    }

    /**
     * 计算初始保证金
     */
    fun calculateInitialMargin(
        num: BigDecimal,
        price: BigDecimal,
        symbol: SymbolListResp?,
    ): BigDecimal {
        // Same formula as calculatePositionValue minus the PREDICT case. Both callers here pass
        // the normalized entry price and multiply the result by a bracket rate. Zero quantity, a
        // null symbol or an exception give zero.
        return try {
            if (num.compareTo(BigDecimal.ZERO) != 0 && symbol != null) {
                if (symbol.underlyingType == "U_BASED") {
                    (num * BigDecimal(symbol.contractSize)) * price
                } else {
                    (num * BigDecimal(symbol.contractSize)).divide(price, 18, BigDecimal.ROUND_UP)
                }
            } else {
                BigDecimal.ZERO
            }
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
    }

    /**
     * 计算可用余额
     */
    fun calculateAvailableBalance(
        viewModel: ContractViewModel,
        symbol: SymbolListResp,
        type: Int,
    ): BigDecimal {
        // Only CROSSED positions whose positionSize is not exactly the string "0" count, so a
        // "0.0" size is still included. U-margined collects cross positions of every symbol, while
        // coin-margined keeps only this symbol.
        val positions = viewModel.longPositions.value?.let { list ->
            if (symbol.underlyingType == "U_BASED") {
                list.filter {
                    it.positionType == "CROSSED" && it.positionSize != "0"
                }
            } else {
                list.filter {
                    it.positionType == "CROSSED" &&
                        it.positionSize != "0" &&
                        it.symbol == symbol.symbol
                }
            }
        }

        // Accumulators for summed maintenance margin and unrealized PnL across the filtered
        // positions.
        var totalMargin = BigDecimal.ZERO
        var totalUnrealizedPnl = BigDecimal.ZERO
        positions?.forEach { position ->
            val sym = viewModel.symbolMap[position.symbol]
            val sortedTiers = viewModel.brackets.value
                ?.get(sym?.symbol)
                ?.leverageBrackets
                ?.sortedBy { BigDecimal(it.maxNominalValue) }

            val posValue = calculatePositionValue(
                position.positionSize.toBigDecimal(),
                position.entryPrice.toBigDecimal(),
                sym,
            )

            // Same bracket lookup as calculateLiquidationPrice, with the rate falling back to 1
            // when no bracket covers the value.
            val maintRate = sortedTiers
                ?.firstOrNull { posValue <= BigDecimal(it.maxNominalValue) }
                ?.maintMarginRate
                ?.toBigDecimal()
                ?: 1.toBigDecimal()

            val margin = calculateInitialMargin(
                position.positionSize.toBigDecimal(),
                normalizeEntryPrice(position.entryPrice, position.positionSide, sym),
                sym,
            ) * maintRate

            // Every filtered position's margin is added, including the one whose PnL is skipped
            // below.
            totalMargin += margin

            // 跳过当前合约同方向的仓位
            when (type) {
                // Type 0 leaves out the PnL of this symbol's LONG position; any other type leaves
                // out its SHORT. A missing mark price is passed as zero.
                0 -> if (!(position.positionSide == "LONG" && position.symbol == symbol.symbol)) {
                    totalUnrealizedPnl += calculateUnrealizedPnl(
                        BigDecimal(position.entryPrice),
                        viewModel.getMarkPrice(position.symbol) ?: BigDecimal.ZERO,
                        BigDecimal(position.positionSize),
                        position.positionSide,
                        sym,
                    )
                }
                else ->
                    if (!(position.positionSide == "SHORT" && position.symbol == symbol.symbol)) {
                        totalUnrealizedPnl += calculateUnrealizedPnl(
                            BigDecimal(position.entryPrice),
                            viewModel.getMarkPrice(position.symbol) ?: BigDecimal.ZERO,
                            BigDecimal(position.positionSize),
                            position.positionSide,
                            sym,
                        )
                    }
            }
        }

        // Available balance is walletBalance − fund isolatedMargin − summed maintenance margin −
        // openOrderMarginFrozen + PnL. For example, 10000 − 1000 − 12 − 200 + 50 = 8838. The fund
        // is matched on quoteCoin for U-margined and baseCoin otherwise, and a missing fund or
        // null walletBalance gives zero.
        return viewModel.userFunds.value?.find {
            it.coin == if (symbol.underlyingType == "U_BASED") symbol.quoteCoin else symbol.baseCoin
        }?.let { fund ->
            fund.walletBalance?.let {
                it.toBigDecimal() - fund.isolatedMargin.toBigDecimal() -
                    totalMargin - fund.openOrderMarginFrozen.toBigDecimal() + totalUnrealizedPnl
            }
        } ?: BigDecimal.ZERO
    }

    /**
     * 规范化入场价格：PREDICT合约 LONG=price, SHORT=1-price
     */
    fun normalizeEntryPrice(price: String, positionSide: String, symbol: SymbolListResp?): BigDecimal {
        // A PREDICT short is priced at 1 − price, so 0.3 becomes 0.7. Everything else, including a
        // null symbol, returns the parsed price, and an unparsable string throws.
        return if (symbol?.contractType == "PREDICT") {
            if (positionSide == "LONG") {
                price.toBigDecimal()
            } else {
                1.toBigDecimal() - price.toBigDecimal()
            }
        } else {
            price.toBigDecimal()
        }
    }

    /**
     * PREDICT合约价格校验: max(0.05, calc(price))
     */
    fun clampPredictPrice(price: String, positionSide: String, symbol: SymbolListResp?): BigDecimal {
        // Floors the PREDICT price at 0.05 after the same short-side flip. A long at 0.02 gives
        // 0.05; a short at 0.97 flips to 0.03 and also gives 0.05; a short at 0.4 gives 0.6.
        return if (symbol?.contractType == "PREDICT") {
            if (positionSide == "LONG") {
                "0.05".toBigDecimal().max(price.toBigDecimal())
            } else {
                "0.05".toBigDecimal().max(
                    1.toBigDecimal() - price.toBigDecimal(),
                )
            }
        } else {
            price.toBigDecimal()
        }
    }

    /**
     * 合约显示名称
     */
    fun getDisplayName(symbol: SymbolListResp?): String {
        if (symbol == null) return ""

        // PREDICT names follow the app language, with cn and hk using cnName. PERPETUAL uses the
        // uppercased symbol and other types the uppercased pair.
        val name = when (symbol.contractType) {
            "PREDICT" -> if (AppSettings.language == "cn" ||
                AppSettings.language == "hk"
            ) {
                symbol.cnName
            } else {
                symbol.enName
            }

            "PERPETUAL" -> symbol.symbol.uppercase()
            else -> symbol.pair.uppercase()
        }
        // Underscores are stripped, so a symbol such as "btc_usdt" displays as "BTCUSDT".
        return name.replace("_", "")
    }

    /**
     * 合约标题
     */
    fun getContractTitle(symbol: SymbolListResp?, isShowName: Boolean? = null, context: Context): String {
        // Returns an empty string for a null symbol; other failures are not caught.
        if (symbol == null) return ""

        val title = when (symbol.contractType) {
            "PREDICT" -> if (AppSettings.language == "cn" ||
                AppSettings.language == "hk"
            ) {
                symbol.cnName
            } else {
                symbol.enName
            }

            "PERPETUAL" -> "${symbol.symbol.uppercase()} ${context.getString(R.string.e01042)}"
            else -> {
                // This branch needs the localized name to split on spaces into at least three
                // parts, the third at least six characters long, or an index exception propagates.
                // It keeps the characters at indexes 2 to 5 of the third part.
                if (isShowName == true) {
                    val parts = (
                        if (AppSettings.language == "cn" ||
                            AppSettings.language == "hk"
                        ) {
                            symbol.cnName
                        } else {
                            symbol.enName
                        }
                        ).split(" ")
                    "${parts[0].uppercase()} ${parts[1]} ${parts[2].subSequence(2, 6)}"
                } else {
                    // Without isShowName, the symbol must split on "_" into at least three parts,
                    // with the same slice taken from the third.
                    val symbolParts = symbol.symbol.split("_")
                    "${symbolParts[0].uppercase()}${symbolParts[1].uppercase()}${symbolParts[2].subSequence(2, 6)}"
                }
            }
        }
        return title.replace("_", "")
    }

    /**
     * 合约类型标签
     */
    fun getContractTypeLabel(symbol: SymbolListResp?): String {
        if (symbol == null) return ""

        // Text comes from ApplicationHolder.application rather than a passed Context, so it
        // follows the application's resource configuration.
        return when (symbol.contractType) {
            "PREDICT" -> ApplicationHolder.application.getString(R.string.e01144)
            "PERPETUAL" -> ApplicationHolder.application.getString(R.string.e01042)
            else -> {
                // As in getContractTitle, the localized name must have at least three
                // space-separated parts, the third at least six characters long; otherwise an
                // index exception propagates.
                val parts = (if (AppSettings.language == "cn" ||
                    AppSettings.language == "hk"
                ) {
                    symbol.cnName
                } else {
                    symbol.enName
                }).split(" ")
                "${parts[1]} ${parts[2].subSequence(2, 6)}"
            }
        }
    }

    /**
     * 名义价值格式化
     */
    fun formatNominalValue(
        nominalValue: String,
        price: BigDecimal,
        unit: Int?,
        symbol: SymbolListResp?,
        leverage: BigDecimal,
        mode: Int,
    ): String {
        // Returns "" for a null symbol. BigDecimal(nominalValue) and divisions by a zero price or
        // leverage can throw, because there is no catch.
        if (symbol == null) return ""

        return if (symbol.underlyingType == "U_BASED") {
            if (symbol.contractType == "PREDICT") {
                // PREDICT values are returned unchanged regardless of unit or mode.
                return nominalValue
            }
            val contractSize = BigDecimal(symbol.contractSize)
            when (unit) {
                // Unit 0 turns quote notional into contracts with the caller's rounding, e.g. 3000
                // ÷ (30000 × 0.01) = 10.
                0 -> BigDecimal(nominalValue)
                    .divide(price * contractSize, 0, mode).toPlainString()
                // Unit 1 snaps to whole contracts before converting back to base coin. For
                // example, 3010 ÷ 300 = 10.03, which ROUND_UP makes 11 contracts and 0.11 base
                // coin.
                1 -> BigDecimal(nominalValue)
                    .divide(price * contractSize, 0, mode)
                    .multiply(contractSize)
                    .scaleToPlainString(symbol.contractSize.countDecimals(), RoundingMode.UP)
                3 -> {
                    // With ROUND_DOWN the nominal is divided by leverage directly; any other mode
                    // first snaps it to whole contracts.
                    if (mode == BigDecimal.ROUND_DOWN) {
                        BigDecimal(nominalValue)
                            .divideOrZero(leverage)
                            .scaleToPlainString(symbol.quoteCoinDisplayPrecision)
                    } else {
                        // Snapping with ROUND_UP: 34 contracts × 0.001 × 30000 = 1020 before
                        // divideOrZero.
                        BigDecimal(nominalValue)
                            .divide(price * contractSize, 0, mode)
                            .multiply(contractSize)
                            .multiply(price)
                            .divideOrZero(leverage)
                            .scaleToPlainString(symbol.quoteCoinDisplayPrecision, RoundingMode.UP)
                    }
                }
                else -> {
                    // Same split as unit 3 without the leverage step. With ROUND_UP, 3010 snaps to
                    // 11 × 0.01 × 30000 = 3300.
                    if (mode == BigDecimal.ROUND_DOWN) {
                        nominalValue.scaleToPlainString(symbol.quoteCoinDisplayPrecision)
                    } else {
                        BigDecimal(nominalValue)
                            .divide(price * contractSize, 0, mode)
                            .multiply(contractSize)
                            .multiply(price)
                            .scaleToPlainString(symbol.quoteCoinDisplayPrecision, RoundingMode.UP)
                    }
                }
            }
        } else {
            // Coin-margined nominal is treated as base coin and converted to contracts via × price
            // ÷ contractSize. For example, 0.04 × 25000 ÷ 10 = 100 contracts.
            val contractSize = BigDecimal(symbol.contractSize)
            when (unit) {
                0 -> BigDecimal(nominalValue)
                    .multiply(price).divide(contractSize, 0, mode).toPlainString()
                // Round-trips through whole contracts back to base coin: 100 × 10 ÷ 25000 = 0.04
                // at baseCoinDisplayPrecision.
                1 -> BigDecimal(nominalValue)
                    .multiply(price)
                    .divide(contractSize, 0, mode)
                    .multiply(contractSize)
                    .divide(price, symbol.baseCoinDisplayPrecision, mode)
                    .toPlainString()
                // Same round trip with the notional divided by leverage before the final division
                // by price, giving base-coin margin.
                3 -> BigDecimal(nominalValue)
                    .multiply(price)
                    .divide(contractSize, 0, mode)
                    .multiply(contractSize)
                    .divideOrZero(leverage)
                    .divide(price, symbol.baseCoinDisplayPrecision, mode)
                    .toPlainString()
                else -> BigDecimal(nominalValue)
                    .multiply(price)
                    .divide(contractSize, 0, mode)
                    .multiply(contractSize)
                    .scaleToPlainString(0, RoundingMode.DOWN)
            }
        }
    }

    /**
     * K线周期显示
     */
    fun getKlineIntervalLabel(content: Context, pos: String): String {
        // pos must parse as an integer, or toInt throws NumberFormatException. Index 1 has no
        // entry and, like any unmatched value, gets the 15-minute label. The index table must stay
        // aligned with getKlineIntervalCode and getKlineIntervalIndex.
        return when (pos.toInt()) {
            0 -> content.getString(R.string.txt_kline_hr_min)
            2 -> content.getString(R.string.txt_kline_1_hour)
            3 -> content.getString(R.string.txt_kline_4_hour)
            4 -> content.getString(R.string.txt_kline_1_day)
            5 -> content.getString(R.string.txt_kline_1_min)
            6 -> content.getString(R.string.txt_kline_3_min)
            7 -> content.getString(R.string.txt_kline_5_min)
            8 -> content.getString(R.string.txt_kline_30_min)
            9 -> content.getString(R.string.txt_kline_2_hour)
            10 -> content.getString(R.string.txt_kline_6_hour)
            11 -> content.getString(R.string.txt_kline_12_hour)
            12 -> content.getString(R.string.txt_kline_3_day)
            13 -> content.getString(R.string.txt_kline_1_week)
            14 -> content.getString(R.string.txt_kline_1_month)
            15 -> content.getString(R.string.txt_kline_2_day)
            16 -> content.getString(R.string.txt_kline_8_hour)
            else -> content.getString(R.string.txt_kline_15_min)
        }
    }

    /**
     * K线周期编码
     */
    fun getKlineIntervalCode(pos: String): String {
        // Uses the same index table as the label lookup, so "7" maps to "5min". Index 1 and
        // unknown values give "15min".
        return when (pos.toInt()) {
            0 -> "1min_fs"
            2 -> "1hour"
            3 -> "4hour"
            4 -> "1day"
            5 -> "1min"
            6 -> "3min"
            7 -> "5min"
            8 -> "30min"
            9 -> "2hour"
            10 -> "6hour"
            11 -> "12hour"
            12 -> "3day"
            13 -> "1week"
            14 -> "1month"
            15 -> "2day"
            16 -> "8hour"
            else -> "15min"
        }
    }

    /**
     * AppSettings中保存的K线周期 -> 位置索引
     */
    fun getKlineIntervalIndex(): Int {
        // Inverse of getKlineIntervalCode: "5min" returns 7, and "15min" or any unknown stored
        // value returns 1, which both lookups above render as 15 minutes.
        return when (AppSettings.kLineTypeFutures) {
            "1min_fs" -> 0
            "1min" -> 5
            "1hour" -> 2
            "2hour" -> 9
            "4hour" -> 3
            "1day" -> 4
            "5min" -> 7
            "30min" -> 8
            "6hour" -> 10
            "12hour" -> 11
            "3day" -> 12
            "1week" -> 13
            "1month" -> 14
            "3min" -> 6
            "2day" -> 15
            "8hour" -> 16
            else -> 1
        }
    }

    /**
     * 合约单位标签 (PREDICT->计价币种; 0->资源文案, 1->基础币种, 3->保证金币种, 其他->计价币种)
     */
    fun getUnitLabel(unit: Int?, symbol: SymbolListResp?, context: Context): String {
        if (symbol == null) return ""

        // PREDICT contracts always label amounts in the quote coin, whatever the unit.
        return if (symbol.contractType == "PREDICT") {
            symbol.quoteCoin.uppercase()
        } else {
            when (unit) {
                0 -> context.getString(R.string.e02357)
                1 -> symbol.baseCoin.uppercase()
                // The margin coin comes from getMarginCoin and, unlike the other labels, is not
                // uppercased here.
                3 -> symbol.getMarginCoin()
                else -> symbol.quoteCoin.uppercase()
            }
        }
    }

    /**
     * 带颜色的价格文本
     */
    fun setColoredPriceText(
        textView: TextView,
        coinName: String,
        price1: String,
        price2: String,
        @ColorInt color1: Int,
        @ColorInt color2: Int,
    ) {
        // The text is laid out as ≈, price1, /, price2, space, coin, which the span offsets below
        // depend on.
        val text = "≈$price1/$price2 $coinName"
        try {
            val content = if (isEmptyString(text)) {
                textView.text.toString()
            } else {
                textView.text = text
                text
            }
            // With an empty price1, the plain text has already been set and no colors are applied.
            if (price1.isEmpty()) return

            val spannable = SpannableStringBuilder(content)
            // price1 spans from index 1 to its length + 1, skipping the leading ≈. With price1
            // "100" and price2 "0.5", the string "≈100/0.5 USDT" gets spans over indexes 1 to 4
            // and 5 to 8.
            spannable.setSpan(
                ForegroundColorSpan(color1),
                1,
                price1.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // price2 starts two past price1's length to skip the slash.
            spannable.setSpan(
                ForegroundColorSpan(color2),
                price1.length + 2,
                price1.length + price2.length + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            textView.text = spannable
        } catch (e: Exception) {
            // If setSpan throws, for example when content does not match the built text and an
            // offset falls outside it, the plain uncolored text is shown instead.
            textView.text = text
        }
    }
}
