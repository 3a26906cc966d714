/*
 * Works out the parameters for a one-click futures grid order: the price levels, the order
 * quantity for each grid and the initial margin, all taken from form values held in mutable
 * properties. loadPosition and loadLeverageBrackets fill positionLive and leverageBracketsLive.
 * calculateInitialMargin sets minOrderQty, minOrderSize and averagePrice. calculateGrid reads
 * those, together with the loaded position and brackets, to find an order quantity and margin; for
 * LESS and MORE grids it first calls calculateMaxGridMargin to get a cap. Results go out through
 * initialMarginLive, currentInitialMarginLive and errorMessage, and the format and profit-range
 * methods turn the stored values into display strings.
 */
package com.app.xt.ui.act.contract.grid.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.futures.api.GridStrategyApi
import app.futures.api.OneClickGridApi
import app.bootstrap.ApplicationHolder
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.data.OneClickCreationBean
import com.app.xt.data.resp.BracketListResp
import com.app.xt.data.resp.PositionOpenPositionResp
import com.app.xtlib.base.vm.BaseViewModel
import app.format.DecimalUtils
import app.util.isNotEmptyString
import app.util.scaleToPlainString
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.comparisons.compareValues
import kotlin.math.abs

/**
 * Sends creation requests through the injected OneClickGridApi and reads positions and leverage
 * brackets through its own GridStrategyApi.
 */
