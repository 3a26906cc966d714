/*
 * Works out the figures for a manually built futures grid strategy: the least investment, the
 * quantity per grid, the profit range per grid, the largest sensible grid count and the largest
 * initial margin. All of these come from the selected symbol, the price range, the grid count,
 * leverage, direction and spacing type. calculateProfitRate stores the range, grid count and fee
 * in fields. calculateGridInvestment then builds the grid prices and the minimum quantity, sets
 * perGridInvestment and sumOfGridPrices, and posts the result. calculatePerGridNumber and
 * calculateTotalInvestment read those two fields. loadLeverageBrackets and
 * loadPositionOpenPosition fill the LiveData that calculateMaxInitialMargin reads, together with
 * minOrderValue, so the order of calls decides which values each step sees.
 */
package com.app.xt.ui.act.contract.grid.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.futures.api.GridStrategyApi
import app.bootstrap.mApplication
import com.app.xt.R
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.data.resp.BracketListResp
import com.app.xt.data.resp.BracketListResp.LeverageBrackets
import com.app.xt.data.resp.PositionOpenPositionResp
import com.app.xtlib.base.vm.BaseViewModel
import app.format.DecimalUtils
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.min
import kotlin.math.pow
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.scaleToPlainString

class CreateManuallyViewModel(application: Application) : BaseViewModel(application) {
    var selectedSymbol: SymbolListResp? = null
    /**
     * Recognised values are "NEUTRAL", "MORE" and "LESS". Any other value leaves perGridInvestment
     * unchanged in calculateGridInvestment and counts existing positions as zero in
     * calculateMaxInitialMargin.
     */
    var direction: String = "NEUTRAL"
    /**
     * "EQUAL_DIFFERENCE" spaces grid prices by a fixed amount. Any other value spaces them by a
     * fixed ratio.
     */
    var spacingType: String = "EQUAL_DIFFERENCE"
    var leverage = 5
    private val repository = GridStrategyApi()
    var ready = false
    var tradeMode = "0"
    var lowerPrice = "0"
    /** The grid's start price: the mark price until a trigger price is entered, then the trigger price. */
    var upperPrice = "0"
    var markPrice = "0"
    /** The futures margin balance the form checks the investment against ("" until it arrives). */
    var availableBalance = ""
    /**
     * Every margin formula divides by leverage times this rate, so leverage 5 divides by 4.75.
     */
    private val maintenanceRate = "0.95"
    var slippageAmount: BigDecimal = BigDecimal.ZERO
        private set
    /**
     * A grid count n yields n + 1 grid prices. It must be nonzero before any calculation that
     * divides by it.
     */
    var gridNumber: BigDecimal = BigDecimal.ZERO
    var highPrice: BigDecimal = BigDecimal.ZERO
    var lowestPrice: BigDecimal = BigDecimal.ZERO

    val resultLiveData: MutableLiveData<String> = MutableLiveData()
    var resultText: String = ""
    var futuresFee: String = ""
    /**
     * The smallest quantity one grid may order, set by calculateGridInvestment.
     * calculateMaxInitialMargin and calculateMarginCap compare against it, and it holds 0.0 until
     * the first run.
     */
    private var minOrderValue: Double? = 0.0

    val bracketListLiveData = MutableLiveData<List<BracketListResp>?>()
    private val positionLiveData = MutableLiveData<PositionOpenPositionResp?>()
    val openPositionLiveData: LiveData<PositionOpenPositionResp?>
        get() = positionLiveData
    /**
     * Posted only when the rounded quantity per grid passes the minimum check in
     * calculateMaxInitialMargin.
     */
    val maxInitialMarginLiveData = MutableLiveData<BigDecimal?>()

    /**
     * Sum of all grid prices, computed in calculateMaxInitialMargin and reused by
     * calculateMarginCap.
     */
    private var gridFactor: BigDecimal = BigDecimal.ZERO
    private var remainingNominal: BigDecimal = BigDecimal.ZERO
    /**
     * Upper bound for the MORE/LESS margin. It keeps its earlier value, zero at first, whenever
     * calculateMarginCap fails its minimum check.
     */
    private var marginCap: BigDecimal = BigDecimal.ZERO
    var errorMessage: String = ""
        private set
    var maxInitialMargin: BigDecimal = BigDecimal.ZERO
        private set

