/*
 * Backs the futures grid strategy order screens by loading active and historical orders, position
 * detail, statistics and strategy detail through repository, and by saving a strategy's trigger
 * and stop settings. Most loaders first fill symbolList when it is null, either from SymbolCache
 * or from contractRepository, keeping only displayed perpetual contracts. symbolList,
 * positionList, markPriceList, tickerList and _strategyDetail are shared across calls: each is
 * filled by whichever loader first finds it null and is then reused. pricePrecision and lastPrice
 * read these lists together with strategyDetail, so they return their defaults until those loaders
 * have run.
 */
package com.app.xt.ui.act.contract.grid.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.aconstant.UrlManager
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.data.resp.FuturesGridListResp
import com.app.xt.data.resp.OrderListActiveResp
import com.app.xt.data.resp.OrderListHistoryResp
import com.app.xt.data.resp.PosDetailResp
import com.app.xt.data.resp.StatisticsResp
import com.app.xt.data.resp.StrategyDetailResp
import com.app.xt.repository.ContractRepository
import com.app.xt.wallets.data.resp.BaseNextPaging
import com.app.xtlib.base.vm.BaseViewModel
import app.futures.contract.ContractServiceProxy
import app.futures.api.FuturesStrategyApi
import app.symbols.SymbolCache
import app.util.isEmptyObject

/**
 * Uses two data sources: repository serves the strategy endpoints, and contractRepository serves
 * the symbol and position lists, with its base URL set from UrlManager right before each of its
 * calls.
 */
