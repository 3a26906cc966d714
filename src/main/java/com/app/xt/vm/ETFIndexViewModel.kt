/*
 * Holds the screen state for ETF index products: product lists, product details, k-line candles,
 * redemption data, icons and a live market feed. Most loaders start a coroutine through the base
 * class's launch and write the repository result into a MutableLiveData field that the UI
 * observes. One-off requests instead return LiveData built by emit. Live quotes arrive through
 * socketListener, which must be added with registerListener and removed with unregisterListener;
 * on connect it marks the channel subscribed, and each "etf_index" message is sorted into
 * sortedList.
 */
package com.app.xt.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.AnalyticsLogger
import com.app.xt.data.resp.ETFIndexKLineResp
import com.app.xt.data.resp.ETFIndexSelectResp
import com.app.xt.data.resp.ETFProductInfo
import com.app.xt.data.resp.ETFRedeemListResp
import com.app.xt.data.resp.MaintainTipsResp
import com.app.xt.data.resp.RedemptionInfoResp
import com.app.xt.repository.ETFIndexRepository
import com.app.xt.spot.data.ETFIndexBean
import com.app.xt.spot.websocket.ETFIndexWebSocketManager
import com.app.xt.ui.frg.etf.ETFIndexMarketSonFragment
import com.app.xt.ui.frg.etf.SortState
import com.app.xt.websocket.SimpleListener
import com.app.xt.weight.popup.PopupETFIndexTypeMarket
import com.app.xtlib.base.vm.BaseViewModel
import com.app.xtlib.util.RxTimerUtil
import java.math.BigDecimal
import java.util.Comparator

