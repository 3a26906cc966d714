/*
 * Holds the state of a contract grid-strategy screen. Each load or action method starts a
 * coroutine with launch, calls GridStrategyApi, and stores the result in a MutableLiveData that
 * the screen reads through a getter. Fee rates, balance details, the active grid list, and the
 * results of creating and cancelling a strategy each have their own LiveData. None of them holds a
 * value until its matching method runs.
 */
package com.app.xt.ui.act.contract.grid.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.futures.api.GridStrategyApi
import com.app.xt.App
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.data.GridOrderConfirmBean
import com.app.xt.data.resp.CoinUserFundResp
import com.app.xt.data.resp.ContractUserStepRate
import com.app.xt.data.resp.FuturesGridListResp
import com.app.xt.vm.PublicServiceViewModel
import com.app.xt.wallets.data.resp.BaseNextPaging

class ContractGridViewModel(
    application: Application,
    private val contractGridRepository: GridStrategyApi
) : PublicServiceViewModel(application) {
    // 合约对数
    private val symbolListData = MutableLiveData<SymbolListResp>()
    /**
     * Stays null until setSymbolList is called. It is read back through getSymbolList.
     */
    private var symbolList: SymbolListResp? = null
    private var gridList = MutableLiveData<BaseNextPaging<FuturesGridListResp>>()

    private var orderResult = MutableLiveData<Any?>()

    private var futuresFee = MutableLiveData<ContractUserStepRate?>()

    /**
     * 资金手续费率
     */
    fun getFuturesFee(): MutableLiveData<ContractUserStepRate?> {
        return futuresFee
    }

    private val balanceBills = MutableLiveData<List<CoinUserFundResp>>()

    /**
     * 获取账户余额明细
     */
    fun getBalanceBills(): MutableLiveData<List<CoinUserFundResp>> {
        return balanceBills
    }
    fun loadBalanceBills() {
        launch {
            // LiveData.value may only be set on the main thread, so this assignment relies on
            // launch resuming there.
            balanceBills.value = contractGridRepository.getBalanceList()
        }
    }
    /**
     * 获取资金手续费率
     */
    fun loadFuturesFee() {
        launch {
            futuresFee.value = contractGridRepository.getUserStepRate()
        }
    }

    fun getSymbolList(): SymbolListResp? = symbolList

    private var terminateResult = MutableLiveData<Any?>()

    /**
     * 创建网格委托
     */
    fun createGridOrder(orderBean: GridOrderConfirmBean) {
        launch {
            orderResult.value = contractGridRepository.createStrategy(orderBean)
        }

    }

    /**
     * The cast hides setValue from callers, but it still returns the same MutableLiveData object.
     */
    fun getOrderResult() = orderResult as LiveData<Any?>


    /**
     * 获取网格列表
     */
    fun getGridList() = gridList as LiveData<BaseNextPaging<FuturesGridListResp?>?>

    /**
     * A logged-out user gets a null list without an API call, so observers of getGridList must
     * handle null. A null symbol or strategyId is passed through to the API unchanged.
     */
    fun loadGridList(symbol: String?, strategyId: String?) {
        launch {
            if (App.userInfo.isLogin) {
                gridList.value = contractGridRepository.getActiveStrategyList(symbol, strategyId)
            } else {
                gridList.value = null
            }
        }
    }

    /**
     * 网格 终止
     */
    fun getTerminateResult() = terminateResult

    fun terminateGrid(strategyId: String) {
        launch {
            terminateResult.value = contractGridRepository.cancelStrategy(strategyId)
        }
    }

    /**
     * 获取合约对数
     */
    fun getSymbolListData(): MutableLiveData<SymbolListResp> {
        return symbolListData
    }

    /**
     * Only the plain field is written here. symbolListData is left unchanged, so its observers are
     * not notified.
     */
    fun setSymbolList(symbolList: SymbolListResp?) {
        this.symbolList = symbolList
    }

}