    /**
     * Orders brackets by maxLeverage ascending, so the first match in calculateMaxInitialMargin is
     * the smallest bracket that still allows the chosen leverage.
     */
    internal class LeverageBracketComparator : Comparator<LeverageBrackets> {
        override fun compare(o1: LeverageBrackets, o2: LeverageBrackets): Int {
            return compareValues(
                BigDecimal.valueOf(o1.maxLeverage.toLong()),
                BigDecimal.valueOf(o2.maxLeverage.toLong())
            )
        }
    }

    fun updateSlippage(price: String) {
        // Slippage is a tenth of the given price, for example "2500" gives 250.0. A string that is
        // not a number throws NumberFormatException.
        slippageAmount = BigDecimal(price)
            .multiply(
                BigDecimal(
                    0.1
                        .toString()
                )
            )
    }

    fun loadLeverageBrackets() {
        launch {
            // The bracket list stored here is what calculateMaxInitialMargin searches by symbol.
            bracketListLiveData.value = repository.getBracketList()
        }
    }

    fun loadPositionOpenPosition() {
        launch {
            // Posts null when no symbol is selected. Both margin calculations read this value.
            positionLiveData.value = selectedSymbol?.symbol?.let { repository.getNominalValue(it) }
        }
    }

    var priceType: String = "MARK_PRICE"
    var referencePriceType: String = "MARK_PRICE"
    private var minOrderAmount: BigDecimal = BigDecimal.ZERO
    var coverageType: String = "FULL"
    /**
     * Margin needed to place minOrderValue on every grid price, summed over all grids rather than
     * per grid.
     */
    var perGridInvestment = BigDecimal.ZERO
    /**
     * Sum of the n + 1 grid prices, used as the divisor in calculatePerGridNumber.
     */
    private var sumOfGridPrices: BigDecimal = BigDecimal.ZERO

