package com.app.xt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.data.resp.BalanceBillsResp
import com.app.xt.data.resp.ContractFundRateResp
import com.app.xt.data.resp.EntrustProfitListResp
import com.app.xt.data.resp.FundRateResp
import com.app.xt.data.resp.FundingRateHistory
import com.app.xt.data.resp.OrderEntrustListResp
import com.app.xt.data.resp.OrderTradeListResp
import com.app.xt.data.resp.PositionAdlResp
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import java.math.BigDecimal

class ContractViewModel : PublicServiceViewModel() {

    var pageIndex = 0
    var pageIndex2 = 0


    val lastPrice = MutableLiveData<String>()
    val refreshState = MutableLiveData<Boolean>()

    @JvmField
    val contractFundRate = MutableLiveData<ContractFundRateResp>()
    @JvmField
    val fundRate = MutableLiveData<FundRateResp>()


    val positionList = MutableLiveData<List<PositionListResp>>()
    val coinPositions = MutableLiveData<List<PositionListResp>>()
    val count = MutableLiveData<Int>()
    val selectedSymbol = MutableLiveData<String>()
    val dealCount = MutableLiveData<Int>()

    val adlList = MutableLiveData<List<PositionAdlResp>>()
    var isLoading = false
    val configMap = MutableLiveData<Map<String, String>?>()

    @JvmField
    val entrustProfit = MutableLiveData<EntrustProfitListResp?>()
    val historyEntrust = MutableLiveData<OrderEntrustListResp>()


    val collectedSymbols = MutableLiveData<List<String>>()
    val markPrices = MutableLiveData<Map<String, MarkPriceResp?>>()
    val coinList = MutableLiveData<List<String>>()
    val balanceBills = MutableLiveData<BalanceBillsResp>()





    fun getOrderEntrustList(
        symbol: String?,
        state: String,
        type: String?,
        forceClose: Boolean?,
        startTime: Long?,
        endTime: Long?,
        page: Int?,
        size: Int?
    ): LiveData<OrderEntrustListResp?> {
        return emit {
            repository.getOrderEntrustList(
                symbol,
                state,
                type,
                forceClose,
                startTime,
                endTime,
                page,
                size
            )
        }
    }



    fun getOrderTrades(
        orderId: String,
        page: Int
    ): LiveData<OrderTradeListResp?> {
        return emit {
            repository.getOrderTradeList(orderId, page)
        }
    }

    fun getAllOrderTrades(
        orderId: String
    ): LiveData<MutableList<OrderTradeListResp.Items>?> {
        return emit {
            repository.getOrderTradeListAll(orderId)
        }
    }



    /**
     * Each tick re-checks trade permission. The first tick without it cancels the timer for good,
     * so polling resumes only after another call to startPositionAdl.
     */
    fun startPositionAdl() {
        timerUtil.interval({
            if(hasTradePermission()) {
                launchRequest { repository.positionAdl(this@ContractViewModel) }
            }else{
                timerUtil.cancel()
            }

        }, 5, true)
    }

    fun fetchFundRate(symbol: String) {
        launchRequest {
            contractFundRate.value = repository.getFundingRate(symbol)
        }
    }

    fun postMarkProfit(): LiveData<Boolean> {
        return emit(true) {
            repository.markMockProfit()
        }
    }

    fun computeMargin(
        inputPrice: String,
        numMore: BigDecimal,
        numSell: BigDecimal
    ) {
        // This runs in viewModelScope, so the calculation is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.computeMarginCalc(inputPrice, this@ContractViewModel, numMore, numSell)
        }
    }

    fun getFundRateHistory(
        symbol: String?,
        id: String?
    ): LiveData<FundingRateHistory?> {
        return emit {
            repository.getFundingRateHistory(symbol, id)
        }
    }

    fun getEntrustProfit() = entrustProfit

    fun getFundRate() = fundRate

    fun getContractFundRate() = contractFundRate


    fun getPositions() = positionList

    fun getLongPositions(): MutableLiveData<List<PositionListResp>> {
        return coinPositions
    }


    val closeEnabled = MutableLiveData(false)

    /**
     * Returns the same LiveData instance as closeEnabled, so observers of either see the same
     * updates.
     */
    fun getCloseEnabled2(): MutableLiveData<Boolean> {
        return closeEnabled
    }

    /**
     * Takes the first position whose side is "SHORT". It returns 0 when the list is unset, when no
     * short position exists, or when the size is not a whole number ("1.5" gives 0).
     */
    fun getShortPositionSize(): Int {
        return positionList.value?.find {
            it.positionSide == "SHORT"
        }?.positionSize?.toIntOrNull() ?: 0
    }



    val isFundsLoadingLive = MutableLiveData(false)

    fun getTradeEnabled() = isFundsLoadingLive
    fun getTotalCount2() = dealCount
    fun collectSymbol(
        symbol: String
    ): LiveData<Any> {
        return emit {
            repository.addCollection(symbol)
        }
    }
    fun checkInputPrice(inputPrice: String) {}

}
