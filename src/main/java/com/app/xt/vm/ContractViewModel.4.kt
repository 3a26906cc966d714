package com.app.xt.vm

import androidx.lifecycle.MutableLiveData
import app.bootstrap.LongLogger
import app.contract.format.ContractFormatter
import app.contract.format.ContractSettings
import com.app.xt.aconstant.UrlManager
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.data.resp.BracketListResp
import com.app.xt.data.resp.ContractDepthResp
import com.app.xt.data.resp.IndexPriceResp
import com.app.xt.repository.ContractRepository
import com.app.xt.websocket.futures.xt.XTFuturesDemoMarketPushWebSocketManager
import com.app.xt.websocket.futures.xt.XTFuturesDemoUserWebSocketManager
import com.app.xt.websocket.futures.xt.XTFuturesMarketPushWebSocketManager
import com.app.xt.websocket.futures.xt.XTFuturesUserWebSocketManager
import java.math.BigDecimal

class ContractViewModel : PublicServiceViewModel() {

    lateinit var repository5: ContractRepository


    lateinit var lastPrice: MutableLiveData<String>


    lateinit var markPrice: MutableLiveData<MarkPriceResp>


    lateinit var leverageLive: MutableLiveData<Int>


    lateinit var loading: MutableLiveData<Boolean>
    lateinit var symbolMap:Map<String, SymbolListResp>



    /**
     * Returns the top bid for a buy and the top ask for a sell. Returns zero when depth is
     * missing, the side is empty or its head entry is null.
     */
    fun getBestPrice(isBuy: Boolean): BigDecimal {
        val depth = depth.value ?: return BigDecimal.ZERO
        return if (isBuy) {
            // Bids are sorted so the highest price comes first. Index 0 of each level is its
            // price. The list is copied, so depth.b is never reordered.
            depth.b.toMutableList()
                .apply { if (size > 1) sortWith(DescendingListHeadComparator()) }
                .ifEmpty { return BigDecimal.ZERO }
                .first()?.get(0)?.let{ BigDecimal(it) } ?: BigDecimal.ZERO
        } else {
            // Asks are sorted so the lowest price comes first.
            depth.a.toMutableList()
                .apply { if (size > 1) sortWith(AscendingListHeadComparator()) }
                .ifEmpty { return BigDecimal.ZERO }
                .first()?.get(0)?.let{ BigDecimal(it) } ?: BigDecimal.ZERO
        }
    }

    lateinit var bracketData: MutableLiveData<BracketListResp?>
    var pageIndex2: Int=0




    fun calcOpenLimits(inputPrice: String, inputNum: BigDecimal, isBuy: Boolean) {
        // Posts ("0", "0") for an empty price, zero quantity, unit mode 1 or a PREDICT contract.
        // compareTo is used so that 0.00 also counts as zero.
        if (inputPrice.isEmpty() || inputNum.compareTo(BigDecimal.ZERO) == 0 || leverageLive.value == 1 || currentMarket.value?.contractType == "PREDICT") {
            openLimits.postValue("0" to "0")
            return
        }

        // A sell in unit mode 3 sizes both sides from the held positions' margin and size, then
        // scales the result by contractSize, which defaults to 1.
        if (!isBuy && leverageLive.value == 3) {
            val longMargin = getLongMargin()
            val shortMargin = getShortMargin()

            val longSize = getLongPositionSize()
            val shortSize = getShortPositionSize()
            val long = calcPositionValue(inputNum, longMargin, longSize)
            val short = calcPositionValue(inputNum, shortMargin, shortSize)
            val contractSize = currentMarket.value?.contractSize?.toBigDecimal() ?: BigDecimal.ONE
            val longCost = long.multiply(contractSize)
            val shortCost = short.multiply(contractSize)
            // This branch posts the pair as (short, long), while the general path below posts
            // (long, short).
            openLimits.postValue(shortCost.toString() to longCost.toString())
            return
        }

        val longLeverage = getLeverageFromSettings(true)?.toBigDecimal() ?: BigDecimal.ONE
        val shortLeverage = getLeverageFromSettings(false)?.toBigDecimal() ?: BigDecimal.ONE

        val longOrder = ContractFormatter.computeOrderQuantity(
            percent = inputNum,
            limitPrice = BigDecimal(inputPrice),
            isFirstTimeWithdrawContract = loading.value ?: false,
            latestPrice = getCurrentMarkPrice(),
            betaDeviation = currentMarket.value?.marketTakeBound?.toBigDecimal() ?: BigDecimal.ZERO,
            leverage = getLeverageString()?.toBigDecimal() ?: BigDecimal.ONE,
            isBuy = true,
            unitSelect = leverageLive.value,
            symbolConfig = currentMarket.value,
            leverageFromSettings = longLeverage,
            direction = isBuy
        ).toPlainString()

        // The short side is priced at the higher of the entered price and the last price, or at
        // the entered price when there is no last price. For example, input 100 with last 105
        // gives 105.
        val priceForLong = BigDecimal(inputPrice).max(lastPrice.value?.toBigDecimal() ?: BigDecimal(inputPrice))
        val shortOrder = ContractFormatter.computeOrderQuantity(
            percent = inputNum,
            limitPrice = priceForLong,
            isFirstTimeWithdrawContract = loading.value ?: false,
            latestPrice = getCurrentMarkPrice(),
            betaDeviation = currentMarket.value?.marketTakeBound?.toBigDecimal() ?: BigDecimal.ZERO,
            leverage = getLeverageString()?.toBigDecimal() ?: BigDecimal.ONE,
            isBuy = false,
            unitSelect = leverageLive.value,
            symbolConfig = currentMarket.value,
            leverageFromSettings = shortLeverage,
            direction = isBuy
        ).toPlainString()
        openLimits.postValue(longOrder to shortOrder)
    }

