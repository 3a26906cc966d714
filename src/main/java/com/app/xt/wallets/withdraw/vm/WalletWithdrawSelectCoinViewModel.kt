/*
 * Loads coin lists and balances for the coin pickers of the withdraw and transfer screens, and
 * publishes each result through its own LiveData. Four balance loaders all write into
 * financialBalances, so whichever finishes last decides what observers see. Coin lists for
 * transfers go to fromAccountCoins when the account argument is 1 and to toAccountCoins otherwise,
 * and loadTransferAllCurrencies picks the loader for each side from an account type string. The
 * spot coin list is read from MarketCache.spotCoins, which is filled from MarketDataSourceProxy
 * with delisted coins removed when it is null or empty.
 */
package com.app.xt.wallets.withdraw.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.ids.MarketCache
import app.lang.AppSettings
import app.spot.market2.MarketDataSourceProxy
import app.spot.market2.SymbolUtils
import app.util.priceInReferCoin
import com.app.xt.apiservices.spot.data.SpotCoinResp
import com.app.xt.wallets.data.bean.UserFundBean
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xtlib.base.vm.BaseViewModel
import com.app.xt.wallets.utils.WalletPublicRepository

class WalletWithdrawSelectCoinViewModel(
    application: Application,
    walletWithdrawSelectCoinRepository: WalletPublicRepository
) : BaseViewModel(application) {

    /**
     * Balances and futures coin lists come from this repository, while spot coin configs come from
     * MarketDataSourceProxy instead.
     */
    private val repository = walletWithdrawSelectCoinRepository

    /**
     * Holds the unfiltered spot coin configs. Unlike MarketCache.spotCoins, no delisting filter is
     * applied here.
     */
    private val coinConfigs = MutableLiveData<List<SpotCoinResp>>()

    fun getCoinConfigs(): LiveData<List<SpotCoinResp>> {
        return coinConfigs
    }

    fun loadCoinConfigList() {
        // A null list or a thrown exception leaves coinConfigs untouched, so observers keep the
        // last list they received and get no error signal.
        launch(true) {
            try {
                val list = MarketDataSourceProxy().loadSpotCoins()
                if (list != null) coinConfigs.value = list
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Written by loadFinancialBalances, loadFuturesAmountCoins, loadSpotCoinHaveAmounts and
     * loadSingleMarginCoinAmount. Each one replaces the whole list.
     */
    private val financialBalances = MutableLiveData<List<UserFundBean>>()

    fun getFinancialBalances(): LiveData<List<UserFundBean>> {
        return financialBalances
    }

    fun loadFinancialBalances() {
        launch(true) {
            // Each asset is mapped positionally: currency, total, available, frozen, four empty
            // strings, then the priceInReferCoin result for the available amount, using
            // MarketCache.prices and AppSettings.assist.
            val result = repository.getBalances("")
            val list = mutableListOf<UserFundBean>()
            if (result != null) {
                result.assets?.forEach { asset ->
                    list.add(
                        UserFundBean(
                            "${asset.currency}",
                            asset.totalAmount,
                            "${asset.availableAmount}",
                            asset.frozenAmount,
                            "",
                            "",
                            "",
                            "",
                            priceInReferCoin(
                                MarketCache.prices,
                                asset.availableAmount,
                                asset.currency,
                                AppSettings.assist
                            )
                        )
                    )
                }
            }
            // The list is published even when result is null or has no assets, so observers get an
            // empty list rather than stale balances.
            financialBalances.value = list
        }
    }

    /**
     * Filled for account 1 by setSpotCoinFunds, loadFuturesSupportCoins and setSymbolPairCoins.
     */
    private val fromAccountCoins = MutableLiveData<List<UserFundBean>>()

    fun getFromAccountCoins(): LiveData<List<UserFundBean>> {
        return fromAccountCoins
    }

    /**
     * Filled by the same three methods for any account value other than 1.
     */
    private val toAccountCoins = MutableLiveData<List<UserFundBean>>()
    fun getToAccountCoins(): LiveData<List<UserFundBean>> {
        return toAccountCoins
    }

    /**
     * On a cache hit the list is published at once. On a miss the coins are fetched and filtered
     * inside launch, so the LiveData update comes later. If every coin is filtered out, the cache
     * stays empty and the next call fetches again.
     */
    fun loadSpotSupportCoins(account: Int) {
        val spotCoins = MarketCache.spotCoins
        if (spotCoins == null || spotCoins.isEmpty()) {
            launch {
                val marketDataSource = MarketDataSourceProxy()
                val listInfo = marketDataSource.loadSpotCoins()
                val shouldShowList = ArrayList<SpotCoinResp>()
                for (symbolInfoCoin in listInfo.orEmpty()) {
                    // Keeps only coins that isNotDelistedBySymbol accepts against
                    // MarketCache.symbols. The result therefore depends on symbols already being
                    // cached.
                    if (SymbolUtils.isNotDelistedBySymbol(
                            MarketCache.symbols,
                            symbolInfoCoin.currency
                        )
                    ) {
                        shouldShowList.add(symbolInfoCoin)
                    }
                }
                // The cache must be stored before setSpotCoinFunds runs, because that method reads
                // MarketCache.spotCoins rather than taking the list as an argument.
                MarketCache.spotCoins = shouldShowList
                setSpotCoinFunds(account)
            }
        } else {
            setSpotCoinFunds(account)
        }
    }

    /**
     * Each name becomes a bean with twelve "0" strings after the coin, the same shape
     * setSpotCoinFunds builds. An empty input gives an empty list.
     */
    private fun toFundBeans(listBean: List<String>): List<UserFundBean> {
        val list = mutableListOf<UserFundBean>()
        listBean.map { list.add(UserFundBean(it, "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0")) }
        return list
    }

    /**
     *  "FUTURES_U" -> "fapi"
     *  "FUTURES_C" -> "dapi"
     */
    fun loadFuturesAmountCoins(mType: String?) {
        launch {
            // Only the exact string "FUTURES_U" selects "fapi". Null, "FUTURES_C" and any other
            // value fall through to "dapi".
            val listBean = if (mType != "FUTURES_U") {
                repository.getFuturesBalances("dapi")
            } else {
                repository.getFuturesBalances("fapi")
            }
            val list = mutableListOf<UserFundBean>()
            listBean.map {
                // Fields are coin, walletBalance, amount, five empty strings, the priceInReferCoin
                // result for amount, then availableBalance. The result still lands in
                // financialBalances, not in a futures-specific LiveData.
                list.add(
                    UserFundBean(
                        "${it.coin}",
                        "${it.walletBalance}",
                        "${it.amount}",
                        "",
                        "",
                        "",
                        "",
                        "",
                        priceInReferCoin(MarketCache.prices, it.amount, it.coin, AppSettings.assist),
                        it.availableBalance
                    )
                )
            }
            financialBalances.value = list
        }
    }

    /**
     * WalletAccountTypeEnum.FUTURES_C.value -> "dapi"
     * WalletAccountTypeEnum.FUTURES_U.value -> "fapi"
     */
    fun loadFuturesSupportCoins(mType: String?, account: Int) {
        launch {
            // Compared against WalletAccountTypeEnum.FUTURES_U.value, whereas
            // loadFuturesAmountCoins compares against a literal. Null and any other value use
            // "dapi".
            if (mType == WalletAccountTypeEnum.FUTURES_U.value) {
                if (account == 1)
                    fromAccountCoins.value = toFundBeans(repository.getFuturesCoins("fapi"))
                else
                    toAccountCoins.value = toFundBeans(repository.getFuturesCoins("fapi"))
            } else {
                if (account == 1)
                    fromAccountCoins.value = toFundBeans(repository.getFuturesCoins("dapi"))
                else
                    toAccountCoins.value = toFundBeans(repository.getFuturesCoins("dapi"))
            }
        }
    }
    private fun setSpotCoinFunds(account: Int) {
        val list = mutableListOf<UserFundBean>()
        // 跳过没有币种名称的项
        MarketCache.spotCoins.map {
            it.currency?.let { currency ->
                list.add(UserFundBean(currency, "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"))
            }
        }
        if (account == 1)
            fromAccountCoins.value = list
        else
            toAccountCoins.value = list
    }

    private fun setSymbolPairCoins(account: Int, symbolName: String) {
        val list = mutableListOf<UserFundBean>()
        // Example: "btc_usdt" becomes "btc/usdt", then "BTC/USDT", then ["BTC", "USDT"], and
        // finally "btc" and "usdt" after lowercasing. A name with neither "_" nor "/" splits into
        // one element, so pairCoins[1] throws.
        val pairCoins = symbolName.replace("_", "/").uppercase().split("/")
        val baseCoin = pairCoins[0].lowercase()
        val quoteCoin = pairCoins[1].lowercase()
        list.add(UserFundBean(baseCoin, "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"))
        list.add(UserFundBean(quoteCoin, "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"))
        if (account == 1)
            fromAccountCoins.value = list
        else
            toAccountCoins.value = list
    }

    fun loadSpotCoinHaveAmounts() {
        launch(true) {
            val list = mutableListOf<UserFundBean>()
            // The asset mapping matches loadFinancialBalances, except that totalAmount is wrapped
            // in a string template here. The result is used without a null check.
            val result = repository.getSpotBalances("")
            result.assets?.forEach { asset ->
                list.add(
                    UserFundBean(
                        "${asset.currency}",
                        "${asset.totalAmount}",
                        "${asset.availableAmount}",
                        asset.frozenAmount,
                        "",
                        "",
                        "",
                        "",
                        priceInReferCoin(
                            MarketCache.prices,
                            asset.availableAmount,
                            asset.currency,
                            AppSettings.assist
                        )
                    )
                )
            }
            financialBalances.value = list
        }
    }

    fun loadTransferAllCurrencies(fromAccount: String, toAccount: String, symbolName: String?) {
        launch {
            // Unrecognised strings do nothing for that side. "FINANCE" reuses the spot coin list.
            // The called loaders start their own launch, so the from and to lists can arrive in
            // either order.
            when (fromAccount) {
                "SPOT" -> {
                    loadSpotSupportCoins(1)
                }
                "FUTURES_U" -> {
                    loadFuturesSupportCoins(WalletAccountTypeEnum.FUTURES_U.value, 1)
                }
                "FUTURES_C" -> {
                    loadFuturesSupportCoins(WalletAccountTypeEnum.FUTURES_C.value, 1)
                }
                "LEVER" -> {
                    // A null symbolName leaves that side's list unchanged.
                    symbolName?.let { setSymbolPairCoins(1, it) }
                }
                "FINANCE" -> {
                    loadSpotSupportCoins(1)
                }
            }
            when (toAccount) {
                "SPOT" -> {
                    loadSpotSupportCoins(2)
                }
                "FUTURES_U" -> {
                    loadFuturesSupportCoins(WalletAccountTypeEnum.FUTURES_U.value, 2)
                }
                "FUTURES_C" -> {
                    loadFuturesSupportCoins(WalletAccountTypeEnum.FUTURES_C.value, 2)
                }
                "FINANCE" -> {
                    loadSpotSupportCoins(2)
                }
                "LEVER" -> {
                    symbolName?.let { setSymbolPairCoins(2, it) }
                }
            }
        }
    }

    /**
     *  检查重复币种
     */
    fun markDuplicateCoins(listBean: ArrayList<UserFundBean>) {
        // Publishes one placeholder bean for every occurrence after the first. For example, [btc,
        // eth, btc, btc] yields two beans with coin btc and none for eth. Null coins are counted
        // as their own key.
        val list = mutableListOf<UserFundBean>()
        val coinsMap = hashMapOf<String?, Int>()
        listBean.forEach { item ->
            if (coinsMap.containsKey(item.coin)) {
                list.add(
                    UserFundBean(
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                    ).apply { coin = item.coin }
                )
                // The count is stored but never read again; only the key's presence decides the
                // output. The !! relies on containsKey having just matched, and only non-null
                // counts are ever put into the map.
                coinsMap[item.coin] = coinsMap[item.coin]!! + 1
            } else {
                coinsMap[item.coin] = 1
            }
        }
        duplicateCoins.value = list
    }

    /**
     * Declared after markDuplicateCoins but initialised during construction, so it already exists
     * before any method can be called.
     */
    private val duplicateCoins = MutableLiveData<List<UserFundBean>>()
    fun getDuplicateCoins(): LiveData<List<UserFundBean>> {
        return duplicateCoins
    }

    /**
     * 单独查询交易对两个币种的金额
     */
    fun loadSingleMarginCoinAmount(symbolName: String) {
        launch {
            // Publishes exactly two beans, base first and then quote. Loan and interest amounts
            // fill the fifth and seventh slots, and priceInReferCoin uses the total amount rather
            // than the available amount.
            val result = repository.getMarginBalance(symbolName)
            val list = mutableListOf<UserFundBean>().apply {
                // If result.base is null, the string templates produce the text "null" for coin,
                // total and available instead of leaving them empty.
                add(UserFundBean(
                    "${result.base?.currency}",
                    "${result.base?.totalAmount}",
                    "${result.base?.availableAmount}",
                    result.base?.frozenAmount,
                    result.base?.loanAmount,
                    "",
                    result.base?.interestAmount,
                    "",
                    priceInReferCoin(
                                MarketCache.prices,
                                result.base?.totalAmount,
                                result.base?.currency,
                            AppSettings.assist
                    )))
                add(UserFundBean(
                    "${result.quote?.currency}",
                    "${result.quote?.totalAmount}",
                    "${result.quote?.availableAmount}",
                    result.quote?.frozenAmount,
                    result.quote?.loanAmount,
                    "",
                    result.quote?.interestAmount,
                    "",
                    priceInReferCoin(
                            MarketCache.prices,
                            result.quote?.totalAmount,
                            result.quote?.currency,
                            AppSettings.assist
                    )))
            }
            // This overwrites any spot or futures balances previously published to
            // financialBalances.
            financialBalances.value = list
         }
    }

}
