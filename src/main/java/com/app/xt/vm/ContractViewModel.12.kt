package com.app.xt.vm

import app.adapter.ContractEvent
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.xt.apiservices.futures.data.ContractShareInfo
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.contract.TriggerPriceType
import com.app.xt.data.req.ContractSenior
import com.app.xt.data.req.CreateOrderReq
import com.app.xt.data.req.CreatePlanOrderReq
import com.app.xt.data.resp.ContractDealResp
import com.app.xt.data.resp.IndexPriceResp
import com.app.xt.data.resp.OrderEntrustListResp
import com.app.xt.data.resp.RiskBalance
import com.app.xt.repository.ContractRepository
import com.app.xt.weight.popup.PopupContractTypeMarket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Getters hand out the MutableLiveData instances themselves, so any caller can both observe and
 * write the same holder.
 */
class ContractViewModel : PublicServiceViewModel() {
    private val repository = ContractRepository()
    private val type = MutableLiveData<String>()
    private val dealCount = MutableLiveData<Int>()
    private val order = MutableLiveData<String>()
    private val enabled = MutableLiveData<Boolean>()
    private val loading = MutableLiveData<Boolean>()
    private val markPrice = MutableLiveData<MarkPriceResp>()
    private val contractInfo = MutableLiveData<ContractEvent>()
    private val isBalanceChecked = MutableLiveData<Boolean>()
    private val stringMap = MutableLiveData<Map<String, String>>()
    private val pair = MutableLiveData<Pair<String, String>>()
    private val contractSenior = MutableLiveData<ContractSenior>()
    private val indexPrice = MutableLiveData<IndexPriceResp>()
    private val markPriceMap = MutableLiveData<Map<String, MarkPriceResp>>()
    private val lastDeal = MutableLiveData<ContractDealResp>()
    private val text = MutableLiveData<String>()
    private val hint = MutableLiveData<String>()
    private val isVisible = MutableLiveData<Boolean>()
    var isActive = false
    private val marketType = MutableLiveData<PopupContractTypeMarket.MarketClickListener>()

    var selectedIndex: Int = 0
    private var lastIndex: Int = 0
    private var isReady: Boolean = false
    private var selectedId: String? = null
    var searchText: String = ""

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so callers
     * must set it first.
     */
    lateinit var triggerPriceType: TriggerPriceType

    fun getMarketType(): MutableLiveData<PopupContractTypeMarket.MarketClickListener> = marketType

    fun setSelectedId(id: String?) {
        selectedId = id
    }

    fun getContractSenior(): MutableLiveData<ContractSenior> = contractSenior

    fun getSymbol(): MutableLiveData<String> = type

    fun getOrder(): MutableLiveData<String> = order

    fun getStringMap(): MutableLiveData<Map<String, String>> = stringMap

    fun getPair(): MutableLiveData<Pair<String, String>> = pair

    fun getContractInfo(): MutableLiveData<ContractEvent> = contractInfo


    var isLoading: Boolean = false
    fun getContractEnable(): MutableLiveData<Boolean> = enabled

    /**
     * Nullable symbol and count are forwarded to the repository unchanged, with no check here.
     */
    fun getQDeal(symbol: String?, num: Int?): LiveData<List<ContractDealResp>> {
        return emit {
            repository.getQDeal(symbol, num)
        }
    }

    fun computeOpenValue(inputPrice: String, context: Context) {
        // The parse and updateOpenValue run on an IO thread rather than the main thread, so any
        // LiveData written from there has to use postValue.
        viewModelScope.launch(Dispatchers.IO) {
            // Skip input that is not a number
            val price = inputPrice.toBigDecimalOrNull() ?: return@launch
            updateOpenValue(price, context)
        }
    }

    fun getRiskBalance(symbol: String?, id: String?): LiveData<RiskBalance> {
        return emit {
            repository.getRiskBalance(symbol, id)
        }
    }

    fun getShareContent(): LiveData<List<ContractShareInfo>> {
        // Unlike the read-only queries, share content and order creation pass true to emit.
        return emit(true) {
            repository.getShareTemplate()
        }
    }

    fun createOrder(req: CreateOrderReq): LiveData<Any> {
        return emit(true) {
            repository.createOrder(req)
        }
    }

    fun subscribeMarket(market: String?, type: String?, isSub: Boolean) {
        // isFuturesMode() is read once per call, so a later mode change does not affect an
        // existing subscription until this is called again.
        repository.subscribeMarket(market, type, isSub, isFuturesMode())
    }

    fun createPlanOrder(req: CreatePlanOrderReq): LiveData<Any> {
        return emit(true) {
            repository.createPlanOrder(req)
        }
    }

    fun takerOverList(symbol: String?, startTime: Long?, endTime: Long?, id: String?): LiveData<OrderEntrustListResp> {
        return emit {
            repository.takerOverList(symbol, startTime, endTime, id)
        }
    }

    private fun loadIndexPrice(symbol: String) {
        launchData {
            // Assigning value directly is only allowed on the main thread, so this relies on
            // launchData running its block there.
            indexPrice.value = repository.getIndexPrice(symbol)

        }
    }

    fun getIndexPrice(): MutableLiveData<IndexPriceResp> = indexPrice
}
