package com.app.xt.vm

import androidx.lifecycle.MutableLiveData
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.contract.TriggerPriceType
import com.app.xt.data.req.ContractSenior
import com.app.xt.data.resp.ContractDepthResp
import com.app.xt.data.resp.ContractPlateResp
import com.app.xt.data.resp.ContractUserStepRate
import com.app.xt.data.resp.EntrustProfitListResp
import com.app.xt.data.resp.OrderEntrustListResp
import com.app.xt.data.resp.PositionAdlResp

// This file shows one part of the ContractViewModel class; the other parts hold the rest of it.
// This part covers margin and position-type changes, order and profit-stop cancellation,
// closing all positions, loading of plate data, and the lookup of the long position size.
// Members used here, declared in other parts:
// private val contractRepository: ContractRepository
// val plateSnapshot: MutableLiveData<List<ContractPlateResp>>
class ContractViewModel : PublicServiceViewModel() {
    val plateList2 = MutableLiveData<List<ContractPlateResp>>()
    val contractSenior = MutableLiveData<ContractSenior>()
    val lastPrice = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val positionList = MutableLiveData<List<PositionListResp>>()
    val count = MutableLiveData<Int>()
    var pageIndex2 = 0
    var pageIndex = 0
    var isLoading = false
    val selectedSymbol = MutableLiveData<String>()
    val coinText = MutableLiveData<String>()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var triggerPriceType: TriggerPriceType
    fun modifyMargin(
        margin: String,
        positionSide: String,
        symbol: String,
        type: Int
    ) = emit(true) { contractRepository.adjustMargin(margin, positionSide, symbol, type) }

    fun cancelCurrentOrderSimple(orderId: String, type: String) =
        emitLive { contractRepository.cancelOrder(orderId, type) }

    val pairNames: MutableList<String> = arrayListOf()

    fun getPlateList() {
        launchLoad {
            // Assigning value directly, rather than via postValue, must happen on the main thread,
            // or LiveData throws.
            plateSnapshot.value = contractRepository.getPlateList()
        }
    }

    fun cancelProfitStopOrder(profitId: String) =
        emitLive { contractRepository.cancelProfitStop(profitId) }

    fun cancelSymbol(symbol: String) =
        emitLive { contractRepository.cancelCollection(symbol) }

    val errorMessage = MutableLiveData<String>()
    val leveragePair = MutableLiveData<Pair<String, String>>()
    fun changeType(
        positionType: String,
        positionSide: String,
        symbol: String
    ) = emit(true) { contractRepository.changePositionType(positionType, positionSide, symbol) }

    /**
     * The nullable symbol is passed to the repository unchanged.
     */
    fun closeAllPos(symbol: String?) =
        emit(true) { contractRepository.closeAllPositions(symbol) }

    val stepRate = MutableLiveData<ContractUserStepRate>()

    val adlList = MutableLiveData<List<PositionAdlResp>>()
    val configMap = MutableLiveData<Map<String, String>>()
    val entrustProfit = MutableLiveData<EntrustProfitListResp>()

    val entrustList = MutableLiveData<OrderEntrustListResp>()

    /**
     * Only the first entry whose positionSide is "LONG" counts. Returns 0 when the list is unset,
     * no LONG entry exists, or positionSize is not a whole number: "12" gives 12, but "1.5" gives
     * 0 because toIntOrNull rejects decimals.
     */
    fun getLongPositionSize(): Int {
        val size =
            positionList.value?.find { it.positionSide == "LONG" }?.positionSize
        return size?.toIntOrNull() ?: 0
    }

    val pendingSymbols = arrayListOf<String>()
    val historyEntrust = MutableLiveData<OrderEntrustListResp>()
    val markPrices = MutableLiveData<MutableMap<String, MarkPriceResp>>()

    /**
     * Starts true so observers get an enabled state before anything else is posted.
     */
    val closeEnabled2 = MutableLiveData(true)
    val adlEnabled = MutableLiveData(true)
    val depth = MutableLiveData<ContractDepthResp>()
}