    fun calculateGridInvestment() {
        // compareTo ignores scale, so a zero of any scale returns here.
        if (lowestPrice.compareTo(BigDecimal.ZERO) == 0) {
            return
        }

        // Minimum quantity in base units: minQty contracts times contractSize.
        minOrderAmount = BigDecimal(selectedSymbol?.minQty?:"0").multiply(BigDecimal(selectedSymbol?.contractSize?:"0"))

        // Quantity needed to reach minNotional at the lowest grid price. For example, minNotional
        // 5 at price 2 gives 2.5.
        val qtyByMinNotional: BigDecimal = BigDecimal(selectedSymbol?.minNotional?:"0").divide(lowestPrice, 20, RoundingMode.HALF_DOWN)
        // Needs a selected symbol with a contractSize, since the !! throws otherwise. With
        // contractSize above 1, the quantity is pushed up to a whole multiple of the contract
        // size.
        minOrderValue = if(selectedSymbol?.contractSize?.toDouble()!! >1){
            val qtyDivideContractSize =
                qtyByMinNotional.divideAndRemainder(BigDecimal(selectedSymbol?.contractSize?:"0"))
            if (qtyDivideContractSize[1].compareTo(BigDecimal.ZERO) != 0) {
                // Rounds up to the next multiple, because toInt truncates q/c + 1. For example, q
                // = 37 and c = 10 gives 10 × 4 = 40.
                val minQtyDecimal =
                    BigDecimal(selectedSymbol?.contractSize?:"0").multiply(
                        BigDecimal(qtyByMinNotional.divide(BigDecimal(selectedSymbol?.contractSize?:"0"),20,
                                RoundingMode.HALF_DOWN).add(BigDecimal("1")).toInt()))

                Math.max(minOrderAmount.toDouble(), minQtyDecimal.toDouble())
            } else {
                Math.max(minOrderAmount.toDouble(), qtyByMinNotional.toDouble())
            }
        }else{
            // Rounds up to minOrderAmount's decimal places. For example, 2.5001 with a scale of 3
            // becomes 2.501, and the larger of that and minOrderAmount is kept.
            val minQtyDecimal =
                qtyByMinNotional.scaleToPlainString(minOrderAmount.scale(),
                    RoundingMode.UP
                )
            Math.max(minOrderAmount.toDouble(), minQtyDecimal.toDouble())
        }

        val pricesOfAllSubDepositGrids = mutableListOf<BigDecimal>()
        if (spacingType == "EQUAL_DIFFERENCE") {//等差
            // Arithmetic series sum (low + high)(n + 1)/2. For example, low 100, high 200 and n 4
            // give prices 100, 125, 150, 175 and 200, summing to 750.
            sumOfGridPrices = lowestPrice.add(highPrice).multiply(gridNumber.add(BigDecimal("1"))).divide(BigDecimal("2"), 20, RoundingMode.HALF_DOWN)
            val subDepositGridSpacing = highPrice.subtract(lowestPrice).divide(gridNumber, 20, RoundingMode.HALF_DOWN)
            for (i in 0..gridNumber.toInt()) {
                pricesOfAllSubDepositGrids.add(lowestPrice.add(subDepositGridSpacing.multiply(BigDecimal.valueOf(i.toLong()))))
            }
        } else {//等比
            val bigDecimal1 = highPrice.divide(lowestPrice, 20, RoundingMode.HALF_DOWN)
            val bigDecimal2 = BigDecimal("1").divide(gridNumber, 20, RoundingMode.HALF_DOWN)
            // The ratio r = (high/low)^(1/n) is computed in double. For example, low 100, high 400
            // and n 2 give r = 2.
            val subDepositGridRatio = bigDecimal1.toDouble().pow(bigDecimal2.toDouble())
            // r equals 1 when high equals low, and the series formula below would then divide by 1
            // − r = 0.
            if (subDepositGridRatio == 1.0){
                return
            }
            // Geometric series low(1 − r^(n+1))/(1 − r). With the example above this is 100 × (1 −
            // 8)/(1 − 2) = 700, which matches 100 + 200 + 400.
            sumOfGridPrices = lowestPrice.multiply(BigDecimal("1").subtract(BigDecimal(subDepositGridRatio.pow(1 + gridNumber.toDouble()).toString())))
                    .divide(BigDecimal("1").subtract(BigDecimal(subDepositGridRatio.toString())), 20, RoundingMode.HALF_DOWN)

            for (i in 0..gridNumber.toInt()) {
                pricesOfAllSubDepositGrids.add(lowestPrice.multiply(BigDecimal(subDepositGridRatio.pow(i).toString())))
            }
        }

        when(direction){
            "MORE","LESS"->{
                perGridInvestment = BigDecimal.ZERO
                // Without a start price nothing is added, so perGridInvestment stays zero.
                if(isNotEmptyObject(upperPrice) && upperPrice != "null"){
                    pricesOfAllSubDepositGrids.forEach {
                        // Loss at the start price for a grid on the wrong side of it. For MORE
                        // this is p − start when p is above the start price, and for LESS it is
                        // start − p when p is below it, otherwise 0.
                        val unrealizedPnLUponContractSettlement = abs(min(0.0, BigDecimal("1").multiply(if (direction == "MORE")BigDecimal(upperPrice).subtract(it) else BigDecimal("-1").multiply(BigDecimal(upperPrice).subtract(it)) ).toDouble()))
                        // Each grid needs (p·q + leverage·q·loss)/(leverage·0.95). With MORE,
                        // start 150, prices 100–200, q 1 and leverage 5, this gives (750 + 5 ×
                        // 75)/4.75 ≈ 236.84.
                        val investmentForEachGrid = it.multiply(BigDecimal(minOrderValue.toString()))
                            .add(BigDecimal.valueOf(leverage.toLong())
                                .multiply(BigDecimal(minOrderValue.toString())).multiply(BigDecimal(unrealizedPnLUponContractSettlement.toString())))
                                .divide(BigDecimal.valueOf(leverage.toLong()).multiply(BigDecimal(maintenanceRate)), 20, RoundingMode.HALF_DOWN)
                        perGridInvestment = perGridInvestment.add(investmentForEachGrid)
                    }

                }
            }
            "NEUTRAL"->{
                // Neutral grids carry no start-price loss: q × sum/(leverage × 0.95). For example,
                // 1 × 750/4.75 ≈ 157.89.
                val investmentForEachGrid = minOrderValue?.let {
                    BigDecimal(it.toString()).multiply(sumOfGridPrices).divide(
                        BigDecimal.valueOf(leverage.toLong()).multiply(BigDecimal(maintenanceRate)), 20, RoundingMode.HALF_DOWN)
                }
                perGridInvestment = investmentForEachGrid ?:BigDecimal.ZERO
            }
        }

        //每格投入本金 perGridInvestment
        resultLiveData.value = perGridInvestment.toString()
    }