    /**
     * With no LONG position or no margin, this returns 1, not zero.
     */
    fun getLongMargin(): BigDecimal {
        return positionList.value?.find { it.positionSide == "LONG" }?.isolatedMargin?.toBigDecimal() ?: BigDecimal.ONE
    }

    fun calcCloseLimits(inputPrice: String, inputNum: BigDecimal, isBuy: Boolean) {
        // This branch runs before the empty-input guard, so it posts values even when the price is
        // empty or the quantity is zero.
        if (!isBuy && leverageLive.value == 3) {
            val longMargin = getLongMargin()
            val shortMargin = getShortMargin()
            val longSize = getLongPositionSize()
            val shortSize = getShortPositionSize()
            val long = calcPositionValue(inputNum, longMargin, longSize)
            val short = calcPositionValue(inputNum, shortMargin, shortSize)
            closeLimits.postValue(short.toString() to long.toString())
            return
        }
        // This guard tests unit mode 0, whereas the open-limit guard tests unit mode 1.
        if (inputPrice.isEmpty() || inputNum.compareTo(BigDecimal.ZERO) == 0 || leverageLive.value == 0 || currentMarket.value?.contractType == "PREDICT") {
            closeLimits.postValue("0" to "0")
            return
        }

        val longLeverage = getLeverageFromSettings(true)?.toBigDecimal() ?: BigDecimal.ONE
        val shortLeverage = getLeverageFromSettings(false)?.toBigDecimal() ?: BigDecimal.ONE

        // While loading is true, the price comes from getLeverageString() instead of
        // getLimitPrice(), falling back to 1.
        val priceForLong =  if (loading.value ?: false) getLeverageString()?.toBigDecimal() ?: BigDecimal.ONE
                            else getLimitPrice(inputPrice, true)
        // In unit mode 3 the entered price is used directly. Because only emptiness was checked, a
        // non-numeric price throws here.
        val finalPriceLong =
                            if (leverageLive.value == 3) inputPrice.toBigDecimal()
                            else priceForLong
        val longOrder= calcOrderAmount(inputNum, finalPriceLong, true, leverageLive.value, currentMarket.value,longLeverage,if (isBuy) 1 else 0).toPlainString()
        LongLogger.logChunkedInfo("abcd coin", "inputNum $inputNum  morePrice $priceForLong isMore true $longOrder")
        val priceForShort = if (loading.value ?: false) getLeverageString()?.toBigDecimal() ?: BigDecimal.ONE
                            else getLimitPrice(inputPrice, false)
        val finalPriceShort =
                            if (leverageLive.value == 3) inputPrice.toBigDecimal()
                            else priceForShort
        val shortOrder= calcOrderAmount(inputNum, finalPriceShort, false, leverageLive.value, currentMarket.value,shortLeverage,if (isBuy) 1 else 0).toPlainString()
        LongLogger.logChunkedInfo("abcd coin", "inputNum $inputNum  lessPrice $priceForShort isMore false $shortOrder")
        closeLimits.postValue(longOrder to shortOrder)
    }

    /**
     * With no SHORT position or no margin, this returns 1, not zero.
     */
    fun getShortMargin(): BigDecimal {
        return positionList.value?.find { it.positionSide == "SHORT" }?.isolatedMargin?.toBigDecimal() ?: BigDecimal.ONE
    }
    lateinit var loadingLiveData: MutableLiveData<Boolean>
    lateinit var indexPrice: MutableLiveData<IndexPriceResp?>
    lateinit var positionList: MutableLiveData<List<PositionListResp>?>
    lateinit var coinPositions: MutableLiveData<List<PositionListResp>>
    lateinit var depth: MutableLiveData<ContractDepthResp>
    lateinit var openLimits: MutableLiveData<Pair<String, String>?>
    lateinit var closeLimits: MutableLiveData<Pair<String, String>?>
    lateinit var markPrices: MutableLiveData<Map<String, MarkPriceResp>?>

