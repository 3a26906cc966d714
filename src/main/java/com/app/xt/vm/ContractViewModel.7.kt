package com.app.xt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.symbols.SymbolCache
import app.util.isEmptyObject
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.data.resp.MaintainTipsResp
import com.app.xt.repository.ContractRepository
import com.app.xt.weight.popup.PopupContractTypeMarket

class ContractViewModel : PublicServiceViewModel() {

    /**
     * 合约
     */
    private val repository = ContractRepository()

    private var pageIndex = 0
    private var pageIndex2 = 0

    private var isLoading = false

    val lastPrice = MutableLiveData<String>()

    val loading = MutableLiveData<Boolean>()

    val marketType = MutableLiveData<PopupContractTypeMarket.SymbolClickListener>()
    private val selectedSymbol = MutableLiveData<String>()

    val pairNames = mutableListOf<String>()

    val depthSubscription = MutableLiveData<Pair<String, String>>()

    val buyAndSellQuantities = MutableLiveData<Pair<String, String>>()

    val closeLimits = MutableLiveData<Pair<String, String>>()

    /**
     * 不同type合约ticker；example：symbol:ticker
     */
    private val tickerMap = MutableLiveData<Map<String, ContractTickerResp>>()

    /**
     * 标记价
     */
    private val markPrices = MutableLiveData<Map<String, MarkPriceResp>>()

    /**
     * 加载所有币对TickerList
     */
    fun loadTicker(symbol: String?) {
        emit {
            val list = repository.getTickerList(symbol)
            // Keyed by the s field. If a symbol repeats, its last ticker wins. The map is replaced
            // as a whole on each load.
            tickerMap.value = list.associateBy { it.s }
        }
    }

    private val warningCount: LiveData<Int> = MutableLiveData()

    val errorCountView = MutableLiveData<Int>()

    fun getWarningCount(): LiveData<Int> {
        return warningCount
    }

    /**
     * 获取维护提示信息
     */
    fun loadMaintainTips(module: Int): LiveData<MaintainTipsResp> {
        return emitLiveData {
            repository.getMaintainTips(module)
        }
    }

    private val sortIndex = MutableLiveData<Int>()

    private val symbolList = MutableLiveData<List<SymbolListResp>>()

    private var symbolMap: MutableMap<String, SymbolListResp> = mutableMapOf()

    fun loadAllSymbolList() {
        emit {
            // 异步加载合约信息
            // 缓存为空时从接口加载；缓存有数据时，列表尚未加载则直接使用缓存，否则重新请求
            when (getSelectedTab()) {
                // Tabs 0, 4 and 5 share the perpetual symbol cache. Every branch fetches with the
                // tab index itself, not with a fixed type.
                0, 4, 5 -> {
                    val symbols = SymbolCache.perpetualSymbols
                    // Either check failing sends the call to the repository, so a cache that is
                    // empty in either sense never reaches the list.
                    if (symbols.isEmptyObject() || symbols.isEmpty()) {
                        symbolList.value = repository.getSymbolList(getSelectedTab())
                    } else {
                        // A non-null list means this list was already set once, so later calls
                        // fetch fresh data from the repository. The cache is used only on the
                        // first load after it has been filled.
                        if (symbolList.value != null) {
                            symbolList.value = repository.getSymbolList(getSelectedTab())
                        } else {
                            symbolList.value = symbols
                        }
                    }
                }

                1 -> {
                    val symbols = SymbolCache.deliverySymbols
                    if (symbols.isEmptyObject() || symbols.isEmpty()) {
                        symbolList.value = repository.getSymbolList(getSelectedTab())
                    } else {
                        if (symbolList.value != null) {
                            symbolList.value = repository.getSymbolList(getSelectedTab())
                        } else {
                            symbolList.value = symbols
                        }
                    }
                }

                2 -> {
                    val symbols = SymbolCache.optionSymbols
                    if (symbols.isEmptyObject() || symbols.isEmpty()) {
                        symbolList.value = repository.getSymbolList(getSelectedTab())
                    } else {
                        if (symbolList.value != null) {
                            symbolList.value = repository.getSymbolList(getSelectedTab())
                        } else {
                            symbolList.value = symbols
                        }
                    }
                }

                3 -> {
                    val symbols = SymbolCache.spotSymbols
                    if (symbols.isEmptyObject() || symbols.isEmpty()) {
                        symbolList.value = repository.getSymbolList(getSelectedTab())
                    } else {
                        if (symbolList.value != null) {
                            symbolList.value = repository.getSymbolList(getSelectedTab())
                        } else {
                            symbolList.value = symbols
                        }
                    }
                }
            }

            // The map is rebuilt in place rather than replaced, so callers holding the instance
            // from getSymbolMap see the new contents. If the list is still null, the map stays
            // empty.
            symbolMap.clear()
            symbolList.value?.let {
                val symbolMap2 = mutableMapOf<String, SymbolListResp>()
                // Keyed by symbol. If the list repeats a symbol, the later entry wins.
                it.forEach { symbol ->
                    symbolMap2[symbol.symbol] = symbol
                }
                symbolMap.putAll(symbolMap2)
            }
        }
    }

    fun setSubAccountMode(isSub: Boolean) {
        repository.setTickersSubscription(isSub, isFuturesMode())
    }

    fun getTpslOrderCount(): MutableLiveData<Int> {
        return sortIndex
    }

    /**
     * 获取条件单数量
     */
    fun loadTpslOrderCount(isShowAllSymbol: Boolean) {
        emit {
            // Without trade permission no request is made, and the count keeps its previous value.
            if (hasTradePermission()) {
                // 空字符串表示查询全部币对
                val symbol = if (isShowAllSymbol) "" else symbolList2.value?.symbol
                val profitList = repository.getProfitList(symbol, "UNFINISHED")//条件单
                filterIndexLive.value = profitList.total
            }
        }
    }

    fun getSymbolList(): MutableLiveData<List<SymbolListResp>> {
        return symbolList
    }

    fun getSymbolMap(): MutableMap<String, SymbolListResp> {
        return symbolMap
    }

    fun getTickerMap(): MutableLiveData<Map<String, ContractTickerResp>> {
        return tickerMap
    }

    fun getMarkPriceMap(): MutableLiveData<Map<String, MarkPriceResp>> {
        return markPrices
    }

    /**
     * 获取币对杠杆档位列表
     */
    fun loadSymbolLeverageBracketList(symbol: String) {
        // This replaces the whole bracket list for the given symbol. A failed call leaves the
        // previous value, because the assignment never runs.
        emit {
            bracketList.value = repository.getLeverageBracketList(symbol)
        }
    }
}