    /** 每格数量低于最小下单量时用最小下单量
     * 每格数量 perGridNumber
     */
    var perGridNumber = BigDecimal.ZERO
        private set
    fun calculatePerGridNumber():String{
        // Inverts the neutral formula, so for a neutral grid it gives back minOrderValue. It
        // divides by sumOfGridPrices, so calculateGridInvestment must have run with a nonzero grid
        // first.
        var perGridQuantity = BigDecimal(maintenanceRate).multiply(perGridInvestment).multiply(BigDecimal.valueOf(leverage.toLong())).divide(sumOfGridPrices, 20, RoundingMode.HALF_DOWN)

        // A quantity below minOrderAmount is raised to it.
        if (perGridQuantity.compareTo(minOrderAmount) == -1){//perGridNumber < minOrderAmount
            perGridQuantity = minOrderAmount
        }
        perGridNumber = perGridQuantity

        return perGridQuantity.toString()
    }

    var totalInvestment = BigDecimal.ZERO
        private set

    fun calculateTotalInvestment():String{
        // Nominal total is margin times leverage. For example, 157.89 × 5 ≈ 789.47.
        val totalAmount = perGridInvestment.multiply(BigDecimal.valueOf(leverage.toLong()))
        totalInvestment = totalAmount

        return totalAmount.toString()
    }

    fun calculateProfitRate(
        lowestPriceStr: BigDecimal,
        highPriceStr: BigDecimal,
        gridNumberStr: BigDecimal,
        futuresFeeStr: String
    ): String {
        // The fields are stored before the zero check, so later calculations see these inputs even
        // when "--" is returned.
        lowestPrice = lowestPriceStr
        highPrice = highPriceStr
        gridNumber = gridNumberStr
        futuresFee = futuresFeeStr
        if (lowestPriceStr.compareTo(BigDecimal.ZERO) == 0) return "--"
        // An empty or "null" fee falls back to 0.057.
        val futuresFeeX = if (isNotEmptyObject(futuresFee) && futuresFee != "null") BigDecimal(futuresFee) else BigDecimal("0.057")

        resultText = if (spacingType == "EQUAL_DIFFERENCE") {//等差
            // The low end uses the top grid step, high(1 − f)/(high − spacing) − (1 + f). The high
            // end measures one step against the lowest price, (1 − f)·spacing/low − 2f. For
            // example, 100–200, n 4 and f 0.001 give about 0.1407 and 0.2478.
            val gridSpacing = highPrice.subtract(lowestPrice).divide(gridNumber, 20, RoundingMode.HALF_DOWN)
            val bigDecimal3 = highPrice.multiply(BigDecimal("1").subtract(futuresFeeX))
            val bigDecimal4 = highPrice.subtract(gridSpacing)
            // DecimalUtils.format turns each ratio into a percent at 2 decimals, then "%" is added.
            val bigDecimal5 = bigDecimal3.divide(bigDecimal4,20, RoundingMode.HALF_DOWN).subtract(BigDecimal("1").add(futuresFeeX))
            "${DecimalUtils.format(bigDecimal5.scaleToPlainString(4).toDouble(), 2)}% ~ " +
                    DecimalUtils.format(BigDecimal("1").subtract(futuresFeeX).multiply(gridSpacing).divide(
                        lowestPrice,20, RoundingMode.HALF_DOWN).subtract(BigDecimal("2").multiply(futuresFeeX)).scaleToPlainString(4).toDouble(), 2)+"%"
        } else {//等比
            val bigDecimal1 = highPrice.divide(lowestPrice, 20, RoundingMode.HALF_DOWN)
            val bigDecimal2 = BigDecimal("1").divide(gridNumber, 20, RoundingMode.HALF_DOWN)
            // Every geometric step has the same ratio, so one value (1 − f)·r − (1 + f) is
            // returned instead of a range.
            val subDepositGridRatio = bigDecimal1.toDouble().pow(bigDecimal2.toDouble())
            val bigDecimal11 = BigDecimal("1").add(futuresFeeX)
            val bigDecimal21 = BigDecimal("1").subtract(futuresFeeX).multiply(BigDecimal(subDepositGridRatio.toString()))
                .subtract(bigDecimal11)
            DecimalUtils.format(bigDecimal21.scaleToPlainString(4).toDouble(), 2) + "%"
        }
        return resultText
    }

