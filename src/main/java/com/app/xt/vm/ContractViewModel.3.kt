package com.app.xt.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.data.resp.IndexPriceResp
import com.app.xt.data.resp.OrderEntrustListResp
import settings.TradeSettings
import state.ViewState
import app.util.scaleToPlainString
import java.math.BigDecimal
import java.math.RoundingMode

class ContractViewModel : PublicServiceViewModel() {
    var pageIndex2 = 0
    var isChecked = false
    val lastPrice = MutableLiveData<String>()
    val leverageLive = MutableLiveData<Int>()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val currentMarket = MutableLiveData<SymbolListResp>()
    val positionList = MutableLiveData<List<PositionListResp>>()
    val selectedSymbol = MutableLiveData<String>()
    val viewState = MutableLiveData<ViewState>()
    val pairNames: List<String>
    val buyAndSellQuantities = MutableLiveData<Pair<String, String>>()
    val amountRangePair = MutableLiveData<Pair<String, String>>()
    val symbols: LiveData<MutableList<SymbolListResp>> by lazy { MutableLiveData() }
    val tickers = MutableLiveData<Map<String, ContractTickerResp>>()
    val indexPrice = MutableLiveData<IndexPriceResp>()
    val markPrices = MutableLiveData<Map<String, MarkPriceResp>>()
    val tradeSettings: TradeSettings

    fun loadEntrustOrders(
        symbol: String?, state: String?, type: String?, page: Int?
    ) {
        // Without trade permission nothing is requested and entrustOrders keeps its previous
        // value.
        if (!hasTradePermission()) return
        launchRequest {
            val resp = getRepository().getOrderEntrustList(symbol, state, type, page = page)
            entrustOrders.value = resp
            // Only "ORDER" queries rebuild symbolOrder. It is cleared first so prices from a
            // previously selected symbol do not linger.
            if (type == "ORDER") {
                symbolOrder.clear()
                symbolOrder.addAll(resp.items.filter { it.symbol == symbolList2.value?.symbol }
                    .map { it.price })
            }
        }
    }

    fun postBuySellAmounts(inputPrice: BigDecimal, numMore: BigDecimal, numSell: BigDecimal) {
        // Scale falls back to 2 decimals when no market is selected.
        val unitScale = currentMarket.value?.getUnitScale(
            pageIndex2, leverageLive.value
        ) ?: 2
        // RoundingMode.DOWN truncates, so a shown quantity never exceeds the computed one (1.239
        // at scale 2 gives 1.23). postValue allows calling this from a background thread.
        buyAndSellQuantities.postValue(
            scaleToPlainString(
                numValue = numMore,
                digits = unitScale,
                mode = RoundingMode.DOWN,
                isRemZero = true
            ) to scaleToPlainString(
                numValue = numSell,
                digits = unitScale,
                mode = RoundingMode.DOWN,
                isRemZero = true
            )
        )
    }

