/*
 * Exposes wallet screen data as read-only LiveData, each backed by a private MutableLiveData.
 * Every load method runs its work through the base class's launch and writes the result into its
 * own holder, so the loads share no state and can be called in any order. Observers see a value
 * only after its load method has been called.
 */
package com.app.xt.wallets.wallet.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.xt.apiservices.futures.data.ContractAccountBean
import com.app.xt.apiservices.spot.data.SpotCoinResp
import com.app.xt.wallets.data.resp.UserTotalAmountResp
import com.app.xtlib.base.vm.BaseViewModel

import contract.ContractCalculator

import app.wallet2.WalletAmountRepository

import app.spot.market2.MarketDataSourceProxy

import java.math.BigDecimal

class WalletViewModel(application: Application, private val walletRepository: WalletAmountRepository) : BaseViewModel(application) {

    val loading = MutableLiveData<Boolean>()

    //用户总资产金额
    private var userTotalAmount = MutableLiveData<UserTotalAmountResp>()
    fun getUserTotalAmount(): LiveData<UserTotalAmountResp> = userTotalAmount

    //币种信息
    private var coinConfigList = MutableLiveData<List<SpotCoinResp>>()
    fun getCoinConfigListLiveData(): LiveData<List<SpotCoinResp>> = coinConfigList

    //币种转换配置
    private var coinConvertRate = MutableLiveData<Map<String, Map<String, BigDecimal>>>()
    fun getCoinConvertRateLiveData(): LiveData<Map<String, Map<String, BigDecimal>>> = coinConvertRate

    //U本位合约是否开启
    private var uFuturesIsOpen = MutableLiveData<ContractAccountBean>()
    fun getUFuturesIsOpenLiveData(): LiveData<ContractAccountBean> = uFuturesIsOpen

    //币本位合约是否开启
    private var bFuturesIsOpen = MutableLiveData<ContractAccountBean>()
    fun getBFuturesIsOpenLiveData(): LiveData<ContractAccountBean> = bFuturesIsOpen

    val convertRateHistory = MutableLiveData<Map<String, Map<String, BigDecimal>>>()

    /**获取用户资产配置**/
    fun loadUserAssets() {
        this.launch {
            userTotalAmount.value = walletRepository.fetchTotalAmount()
        }
    }

    /** 获取币种配置**/
    fun loadCoinConfigList() {
        // Observers may get two emissions: the cached coin list first, then the list from the
        // network.
        this.launch(showDialog = true) {
            // 先取缓存，再从接口刷新
            try {
                // Publishes the cached list only when it is non-null; a null cache leaves the
                // value unchanged until the network load below.
                MarketDataSourceProxy().spotCoins?.let { coinConfigList.value = it }
            } catch (_:Exception){
                // If reading the cache throws, this fallback loads from the network, and the line
                // below then loads again.
                coinConfigList.value = MarketDataSourceProxy().loadSpotCoins()
            }
            // Runs on every path, so the last value set is always the network result.
            coinConfigList.value = MarketDataSourceProxy().loadSpotCoins()
        }
    }

    /**获取币种转换配置**/
    fun loadCoinConvertRate() {
        this.launch {
            coinConvertRate.value = walletRepository.getCurrencyConvert() as MutableMap<String, Map<String, BigDecimal>>
        }
    }
    /**U本位合约开通情况**/
    fun loadUFuturesIsOpen() {
        this.launch {
            // "fapi" selects the U-margined futures account; the coin-margined loader below passes
            // "dapi".
            uFuturesIsOpen.value = ContractCalculator().getAccount("fapi")
        }
    }


    fun loadBFuturesIsOpen() {
        this.launch {
            bFuturesIsOpen.value = ContractCalculator().getAccount("dapi")
        }
    }

}
