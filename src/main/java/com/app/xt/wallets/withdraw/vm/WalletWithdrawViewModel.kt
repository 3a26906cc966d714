/*
 * Backs the withdraw screen by calling wallet repositories and APIs and publishing each result
 * into a MutableLiveData, most exposed through read-only LiveData getters. Load methods run their
 * request inside launch and assign the response to a fixed holder, so observers always see the
 * latest reply. The launchLiveData methods instead return a fresh LiveData on every call and touch
 * no shared holder. onCurrencySelected first sets the shared fields currencyId and coinIndex from
 * MarketCache, then starts three loads that depend on that id. WithdrawLinkSpan reaches back
 * through getWarningData to set the warning flag.
 */
package com.app.xt.wallets.withdraw.vm

import android.app.Application
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.wallet.api.WalletCoinService
import app.wallet.sort.getMaxPrecision
import app.wallet.sort.getWithdrawStatus
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xt.apiservices.spot.data.SpotCoinResp
import com.app.xt.wallets.data.bean.WalletCoinChinaBean
import com.app.xt.wallets.data.bean.WalletWithdrawBean
import com.app.xt.wallets.data.resp.BasePaging
import com.app.xt.wallets.data.resp.IfInternalTransfersResp
import com.app.xt.wallets.data.resp.SpotSingleCoinResp
import com.app.xt.wallets.data.resp.SubmitWithdrawResp
import com.app.xt.wallets.data.resp.WalletCoinChinaResp
import com.app.xt.wallets.data.resp.WalletCoinTipResp
import com.app.xt.data.resp.FreezeTotalResp
import com.app.xt.wallets.data.resp.WalletWithdrawalLimitResp
import com.app.xt.wallets.data.resp.WithdrawAddressBean
import com.app.xt.wallets.data.resp.WithdrawAddressResp
import com.app.xt.wallets.data.resp.WithdrawalAddressChainResp
import com.app.xt.wallets.data.resp.WithdrawalFeeResp
import com.app.xt.wallets.utils.WalletPublicRepository
import com.app.xt.wallets.withdrawv2.data.AddressListResp
import com.app.xt.wallets.withdrawv2.data.CheckUserInfoResp
import com.app.xtlib.base.vm.BaseViewModel
import app.databinding.ids.MarketCache
import app.spot.market2.MarketDataSourceProxy
import app.util.isNotEmptyObject
import app.util.setStyledText
import wallet.api2.FastWithdrawApi
import wallet.api2.WithdrawAddressApi
import java.util.Locale

class WalletWithdrawViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Serves most requests here: address chains, user checks, balances, fees, limits, the address
     * book and withdraw submission.
     */
    private val walletRepository = WalletPublicRepository()


    /**
     * Supplies the per-currency chain list and the tip configuration.
     */
    private val tipsRepository = WalletCoinService()
    val withdrawAddress = MutableLiveData<WithdrawAddressBean>()
    /**
     * Set from the matched spot coin's id; when no coin matches, coin?.id.toString() gives the
     * text "null", not an empty string.
     */
    var currencyId = ""
    /**
     * Starts at 8 and is replaced by the max precision from MarketCache once a currency is
     * selected.
     */
    var coinIndex = 8
    var chainName = ""
    var memo = ""
    val withdrawalLimitLiveData: LiveData<WalletWithdrawalLimitResp>
        get() = withdrawalLimit
    private val withdrawalLimit = MutableLiveData<WalletWithdrawalLimitResp>()
    private val chainAddressList = MutableLiveData<List<WithdrawalAddressChainResp>>()
    val chainAddressListLiveData: LiveData<List<WithdrawalAddressChainResp>>
        get() = chainAddressList
    val canUseFutures = MutableLiveData<Boolean>()
    val canUseFuturesLiveData: LiveData<Boolean>
        get() = canUseFutures

    //现货所有币种configs
    private val spotCoinList = MutableLiveData<List<SpotCoinResp>>()
    val spotCoinListLiveData: LiveData<List<SpotCoinResp>>
        get() = spotCoinList

    private val chinaCoinList = MutableLiveData<List<WalletCoinChinaBean>>()
    val chinaCoinListLiveData: LiveData<List<WalletCoinChinaBean>>
        get() = chinaCoinList
    private val singleCoin = MutableLiveData<SpotSingleCoinResp>()
    private val freezeTotal = MutableLiveData<FreezeTotalResp>()
    val freezeTotalLiveData: LiveData<FreezeTotalResp>
        get() = this.freezeTotal
    private val addressPage = MutableLiveData<BasePaging<WithdrawAddressResp>>()
    val chinaFeeList = MutableLiveData<List<WalletCoinChinaBean>>()
    val chinaFeeListLiveData: LiveData<List<WalletCoinChinaBean>>
        get() = chinaFeeList
    val tipsInfo = MutableLiveData<WalletCoinTipResp>()
    val tipsInfoLiveData: LiveData<WalletCoinTipResp>
        get() = tipsInfo
    private val withdrawalFeeList = MutableLiveData<List<WithdrawalFeeResp>>()
    val checkUserInfo = MutableLiveData<CheckUserInfoResp>()
    private val internalTransfers = MutableLiveData<IfInternalTransfersResp>()//是否为内部转账信息

    private val quickWithdrawApi = FastWithdrawApi()
    val withdrawStatus = MutableLiveData<Int>()
    val withdrawStatusLiveData: LiveData<Int>
        get() = withdrawStatus
    private val addressApi = WithdrawAddressApi()
    private val addressListPage = MutableLiveData<BasePaging<AddressListResp>>()


    //用户登录信息
    private val loginInfo = MutableLiveData<LoginResp>()
    val loginInfoLiveData: LiveData<LoginResp>
        get() = loginInfo
    /**
     * Only WithdrawLinkSpan sets this, and only to true; nothing in this class resets it.
     */
    private val showWarning = MutableLiveData<Boolean>()

    /**
     * A null name leaves currencyId and coinIndex unchanged. Matching ignores case, so "usdt"
     * finds a coin whose currency is "USDT". The !! throws if getMaxPrecision returns null.
     */
    fun selectCurrency(currencyName: String?) {
        if (currencyName != null) {
            coinIndex = MarketCache.spotCoins.getMaxPrecision(currencyName.lowercase(Locale.ROOT), false)!!
            val coin = MarketCache.spotCoins.firstOrNull{it.currency?.uppercase(Locale.ROOT) == currencyName.uppercase(Locale.ROOT)}
            currencyId = coin?.id.toString()
        }
    }

    /**
     * Unlike selectCurrency, a null name throws at the !!. The three loads must follow the
     * assignment because two of them use the newly set currencyId; the balance load uses the name
     * instead.
     */
    fun onCurrencySelected(currencyName: String?) {
        coinIndex = MarketCache.spotCoins.getMaxPrecision(currencyName!!.lowercase(Locale.ROOT), false)!!
        val coin = MarketCache.spotCoins.firstOrNull{it.currency?.uppercase(Locale.ROOT) == currencyName.uppercase(Locale.ROOT)}
        currencyId = coin?.id.toString()
        loadCoinChinaMessage(currencyId)
        loadSingleCoinAmount(currencyName)
        loadWithdrawalLimit(currencyId)
    }

    /**
     * Styles [special1] inside [string] with [color] and makes it a clickable span.
     */
    fun setClickableText(textView: TextView, string: String, special1: String, color: Int, isUnderlineText: Boolean, isClickable: Boolean) {
        // Each array holds one element, so special1 is paired with color, a size factor of 1f and
        // a span that calls back into this view model.
        setStyledText(textView, string, arrayOf(special1), arrayOf(color), arrayOf(1f), arrayOf(WithdrawLinkSpan(isClickable,this,isUnderlineText)))
    }

    /**
     * Publishes to the shared chainAddressList, so every observer of chainAddressListLiveData gets
     * the result.
     */
    fun requestAddressChain(address: String, currencyId: String) {
        launch {
            val result = walletRepository.getWithdrawAddressChains(address, currencyId)
            chainAddressList.value = result
        }
    }

    /**
     * Makes the same request as requestAddressChain but returns a new LiveData and leaves
     * chainAddressList unchanged.
     */
    fun getAddressChainPopup(address: String, currencyId: String): LiveData<List<WithdrawalAddressChainResp>> = launchLiveData {
        walletRepository.getWithdrawAddressChains(address, currencyId)
    }


    fun checkInteriorUser(countryCode: String?, name: String) {
        launch {
            val resp = walletRepository.checkInteriorUser(countryCode, name)
            checkUserInfo.value = resp
        }
    }

    /**
     * A one-shot form of checkInteriorUser that does not update checkUserInfo.
     */
    fun checkInteriorUserSubmit(countryCode: String?, name: String): LiveData<CheckUserInfoResp> =
        launchLiveData { walletRepository.checkInteriorUser(countryCode, name) }

    fun loadFreezeTotal() {
        launch {
            val resp = walletRepository.getFreezeTotal()
            freezeTotal.value = resp
        }
    }

    fun loadAddressList(currency: String?, withdrawType: Int) {
        launch {
            // Only one request is made, with the fixed values 1 and 100, and its single response
            // is published.
            val resp = addressApi.getAddresses(1, currency, withdrawType, 100)
            addressListPage.value = resp
        }
    }

    /**
     * An empty chainId asks for fees of every chain of the currency. Each fee is copied into the
     * first bean whose chain matches, changing the caller's beans in place. If two fee entries
     * share a chain, the later one wins. For example, fees TRC20=1 and ERC20=5 against beans
     * [ERC20, TRC20] set 5 and 1. The same list is published even when the response is null.
     */
    fun loadCoinChinaFee(currencyId: String, chinaList: List<WalletCoinChinaBean>) {
        launch {
            val feeResponse = walletRepository.getWithdrawalFees("", currencyId)
            feeResponse?.forEach { resp ->
                val currentCoin = chinaList.firstOrNull { coin -> coin.chain == resp.chain }
                // The explicit null check lets the compiler treat currentCoin as non-null for the
                // assignment.
                if (isNotEmptyObject(currentCoin) && currentCoin != null) {
                    currentCoin.withdrawFee = resp.fee
                }
            }
            chinaFeeList.value = chinaList
        }
    }

    /**
     * Copies each chain entry into a WalletCoinChinaBean with withdrawFee empty and precision
     * taken from withdrawPrecision. loadCoinChinaFee can then fill the fee on those beans.
     */
    fun loadCoinChinaMessage(symbolId: String) {
        launch {
            val chinaMessage = tipsRepository.getChinaCurrencyList(symbolId)
            val resultList = arrayListOf<WalletCoinChinaBean>()
            chinaMessage.forEach {
                val bean = WalletCoinChinaBean(
                    chain = it.chain,
                    chainId = it.chainId,
                    confirmations = it.confirmations,
                    currency = it.currency,
                    currencyId = it.currencyId,
                    depositStatus = it.depositStatus,
                    relationDepositStatus = it.relationDepositStatus,
                    id = it.id,
                    isNeedMemo = it.isNeedMemo,
                    protocol = it.protocol,
                    weight = it.weight,
                    withdrawMinAmount = it.withdrawMinAmount,
                    withdrawStatus = it.withdrawStatus,
                    relationWithdrawStatus = it.relationWithdrawStatus,
                    withdrawFee = "",
                    precision = it.withdrawPrecision
                )
                resultList.add(bean)
            }
            chinaCoinList.value = resultList
        }
    }

    fun loadCoinConfigList() {
        launch(true) {
            // Publish the cached coins first, then refresh them from the server
            try {
                // Publishes the cached coins when they are present, so the screen can render
                // before the network load finishes.
                val configs = MarketDataSourceProxy().spotCoins
                if (configs != null)
                    spotCoinList.value = configs
            } catch (e: Exception) {
                // If reading the cache throws, the coins are loaded here and again by the next
                // statement, so observers receive two loaded values.
                spotCoinList.value = MarketDataSourceProxy().loadSpotCoins()
            }
            spotCoinList.value = MarketDataSourceProxy().loadSpotCoins()
        }
    }


    fun checkCurrencyInFutures(currencyName: String) {
        launch {
            // The names are compared without regard to case. An empty futures list yields false,
            // and so does a match on an empty string.
            val futuresCoins = walletRepository.getFuturesCoins("dapi")
            if (futuresCoins.isNotEmpty()) {
                val isExist = futuresCoins.firstOrNull { coin -> coin.lowercase(Locale.ROOT) == currencyName.lowercase(Locale.ROOT) }
                canUseFutures.value = !isExist.isNullOrEmpty()
            } else canUseFutures.value = false
        }
    }


    /**
     * Returns the same object as the public checkUserInfo field.
     */
    fun getCheckUserInfoLiveData(): LiveData<CheckUserInfoResp> = checkUserInfo

    fun loadInternalTransfers(address: String, currencyId: String, memo: String?) {
        launch {
            // A null memo is passed to the repository unchanged.
            val resp = walletRepository.getInternalTransfers(address, currencyId, memo)
            internalTransfers.value = resp
        }
    }


    fun loadQuickWithdrawStatus() {
        launch {
            val resp = quickWithdrawApi.getFastWithdrawStatus()
            withdrawStatus.value = resp
        }
    }


    fun getAddressListLiveData(): LiveData<BasePaging<AddressListResp>> = this.addressListPage
    fun getInternalTransfersLiveData(): LiveData<IfInternalTransfersResp> = this.internalTransfers


    fun loadSingleCoinAmount(coinName: String) {
        launch {
            val resp = walletRepository.getSpotBalance(coinName)
            singleCoin.value = resp
        }
    }

    //获取用户登录信息
    fun loadUserInfo(token: String? = null) {
        launch {
            // The token defaults to null and is passed unchanged to UserInfoManager.
            val response = UserInfoManager.fetchLoginResp(token)
            loginInfo.value = response
        }
    }

    fun getSingleCoinLiveData(): LiveData<SpotSingleCoinResp> = singleCoin


    //请求地址簿API
    fun loadWithdrawAddress(chain: String, currency: String) {
        launch {
            val resp = walletRepository.getWithdrawAddresses(chain, currency)
            addressPage.value = resp
        }
    }

    fun getWithdrawAddressLiveData(): LiveData<BasePaging<WithdrawAddressResp>> = this.addressPage


    fun loadWithdrawalFee(chainId: String, currencyId: String) {
        launch {
            // Asks for the fees of one chain and stores them in withdrawalFeeList.
            // loadCoinChinaFee instead merges fees into chain beans and stores those in
            // chinaFeeList.
            val resp = walletRepository.getWithdrawalFees(chainId, currencyId)
            withdrawalFeeList.value = resp
        }
    }

    fun getWithdrawalFeeLiveData(): LiveData<List<WithdrawalFeeResp>> = this.withdrawalFeeList


    fun loadWithdrawalLimit(currencyId: String) {
        launch {
            val resp = walletRepository.getWithdrawalLimit(currencyId)
            withdrawalLimit.value = resp
        }
    }

    fun loadTipsInfo(moduleId: Int, coinId: String?, chainId: String?) {
        launch {
            val resp = tipsRepository.getCoinTipsConfig(moduleId, coinId, chainId)
            tipsInfo.value = resp
        }
    }


    /**
     * Reads the withdraw status from the cached spot coins with getWithdrawStatus. It makes no
     * repository request and does not use withdrawalLimit.
     */
    fun getWithDrawLimitLiveData(currencyName: String) = launchLiveData {
        MarketCache.spotCoins.getWithdrawStatus(currencyName, false)
    }


    /**
     * Each call creates a new LiveData for that submission and changes no shared state.
     */
    fun submitWithdraw(bean: WalletWithdrawBean): LiveData<SubmitWithdrawResp> = launchLiveData {
        walletRepository.submitWithdraw(bean)
    }

    /**
     * Returns the mutable holder, so callers such as WithdrawLinkSpan can write to it.
     */
    fun getWarningData() = showWarning
}
