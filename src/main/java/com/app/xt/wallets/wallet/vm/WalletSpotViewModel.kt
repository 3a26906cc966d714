/*
 * Backs the spot wallet screen by loading rate maps, spot balances and conversion limits through
 * the repository, each inside the base class's launch block, and publishing each result to its own
 * LiveData. refreshCoinList reads the balance LiveData, so loadSpotCoinHaveAmountList must have
 * delivered a value before it is called. It turns the balances into asset beans and every coin in
 * MarketCache.spotCoins into a zero-balance config bean. It then copies config fields onto
 * matching asset beans and passes both lists to mergeSpotCoins.
 */
package com.app.xt.wallets.wallet.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.ids.MarketCache
import app.lang.AppSettings
import app.util.isNotEmptyObject
import app.util.priceInReferCoin
import com.app.xt.wallets.data.bean.WalletSpotCoinBean
import com.app.xt.wallets.data.resp.SpotCoinHaveAmountResp
import com.app.xt.wallets.data.resp.WalletLimitAmountResp
import com.app.xt.wallets.utils.WalletPublicRepository
import com.app.xt.wallets.utils.mergeSpotCoins
import com.app.xtlib.base.vm.BaseViewModel
import java.math.BigDecimal

/**
 * 现货账户
 */
class WalletSpotViewModel(
    application: Application,
    private val walletRepository: WalletPublicRepository
) : BaseViewModel(application) {

    var spotCoinHaveAmountResp: SpotCoinHaveAmountResp? = null

    var coinList: MutableList<WalletSpotCoinBean> = mutableListOf()

    /**
     * Read from AppSettings once, when the ViewModel is created.
     */
    var isAmountHidden: Boolean = AppSettings.assetIsEyes // 是否隐藏币种金额

    private var btcConvertLiveData = MutableLiveData<Map<String, Map<String, BigDecimal>>>()//BTC兑换usdt的汇率

    fun getBtcConvertLiveData(): LiveData<Map<String, Map<String, BigDecimal>>> = btcConvertLiveData
    /**
     * Each call starts a new request, and whichever request finishes last sets the published rate
     * map.
     */
    fun loadBtcConvertRate() {
        launch {
            btcConvertLiveData.value = walletRepository.getBtcCurrencyConvert()
        }
    }

    private var spotAmountLiveData = MutableLiveData<SpotCoinHaveAmountResp>()//有资产的币列表
    fun getSpotAmountLiveData(): LiveData<SpotCoinHaveAmountResp> = spotAmountLiveData
    fun loadSpotCoinHaveAmountList() {
        launch {
            spotAmountLiveData.value = walletRepository.getSpotBalances("")
        }
    }
    var assetCoins = arrayListOf<WalletSpotCoinBean>()//有资产的币列表
    var allCoins = arrayListOf<WalletSpotCoinBean>()//有可用币种列表
    private var mergedCoinsLiveData = MutableLiveData<List<WalletSpotCoinBean>>()//合并的资产币种列表
    fun getMergedCoinsLiveData(): LiveData<List<WalletSpotCoinBean>> = mergedCoinsLiveData
    fun refreshCoinList() {
        // If the balance response has no assets, assetCoins stays empty after this clear, so the
        // merge below sees no asset coins.
        assetCoins.clear()
        val localConfig = MarketCache.spotCoins//获取所有币种
        // This sits outside the try, so a missing balance value or null assets throws a
        // NullPointerException to the caller.
        val assets = getSpotAmountLiveData().value?.assets!!
        if(assets.isNotEmpty()){
            // Each balance keeps its amounts, and its USDT value is converted into the reference
            // coin from AppSettings.assist using MarketCache.prices.
            assetCoins = assets.map {
                // Asset coins get status flags of 1 and an empty logo and full name. The merge
                // below overwrites these, and maxPrecision 8 and weight 0, only when a config
                // coin matches.
                WalletSpotCoinBean(
                    coinId = it.currencyId.toString(),
                    coinLogo = "",
                    coinName = it.currency,
                    coinFullName = "",
                    coinAvailableQuota = it.availableAmount,
                    coinFreezeQuota = it.frozenAmount,
                    coinConvertAmount = priceInReferCoin(
                        priceMap = MarketCache.prices,
                        price = it.convertUsdtAmount,
                        sellCoin = "usdt",
                        referCoin = AppSettings.assist
                    ),
                    depositStatus = 1,
                    withdrawStatus = 1,
                    transferEnabled = 1,
                    convertEnabled = 1,
                    coinPrecision = 8,
                    coinWeight = 0,
                    coinTotalAmount = it.totalAmount
                )
            } as ArrayList<WalletSpotCoinBean>
        }

        // Any exception while mapping or merging ends the refresh silently, leaving allCoins and
        // the merged LiveData as they were.
        try {
            val allSpotConfigCoins = localConfig.map {
                WalletSpotCoinBean(
                    coinId = it.id.toString(),
                    coinLogo = it.logo,// 币种图标
                    coinName = it.currency,// 币种名称
                    coinFullName = it.fullName,// 币种全名
                    coinAvailableQuota = "0",// 可用数量
                    coinFreezeQuota = "0",// 冻结数量
                    coinConvertAmount = "0",// 折合价值
                    depositStatus = it.depositStatus,// 充币状态
                    withdrawStatus = it.withdrawStatus,// 提币状态
                    transferEnabled = it.transferEnabled,// 转账状态
                    convertEnabled = it.convertEnabled,// 小额兑换状态
                    coinPrecision = it.maxPrecision,// 最大精度
                    coinWeight = it.weight,// 权重
                    coinTotalAmount = "0"
                )
            } as ArrayList<WalletSpotCoinBean>
            // 合并逻辑
            if (assetCoins.size > 0) {
                // Coins match on the coinId string, and map is used here only for its side
                // effects. For example, with assets {btc} and config {btc, eth}, the btc asset
                // bean takes its logo and statuses from config, and the config list shrinks to
                // {eth}.
                assetCoins.map {
                    val matchedCoin = allSpotConfigCoins.find { coin -> coin.coinId == it.coinId }
                    if (matchedCoin.isNotEmptyObject()) {
                        it.coinLogo = matchedCoin?.coinLogo
                        it.coinFullName = matchedCoin?.coinFullName
                        it.depositStatus = matchedCoin?.depositStatus
                        it.withdrawStatus = matchedCoin?.withdrawStatus
                        it.transferEnabled = matchedCoin?.transferEnabled
                        it.convertEnabled = matchedCoin?.convertEnabled
                        it.coinPrecision = matchedCoin?.coinPrecision
                        it.coinWeight = matchedCoin?.coinWeight
                        // Removing the match leaves only config coins that no asset coin matched,
                        // so a held coin is not passed on again as a zero-balance entry.
                        allSpotConfigCoins.remove(matchedCoin)
                    }
                }
            }

            // allCoins receives this reduced list, not the full config list.
            allCoins = allSpotConfigCoins
            // Both lists are handed to mergeSpotCoins, whose result becomes the list observers
            // receive.
            mergedCoinsLiveData.value = mergeSpotCoins(assetCoins as List<WalletSpotCoinBean>, allSpotConfigCoins)
        } catch (e: Exception) {
            return
        }
    }

    private var coinConvertLiveData = MutableLiveData<MutableMap<String, Map<String, BigDecimal>>>()//币种兑换usdt的汇率
    fun getCoinConvertLiveData(): LiveData<MutableMap<String, Map<String, BigDecimal>>> = coinConvertLiveData
    fun loadCoinConvertRate() {
        launch {
            // The repository result is cast to a mutable map, so the stored value has that type.
            coinConvertLiveData.value = walletRepository.getCurrencyConvert() as MutableMap<String, Map<String, BigDecimal>>
        }
    }

    private val limitAmountLiveData = MutableLiveData<WalletLimitAmountResp>() //币种最大兑换上限金额
    fun getLimitAmountLiveData(): LiveData<WalletLimitAmountResp> = limitAmountLiveData
    fun loadLimitAmountConfig() {
        // Each call starts a new request, and whichever request finishes last sets the published
        // conversion limit.
        launch { limitAmountLiveData.value = walletRepository.getConvertConfig() }
    }
}