class OneClickCreationViewModel(
    application: Application, private val oneClickCreationRepository: OneClickGridApi
) : BaseViewModel(application) {
    /**
     * Created here rather than passed into the constructor, so position and bracket calls cannot
     * be swapped out from outside.
     */
    private val remoteSource = GridStrategyApi()

    var tabIndex = 0
    var contract: SymbolListResp? = null
    var startPrice: String = "0"
    var gridType: String? = "FULL"
    var direction: String? = "NEUTRAL"
    var profitRangeText: String = ""
    var lowerPrice: BigDecimal = BigDecimal.ZERO
    var upperPrice: BigDecimal = BigDecimal.ZERO
    var gridCount: BigDecimal = BigDecimal.ZERO
    /**
     * Nullable, but calculateGrid applies !! to it when choosing a bracket, so it must be set
     * before that call.
     */
    var leverage: Int? = 5
    var investAmount: String = "0"
    /**
     * Divisor with leverage in every margin formula: margin = notional / (leverage × 0.95). With
     * leverage 5, a notional of 1000 needs 1000 / 4.75 ≈ 210.53.
     */
    val marginRatio: String = "0.95"
    var pollInterval: Int = 30
    var profitRate: String = ""

    /**
     * Set by calculateInitialMargin to minQty × contractSize; its scale also decides how many
     * decimals calculateGrid keeps when it truncates a quantity.
     */
    var minOrderQty: BigDecimal = BigDecimal.ZERO
    /**
     * This is (lower + upper) × (gridCount + 1) / 2, which is the sum of all grid prices, not
     * their mean: lower 100, upper 200 and 4 grids give 300 × 5 / 2 = 750 = 100 + 125 + 150 + 175
     * + 200.
     */
    var averagePrice: BigDecimal = BigDecimal.ZERO

    var currentInitialMarginLive: MutableLiveData<String> = MutableLiveData()
    var currentInitialMargin: BigDecimal = BigDecimal.ZERO

    /**
     * The larger of minOrderQty and the quantity that meets minNotional at lowerPrice;
     * calculateGrid accepts a quantity only if it is strictly above this.
     */
    var minOrderSize: Double? = 0.0
    var totalInvestment: BigDecimal = BigDecimal.ZERO
    var perGridNumber = BigDecimal.ZERO
    val leverageBracketsLive: MutableLiveData<List<BracketListResp>> = MutableLiveData()

    /**
     * Public and writable; positionData exposes the same object as read-only LiveData.
     */
    val positionLive = MutableLiveData<PositionOpenPositionResp>()
    val positionData: LiveData<PositionOpenPositionResp>
        get() = positionLive
    var maxInitialMargin: BigDecimal = BigDecimal.ZERO
    val initialMarginLive = MutableLiveData<BigDecimal>()
    var errorMessage: String = ""
    var averageGridPrice = BigDecimal.ZERO
    var investmentLive: MutableLiveData<BigDecimal> = MutableLiveData()

    /**
     * Returns the LiveData that emit builds from the repository's getAutoGridParam result for this
     * request and taker fee.
     */
    fun createOneClickOrder(
        reqBean: OneClickCreationBean, takerFee: String?
    ): LiveData<OneClickCreationBean> = emit {
        oneClickCreationRepository.getAutoGridParam(reqBean, takerFee)
    }

    fun loadPosition() {
        launch {
            // With no contract or symbol the value is set to null, and the grid math then counts
            // no held position.
            positionLive.value = contract?.symbol?.let { remoteSource.getNominalValue(it) }
        }
    }

    fun loadLeverageBrackets() {
        launch {
            // Holds the bracket lists for every symbol; calculateGrid picks out the entry whose
            // symbol matches the contract.
            leverageBracketsLive.value = remoteSource.getBracketList()
        }
    }

    /**
     * Computes the largest quantity per grid that still fits the leverage bracket's nominal cap,
     * checks it against minOrderSize, and turns it into a margin according to direction. It reads
     * minOrderQty and minOrderSize, which calculateInitialMargin sets.
     */
    fun calculateGrid() {
        remainingNominal = BigDecimal.ZERO
        errorMessage = ""
        maxInitialMargin = BigDecimal.ZERO
        // Sorted by maxLeverage in ascending order, so the find below returns the lowest bracket
        // that still allows the chosen leverage. With brackets of 20, 50 and 100 and leverage 30,
        // it returns the 50 bracket.
        val leverageBrackets =
            leverageBracketsLive.value?.find { it.symbol == contract?.symbol }?.leverageBrackets?.sortedWith(
                LeverageBracketComparator()
            )
        val maxLeverageBracket =
            leverageBrackets?.find { BigDecimal.valueOf(leverage!!.toLong()) <= it.maxLeverage.toBigDecimal() }
        // With no matching symbol or bracket, the cap is zero, remainingNominal goes to zero or
        // below, and the quantity check further down fails.
        val maxNominalValue =
            maxLeverageBracket?.maxNominalValue?.toBigDecimal() ?: BigDecimal.ZERO
        // Kept in a property because calculateMaxGridMargin divides by it.
        averageGridPrice =
            (lowerPrice.add(upperPrice)).multiply(gridCount.add(BigDecimal("1"))).divide(
                BigDecimal("2"), 20, BigDecimal.ROUND_HALF_DOWN
            )
        // Needs gridCount to be non-zero, because BigDecimal.divide throws ArithmeticException
        // when the divisor is zero.
        val gridSpacing = upperPrice.subtract(lowerPrice).divide(gridCount, 20, BigDecimal.ROUND_HALF_DOWN)
        val gridPrices = mutableListOf<BigDecimal>()
        // Makes gridCount + 1 prices, both bounds included; lower 100, upper 200 and 4 grids give
        // 100, 125, 150, 175, 200.
        for (i in 0..gridCount.toInt()) {
            val price = lowerPrice + (gridSpacing * BigDecimal.valueOf(i.toLong()))
            gridPrices.add(price)
        }

        //当前已开仓多空数量
        var positionAmount = BigDecimal.ZERO
        var openPositionAmount = BigDecimal.ZERO
        val position = this.positionLive.value

        // The direction chooses which side's size is taken off the cap. A null position gives null
        // here, and that becomes zero at the subtraction.
        when (direction) {
            "LESS" -> {
                positionAmount = position?.shortPosition
                openPositionAmount = position?.shortOpenPosition
            }

            "MORE" -> {
                positionAmount = position?.longPosition
                openPositionAmount = position?.longOpenPosition
            }

            "NEUTRAL" -> {
                positionAmount = position?.longPosition?.add(position.shortPosition)
                openPositionAmount = position?.longOpenPosition?.add(position.shortOpenPosition)
            }
        }

        // Nominal cap minus held size and open-order size: cap 10000, position 2000 and open 500
        // leave 7500.
        remainingNominal = maxNominalValue
            .subtract(positionAmount ?: BigDecimal.ZERO)
            .subtract(openPositionAmount ?: BigDecimal.ZERO)
        //基于平均价格
        val minOrderQtyBal1 = remainingNominal.divide(averageGridPrice, 20, BigDecimal.ROUND_HALF_DOWN)
        //基于总投资
        val investValue = investAmount.toBigDecimalOrNull()
        // Two quantity limits, and the smaller one wins. With 10000 remaining and average 750 the
        // first is 13.33; with invest 100 and 4 grids the second is 10000 / (5 × 100) = 20. An
        // empty or zero investAmount reuses the first limit.
        val minOrderQtyBal2 = if (investValue == null || investValue.signum() == 0) minOrderQtyBal1 else remainingNominal.divide(
            gridCount.add(BigDecimal("1")).multiply(investValue),
            20,
            BigDecimal.ROUND_HALF_DOWN
        )

        // The minimum is taken as a double and rebuilt from its string, so its precision is that
        // of Double.toString.
        var minOrderQty: BigDecimal? =
            BigDecimal(Math.min(minOrderQtyBal1.toDouble(), minOrderQtyBal2.toDouble()).toString())

        //如果合约面值>1 需要是面值的倍数
        if (contract?.contractSize?.toDouble()!! > 1) {
            //检查币对能否开单
            if (minOrderQty!!.divideAndRemainder(contract?.contractSize?.toBigDecimal())[1].signum() != 0) {
                // If the contract size is above 1, a quantity that is not a multiple of it is
                // raised to the next multiple: size 10 and quantity 13.33 give 1 + 1 = 2, so 20. A
                // null contract makes the !! above throw.
                val delta = minOrderQty!!.divide(
                    contract?.contractSize?.toBigDecimal(),
                    0,
                    BigDecimal.ROUND_DOWN
                ).add(BigDecimal("1")).toInt()
                minOrderQty =
                    contract?.contractSize?.toBigDecimal()?.multiply(BigDecimal.valueOf(delta.toLong()))
            }
        } else {
            // If the size is 1 or less, the quantity is cut to the scale of minOrderQty: at scale
            // 3, 13.3333 becomes 13.333.
            minOrderQty = BigDecimal(
                minOrderQty!!.scaleToPlainString(
                    this.minOrderQty.scale(),
                    RoundingMode.DOWN
                )
            )
        }

        ("网格数量" + minOrderQty + "..." + minOrderSize)
        // compareTo must return 1, so a quantity equal to minOrderSize still goes to the error
        // branch.
        if (minOrderQty != null && minOrderQty.compareTo(minOrderSize?.toBigDecimal()) == 1) {
            errorMessage = ""
            // 空头网格
            when (direction) {
                "LESS" -> {
                    // For LESS, the margin is summed only when investAmount has content.
                    // calculateMaxGridMargin runs first and sets maxGridMargin, which caps the sum
                    // at the end of this branch.
                    if (investAmount.isNotEmptyString() && investAmount != "null") {
                        calculateMaxGridMargin(maxNominalValue)
                        maxInitialMargin = BigDecimal.ZERO
                        // For each level, mg = max(0, investAmount − gridPrice), and the margin is
                        // (gridPrice × qty + leverage × qty × mg) / (leverage × 0.95). Price 100,
                        // qty 2, leverage 5 and investAmount 110 give (200 + 100) / 4.75 ≈ 63.16.
                        gridPrices.forEach { gridPrice -> // 计算风险金逻辑
                            val nb =
                                (BigDecimal("-1").multiply(investAmount.toBigDecimal().subtract(gridPrice)))
                            var mg = abs(kotlin.math.min(0.0, nb.toDouble()))
                            val margin =
                                ((gridPrice.multiply(minOrderQty)).add(leverage?.toBigDecimal()
                                    ?.multiply(minOrderQty)?.multiply(mg.toBigDecimal())))

                            val divide = margin.divide(
                                leverage?.toBigDecimal()?.multiply(marginRatio.toBigDecimal()),
                                20,
                                BigDecimal.ROUND_HALF_DOWN
                            )
                            maxInitialMargin = maxInitialMargin.add(divide)
                        }
                        // The total is capped at maxGridMargin through doubles. If
                        // calculateMaxGridMargin failed, maxGridMargin keeps its earlier value.
                        maxInitialMargin = BigDecimal(
                            Math.min(
                                this.maxGridMargin.toDouble(), maxInitialMargin.toDouble()
                            ).toString()
                        )
                    }
                }

                // 多头网格
                "MORE" -> {
                    if (investAmount.isNotEmptyString() && investAmount != "null") {
                        calculateMaxGridMargin(maxNominalValue)

                        maxInitialMargin = BigDecimal.ZERO
                        // Same sum as for LESS, but with mg = max(0, gridPrice − investAmount):
                        // price 120 and investAmount 110 give mg 10.
                        gridPrices.forEach { gridPrice -> // 计算风险金逻辑
                            val nb = (BigDecimal("1").multiply(investAmount.toBigDecimal().subtract(gridPrice)))
                            var mg = abs(kotlin.math.min(0.0, nb.toDouble()))
                            val margin =
                                ((gridPrice.multiply(minOrderQty)).add(leverage?.toBigDecimal()
                                    ?.multiply(minOrderQty)?.multiply(mg.toBigDecimal())))

                            val divide = margin.divide(
                                leverage?.toBigDecimal()?.multiply(marginRatio.toBigDecimal()),
                                20,
                                BigDecimal.ROUND_HALF_DOWN
                            )
                            maxInitialMargin = maxInitialMargin.add(divide)
                        }
                        maxInitialMargin = BigDecimal(
                            Math.min(
                                this.maxGridMargin.toDouble(), maxInitialMargin.toDouble()
                            ).toString()
                        )
                    }
                }

                // 中性网格
                "NEUTRAL" -> {
                    // A neutral grid ignores investAmount and has no cap: qty 2, average 750 and
                    // leverage 5 give 1500 / 4.75 ≈ 315.79.
                    maxInitialMargin =
                        (minOrderQty.multiply(averageGridPrice))?.divide(
                            (leverage?.toBigDecimal()?.multiply(marginRatio.toBigDecimal())),
                            20,
                            BigDecimal.ROUND_HALF_DOWN
                        ) ?: BigDecimal.ZERO
                }
            }

            // Posted only when the quantity passes; on failure initialMarginLive keeps its
            // previous value and only errorMessage changes.
            initialMarginLive.value = maxInitialMargin
        } else {
            // "notional value not enough" message
            errorMessage = ApplicationHolder.application.getString(2132019324)
        }
    }


    /** The bracket's nominal cap left for the chosen direction (set by calculateGrid). */
    var remainingNominal: BigDecimal = BigDecimal.ZERO
    /** The futures margin balance the form checks the amount against ("" until it arrives). */
    var availableBalance = ""
    /**
     * Written only when calculateMaxGridMargin's quantity passes; otherwise it keeps the value
     * from an earlier run.
     */
    var maxGridMargin = BigDecimal.ZERO
    /**
     * Repeats calculateGrid's quantity derivation, but always takes both long and short sizes off
     * the cap, whatever the direction, and turns the quantity into the neutral-style margin qty ×
     * averageGridPrice / (leverage × 0.95). It relies on averageGridPrice already being set by
     * calculateGrid.
     */
    fun calculateMaxGridMargin(maxNominal: BigDecimal) {
        val position = this.positionLive.value

        val positionAmount = position?.longPosition?.add(position.shortPosition)
        val openPositionAmount = position?.longOpenPosition?.add(position.shortOpenPosition)

        // A local value with the same name as the availableBalance property, so that property is
        // left unchanged.
        val availableBalance =
            maxNominal.subtract(positionAmount ?: BigDecimal.ZERO).subtract(openPositionAmount ?: BigDecimal.ZERO)
        //基于平均价格
        val minOrderQtyBal1 = availableBalance.divide(averageGridPrice, 20, BigDecimal.ROUND_HALF_DOWN)
        //基于总投资
        val investValue = investAmount.toBigDecimalOrNull()
        val minOrderQtyBal2 = if (investValue == null || investValue.signum() == 0) minOrderQtyBal1 else availableBalance.divide(
            gridCount.add(BigDecimal("1")).multiply(investValue),
            20,
            BigDecimal.ROUND_HALF_DOWN
        )

        var minOrderQty: BigDecimal? =
            BigDecimal(Math.min(minOrderQtyBal1.toDouble(), minOrderQtyBal2.toDouble()).toString())

        //如果合约面值>1 需要是面值的倍数
        if (contract?.contractSize?.toDouble()!! > 1) {
            //检查币对能否开单
            if (minOrderQty!!.divideAndRemainder(contract?.contractSize?.toBigDecimal())[1].signum() != 0) {
                val delta = minOrderQty!!.divide(
                    contract?.contractSize?.toBigDecimal(),
                    0,
                    BigDecimal.ROUND_DOWN
                ).add(BigDecimal("1")).toInt()
                minOrderQty =
                    contract?.contractSize?.toBigDecimal()?.multiply(BigDecimal.valueOf(delta.toLong()))
            }
        } else {
            minOrderQty = BigDecimal(
                minOrderQty!!.scaleToPlainString(
                    this.minOrderQty.scale(),
                    RoundingMode.DOWN
                )
            )
        }

        // On failure it sets errorMessage, but calculateGrid clears errorMessage again only on its
        // own success path.
        if (minOrderQty != null && minOrderQty.compareTo(minOrderSize?.toBigDecimal()) == 1) {
            errorMessage = ""
            val divide = minOrderQty.multiply(averageGridPrice)?.divide(
                (leverage?.toBigDecimal()?.multiply(marginRatio.toBigDecimal())),
                20,
                BigDecimal.ROUND_HALF_DOWN
            ) ?: BigDecimal.ZERO
            maxGridMargin = divide
        } else {
            // "notional value not enough" message
            errorMessage = ApplicationHolder.application.getString(2132019324)
        }
    }

    /**
     * Sets minOrderQty first, so it is updated even when the early return below happens.
     */
    fun calculateInitialMargin() {
        minOrderQty = (contract?.minQty?.toBigDecimal() ?: BigDecimal.ZERO).multiply(
            contract?.contractSize?.toBigDecimal() ?: BigDecimal.ZERO
        )
        // With no lower price, minOrderSize, averagePrice and the margin keep their earlier
        // values.
        if (lowerPrice.signum() == 0) {
            return
        }
        val minNotional = contract?.minNotional?.toBigDecimal() ?: BigDecimal.ZERO
        // The quantity whose notional at the lowest grid price reaches minNotional: 5 / 100 =
        // 0.05.
        val minOrderValue = minNotional.divide(lowerPrice, 20, BigDecimal.ROUND_HALF_DOWN)


        //如果合约面值>1 需要是面值的倍数
        if (contract?.contractSize?.toDouble()!! > 1) {
            //检查币对能否开单
            if (minOrderValue.divideAndRemainder(contract?.contractSize?.toBigDecimal())[1].signum() != 0) {
                // Divides at scale 20, adds 1, then toInt drops the fraction: 15 / 10 = 1.5, then
                // 2.5, then 2, so 20.
                val delta = minOrderValue.divide(
                    contract?.contractSize?.toBigDecimal(),
                    20,
                    BigDecimal.ROUND_HALF_DOWN
                ).add(BigDecimal("1")).toInt()
                val multiplyDelta =
                    contract?.contractSize?.toBigDecimal()?.multiply(BigDecimal.valueOf(delta.toLong()))
                //最小开单数
                minOrderSize = multiplyDelta?.let {
                    Math.max(
                        minOrderQty.toDouble(), it.toDouble()
                    )
                }
            } else {
                // When minOrderValue is already a multiple of contractSize it is used as it is.
                minOrderSize = Math.max(
                    minOrderQty.toDouble(), minOrderValue.toDouble()
                )
            }
        } else {
            //最小开单数
            minOrderSize = Math.max(
                minOrderQty.toDouble(),
                minOrderValue.scaleToPlainString(
                    minOrderQty.scale(), RoundingMode.UP
                ).toDouble()
            )
        }

        // Computed before the gridCount check, so it is updated even when no margin is computed.
        averagePrice =
            (lowerPrice.add(upperPrice)).multiply(gridCount.add(BigDecimal("1"))).divide(
                BigDecimal("2"), 20, BigDecimal.ROUND_HALF_DOWN
            )

        // Returns before currentInitialMarginLive is posted, so observers keep the old margin.
        if (gridCount.signum() == 0) {
            return
        }
        val gridSpacing = upperPrice.subtract(lowerPrice).divide(gridCount, 20, BigDecimal.ROUND_HALF_DOWN)
        val gridPrices = mutableListOf<BigDecimal>()
        for (i in 0..gridCount.toInt()) {
            val price = lowerPrice + (gridSpacing * BigDecimal.valueOf(i.toLong()))
            gridPrices.add(price)
        }

        // The margin is based on the smallest allowed order per grid, not on calculateGrid's
        // quantity.
        val qty: BigDecimal? = minOrderSize?.toBigDecimal()

        when (direction) {
            // 中性网格
            "NEUTRAL" -> {
                // For NEUTRAL, null minOrderSize or leverage gives zero margin.
                currentInitialMargin = minOrderSize?.toBigDecimal()?.multiply(
                    averagePrice
                )?.divide(
                    (leverage?.toBigDecimal()?.multiply(marginRatio.toBigDecimal())),
                    20,
                    BigDecimal.ROUND_HALF_DOWN
                ) ?: BigDecimal.ZERO
            }

            // 空头网格
            "LESS" -> {
                if (investAmount.isNotEmptyString() && investAmount != "null") {
                    currentInitialMargin = BigDecimal.ZERO
                    gridPrices.forEach { gridPrice -> // 计算风险金逻辑
                        val nb =
                            (BigDecimal("-1").multiply(investAmount.toBigDecimal().subtract(gridPrice)))
                        var mg = abs(kotlin.math.min(0.0, nb.toDouble()))
                        val margin =
                            ((gridPrice.multiply(qty)).add(leverage?.toBigDecimal()?.multiply(qty)
                                ?.multiply(mg.toBigDecimal())))

                        val divide = margin.divide(
                            leverage?.toBigDecimal()?.multiply(marginRatio.toBigDecimal()),
                            20,
                            BigDecimal.ROUND_HALF_DOWN
                        )
                        currentInitialMargin = currentInitialMargin.add(divide)
                    }
                }
            }

            // 多头网格
            "MORE" -> {
                if (investAmount.isNotEmptyString() && investAmount != "null") {
                    currentInitialMargin = BigDecimal.ZERO
                    gridPrices.forEach { gridPrice -> // 计算风险金逻辑
                        val nb = (BigDecimal("1").multiply(
                            investAmount.toBigDecimal().subtract(gridPrice)
                        ))
                        var mg = abs(kotlin.math.min(0.0, nb.toDouble()))
                        val margin =
                            gridPrice.multiply(qty)
                                .add(leverage?.toBigDecimal()?.multiply(qty)?.multiply(mg.toBigDecimal()))

                        val divide = margin.divide(
                            leverage?.toBigDecimal()?.multiply(marginRatio.toBigDecimal()), 20, BigDecimal.ROUND_HALF_DOWN
                        )
                        currentInitialMargin = currentInitialMargin.add(divide)
                    }
                }
            }
        }
        // Reached for every direction that did not return early, including an unknown direction,
        // which posts the stored value unchanged.
        currentInitialMarginLive.value = currentInitialMargin.toString()
    }

    // 计算每格数量
    fun formatPerGridNumber(): String {
        // Kotlin == on BigDecimal calls equals, which also compares scale, so this matches the
        // initial BigDecimal.ZERO.
        if (averagePrice == BigDecimal.ZERO) return "-"
        // Turns the margin back into notional and spreads it over averagePrice: 0.95 × 315.79 × 5
        // ≈ 1500, and 1500 / 750 = 2. The result never goes below minOrderQty.
        var totalFund = marginRatio.toBigDecimal().multiply(currentInitialMargin)
            .multiply(leverage?.toBigDecimal())
        val total = totalFund.divide(averagePrice, 20, BigDecimal.ROUND_HALF_DOWN)
        // 最小值判断
        perGridNumber = if (total < minOrderQty) {
            minOrderQty
        } else {
            total
        }
        return perGridNumber.toString()
    }

    /**
     * 计算盈利范围。
     *
     * 该函数计算给定网格策略的盈利范围，该范围基于配置的盈利比率定义。函数计算上限和下限的盈利阈值，
     * 格式化为百分比，并提供表示每格盈利范围的字符串。
     *
     * @return 表示盈利范围的格式化字符串，表示为百分比。
     *         如果 `gridCount` 为零，则返回空字符串。
     */
    fun calculateProfitRange(): String {
        // 将 profitRate 转化为 BigDecimal
        val profitRateTft = profitRate.toBigDecimal()

        // profitRate has already been parsed at this point, so it must be numeric text even when
        // gridCount is zero.
        if (gridCount == BigDecimal.ZERO) {
            return ""
        }

        // 计算网格的间距
        val gridSpacing = upperPrice.subtract(lowerPrice).divide(gridCount, 20, BigDecimal.ROUND_HALF_DOWN)

        // 上限计算
        val upperLimit = upperPrice.multiply(BigDecimal("1").subtract(profitRateTft)).divide(upperPrice.subtract(gridSpacing), 20, BigDecimal.ROUND_HALF_DOWN)
        // upper × (1 − r) / (upper − spacing) − (1 + r): upper 200, spacing 25 and r 0.0005 give
        // 199.9 / 175 − 1.0005 ≈ 0.1418 once cut to four places.
        val upperProfitThreshold = upperLimit.subtract(BigDecimal("1").add(profitRateTft))
        val upperProfitPercentage = DecimalUtils.format(upperProfitThreshold.scaleToPlainString(4).toDouble(), 2)

        // 下限计算
        val lowerLimit = BigDecimal("1").subtract(profitRateTft).multiply(gridSpacing).divide(lowerPrice, 20, BigDecimal.ROUND_HALF_DOWN).subtract(BigDecimal("2").multiply(profitRateTft))
        // (1 − r) × spacing / lower − 2r: 0.9995 × 25 / 100 − 0.001 ≈ 0.2489. The upper figure is
        // placed first in the text.
        val lowerProfitPercentage = DecimalUtils.format(lowerLimit.scaleToPlainString(4).toDouble(), 2)

        // 拼接最终的盈利范围字符串
        profitRangeText = "$upperProfitPercentage% ~ $lowerProfitPercentage%"
        return profitRangeText
    }

    // 计算总投资数量
    fun formatTotalInvestment(): String {
        // Margin times leverage, kept in totalInvestment: 315.79 × 5 = 1578.95.
        val total = currentInitialMargin.multiply(leverage?.toBigDecimal())
        totalInvestment = total
        return total.toString()
    }

    /**
     * Orders brackets by maxLeverage in ascending order, compared as BigDecimal, which
     * calculateGrid's bracket search depends on.
     */
    class LeverageBracketComparator : Comparator<BracketListResp.LeverageBrackets> {
        override fun compare(
            o1: BracketListResp.LeverageBrackets, o2: BracketListResp.LeverageBrackets
        ): Int {
            return compareValues(
                o1.maxLeverage.toBigDecimal(),
                o2.maxLeverage.toBigDecimal()
            )
        }
    }
}