    fun getLimitPrice(inputPrice: String, isMore: Boolean): BigDecimal {
        // Without a mark price for the current symbol, the reference falls back to 1.
        val priceRef = markPrices.value?.get(currentMarket.value?.symbol)?.p ?: BigDecimal.ONE

        // Market orders start from the mark price widened by the market take bound
        return if (isMore) {
            // PREDICT widens the reference additively and clamps it to maxPrice. Other contracts
            // widen it proportionally (mark 100, bound 0.05 gives 105).
            var entrustPrice =
                if (loading.value == true) if (currentMarket.value?.contractType == "PREDICT") {
                    (priceRef.add(currentMarket.value?.marketTakeBound?.toBigDecimal() ?: BigDecimal.ZERO))
                        .min(currentMarket.value?.maxPrice?.toBigDecimal())
                } else {
                    (priceRef * (BigDecimal.ONE + (currentMarket.value?.marketTakeBound?.toBigDecimal()
                        ?: BigDecimal.ZERO)))
                } else inputPrice.toBigDecimal()

            // PREDICT buy prices are floored at 0.05 and raised to at least the last price.
            if (currentMarket.value?.contractType == "PREDICT") {
                entrustPrice =
                    BigDecimal("0.05").max(entrustPrice.max(lastPrice.value?.toBigDecimal()
                        ?: entrustPrice.min(BigDecimal.ONE)))
            } else if (currentMarket.value?.underlyingType != "U_BASED") {
                // Buy prices on non-U_BASED contracts are capped at the last price.
                entrustPrice = entrustPrice.min(lastPrice.value?.toBigDecimal() ?: entrustPrice)
            }
            entrustPrice
        } else {
            var entrustPrice =
                if (loading.value == true) if (currentMarket.value?.contractType == "PREDICT") {
                    (priceRef.subtract(currentMarket.value?.marketTakeBound?.toBigDecimal()
                        ?: BigDecimal.ZERO)).max(currentMarket.value?.minPrice?.toBigDecimal())
                } else {
                    (priceRef * (BigDecimal.ONE - (currentMarket.value?.marketTakeBound?.toBigDecimal()
                        ?: BigDecimal.ZERO)))
                } else inputPrice.toBigDecimal()


            // PREDICT sell prices are mirrored as 1 minus the lower of the entrust and last
            // prices, floored at 0.05 (entrust 0.7, last 0.6 gives 0.4).
            if (currentMarket.value?.contractType == "PREDICT") {
                entrustPrice = BigDecimal("0.05").max(
                    BigDecimal.ONE - (entrustPrice.min(
                        lastPrice.value?.toBigDecimal() ?: entrustPrice
                    ))
                )
            } else if (currentMarket.value?.underlyingType == "U_BASED") {
                // Sell prices on U_BASED contracts are raised to at least the last price.
                entrustPrice = entrustPrice.max(lastPrice.value?.toBigDecimal() ?: entrustPrice)
            }
            entrustPrice
        }
    }

    fun loadPositionList() {
        if (!hasTradePermission()) return
        launchRequest {
            // An empty symbol fetches positions for all symbols. positions then keeps only those
            // matching the current symbol.
            longPositions.value = getRepository().getPositionList(
                symbol = ""
            )

            positions.value =
                longPositions.value?.filter { it.symbol == symbolList2.value?.symbol }
        }
    }

    fun updatePositionMargins(inputPrice: BigDecimal, context: Context) {
        // Leverage value 3 bypasses the price-based calculation and uses the margin getters
        // directly.
        if (leverageLive.value == 3) {
            amountRangePair.setValue(
                (getShortMargin().toString()) to (getLongMargin().toString())
            )
            return
        }
        val priceRef =
            markPrices.value?.get(currentMarket.value?.symbol)?.p ?: BigDecimal.ONE
        val sellPrice =
            if (loading.value == true) BigDecimal(formatSide() ?: "1") else inputPrice
        val buyPrice =
            if (loading.value == true) BigDecimal(formatSide() ?: "1") else inputPrice

        // A missing LONG position counts as size 0.
        val longQty =
            BigDecimal(positionList.value?.firstOrNull { it.positionSide == "LONG" }?.positionSize
                ?: "0")

        val longAmount = calcQuantity(
            inputPrice = longQty,
            contractPrice = buyPrice,
            isMore = true,
            leverage = leverageLive.value,
            symbol = currentMarket.value,
            maxBidSize = getLeverageFromSettings(true)?.toBigDecimal() ?: BigDecimal.ONE,
            context = context
        )

        val shortQty =
            BigDecimal(positionList.value?.firstOrNull { it.positionSide == "SHORT" }?.positionSize
                ?: "0")
        val shortAmount = calcQuantity(
            inputPrice = shortQty,
            contractPrice = sellPrice,
            isMore = false,
            leverage = leverageLive.value,
            symbol = currentMarket.value,
            maxBidSize = getLeverageFromSettings(false)?.toBigDecimal() ?: BigDecimal.ONE,
            context = context
        )
        // The pair order is (short, long). setValue requires the main thread.
        amountRangePair.setValue(shortAmount to longAmount)
    }


}
