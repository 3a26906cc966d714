package com.app.xt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.data.resp.ContractDealResp
import com.app.xt.data.resp.ContractPlateResp
import com.app.xt.data.resp.ContractUserStepRate
import com.app.xt.data.resp.PositionAdlResp
import com.app.xt.repository.ContractRepository
import app.adapter.ContractEvent

class ContractViewModel : PublicServiceViewModel() {

    private val repository5: ContractRepository = ContractRepository()

    val lastPrice: MutableLiveData<String> = MutableLiveData()

    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts as an empty map rather than null, so the first observer always gets a usable map.
     */
    val markPrices: MutableLiveData<Map<String, MarkPriceResp>> = MutableLiveData(emptyMap())
    private val latestDeal: MutableLiveData<ContractDealResp> = MutableLiveData()

    private val balanceChecked: MutableLiveData<Boolean> = MutableLiveData()
    private val plateList: MutableLiveData<List<ContractPlateResp>> = MutableLiveData()
    /**
     * Starts at 0, so a count is readable before anything is posted.
     */
    private val tradeCount: MutableLiveData<Int> = MutableLiveData(0)

    val stepRate = MutableLiveData<ContractUserStepRate>()

    /**
     * 加载用户梯度费率
     */
    fun loadUserStepRate() {
        launch {
            // value may only be set on the main thread, so this block must run there.
            stepRate.value = repository5.getUserStepRate()
        }
    }

    fun checkBalanceProfit() {
        launch { balanceChecked.value = repository5.checkMockProfit() }
    }

    fun getTradeCount(): MutableLiveData<Int> {
        return tradeCount
    }

    /**
     * badgeCount is declared further down. Reading it here is still fine, because every property
     * initializer runs during construction, before any method can be called.
     */
    fun getBadgeCount(): MutableLiveData<Int> {
        return badgeCount
    }

    val adlList = MutableLiveData<List<PositionAdlResp>>()

    private val cachedList by lazy { ArrayList<Any>() }

    val selectedSymbol = MutableLiveData<String>()
    private val badgeCount = MutableLiveData<Int>()
    private val plateList2: MutableLiveData<List<ContractPlateResp>> = MutableLiveData()

    /**
     * 接收模拟币
     * @param market String?
     * @return LiveData<String>
     */
    fun loadBalance(market: String?): LiveData<String> = emit(true) {
        repository5.receiveMockCoin(market)
    }

    private val orderCount3: MutableLiveData<Int> = MutableLiveData(0)

    fun getOrderCount2(): MutableLiveData<Int> {
        return orderCount3
    }

    /**
     * 拉历史K线
     */
    fun fetchOriginKLine(interval: String, symbol: String, limit: Int): LiveData<List<ContractEvent>> = emit {
        repository5.getOriginKLine(interval, symbol, limit)
    }

    /**
     * type 映射
     */
    fun mapContractType(type: String?): String {
        return repository5.toGranularityName(type)
    }

    val currentMarket = MutableLiveData<SymbolListResp>()
    private val markPrice = MutableLiveData<MarkPriceResp>()

    fun getMarkPrice(): MutableLiveData<MarkPriceResp> {
        return markPrice
    }

    /**
     * 拉一段老 K 线（往前翻）
     */
    fun fetchOriginKLineBefore(
        interval: String,
        symbol: String,
        limit: Int,
        endTime: Long?
    ): LiveData<List<ContractEvent>> = emit {
        repository5.getOriginKLine(interval, symbol, limit, endTime)
    }

    val klineData = MutableLiveData<ContractEvent>()

    /**
     * 查询合约是否开通预测
     */
    fun loadOpenPredict(): LiveData<Boolean> = emit {
        repository5.isPredictOpened()
    }

    /**
     * 一键全撤限价
     */
    fun cancelAllLimitOrder(symbol: String?): LiveData<Any> {
        return emit { repository5.cancelAllOrders(symbol) }
    }
    /**
     * 一键全撤计划
     */
    fun cancelAllPlanOrder(symbol: String?): LiveData<Any> {
        return emit { repository5.cancelAllPlanOrders(symbol) }
    }
    /**
     * 一键全撤止盈止损
     */
    fun cancelAllProfitStop(symbol: String?): LiveData<Any> {
        return emit { repository5.cancelAllProfitStops(symbol) }
    }

    private var pageIndex2: Int = 0

    val closeLimits = MutableLiveData<Pair<String, String>>()
    val leveragePair = MutableLiveData<Pair<String, String>>()
    val amountRangePair = MutableLiveData<Pair<String, String>>()

    /**
     * Returns plateList2, not plateList. plateList is exposed through getPlateSnapshot, so the two
     * are separate streams and an update to one never reaches the other.
     */
    fun getPlateList(): MutableLiveData<List<ContractPlateResp>> {
        return plateList2
    }

    fun getBalanceChecked(): MutableLiveData<Boolean> {
        return balanceChecked
    }

    private var pageIndex: Int = 0

    var flag: Boolean = false

    /**
     * Returns the currentMarket instance itself, so observers of either name see the same updates.
     */
    fun getSymbolList2(): MutableLiveData<SymbolListResp> {
        return currentMarket
    }

    fun getLatestDeal(): MutableLiveData<ContractDealResp> {
        return latestDeal
    }

    fun getPlateSnapshot(): MutableLiveData<List<ContractPlateResp>> {
        return plateList
    }

    /**
     * True only when pageIndex2 is 2 or 3. Any other value, including the initial 0, gives false.
     */
    fun isFuturesMode(): Boolean = pageIndex2 == 2 || pageIndex2 == 3
}