class ETFIndexViewModel(
    application: Application,
    eTFIndexRepository: ETFIndexRepository
) : BaseViewModel(application) {

    private val repository = eTFIndexRepository
    private val webSocketManager = ETFIndexWebSocketManager.getInstance()
    /**
     * Starts at "1min", which toKlineType maps to the "minute" period.
     */
    val klineInterval = MutableLiveData("1min")
    /**
     * Created lazily on first use. getKline drives it and onCleared cancels it, so if getKline was
     * never called, onCleared creates the instance just to cancel it.
     */
    val timer by lazy { RxTimerUtil() }
    val dealPairData = MutableLiveData<String>()
    val selectedId = MutableLiveData<String>()
    var subscribed = false
    var klineTimestamp = 0L
    val marketTypeData = MutableLiveData<PopupETFIndexTypeMarket.ItemClickListener>()
    val loadingState = MutableLiveData<Boolean>()
    val productList = MutableLiveData<List<ETFIndexBean>>()
    val pageCount = MutableLiveData<Int>()
    val selectList = MutableLiveData<List<ETFIndexSelectResp>>()
    val productInfoData = MutableLiveData<ETFProductInfo>()
    val assistPriceData = MutableLiveData<Map<String, Map<String, BigDecimal>>?>()
    val klineData = MutableLiveData<ETFIndexKLineResp>()
    /**
     * Both limits start at zero, and nothing in this class assigns them again.
     */
    var priceLimit: BigDecimal = BigDecimal.ZERO
    var amountLimit: BigDecimal = BigDecimal.ZERO
    val redemptionInfoData = MutableLiveData<RedemptionInfoResp>()
    val iconsData = MutableLiveData<Map<String, String>>()

    fun reconnect(isReConnect: Boolean = false) {
    }

    fun getAllProduct() {
        launch {
            // Each call replaces the whole list rather than merging, so observers see the latest
            // full product set.
            productList.value = repository.getAllProducts()
        }
    }

    fun getAssistPrice() {
        launch {
            // A new AnalyticsLogger is created on each call, and the field type allows the loaded
            // map to be null.
            assistPriceData.value = AnalyticsLogger().loadPrice()
        }
    }

    fun productInfo(dealPair: String) {
        launch {
            productInfoData.value = repository.getProductInfo(dealPair)
        }
    }

    fun getKline(dealPair: String?, start: Long, end: Long, type: String, mInterval: String?) {
        // Each run of the timer task overwrites klineData with a fresh fetch. The pair, range and
        // interval are captured when getKline is called, so a different pair or interval needs
        // another call.
        timer.timer({
            launch {
                klineData.value = repository.getKLine(dealPair, start, end, type, mInterval)
            }
        }, (60 * 1).toLong(), true)
    }

    override fun onCleared() {
        // Cancelling the timer here ties the repeated k-line fetches to this view model's
        // lifetime.
        timer.cancel()
        super.onCleared()
    }

    fun getSelect() {
        launch {
            selectList.value = repository.getSelectList()
        }
    }

    fun redemptionInfo(dealPair: String?) {
        launch {
            redemptionInfoData.value = repository.getRedemptionInfo(dealPair)
        }
    }

    fun icons() {
        launch {
            iconsData.value = repository.getIcons()
        }
    }

    /**
     * Unlike getKline, this fetches once, without the timer and without touching klineData. A
     * caller can therefore load an extra range while klineData keeps its own series.
     */
    fun getMoreKLine(
        dealPair: String?,
        start: Long,
        end: Long,
        type: String,
        mInterval: String?
    ): LiveData<ETFIndexKLineResp> {
        return emit {
            repository.getKLine(
                dealPair, start, end, type, mInterval
            )
        }
    }

    // Maps a k-line interval to the period name used by the API.
    fun toKlineType(kLineType: String?): String {
        // For example, "4hour" gives "hour_4", while null, "1day" or any other unknown string
        // falls back to "day".
        return when (kLineType) {
            "1min" -> "minute"
            "1hour" -> "hour"
            "4hour" -> "hour_4"
            else -> "day"
        }
    }

    fun getMaintainTips(module: Int): LiveData<MaintainTipsResp> {
        return emit {
            repository.getMaintainTips(module)
        }
    }

    fun getBuyOrRedeemList(
        dealPair: String?,
        dealType: Int?,
        page: Int,
        startTime: Long,
        endTime: Long
    ): LiveData<ETFRedeemListResp> {
        return emit {
            repository.getRedeemList(
                dealPair, dealType, page, startTime, endTime
            )
        }
    }

    fun etFBuyOrRedeem(market: String?, amount: String, type: Int?): LiveData<Any> {
        return emit {
            repository.placeOrder(
                market, amount, type
            )
        }
    }

    fun setSelect(): LiveData<Any> {
        // Sends the id currently held in selectedId, so that field must be set before calling; if
        // it was never set, the repository receives null.
        return emit(true) {
            repository.updateSelect(selectedId.value)
        }
    }

    fun deleteSelect(id: String?): LiveData<Any> {
        return emit(true) {
            repository.deleteSelect(
                id
            )
        }
    }

    fun subscribe(isSub: Boolean = true) {
        // Only forwards the flag to the repository. isSub defaults to true, so a bare subscribe()
        // records the channel as subscribed.
        repository.setChannelSubscribed(isSub)
    }

    /**
     * A single listener instance is shared by registerListener and unregisterListener, so removal
     * finds the exact object that was added.
     */
    private val socketListener = object : SimpleListener() {

        override fun onConnected() {
            // Every time the manager reports a connection, the repository's channel flag is set to
            // subscribed again.
            subscribe()
        }

        override fun onDisconnect() {
            super.onDisconnect()
        }

        override fun <T : Any?> onMessage(marketName: String, channel: String, data: T) {
            super.onMessage(marketName, channel, data)
            // Only the "etf_index" channel is handled here; messages on other channels reach only
            // the superclass.
            when (channel) {
                "etf_index" -> {
                    // The payload is cast to a list of ETFIndexBean and sorted ascending by its
                    // sort field. For example, sort values 3, 1, 2 are published as 1, 2, 3.
                    sortedList.value = (data as List<ETFIndexBean>).sortedWith(
                        SortFieldComparator()
                    )
                }
            }
        }

        override fun onConnectFailed(e: Throwable) {
            super.onConnectFailed(e)
        }

        // Compares sort as Float, so ordering is numeric. Ties keep their arrival order because
        // sortedWith is stable.
        inner class SortFieldComparator : Comparator<ETFIndexBean> {
            override fun compare(o1: ETFIndexBean, o2: ETFIndexBean): Int {
                return o1.sort.toFloat().compareTo(o2.sort.toFloat())
            }
        }
    }

    fun unregisterListener() {
        webSocketManager.removeListener(socketListener)
    }

    /**
     * Pair each call with unregisterListener, since the manager is a shared instance and keeps the
     * listener until it is removed.
     */
    fun registerListener() {
        webSocketManager.addListener(socketListener)
    }

    fun sortByState(
        etfIndexMarketData: List<ETFIndexBean>?,
        mSortState: SortState
    ): List<ETFIndexBean>? {
        // Each sorting branch returns a new list and leaves the input untouched. A null input
        // stays null, and any other state returns the input in its original order.
        return when (mSortState) {
            SortState.N_TOP -> etfIndexMarketData?.sortedWith(
                DealPairAscComparator()
            )

            SortState.N_DOWN -> etfIndexMarketData?.sortedWith(
                DealPairDescComparator()
            )

            SortState.P_TOP -> etfIndexMarketData?.sortedWith(
                NetWorthAscComparator()
            )

            SortState.P_DOWN -> etfIndexMarketData?.sortedWith(
                NetWorthDescComparator()
            )

            SortState.R_TOP -> etfIndexMarketData?.sortedWith(
                ChangeRateAscComparator()
            )

            SortState.R_DOWN -> etfIndexMarketData?.sortedWith(
                ChangeRateDescComparator()
            )

            else -> etfIndexMarketData
        }
    }

    /**
     * compareValues places a null dealPair before any non-null one, and the Desc variants reverse
     * that.
     */
    class DealPairAscComparator : Comparator<ETFIndexBean> {
        override fun compare(o1: ETFIndexBean, o2: ETFIndexBean): Int {
            return compareValues(o1.dealPair, o2.dealPair)
        }
    }

    class DealPairDescComparator : Comparator<ETFIndexBean> {
        override fun compare(o1: ETFIndexBean, o2: ETFIndexBean): Int {
            return compareValues(o2.dealPair, o1.dealPair)
        }
    }

    /**
     * Values are compared as Float, so netWorth 1.5 sorts before 10.2, and any precision beyond
     * Float is lost in the comparison.
     */
    class NetWorthAscComparator : Comparator<ETFIndexBean> {
        override fun compare(o1: ETFIndexBean, o2: ETFIndexBean): Int {
            return o1.netWorth.toFloat().compareTo(o2.netWorth.toFloat())
        }
    }

    class ChangeRateAscComparator : Comparator<ETFIndexBean> {
        override fun compare(o1: ETFIndexBean, o2: ETFIndexBean): Int {
            return o1.quoteChangeRate.toFloat().compareTo(o2.quoteChangeRate.toFloat())
        }
    }

    class NetWorthDescComparator : Comparator<ETFIndexBean> {
        override fun compare(o1: ETFIndexBean, o2: ETFIndexBean): Int {
            return o2.netWorth.toFloat().compareTo(o1.netWorth.toFloat())
        }
    }

    class ChangeRateDescComparator : Comparator<ETFIndexBean> {
        override fun compare(o1: ETFIndexBean, o2: ETFIndexBean): Int {
            return o2.quoteChangeRate.toFloat().compareTo(o1.quoteChangeRate.toFloat())
        }
    }

    /**
     * Used by sortByMarketState for N_TOP; it orders by dealPair.
     */
    class ProductNameAscComparator : Comparator<ETFIndexBean> {
        override fun compare(o1: ETFIndexBean, o2: ETFIndexBean): Int {
            return compareValues(o1.dealPair, o2.dealPair)
        }
    }

    class NetWorthAscSortComparator : Comparator<ETFIndexBean> {
        override fun compare(o1: ETFIndexBean, o2: ETFIndexBean): Int {
            return o1.netWorth.toFloat().compareTo(o2.netWorth.toFloat())
        }
    }

    class ChangeRateAscSortComparator : Comparator<ETFIndexBean> {
        override fun compare(o1: ETFIndexBean, o2: ETFIndexBean): Int {
            return o1.quoteChangeRate.toFloat().compareTo(o2.quoteChangeRate.toFloat())
        }
    }

    class DealPairDescSortComparator : Comparator<ETFIndexBean> {
        override fun compare(o1: ETFIndexBean, o2: ETFIndexBean): Int {
            return compareValues(o2.dealPair, o1.dealPair)
        }
    }

    class NetWorthDescSortComparator : Comparator<ETFIndexBean> {
        override fun compare(o1: ETFIndexBean, o2: ETFIndexBean): Int {
            return o2.netWorth.toFloat().compareTo(o1.netWorth.toFloat())
        }
    }

    class ChangeRateDescSortComparator : Comparator<ETFIndexBean> {
        override fun compare(o1: ETFIndexBean, o2: ETFIndexBean): Int {
            return o2.quoteChangeRate.toFloat().compareTo(o1.quoteChangeRate.toFloat())
        }
    }


    fun sortByMarketState(
        etfIndexMarketData: List<ETFIndexBean>?,
        mSortState: ETFIndexMarketSonFragment.SortState
    ): List<ETFIndexBean>? {
        // Same shape as sortByState, but keyed on the fragment's own SortState enum and using the
        // Sort-suffixed comparators; N_TOP and N_DOWN compare dealPair.
        return when (mSortState) {
            ETFIndexMarketSonFragment.SortState.N_TOP -> etfIndexMarketData?.sortedWith(
                ProductNameAscComparator()
            )

            ETFIndexMarketSonFragment.SortState.N_DOWN -> etfIndexMarketData?.sortedWith(
                ProductNameDescComparator()
            )

            ETFIndexMarketSonFragment.SortState.P_TOP -> etfIndexMarketData?.sortedWith(
                NetWorthAscSortComparator()
            )

            ETFIndexMarketSonFragment.SortState.P_DOWN -> etfIndexMarketData?.sortedWith(
                NetWorthDescSortComparator()
            )

            ETFIndexMarketSonFragment.SortState.R_TOP -> etfIndexMarketData?.sortedWith(
                ChangeRateAscSortComparator()
            )

            ETFIndexMarketSonFragment.SortState.R_DOWN -> etfIndexMarketData?.sortedWith(
                ChangeRateDescSortComparator()
            )

            else -> etfIndexMarketData
        }
    }

    class ProductNameDescComparator : Comparator<ETFIndexBean> {
        override fun compare(o1: ETFIndexBean, o2: ETFIndexBean): Int {
            return compareValues(o2.dealPair, o1.dealPair)
        }
    }


    /**
     * "zh" becomes "cn" and "in" becomes "hi"; anything else, such as "en", is returned unchanged.
     */
    fun mapLanguage(lan: String): String =
        when (lan) {
            "zh" -> {
                "cn"
            }

            "in" -> {
                "hi"
            }

            else -> {
                lan
            }
        }

    /**
     * Written by socketListener on each "etf_index" message. It holds the feed already sorted by
     * sort, which sortByState or sortByMarketState can re-order on demand.
     */
    val sortedList = MutableLiveData<List<ETFIndexBean>>()
}
