/*
 * Backs a wallet deposit screen with LiveData. Each load method starts a coroutine through the
 * base class launch helper and calls FioWalletApi, WalletCoinService or MarketDataSourceProxy. It
 * writes the result into a private MutableLiveData that the screen observes through a getter.
 * registerFio instead hands back its own LiveData built by emit. No call order is required, and a
 * later result replaces an earlier one in the same field.
 */
package com.app.xt.wallets.recharge.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.apiservices.spot.data.SpotCoinResp
import com.app.xt.wallets.data.bean.WalletCoinChinaBean
import com.app.xt.wallets.data.resp.WalletCoinTipResp
import com.app.xt.wallets.data.resp.WalletRechargeAddressResp
import com.app.xtlib.base.vm.BaseViewModel
import app.spot.market2.MarketDataSourceProxy
import wallet.api.FioWalletApi
import app.wallet.sort.WalletRechargeCoinRepository
import app.wallet.api.WalletCoinService

class WalletRechargeViewModel(application: Application, private val walletRechargeRepository: FioWalletApi) :
    BaseViewModel(application) {

    private val remoteSource = WalletRechargeCoinRepository()
    private val walletDataSource = WalletCoinService()

    private val _downloadState = MutableLiveData<Int>()

    /**
     * Exposed as MutableLiveData rather than LiveData, so observers hold the same writable object
     * as _downloadState.
     */
    val downloadState: MutableLiveData<Int>
        get() = _downloadState


    private var _coinConfigList = MutableLiveData<List<SpotCoinResp>>()

    private var _chinaCoinList = MutableLiveData<List<WalletCoinChinaBean>>()

    private val _fioStatus = MutableLiveData<String>()
    private val _fioDomain = MutableLiveData<String>()
    private var _rechargeAddress = MutableLiveData<WalletRechargeAddressResp>()

    private var _coinTips = MutableLiveData<WalletCoinTipResp>()

    val coinConfigList: LiveData<List<SpotCoinResp>>
        get() = _coinConfigList

    val chinaCoinList: LiveData<List<WalletCoinChinaBean>>
        get() = _chinaCoinList

    val fioStatus: MutableLiveData<String>
        get() = _fioStatus

    val fioDomain: MutableLiveData<String>
        get() = _fioDomain

    val rechargeAddress: LiveData<WalletRechargeAddressResp>
        get() = _rechargeAddress

    val coinTips: LiveData<WalletCoinTipResp>
        get() = _coinTips

    fun loadUserChinaAddress(id: String) {
        launch(true) {
            // The address for the given id replaces whatever address was shown before.
            _rechargeAddress.value = walletRechargeRepository.getRechargeAddress(id)
        }
    }

    /**
     * Each call returns a new LiveData from emit, so the caller must observe that object;
     * rechargeAddress is not updated by registration.
     */
    fun registerFio(chainId: String, fioDomain: String): LiveData<WalletRechargeAddressResp> =
        emit {
            walletRechargeRepository.registerFio(chainId, fioDomain)
        }

    /**
     * coinId and chainId may be null and are passed to the service unchanged.
     */
    fun loadTipsInfo(moduleId:Int,coinId:String?,chainId:String?){
        launch {
            _coinTips.value = walletDataSource.getCoinTipsConfig(moduleId,coinId,chainId)
        }
    }

    fun startDownload() {
        launch {
            // Writes through the public getter, which returns _downloadState itself.
            downloadState.value = 1

        }

    }


    fun loadCoinChinaMessage(symbolId: String) {
        launch {
            // Copies each service entry field by field into a WalletCoinChinaBean in the same
            // order, so an empty response publishes an empty list.
            _chinaCoinList.value =
                walletDataSource.getChinaCurrencyList(symbolId).map {
                    WalletCoinChinaBean(
                        it.chain,
                        it.chainId,
                        it.confirmations,
                        it.currency,
                        it.currencyId,
                        it.depositStatus,
                        it.relationDepositStatus,
                        it.id,
                        it.isNeedMemo,
                        it.protocol,
                        it.weight,
                        it.withdrawMinAmount,
                        it.withdrawStatus,
                        it.relationWithdrawStatus
                    )
                }
        }
    }

    fun loadCoinConfigList() {
        launch(true) {
            try {
                val list = MarketDataSourceProxy().spotCoins
                // A null cached list skips this first publish.
                if (list != null) {
                    _coinConfigList.value = list
                }
            } catch (e: Exception) {
                _coinConfigList.value = MarketDataSourceProxy().loadSpotCoins()
            }
            // Runs after the try/catch on every path that reaches it, so observers may see the
            // cached list first and then this reloaded one.
            _coinConfigList.value = MarketDataSourceProxy().loadSpotCoins()
        }
    }

    fun loadIfRegisterFio(symbolId: String) {
        launch {
            // Publishes through fioStatus, the same object as _fioStatus.
            fioStatus.value = walletRechargeRepository.getFioStatus(symbolId)
        }
    }

}