    // Largest grid number at which the profit of one grid still covers the fee
    fun calculateMaxGridNumber(lowPrice: String, highPrice: String): String {
        // Returns "" when no fee was stored by calculateProfitRate or the low price is zero.
        // Arithmetic uses (high − low)(1 − f)/(2f·low), so 100–200 with f 0.001 gives 499.5,
        // truncated to 499. Geometric uses ln(high/low)/ln((1 + f)/(1 − f)), so 100–400 gives
        // about 693.
        return if (isNotEmptyString(futuresFee) && futuresFee != "null" && BigDecimal(lowPrice).compareTo(BigDecimal.ZERO) != 0) {
            if (spacingType == "EQUAL_DIFFERENCE") {//等差
                BigDecimal(highPrice).subtract(BigDecimal(lowPrice))
                    .multiply(BigDecimal("1").subtract(BigDecimal(futuresFee)))
                    .divide(BigDecimal("2").multiply(BigDecimal(futuresFee)).multiply(BigDecimal(lowPrice)), 20, RoundingMode.HALF_DOWN)
                    .toInt().toString()
            } else {//等比
                (1 / ((ln(futuresFee.toDouble() + 1.0) - ln(1.0 - futuresFee.toDouble()))
                        / ln(highPrice.toDouble() / lowPrice.toDouble()))).toInt().toString()
            }
        } else ""
    }

    /**
     * Unlike calculateMaxInitialMargin, this counts long and short positions and open orders
     * together whatever the direction. It relies on gridFactor and a numeric upperPrice already
     * being set.
     */
    fun calculateMarginCap(maxNominal:BigDecimal){
        //最大名义价值 maxNominal
        val alreadyInvestedLongPositionPrice = positionLiveData.value?.longPosition?.add(positionLiveData.value?.shortPosition)
        val alreadyPlacedOrderPriceOpenPositionZero = positionLiveData.value?.longOpenPosition?.add(positionLiveData.value?.shortOpenPosition)
        val remainingNominal = maxNominal.subtract(alreadyInvestedLongPositionPrice).subtract(alreadyPlacedOrderPriceOpenPositionZero)
        //剩余名义价值=最大名义价值-已投入的多空仓位名义价值-已下单的多空仓位名义价值

        val maxOrderNominal = remainingNominal.divide(gridFactor, 20, RoundingMode.HALF_DOWN)
        // Caps the quantity so that n + 1 orders at the start price fit in the remaining nominal
        // value.
        val maxOrderCount = remainingNominal.divide(((gridNumber).add(1.toBigDecimal())).multiply(BigDecimal(upperPrice)), 20, RoundingMode.HALF_DOWN)

        // The smaller cap wins, going through double and back to BigDecimal.
        var ordAmtOrCount = BigDecimal(listOf(maxOrderNominal.toDouble(), maxOrderCount.toDouble()).min().toString())
        //下单格子最终数量（取[下单格子数量,下单格子名义价值]最小值）
        val contractSize = selectedSymbol?.contractSize?.toDouble()
        // Rounds down to whole contracts, for example 37 with contract size 10 gives 30. Otherwise
        // it truncates to minOrderAmount's decimals.
        if (contractSize!! > 1.0){
            val qtyDivideContractSize = ordAmtOrCount.divideAndRemainder(BigDecimal(selectedSymbol?.contractSize?:"0"))
            ordAmtOrCount = if (qtyDivideContractSize[1].compareTo(BigDecimal.ZERO) != 0){
                val divide = ordAmtOrCount.divide(BigDecimal(selectedSymbol?.contractSize?:"0"), 0,
                    RoundingMode.DOWN
                )
                BigDecimal(selectedSymbol?.contractSize?:"0").multiply(divide)
            }else{
                ordAmtOrCount
            }
        }else{
            ordAmtOrCount = BigDecimal(
                ordAmtOrCount.scaleToPlainString(minOrderAmount.scale(),
                    RoundingMode.DOWN
                )
            )
        }

        // Strictly greater is required, so a quantity equal to minOrderValue fails. On failure,
        // marginCap keeps its previous value.
        if (ordAmtOrCount.compareTo(minOrderValue?.let { BigDecimal(it.toString()) }) == 1){
            errorMessage = ""
            val totalAmount = BigDecimal.valueOf(leverage.toLong()).multiply(BigDecimal(maintenanceRate) )
                .let { ordAmtOrCount.multiply(gridFactor).divide(it, 20, RoundingMode.HALF_DOWN) }
            marginCap =  totalAmount
        }else{
            errorMessage = mApplication.getString(R.string.grid_notional_value_not_enough)
        }
    }

