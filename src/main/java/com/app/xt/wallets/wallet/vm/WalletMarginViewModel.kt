/*
 * Backs a margin wallet screen. It loads margin balances, lever markets, exchange limits and
 * currency conversion rates into LiveData, then merges balances and markets into one coin list.
 * Lever markets are taken from the shared MarketCache when it already holds them, otherwise
 * fetched and cached, and in both cases the margin balances are requested next. buildCoinList
 * reads the current balance and market values, so it gives a full list only after both have
 * arrived.
 */
package com.app.xt.wallets.wallet.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.ids.MarketCache
import app.lang.AppSettings
import app.spot.market2.MarketDataSourceProxy
import app.spot.market2.SymbolUtils
import app.util.isNotEmptyObject
import app.util.priceInReferCoin
import app.wallet.sort.LeverCoinQuotaComparator
import com.app.xt.apiservices.spot.data.LeverMarketResp
import com.app.xt.wallets.data.bean.WalletLeverCoinBean
import com.app.xt.wallets.data.resp.MarginCoinHaveAmountResp
import com.app.xt.wallets.data.resp.WalletLimitAmountResp
import com.app.xt.wallets.utils.WalletPublicRepository
import com.app.xtlib.base.vm.BaseViewModel
import java.math.BigDecimal

class WalletMarginViewModel(
    application: Application,
    private val walletRepository: WalletPublicRepository
) : BaseViewModel(application) {

    private val limitAmountData = MutableLiveData<WalletLimitAmountResp>()
    private var marginAssetsData = MutableLiveData<MarginCoinHaveAmountResp>()
    /**
     * Plain copy of the balances, set by setMarginAssets or refreshed from marginAssetsData each
     * time buildCoinList runs.
     */
    private var marginAssets: MarginCoinHaveAmountResp? = null
    private val leverMarkets = MutableLiveData<List<LeverMarketResp>>()
    /**
     * Coins that have margin balances; cleared and rebuilt by every buildCoinList call.
     */
    private val marginCoins = ArrayList<WalletLeverCoinBean>()
    /**
     * Market coins with no balance, shown after marginCoins; also cleared on every build.
     */
    private var leverCoins = ArrayList<WalletLeverCoinBean>()

    private var coinList = MutableLiveData<List<WalletLeverCoinBean>>()

    //币种兑换汇率
    private var coinConvertRates = MutableLiveData<Map<String, Map<String, BigDecimal>>>()
    fun getCoinConvertRates(): LiveData<Map<String, Map<String, BigDecimal>>> = coinConvertRates

    /**
     * 获取币种兑换汇率
     */
    fun loadCoinConvertRates() {
        // Posts the rate table returned by the repository, keyed by currency and then by target
        // currency.
        launch { coinConvertRates.value = walletRepository.getCurrencyConvert() as MutableMap<String, Map<String, BigDecimal>> }
    }

    fun getLeverMarkets(): LiveData<List<LeverMarketResp>> = leverMarkets
    fun getLimitAmountData(): LiveData<WalletLimitAmountResp> = limitAmountData
    fun getMarginAssets(): MarginCoinHaveAmountResp? = marginAssets
    fun getMarginAssetsData(): LiveData<MarginCoinHaveAmountResp> = marginAssetsData
    fun getCoinList(): LiveData<List<WalletLeverCoinBean>> = coinList

    fun setMarginAssets(marginAssets: MarginCoinHaveAmountResp?) {
        this.marginAssets = marginAssets
    }

    /**
     * 加载限额数据
     */
    fun loadLimitAmount() {
        launch {
            limitAmountData.value = walletRepository.getConvertConfig()
        }
    }

    /**
     * 获取资产
     */
    fun loadMarginAssets() {
        launch { marginAssetsData.value = walletRepository.getMarginBalances() }
    }

    /**
     * 加载交易对
     */
    fun loadLeverMarketConfig() {
        // A cached list that is empty or null counts as not loaded, so the markets are fetched
        // again.
        if (MarketCache.leverMarkets.isNullOrEmpty()) {
            launch {
                // Only markets whose symbol is not delisted in MarketCache.symbols are kept, and
                // the filtered list is what gets cached.
                val lst = MarketDataSourceProxy().loadLeverMarkets().orEmpty().filter { SymbolUtils.isNotDelistedBySymbol(MarketCache.symbols, it.marketName) }
                MarketCache.leverMarkets = lst
                leverMarkets.value = lst
                // Balances are requested only after leverMarkets has a value, so a list built from
                // them can include the market rows.
                loadMarginAssets()
            }
        } else {
            leverMarkets.value = MarketCache.leverMarkets
            loadMarginAssets()
        }
    }

    /**
     * 构造币种列表数据
     */
    fun buildCoinList() {
        // Keeps getMarginAssets in step with the data the list is built from.
        marginAssets = marginAssetsData.value
        marginCoins.clear()
        leverCoins.clear()

        val value = marginAssetsData.value

        // Each balance becomes one row, and its USDT net amount is converted to the reference coin
        // chosen in AppSettings.assist using the cached prices.
        val lst = value?.assets?.map { it ->
            WalletLeverCoinBean(
                it?.symbolId.toString(),
                it?.symbol,
                priceInReferCoin(MarketCache.prices, it?.usdtNetAmount, "usdt", AppSettings.assist),
                it?.base?.currency,
                it?.base?.currencyId.toString(),
                it?.base?.availableAmount,
                it?.base?.frozenAmount,
                it?.base?.loanAmount.toString(),
                it?.quote?.currency,
                it?.quote?.currencyId.toString(),
                it?.quote?.availableAmount,
                it?.quote?.frozenAmount,
                it?.quote?.loanAmount.toString()
            )
        }

        marginCoins.addAll(lst!!)


        try {
            val lvs = leverMarkets.value
            val list = ArrayList<WalletLeverCoinBean>()
            // Every market becomes a row with zero amounts and an empty converted value.
            lvs?.onEach { mk ->
                list.add(
                    WalletLeverCoinBean(
                        mk.marketId.toString(),
                        mk.marketName,
                        "",
                        mk.sellCoinName,
                        mk.sellCoinId,
                        "0",
                        "0",
                        "0",
                        mk.buyCoinName,
                        mk.buyCoinId,
                        "0",
                        "0",
                        "0"
                    )
                )
            }
            // 已有资产的币种不再重复出现在杠杆币种列表中
            if (marginCoins.size > 0) marginCoins.onEach { exist ->
                val a = list.firstOrNull { it.coinId == exist.coinId }
                // Only the first market row with a matching coinId is dropped. For example, with
                // balances for markets A and B and markets A, B and C, only C stays in this list.
                if (a.isNotEmptyObject()) list.remove(a)
            }.also { marginCoins.sortWith(LeverCoinQuotaComparator(false)) }
            // The final list puts the sorted balance rows first, then the remaining market rows in
            // market order.
            leverCoins.addAll(list)
            val alllist = ArrayList<WalletLeverCoinBean>()
            alllist.addAll(marginCoins)
            alllist.addAll(leverCoins)
            coinList.value = alllist

        } catch (err: Exception) {

        }
    }
}
