/*
 * Holds the contract market state for a screen: symbol lists, ticker maps keyed by symbol, the
 * plate list and symbol detail, loaded through ContractRepository and exposed as LiveData.
 * switchContractType stores the selected contract type and points the repository's user, market
 * and trade URLs at the matching endpoints. isCoinMargined and buildUrl read that stored type, so
 * requests made before a switch use the previous type's URLs. loadUTickers and loadBTickers fill
 * the ticker maps first. A websocket listener then merges pushed tickers into copies of those maps
 * while the page is active. sortTickers orders a ticker list with one of eight comparators, picked
 * by the fragment's sort state.
 */
package com.app.xt.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.contract.format.ContractSettings
import com.app.xt.aconstant.UrlManager
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.data.resp.ContractPlateResp
import com.app.xt.repository.ContractRepository
import com.app.xt.ui.frg.MarketContractFragment
import com.app.xt.websocket.SimpleListener
import com.app.xt.websocket.futures.xt.XTFuturesMarketPushWebSocketManager
import com.app.xtlib.base.vm.BaseViewModel
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * switchContractType writes this repository's URL fields, so later calls on the same repository
 * use the last type chosen here.
 */
class ContractAllViewModel(
    application: Application,
    private val contractRepository: ContractRepository
) : BaseViewModel(application) {

    /**
     * The URL comes from buildUrl, so the endpoint depends on both the type argument and the type
     * stored by switchContractType.
     */
    fun getFundRateHistory(
        symbol: String?,
        id: String?,
        type: Int
    ) = emit {
        contractRepository.getFundingRateHistory(
            symbol,
            id,
            buildUrl(type)
        )
    }

    fun getOriginKLine(
        interval: String,
        symbol: String,
        type: Int,
        limit: Int
    ) = emit {
        contractRepository.getOriginKLine(
            interval,
            symbol,
            limit,
            apiUrl = buildUrl(type)
        )
    }

    /**
     * Readable from outside but set only through switchContractType, which also repoints the
     * repository; isCoinMargined and buildUrl read it.
     */
    var contractType = 0
        private set

    fun switchContractType(contractType: Int) {
        this.contractType = contractType
        // Types 0 and 4 share the base endpoints. Type 1 uses them with "fapi" replaced by "dapi",
        // type 2 uses the demo endpoints, and type 3 uses the demo endpoints with that
        // replacement. Any other value leaves the repository URLs unchanged but still stores the
        // type.
        when (contractType) {
            0, 4 -> {
                contractRepository.userApiUrl = (
                    UrlManager.getContractUserUrl()
                )
                contractRepository.marketApiUrl = (
                    UrlManager.getContractMarketUrl()
                )
                contractRepository.tradeApiUrl = (
                    UrlManager.getContractTradeUrl()
                )
            }

            1 -> {
                contractRepository.userApiUrl = (
                    UrlManager.getContractUserUrl().replace("fapi", "dapi")
                )
                contractRepository.marketApiUrl = (
                    UrlManager.getContractMarketUrl().replace("fapi", "dapi")
                )
                contractRepository.tradeApiUrl = (
                    UrlManager.getContractTradeUrl().replace("fapi", "dapi")
                )
            }

            2 -> {
                contractRepository.userApiUrl = (
                    UrlManager.getContractDemoUserUrl()
                )
                contractRepository.marketApiUrl = (
                    UrlManager.getContractDemoMarketUrl()
                )
                contractRepository.tradeApiUrl = (
                    UrlManager.getContractDemoTradeUrl()
                )
            }

            3 -> {
                contractRepository.userApiUrl = (
                    UrlManager.getContractDemoUserUrl().replace("fapi", "dapi")
                )
                contractRepository.marketApiUrl = (
                    UrlManager.getContractDemoMarketUrl().replace("fapi", "dapi")
                )
                contractRepository.tradeApiUrl = (
                    UrlManager.getContractDemoTradeUrl().replace("fapi", "dapi")
                )
            }
        }
        // Types 0 and 2 get unitContract, 1 gets bUnitContract and 4 gets pUnitContract; 3 or any
        // unknown value falls to bUnitContract. Because value is set directly, this method must
        // run on the main thread.
        contractTypeData.value = when (contractType) {
            0, 2 -> ContractSettings.unitContract
            1 -> ContractSettings.bUnitContract
            4 -> ContractSettings.pUnitContract
            else -> ContractSettings.bUnitContract
        }
    }

    /**
     * Holds 0 until switchContractType assigns a ContractSettings unit.
     */
    private val contractTypeData = MutableLiveData(0)

    /**
     * The stored contractType, through isCoinMargined, chooses between the demo and the regular
     * market URL; the argument only picks the variant. With stored type 3 and argument 1, the
     * result is the demo market URL with "fapi" replaced by "dapi". With stored type 0 and
     * argument 0, it is the plain market URL.
     */
    private fun buildUrl(contractType: Int) = if (isCoinMargined()) {
        when (contractType) {
            0 -> UrlManager.getContractDemoMarketUrl()
            else -> UrlManager.getContractDemoMarketUrl().replace("fapi", "dapi")
        }
    } else {
        when (contractType) {
            0 -> UrlManager.getContractMarketUrl()
            else -> UrlManager.getContractMarketUrl().replace("fapi", "dapi")
        }
    }

    val plateList = MutableLiveData<List<ContractPlateResp>>()
    /**
     * Replaces the whole list with the repository result rather than merging it with earlier
     * values.
     */
    fun loadPlateList() = launch {
        plateList.value = contractRepository.getPlateList()
    }

    fun getRiskBalance(symbol: String?, id: String?, type: Int) = emit {
        contractRepository.getRiskBalance(
            symbol, id, buildUrl(type)
        )
    }

    val selectedSymbol = MutableLiveData<String>()
    val uSymbolList = MutableLiveData<List<SymbolListResp>>()
    val bSymbolList = MutableLiveData<List<SymbolListResp>>()

    val symbolInfo = MutableLiveData<SymbolListResp>()
    /**
     * Each call overwrites symbolInfo, so when calls overlap, the one that finishes last is what
     * observers see.
     */
    fun loadSymbolInfo(symbol: String) = launch {
        symbolInfo.value = contractRepository.getSymbolDetail(symbol)
    }

    fun getSymbolLeverageBracketList(symbol: String?, type: Int) = emit {
        contractRepository.getBracketDetail(symbol, buildUrl(type))
    }

    val uTickers = MutableLiveData<Map<String, ContractTickerResp>>()
    fun loadUSymbolList() = launch {
        // Always uses the base market URL, whatever the stored type. loadUdSymbolList writes the
        // same LiveData, so whichever finishes last is shown.
        uSymbolList.value = contractRepository.getSymbolList(0, UrlManager.getContractMarketUrl())
    }

    fun loadUTickers() = launch {
        // Passes null as the first argument and keys the result by s; if several entries share an
        // s value, the last one is kept. The websocket merge needs this map to exist first.
        uTickers.value = contractRepository
            .getTickers(null, UrlManager.getContractMarketUrl())
            .associateBy { it.s }
    }

    fun loadUdSymbolList() = launch {
        uSymbolList.value = contractRepository.getSymbolList(2, UrlManager.getContractDemoMarketUrl())
    }

    /**
     * True only for types 2 and 3, the types switchContractType points at the demo endpoints;
     * buildUrl and requestSubscription both branch on it.
     */
    fun isCoinMargined() = contractType == 2 || contractType == 3

    /**
     * Returns a new sorted list and leaves the input untouched. A null list gives null, and sort
     * states not listed return the list as given.
     */
    fun sortTickers(
        list: List<ContractTickerResp>?,
        mSortState: MarketContractFragment.SortState
    ): List<ContractTickerResp>? {
        return when (mSortState) {
            MarketContractFragment.SortState.V_TOP -> list?.sortedWith(ValueAscComparator())
            MarketContractFragment.SortState.V_DOWN -> list?.sortedWith(ValueDescComparator())
            MarketContractFragment.SortState.N_TOP -> list?.sortedWith(SymbolAscComparator())
            MarketContractFragment.SortState.N_DOWN -> list?.sortedWith(SymbolDescComparator())
            MarketContractFragment.SortState.P_TOP -> list?.sortedWith(PriceAscComparator())
            MarketContractFragment.SortState.P_DOWN -> list?.sortedWith(PriceDescComparator())
            MarketContractFragment.SortState.R_TOP -> list?.sortedWith(RateAscComparator())
            MarketContractFragment.SortState.R_DOWN -> list?.sortedWith(RateDescComparator())
            else -> list
        }
    }

    /**
     * Parses a as BigDecimal on every comparison, so a non-numeric value throws
     * NumberFormatException out of the sort. The comparison ignores scale, so "1.0" and "1.00"
     * compare equal.
     */
    private class ValueAscComparator : Comparator<ContractTickerResp> {
        override fun compare(o1: ContractTickerResp, o2: ContractTickerResp): Int {
            val now = BigDecimal(o1.a)
            val last = BigDecimal(o2.a)
            return compareValues(now, last)
        }
    }

    private class SymbolAscComparator : Comparator<ContractTickerResp> {
        override fun compare(o1: ContractTickerResp, o2: ContractTickerResp): Int {
            return compareValues(o1.s, o2.s)
        }
    }

    private class PriceAscComparator : Comparator<ContractTickerResp> {
        override fun compare(o1: ContractTickerResp, o2: ContractTickerResp): Int {
            return compareValues(o1.c.toDouble(), o2.c.toDouble())
        }
    }

    private class RateAscComparator : Comparator<ContractTickerResp> {
        override fun compare(o1: ContractTickerResp, o2: ContractTickerResp): Int {
            // Strips one trailing "%" before parsing, so "-1.25%" becomes -1.25 and a value
            // without "%" parses unchanged; any other text throws.
            val rate1 = o1.r.removeSuffix("%").toDouble()
            val rate2 = o2.r.removeSuffix("%").toDouble()
            return compareValues(rate1, rate2)
        }
    }

    /**
     * Uses the same parsing as ValueAscComparator with the arguments swapped, which gives
     * descending order.
     */
    private class ValueDescComparator : Comparator<ContractTickerResp> {
        override fun compare(o1: ContractTickerResp, o2: ContractTickerResp): Int {
            val now = BigDecimal(o1.a)
            val last = BigDecimal(o2.a)
            return compareValues(last, now)
        }
    }

    /**
     * Reverses String natural order, which is case-sensitive, so lowercase-initial symbols come
     * before uppercase ones here.
     */
    private class SymbolDescComparator : Comparator<ContractTickerResp> {
        override fun compare(o1: ContractTickerResp, o2: ContractTickerResp): Int {
            return compareValues(o2.s, o1.s)
        }
    }

    private class PriceDescComparator : Comparator<ContractTickerResp> {
        override fun compare(o1: ContractTickerResp, o2: ContractTickerResp): Int {
            return compareValues(o2.c.toDouble(), o1.c.toDouble())
        }
    }

    private class RateDescComparator : Comparator<ContractTickerResp> {
        override fun compare(o1: ContractTickerResp, o2: ContractTickerResp): Int {
            val rate1 = o1.r.removeSuffix("%").toDouble()
            val rate2 = o2.r.removeSuffix("%").toDouble()
            return compareValues(rate2, rate1)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // WebSocket
    ///////////////////////////////////////////////////////////////////////////
    fun unsubscribeMarketPush() {
        // Leaves active as it was; subscribeMarketPush sets it back to true on the next subscribe.
        XTFuturesMarketPushWebSocketManager.INSTANCE.removeListener(marketPushListener)
    }

    /**
     * Sets active before registering, so pushes that arrive right after registration are applied.
     */
    fun subscribeMarketPush() {
        active = true
        XTFuturesMarketPushWebSocketManager.INSTANCE.addListener(marketPushListener)
    }

    /** While inactive (the page paused), pushed tickers are not applied. */
    private var active = true

    /**
     * Pushes dropped while this is false are not queued. The maps keep their last value until a
     * later push or a loadUTickers or loadBTickers call.
     */
    fun setActive(active: Boolean) {
        this.active = active
    }

    private val marketPushListener = object : SimpleListener() {
        override fun onConnectFailed(e: Throwable) {
            super.onConnectFailed(e)
        }

        // Each connect asks the repository for the ticker subscription again, using the current
        // isCoinMargined value.
        override fun onConnected() {
            requestSubscription(true)
        }

        override fun <T : Any?> onMessage(event: String, channel: String, data: T) {
            super.onMessage(event, channel, data)
            // Both checks run before the hop to Dispatchers.Main, so an inactive page schedules no
            // work.
            if (channel == "tickers" && active) {
                viewModelScope.launch(Dispatchers.Main) {
                    // This generic cast is unchecked: the tickers payload must be a List of
                    // ContractTickerResp, or the failure surfaces when the loops below read an
                    // element.
                    val list = data as List<ContractTickerResp>
                    // Symbols containing "_usdt" update the U tickers, all others the B tickers
                    uTickers.value?.toMutableMap()?.apply {
                        // Works on a copy, so the current map value is never changed in place. If
                        // uTickers has no value yet, the update is skipped. Example: current
                        // {x_usdt, y_usdt} plus a push of y_usdt replaces y_usdt and keeps x_usdt.
                        list.forEach { if (it.s.contains("_usdt")) put(it.s, it) }
                    }?.let {
                        // The value is set directly because this block runs on the main thread.
                        uTickers.value = it
                    }
                    // Applies the same merge to bTickers, which loadBTickers must have filled
                    // first; each pushed ticker lands in exactly one of the two maps.
                    bTickers.value?.toMutableMap()?.apply {
                        list.forEach { if (!it.s.contains("_usdt")) put(it.s, it) }
                    }?.let {
                        bTickers.value = it
                    }
                }
            }
        }
    }

    fun requestSubscription(
        isSub: Boolean = true,
    ) {
        // The second argument is read at call time from the stored contract type.
        contractRepository.setTickersSubscription(isSub, isCoinMargined())
    }

    ///////////////////////////////////////////////////////////////////////////
    // 币本位合约
    ///////////////////////////////////////////////////////////////////////////
    val bTickers = MutableLiveData<Map<String, ContractTickerResp>>()
    /**
     * Loads the type 1 list from the base market URL with "fapi" replaced by "dapi", whatever the
     * stored type.
     */
    fun loadBSymbolList() = launch {
        bSymbolList.value = contractRepository.getSymbolList(
            1,
            UrlManager.getContractMarketUrl().replace("fapi", "dapi")
        )
    }

    /**
     * Uses the same fetch as loadUTickers against the replaced URL, keyed by s; the websocket
     * merge into bTickers needs this value first.
     */
    fun loadBTickers() = launch {
        bTickers.value = contractRepository
            .getTickers(
                null, UrlManager
                    .getContractMarketUrl()
                    .replace("fapi", "dapi")
            )
            .associateBy { it.s }
    }

    /**
     * Loads the type 3 list from the demo market URL with the same replacement. It shares
     * bSymbolList with loadBSymbolList, so the later result wins.
     */
    fun loadBdSymbolList() = launch {
        bSymbolList.value = contractRepository.getSymbolList(
            3,
            UrlManager.getContractDemoMarketUrl().replace("fapi", "dapi")
        )
    }
}
