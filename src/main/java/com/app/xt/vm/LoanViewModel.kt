/*
 * Holds the loan screens' state in LiveData fields and fills them by calling LoanRepository inside
 * coroutines, started either with the base class's launch or wrapped by its emit helper. Most
 * requests send userInfo, turned into a string map, as extra parameters. Action methods store
 * their raw result in a LiveData of Any, while paged lists are handed back to the caller through
 * emit. Three filter lists (coin, duration, status) use a cache-then-refresh path: read the stored
 * copy on the IO dispatcher, publish it if present, then fetch fresh data, publish that and write
 * it back to the store.
 */
package com.app.xt.vm

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.app.xt.data.BorrowOrderAddParams
import com.app.xt.data.resp.BorrowCoinListResp
import com.app.xt.data.resp.BorrowForceInfoResp
import com.app.xt.data.resp.BorrowPledgeInforResp
import com.app.xt.data.resp.BorrowRecordResp
import com.app.xt.data.resp.BorrowRepayInfoResp
import com.app.xt.data.resp.LoanC2cAggResp
import com.app.xt.data.resp.LoanConfigBalanceResp
import com.app.xt.data.resp.LoanConfigDetailResp
import com.app.xt.data.resp.LoanUserInfoResp
import com.app.xt.data.resp.PopupInvesmetRecordResp
import com.app.xt.repository.LoanRepository
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.vm.BaseViewModel

import java.math.BigDecimal
import java.util.ArrayList

import analytics.AnalyticsLogger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.util.toStringMap