    lateinit var currentMarket: MutableLiveData<SymbolListResp?>




    lateinit var socketMarketPushListener: AppMarketSocketListener
    lateinit var socketUserListener: UserSocketListener



    /**
     * When isFuturesMode() is true, listeners are removed from the demo managers, otherwise from
     * the live ones. This must match where they were added.
     */
    fun removeSocketListeners() {
        if (isFuturesMode()) {
            XTFuturesDemoUserWebSocketManager.INSTANCE.removeListener(socketUserListener)
            XTFuturesDemoMarketPushWebSocketManager.INSTANCE.removeListener(socketMarketPushListener)
        } else {
            XTFuturesUserWebSocketManager.INSTANCE.removeListener(socketUserListener)
            XTFuturesMarketPushWebSocketManager.INSTANCE.removeListener(socketMarketPushListener)
        }
    }

    fun setContractType(contractType:Int) {
        pageIndex2 = contractType

        // Types 1 and 3 use the same endpoints as 0 and 2 with "fapi" replaced by "dapi"
        when (pageIndex2) {
            // For any type not listed here, the repository URLs are left as they were.
            0, 4, 5->
            {
                repository5.userApiUrl = UrlManager.CONTRACT_USER_URL
                repository5.marketApiUrl = UrlManager.CONTRACT_MARKET_URL
                repository5.tradeApiUrl = UrlManager.CONTRACT_TRADE_URL

            }
            1-> {
                repository5.userApiUrl = UrlManager.CONTRACT_USER_URL.replace("fapi","dapi")
                repository5.marketApiUrl = UrlManager.CONTRACT_MARKET_URL.replace("fapi","dapi")
                repository5.tradeApiUrl = UrlManager.CONTRACT_TRADE_URL.replace("fapi","dapi")
            }
            2 -> {
                repository5.userApiUrl = UrlManager.CONTRACT_DEMO_USER_URL
                repository5.marketApiUrl = UrlManager.CONTRACT_DEMO_MARKET_URL
                repository5.tradeApiUrl = UrlManager.CONTRACT_DEMO_TRADE_URL
            }
            3 -> {
                repository5.userApiUrl = UrlManager.CONTRACT_DEMO_USER_URL.replace("fapi","dapi")
                repository5.marketApiUrl = UrlManager.CONTRACT_DEMO_MARKET_URL.replace("fapi","dapi")
                repository5.tradeApiUrl = UrlManager.CONTRACT_DEMO_TRADE_URL.replace("fapi","dapi")
            }
        }
        // LiveData.setValue must run on the main thread.
        leverageLive.value = when (pageIndex2) {
            0, 2, 4, 5-> ContractSettings.unitContract
            else ->  ContractSettings.bUnitContract
        }
    }
    /**
     * Sums calculateUnrealizedPnl over positions, filtered by positionType unless it is null. A
     * missing list gives zero. A missing mark price counts as zero. A non-numeric entry price or
     * size throws.
     */
    fun getPositionValue(positionType: String?): BigDecimal {
        val marketData = currentMarket.value
        if (marketData?.underlyingType == "U_BASED") {
            val posList =
                if (positionType != null) coinPositions.value?.filter { it.positionType == positionType } else coinPositions.value
            var allPositionsValue = BigDecimal.ZERO
            // Only the exact string "0" is skipped, so a size of "0.0" is still summed.
            posList?.forEach { info ->
                if (info.positionSize == "0") return@forEach
                allPositionsValue = allPositionsValue.add(
                    ContractFormatter.calculateUnrealizedPnl(
                        entryPrice = BigDecimal(info.entryPrice),
                        currentPrice = markPrices.value?.get(info.symbol)?.p ?: BigDecimal.ZERO,
                        positionSize = BigDecimal(info.positionSize),
                        positionSide = info.positionSide,
                        symbolConfig = symbolMap[info.symbol]
                    )
                )
            }
            return allPositionsValue
        } else {
            val posList =
                if (positionType != null) positionList.value?.filter { it.positionType == positionType } else positionList.value
            var allPositionsValue = BigDecimal.ZERO
            // Every position here is priced with the current market's mark price, whatever its own
            // symbol.
            posList?.forEach { info ->
                allPositionsValue = allPositionsValue.add(
                    ContractFormatter.calculateUnrealizedPnl(
                        entryPrice = BigDecimal(info.entryPrice),
                        currentPrice = markPrices.value?.get(currentMarket.value?.symbol)?.p ?: BigDecimal.ZERO,
                        positionSize = BigDecimal(info.positionSize),
                        positionSide = info.positionSide,
                        symbolConfig = symbolMap[info.symbol]
                    )
                )
            }
            return allPositionsValue
        }
    }

}