class FuturesGridOrderViewModel(
    application: Application,
    private val repository: FuturesStrategyApi,
    private val contractRepository: ContractRepository
) : BaseViewModel(application) {
    var pageIndex: Int = 0
    var beginTime: Long? = null
    var endTime: Long? = null
    var directionType: String? = null
    /** The symbol the order history is filtered by; null lists every symbol. */
    var symbol: String? = null
    var triggerType: String? = null
    var baseSymbol = ""
    var marginCoin = ""
    val selectedTab = MutableLiveData<Int>()
    var gridMode = 2
    val symbolList = MutableLiveData<List<SymbolListResp>>()
    val markPriceList = MutableLiveData<List<MarkPriceResp>>()
    val tickerList = MutableLiveData<List<ContractTickerResp>>()
    /**
     * Written by getPosDetail only when it is still null, and overwritten on every
     * fetchStrategyDetail; loadStrategyDetail never stores into it.
     */
    private var _strategyDetail = MutableLiveData<StrategyDetailResp>()
    val strategyDetail: LiveData<StrategyDetailResp>
        get() = _strategyDetail
    /**
     * Set only at the end of loadConfigData, once every list it fills has been awaited.
     */
    val loading = MutableLiveData<Boolean>()

    var orderAmount = "0"
    private var _perpetualSymbols = MutableLiveData<List<SymbolListResp>>()
    val perpetualSymbols: LiveData<List<SymbolListResp>>
        get() = _perpetualSymbols
    val configReady = MutableLiveData<Boolean>()
    /**
     * Filled by getPosDetail through contractRepository or by loadConfigData through repository,
     * whichever first runs while it is null.
     */
    val positionList = MutableLiveData<List<PositionListResp>>()

    /**
     * 获取活跃订单
     */
    fun getOrderListActive(strategyId: String?): LiveData<List<OrderListActiveResp>> {
        return emit {
            repository.getActiveOrders(strategyId)
        }
    }

    /**
     * 获取历史订单
     */
    fun getOrderListHistory(strategyId: String?, orderId: String?, positionBeginTime: Long?): LiveData<BaseNextPaging<OrderListHistoryResp>> {
        return emit {
            // 如果交易对列表为空，尝试从缓存获取
            if (symbolList.value == null) {
                // The cache is used only when both emptiness checks pass. Otherwise the list comes
                // from the network. Either way only PERPETUAL entries with isDisplay true are
                // kept, so a cache of three entries holding one delivery contract and one hidden
                // contract yields a list of one.
                if (!isEmptyObject(SymbolCache.perpetualSymbols) && SymbolCache.perpetualSymbols.isNotEmpty()) {
                    symbolList.value = SymbolCache.perpetualSymbols.filter { it.contractType == "PERPETUAL" && it.isDisplay }
                } else {
                    // 缓存为空，从网络获取
                    contractRepository.marketApiUrl = UrlManager.getContractMarketUrl()
                    symbolList.value = contractRepository.getSymbolList().filter { it.contractType == "PERPETUAL" && it.isDisplay }
                }
            }
            // The history request is made only after the symbol list is in place, so observers get
            // the page only once symbolList is set.
            repository.getOrderHistory(strategyId, orderId, positionBeginTime)
        }
    }

    /**
     * 获取仓位详情
     */
    fun getPosDetail(strategyId: String?): LiveData<PosDetailResp> {
        return emit {
            // Only the first call fetches the detail, and later calls keep it.
            // fetchStrategyDetail, by contrast, always refreshes it.
            if (_strategyDetail.value == null) {
                _strategyDetail.value = repository.getStrategyDetail(strategyId)
            }
            // 如果交易对列表为空，尝试从缓存获取
            if (symbolList.value == null) {
                contractRepository.marketApiUrl = UrlManager.getContractMarketUrl()
                if (!isEmptyObject(SymbolCache.perpetualSymbols) && SymbolCache.perpetualSymbols.isNotEmpty()) {
                    symbolList.value = SymbolCache.perpetualSymbols.filter { it.contractType == "PERPETUAL" && it.isDisplay }
                } else {
                    // 缓存为空，从网络获取
                    symbolList.value = contractRepository.getSymbolList().filter { it.contractType == "PERPETUAL" && it.isDisplay }
                }
            }
            if (positionList.value == null) {
                // The user URL is set before getPositionList, which is called with an empty
                // string.
                contractRepository.userApiUrl = UrlManager.getContractUserUrl()
                positionList.value = contractRepository.getPositionList("")
            }
            // Its result becomes the value of the returned LiveData, and the lookups above are
            // side effects that fill shared state.
            repository.getPositionDetail(strategyId)
        }
    }

    /**
     * Returns the detail only to its caller. strategyDetail, pricePrecision and lastPrice are left
     * unchanged.
     */
    fun loadStrategyDetail(strategyId: String?): LiveData<StrategyDetailResp> {
        return emit {
            repository.getStrategyDetail(strategyId)
        }
    }

    fun fetchStrategyDetail(strategyId: String?) {
        launch {
            // 如果交易对列表为空，尝试从缓存获取
            if (symbolList.value == null) {
                if (!isEmptyObject(SymbolCache.perpetualSymbols) && SymbolCache.perpetualSymbols.isNotEmpty()) {
                    symbolList.value = SymbolCache.perpetualSymbols.filter { it.contractType == "PERPETUAL" && it.isDisplay }
                } else {
                    // 缓存为空，从网络获取
                    contractRepository.marketApiUrl = UrlManager.getContractMarketUrl()
                    symbolList.value = contractRepository.getSymbolList().filter { it.contractType == "PERPETUAL" && it.isDisplay }
                }
            }
            // Always replaces any detail that getPosDetail stored earlier.
            _strategyDetail.value = repository.getStrategyDetail(strategyId)
        }
    }

    fun getStatistics(strategyId: String?): LiveData<StatisticsResp> {
        return emit {
            // 如果交易对列表为空，尝试从缓存获取
            if (symbolList.value == null) {
                if (!isEmptyObject(SymbolCache.perpetualSymbols) && SymbolCache.perpetualSymbols.isNotEmpty()) {
                    symbolList.value = SymbolCache.perpetualSymbols.filter { it.contractType == "PERPETUAL" && it.isDisplay }
                } else {
                    // 缓存为空，从网络获取
                    contractRepository.marketApiUrl = UrlManager.getContractMarketUrl()
                    symbolList.value = contractRepository.getSymbolList().filter { it.contractType == "PERPETUAL" && it.isDisplay }
                }
            }
            // As in the other loaders, the symbol list is filled before the statistics request, so
            // pricePrecision can resolve once this LiveData delivers.
            repository.getStatistics(strategyId)
        }
    }

    fun getStrategyListHistory(
        beginTime: Long?,
        endTime: Long?,
        symbol: String?,
        directionType: String?,
        strategyId: String?
    ): LiveData<BaseNextPaging<FuturesGridListResp>> {
        return emit {
            // Each filter argument is forwarded as given, and null values are passed on unchanged.
            repository.getStrategyHistory(beginTime, endTime, symbol, directionType, strategyId)
        }
    }

    fun loadSymbolList() {
        launch {
            val service = ContractServiceProxy()
            // A null result from fetchSymbols stays null because of ?.filter. This list is kept
            // apart from symbolList and is filled through ContractServiceProxy rather than
            // contractRepository.
            _perpetualSymbols.value = service.fetchSymbols("fapi")
                ?.filter { it.isDisplay && it.contractType == "PERPETUAL" }
        }
    }

    fun updateStrategy(
        strategyId: String?,
        triggerType: String?,
        triggerPrice: String?,
        stopTriggerType: String?,
        stopLowerLimit: String?,
        stopUpperLimit: String?
    ): LiveData<Any?> {
        // Sends the same request as strategyUpdateConfig, but the returned LiveData is typed Any?
        // instead of Any.
        return emit {
            repository.updateStrategy(
                strategyId,
                triggerType,
                triggerPrice,
                stopTriggerType,
                stopLowerLimit,
                stopUpperLimit
            )
        }
    }

    fun loadConfigData() {
        launch {
            // 如果交易对列表为空，尝试从缓存获取
            if (symbolList.value == null) {
                if (!isEmptyObject(SymbolCache.perpetualSymbols) && SymbolCache.perpetualSymbols.isNotEmpty()) {
                    symbolList.value = SymbolCache.perpetualSymbols.filter { it.contractType == "PERPETUAL" && it.isDisplay }
                } else {
                    // 缓存为空，从网络获取
                    contractRepository.marketApiUrl = UrlManager.getContractMarketUrl()
                    symbolList.value = contractRepository.getSymbolList().filter { it.contractType == "PERPETUAL" && it.isDisplay }
                }
            }
            if (markPriceList.value == null) {
                // takeIf turns an empty result into null, so markPriceList stays null and the next
                // loadConfigData asks again. Ticker and position lists keep an empty result and
                // are not fetched again.
                markPriceList.value = repository.getMarkPrices(null, this).await()
                    .takeIf { it.isNotEmpty() }
            }

            if (tickerList.value == null) {
                // Each await finishes before the next request starts, so mark prices, tickers and
                // positions load one after another.
                tickerList.value = repository.getTickers(null, this).await()
            }

            if (positionList.value == null) {
              positionList.value=  repository.getPositionList("", this).await()
            }
            // Runs only after every await above has returned.
            loading.value = true
        }
    }

    /** The price decimals of the strategy's symbol, 2 until the symbol list and the detail are in. */
    val pricePrecision: Int
        get() = symbolList.value?.find { it.symbol == strategyDetail.value?.symbol }?.pricePrecision ?: 2

    /** The latest ticker price of the strategy's symbol, empty until the tickers are in. */
    val lastPrice: String
        get() = tickerList.value?.find { it.s == strategyDetail.value?.symbol }?.c ?: ""

    /** Saves the strategy's trigger and stop settings. */
    fun strategyUpdateConfig(
        strategyId: String?, triggerType: String?, triggerPrice: String?,
        stopTriggerType: String?, stopLowerLimit: String?, stopUpperLimit: String?
    ): LiveData<Any> = emit(true) {
        // Wrapped in emit(true) rather than the plain emit used by updateStrategy, and passes the
        // six arguments in the same order.
        repository.updateStrategy(strategyId, triggerType, triggerPrice, stopTriggerType, stopLowerLimit, stopUpperLimit)
    }
}