class LoanViewModel(
    application: Application, private val repository: LoanRepository,
) : BaseViewModel(application) {

    /**
     * Starts as a default-constructed LoanUserInfoResp; each request converts it with toStringMap
     * at call time, so its current state is what gets sent.
     */
    private var userInfo = LoanUserInfoResp()
    private val coinBalance = MutableLiveData<LoanConfigBalanceResp>()
    private val borrowCoinList = MutableLiveData<List<BorrowCoinListResp>>()
    private val coinDetail = MutableLiveData<LoanConfigDetailResp>()
    private val shareQrcode = MutableLiveData<String>()
    private val c2cAgg = MutableLiveData<LoanC2cAggResp>()
    private val lastMessage  = MutableLiveData<String>()


    /**
     * Result holders typed Any take whatever the repository returns for an action, so observers
     * must cast the value or react only to the change.
     */
    private  val c2cOrderResult = MutableLiveData<Any>()


    private val invesmetRecordCoin = MutableLiveData<List<PopupInvesmetRecordResp>>()
    private val invesmetRecordStatus = MutableLiveData<List<PopupInvesmetRecordResp>>()
    private val invesmetRecordDay = MutableLiveData<List<PopupInvesmetRecordResp>>()
    private val borrowRecordList = MutableLiveData<List<BorrowRecordResp>>()
    private val borrowRepayInfo = MutableLiveData<BorrowRepayInfoResp>()
    private val borrowRepayResult = MutableLiveData<Any>()
    /**
     * The type admits null, so a null from loadPrice is published as is; each outer key maps to an
     * inner map of BigDecimal values.
     */
    private val assistPrice = MutableLiveData<Map<String,Map<String, BigDecimal>>?>()

    private val borrowPledgeInfo = MutableLiveData<BorrowPledgeInforResp>()
    private val borrowForceInfo = MutableLiveData<BorrowForceInfoResp>()
    private val borrowFillResult = MutableLiveData<Any>()
    private val borrowAppendResult = MutableLiveData<Any>()
    private val autoAdjustResult = MutableLiveData<Any>()


    /**
     * Fetches the coin list fresh, publishes it, then reads the LiveData back to persist it. A
     * null result clears the shown list but is skipped by the put, so the stored copy stays.
     */
    private suspend fun doAllCoin(activity: BaseActivity) {
        invesmetRecordCoin.value = repository.getAllCoinList(activity)
        putInvesmetRecordCoin(invesmetRecordCoin.value)

    }

    /**
     * Same publish-then-persist sequence as doAllCoin, for the duration options.
     */
    private suspend fun doDays(context: Context) {
        invesmetRecordDay.value = repository.getDurationOptions(context)
        putInvesmetRecordDay(invesmetRecordDay.value)

    }

    /**
     * Same publish-then-persist sequence as doAllCoin, for the status filter items.
     */
    private suspend fun doStatus(context: Context) {
        invesmetRecordStatus.value = repository.getStatusFilterItems(context)
        putInvesmetRecordStatus(invesmetRecordStatus.value)

    }

    /**
     * Returned as MutableLiveData, so callers outside the ViewModel can also set its value.
     */
    fun getInvesmetRecordCoin(): MutableLiveData<List<PopupInvesmetRecordResp>>{
        return invesmetRecordCoin
    }

    fun getAssistPrice(): MutableLiveData<Map<String,Map<String, BigDecimal>>?>{
        return assistPrice
    }

    fun getBorrowAppendResult(): MutableLiveData<Any> {
        return borrowAppendResult
    }

    fun getAutoAdjustResult(): MutableLiveData<Any> {
        return autoAdjustResult
    }

    fun getBorrowCoinList(): MutableLiveData<List<BorrowCoinListResp>> {
        return borrowCoinList
    }



    fun getBorrowFillResult(): MutableLiveData<Any> {
        return borrowFillResult
    }


    fun getBorrowRecordList(): MutableLiveData<List<BorrowRecordResp>> {
        return borrowRecordList
    }


    fun getBorrowRepayResult(): MutableLiveData<Any> {
        return borrowRepayResult
    }


    fun getC2cAgg(): MutableLiveData<LoanC2cAggResp> {
        return c2cAgg
    }

    fun getC2cOrderResult(): MutableLiveData<Any> {
        return c2cOrderResult
    }

    fun getInvesmetRecordDay(): MutableLiveData<List<PopupInvesmetRecordResp>>{
        return invesmetRecordDay
    }

    //获取缓存的最新的 币种列表
    suspend fun fetchInvesmetRecordCoin(): List<PopupInvesmetRecordResp>?{
       // Runs the cache read on the IO dispatcher and resumes on the caller's dispatcher, so the
       // caller can set LiveData values right after it returns.
       return  withContext(Dispatchers.IO) {
           repository.getInvesmetRecordCoin()
       }
    }

    fun getCoinBalance(): MutableLiveData<LoanConfigBalanceResp> {
        return coinBalance
    }

    fun getCoinDetail(): MutableLiveData<LoanConfigDetailResp> {
        return coinDetail
    }

    fun getShareQrcode(): MutableLiveData<String> {
        return shareQrcode
    }


    fun getInvesmetRecordStatus(): MutableLiveData<List<PopupInvesmetRecordResp>>{
        return invesmetRecordStatus
    }
    /**
     * Reads the stored duration options on the IO dispatcher and passes through a null from the
     * repository unchanged.
     */
    suspend fun fetchInvesmetRecordDay(): List<PopupInvesmetRecordResp>?{
        return  withContext(Dispatchers.IO) {
            repository.getInvesmetRecordDay()
        }
    }
    suspend fun fetchInvesmetRecordStatus(): List<PopupInvesmetRecordResp>?{
        return  withContext(Dispatchers.IO) {
            repository.getInvesmetRecordStatus()
        }
    }

    /**
     * A null list is ignored and leaves the stored copy untouched; a non-null list is written on
     * the IO dispatcher.
     */
    suspend fun putInvesmetRecordCoin(it: List<PopupInvesmetRecordResp>?) {
        withContext(Dispatchers.IO) {
            it?.let { newData ->
                repository.putInvesmetRecordCoin(newData)
            }
        }
    }

    suspend fun putInvesmetRecordDay(it: List<PopupInvesmetRecordResp>?) {
        withContext(Dispatchers.IO) {
            it?.let { newData ->
                repository.putInvesmetRecordDay(newData)
            }
        }
    }

    suspend fun putInvesmetRecordStatus(it: List<PopupInvesmetRecordResp>?) {
        withContext(Dispatchers.IO) {
            it?.let { newData ->
                repository.putInvesmetRecordStatus(newData)
            }
        }
    }
    /**
     * Posts the repository's string for productId; a later call overwrites the earlier result.
     */
    fun shareQrcode(productId: Int) {
        launch {
            val result = repository.getShareQrcode(productId, userInfo.toStringMap())
            getShareQrcode().value = result
        }
    }

    /**
     * Unlike the launch-based methods, emit-based ones hand the repository result back to the
     * caller instead of storing it in a field; true is passed to the base helper as is.
     */
    fun interestList(page: Int, borrowId: Int) = emit(true) {
        repository.getInterestList(page, borrowId, userInfo.toStringMap())
    }

    //读取最近购买列表
    fun purchaseList(page: Int) = emit(true) {
        repository.getPurchaseList(page, userInfo.toStringMap())
    }

    fun orderList(page: Int, borrowId: Int) = emit(true) {
        repository.getOrderList(page, borrowId, userInfo.toStringMap())
    }


    /**
     * An error from the cache read is swallowed so that the fresh fetch in doAllCoin still runs;
     * an error from the fresh fetch is not caught here.
     */
    fun loadAllCoinList(activity: BaseActivity) {
        launch {
            //读取缓存数据
            try {
                val data = fetchInvesmetRecordCoin()
                // A missing cache (null) leaves the current value in place instead of clearing it.
                if(data!=null) {
                    getInvesmetRecordCoin().value = data
                }
            }catch (e: Exception){
            }
            // Runs after the cached publish, so observers may see two updates in order: the cached
            // list, then the fresh one.
            doAllCoin(activity)
        }
    }

    /**
     * Same cache-then-refresh sequence as loadAllCoinList; a plain Context is enough because
     * doDays only passes it on to the repository.
     */
    fun loadAllCoinListDays(context: Context) {
        launch {
            //读取缓存数据
            try {
                val data = fetchInvesmetRecordDay()
                if(data!=null) {
                    getInvesmetRecordDay().value = data
                }
            }catch (e: Exception){
            }
            doDays(context)
        }
    }


    /**
     * Same cache-then-refresh sequence as loadAllCoinList, for the status filter items.
     */
    fun loadAllCoinListStatus(context: Context) {
        launch {
            //读取缓存数据
            try {
                val data = fetchInvesmetRecordStatus()
                if(data!=null) {
                    getInvesmetRecordStatus().value = data
                }
            }catch (e: Exception){
            }
            doStatus(context)
        }
    }

    fun borrowAppend(borrowId: Int, appendAmount: String) {
        launch {
            // The append amount is sent as text, and the result replaces any earlier append
            // result.
            val result = repository.appendBorrow(borrowId, appendAmount, userInfo.toStringMap())
            getBorrowAppendResult().value = result
        }
    }

    fun borrowAutoAdjust(borrowId: Int, isAutoAdjust: Boolean) {
        launch {
            // isAutoAdjust is forwarded unchanged, and the repository's answer becomes the next
            // value of autoAdjustResult.
            val result =
                repository.autoAdjustBorrow(borrowId, isAutoAdjust, userInfo.toStringMap())
            getAutoAdjustResult().value = result
        }
    }

    fun borrowCoinList() {
        launch {
            // This request, unlike most here, is sent without the userInfo parameters.
            val result = repository.getBorrowCoinList()
            getBorrowCoinList().value = result
        }
    }

    fun loanBorrowList(
        coinTypeList: ArrayList<String>,
        dayList: ArrayList<Int>,
        page: Int,
        statusList: ArrayList<Int>
    ) = emit(true) {
        // All three filter lists and the page number are passed unchanged; empty lists reach the
        // repository as they are.
        repository.getBorrowList(coinTypeList, dayList, page, statusList, userInfo.toStringMap())
    }

    fun borrowDetail(borrowId: Int) = emit(true) {
        repository.getBorrowDetail(borrowId, userInfo.toStringMap())
    }

    fun borrowFill(borrowId: Int) {
        launch {
            val result = repository.fillBorrow(borrowId, userInfo.toStringMap())
            getBorrowFillResult().value = result
        }
    }





    /**
     * Goes through emit, so the caller receives the outcome of the order add directly instead of
     * through a LiveData field.
     */
    fun borrowOrderAdd(params: BorrowOrderAddParams) = emit(true) {
        repository.addBorrowOrder(params, userInfo.toStringMap())
    }

    fun borrowRecordList(borrowId: Int) {
        launch {
            // The fetched records replace the whole list each time; this call takes no page
            // number.
            val result = repository.getBorrowRecord(borrowId, userInfo.toStringMap())
            getBorrowRecordList().value = result
        }
    }

    fun borrowRepay(borrowId: Int, isUsePledge: Boolean,repayAmount:String) {
        launch {
            // repayAmount is forwarded as text and isUsePledge unchanged; the result replaces any
            // earlier repay result.
            val result = repository.repayBorrow(borrowId, isUsePledge,repayAmount, userInfo.toStringMap())
            getBorrowRepayResult().value = result
        }
    }

    fun loadC2cAgg() {
        launch {
            val result = repository.getC2cAgg(userInfo.toStringMap())
            getC2cAgg().value = result
        }
    }

    fun c2cList(page: Int) = emit(true) {
        repository.getC2cList(page, userInfo.toStringMap())
    }

    fun c2cOrderAdd(borrowId: Int, buyAmount: String) {
        launch {
            // buyAmount is sent as text; each call replaces the previous order result.
            val result = repository.addC2cOrder(borrowId, buyAmount, userInfo.toStringMap())
            getC2cOrderResult().value = result
        }
    }

    fun coinBalance(coinType: String) {
        launch {
            // Each call for a different coinType overwrites the balance shown for the previous
            // one.
            val result = repository.getConfigBalance(coinType, userInfo.toStringMap())
            getCoinBalance().value = result
        }
    }

    fun coinDetail(configId: Int) {
        launch {
            val result = repository.getLoanConfigDetail(configId, userInfo.toStringMap())
            getCoinDetail().value = result
        }
    }

    fun loadAssistPrice() {
        launch {
            // Creates a new AnalyticsLogger on every call and publishes whatever loadPrice
            // returns, including null.
            getAssistPrice().value = AnalyticsLogger().loadPrice()
        }
    }

    /**
     * Declares four constants: three named after the investment record lists and one after loan
     * user info.
     */
    enum class CacheKey {
        INVESMET_RECORD_STATUS,
        INVESMET_RECORD_COIN,
        INVESMET_RECORD_DAY,
        LOAN_USERINFO,
    }


}