    /**
     * Resets the outputs first, so every early return leaves maxInitialMargin at zero and posts
     * nothing.
     */
    fun calculateMaxInitialMargin(){
        errorMessage = ""
        maxInitialMargin = BigDecimal.ZERO
        remainingNominal = BigDecimal.ZERO

        val item = bracketListLiveData.value?.firstOrNull {
            it.symbol == selectedSymbol?.symbol
        }
        val sortedArray: List<LeverageBrackets>? =item?.leverageBrackets?.sortedWith(LeverageBracketComparator())
        // After ascending sort, picks the first bracket whose maxLeverage is at least the
        // leverage. For example, brackets 20, 50 and 100 with leverage 25 pick 50.
        val currentLeverageBracket: LeverageBrackets? = sortedArray?.firstOrNull {
            BigDecimal.valueOf(leverage.toLong()) <= BigDecimal.valueOf(
                it.maxLeverage.toLong()
            )
        }
        // With no bracket for the symbol, the nominal limit is zero.
        val maxNominal = currentLeverageBracket?.maxNominalValue?.let { BigDecimal(it) } ?: BigDecimal.ZERO
        val allGrids = mutableListOf<BigDecimal>()
        //地板价格数组 allGrids
        if (spacingType == "EQUAL_DIFFERENCE") {//等差
            // Same arithmetic sum as sumOfGridPrices in calculateGridInvestment.
            gridFactor = (lowestPrice.add(highPrice)).multiply(
                gridNumber.add(
                    BigDecimal(
                        "1"
                    )
                )
            ).divide(BigDecimal("2"), 20, RoundingMode.HALF_DOWN)
            val gridPriceGap = highPrice.subtract(lowestPrice).divide(gridNumber, 20, RoundingMode.HALF_DOWN)
            for (i in 0..gridNumber.toInt()) {
                allGrids.add(lowestPrice.add(gridPriceGap.multiply(BigDecimal.valueOf(i.toLong()))))
            }
        } else {//等比
            val bigDecimal1 = highPrice.divide(lowestPrice, 20, RoundingMode.HALF_DOWN)
            val bigDecimal2 = BigDecimal("1").divide(gridNumber, 20, RoundingMode.HALF_DOWN)
            val subDepositGridRatio = bigDecimal1.toDouble().pow(bigDecimal2.toDouble())
            if (subDepositGridRatio == 1.0){
                return
            }
            gridFactor = (lowestPrice.multiply(BigDecimal("1").subtract(BigDecimal(subDepositGridRatio.pow(1 + gridNumber.toDouble()).toString()))))
                .divide(BigDecimal("1").subtract(BigDecimal(subDepositGridRatio.toString())), 20, RoundingMode.HALF_DOWN)
            for (i in 0..gridNumber.toInt()) {
                allGrids.add(lowestPrice.multiply(BigDecimal(subDepositGridRatio.pow(i).toString())))
            }
        }

        //最大名义价值 maxNominal
        val alreadyInvestedLongPositionPrice = when(direction){
            "NEUTRAL"->{
                positionLiveData.value?.longPosition?.add(positionLiveData.value?.shortPosition)
            }
            "LESS"->{
                positionLiveData.value?.shortPosition
            }
            "MORE"->{
                positionLiveData.value?.longPosition
            }
            else ->{BigDecimal.ZERO}
        }
        val alreadyPlacedOrderPriceOpenPositionZero = when(direction){
            "NEUTRAL"->{
                positionLiveData.value?.longOpenPosition?.add(positionLiveData.value?.shortOpenPosition)
            }
            "LESS"->{
                positionLiveData.value?.shortOpenPosition
            }
            "MORE"->{
                positionLiveData.value?.longOpenPosition
            }
            else ->{BigDecimal.ZERO}
        }

        // A null value, for example positions not loaded yet, stops the calculation here.
        if (alreadyInvestedLongPositionPrice == null || alreadyPlacedOrderPriceOpenPositionZero == null) return
        // The start price stays "0" (or blank) until the mark price comes; a neutral grid goes on without it.
        if (direction != "NEUTRAL" && upperPrice.toBigDecimalOrNull()?.signum() != 1) return
        remainingNominal = maxNominal.subtract(alreadyInvestedLongPositionPrice).subtract(alreadyPlacedOrderPriceOpenPositionZero)
        //剩余名义价值=最大名义价值-已投入的仓位名义价值-已下单的仓位名义价值

        val maxOrderNominal = remainingNominal.divide(gridFactor, 20, RoundingMode.HALF_DOWN)
        // A neutral grid without a positive start price uses only the nominal cap. Otherwise, for
        // example, remaining 10000 with n 4 and start 160 gives 10000/800 = 12.5.
        val maxOrderCount = if (direction == "NEUTRAL" && upperPrice.toBigDecimalOrNull()?.signum() != 1) maxOrderNominal else remainingNominal.divide((gridNumber.add(1.toBigDecimal())).multiply(upperPrice.toBigDecimal()), 20, RoundingMode.HALF_DOWN)

        var ordAmtOrCount = BigDecimal(listOf(maxOrderNominal.toDouble(), maxOrderCount.toDouble()).min().toString())
        //下单格子最终数量（取[下单格子数量,下单格子名义价值]最小值）
        val contractSize = selectedSymbol?.contractSize?.toDouble()
        if (contractSize!! > 1.0){
            val qtyDivideContractSize = ordAmtOrCount.divideAndRemainder(BigDecimal(selectedSymbol?.contractSize?:"0"))
            ordAmtOrCount = if (qtyDivideContractSize[1].compareTo(BigDecimal.ZERO) != 0){
                val divide = ordAmtOrCount.divide(BigDecimal(selectedSymbol?.contractSize?:"0"), 0,
                    RoundingMode.DOWN
                )
                BigDecimal(selectedSymbol?.contractSize?:"0").multiply(divide)
            }else{
                ordAmtOrCount
            }
        }else{
            ordAmtOrCount = BigDecimal(
                ordAmtOrCount.scaleToPlainString(minOrderAmount.scale(),
                    RoundingMode.DOWN
                )
            )
        }

        // Same rounding and strict minimum check as calculateMarginCap. Here a failure posts
        // nothing and sets the message below.
        if (ordAmtOrCount.compareTo(minOrderValue?.let { BigDecimal(it.toString()) }) == 1){
            errorMessage = ""
            when(direction){
                "MORE","LESS"->{
                    if(isNotEmptyString(upperPrice) && upperPrice != "null"){
                        // This call can set errorMessage again, even though this path still posts
                        // a value.
                        calculateMarginCap(maxNominal)
                        maxInitialMargin = BigDecimal.ZERO
                        allGrids.forEach {
                            // Same per-grid loss formula as calculateGridInvestment, but with the
                            // capped quantity in place of minOrderValue.
                            val unrealizedPnLUponContractSettlement = abs(min(0.0, (BigDecimal(if (direction == "MORE") "1" else "-1").multiply(BigDecimal(upperPrice).subtract(it))).toDouble()))
                            val investmentForEachGrid = it.multiply(BigDecimal(ordAmtOrCount.toString()))
                                .add(BigDecimal.valueOf(leverage.toLong())
                                    .multiply(BigDecimal(ordAmtOrCount.toString()))
                                    .multiply(BigDecimal(unrealizedPnLUponContractSettlement.toString())))
                                    .divide(BigDecimal.valueOf(leverage.toLong()).multiply(BigDecimal(maintenanceRate)), 20, RoundingMode.HALF_DOWN)
                            maxInitialMargin = maxInitialMargin.add(investmentForEachGrid)
                        }
                        // The result is the smaller of the summed margin and marginCap.
                        maxInitialMargin = BigDecimal(listOf(marginCap.toDouble(), maxInitialMargin.toDouble()).min().toString())

                    }
                }
                "NEUTRAL"->{
                    //地板价数组求和*每格下单量的数量/杠杆/系数0.95
                    maxInitialMargin = ordAmtOrCount.multiply(gridFactor).divide(BigDecimal.valueOf(leverage.toLong()).multiply(BigDecimal(maintenanceRate)), 20, RoundingMode.HALF_DOWN)
                }
            }
            maxInitialMarginLiveData.value = maxInitialMargin
        }else{
            errorMessage = mApplication.getString(R.string.grid_notional_value_not_enough)
            //不能低于合约的最小下单量
        }
    }

}
