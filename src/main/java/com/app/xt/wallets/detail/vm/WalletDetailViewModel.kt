/*
 * Holds the data for one coin's wallet detail screen. Most load methods start a coroutine with
 * launch, fetch data and write the result into a private MutableLiveData. The screen observes that
 * data through a matching read-only getter. Financial records, freeze summaries and unlock records
 * come from the injected records API. Spot and margin balances come from WalletPublicRepository,
 * and tickers and the coin list come from MarketDataSourceProxy. Only the unlock-record paging
 * depends on other state: the currency property must be set first.
 */
package com.app.xt.wallets.detail.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.ids.MarketCache
import app.lang.AppSettings
import app.spot.market2.MarketDataSourceProxy
import app.util.priceInReferCoin
import app.wallet.sort.WalletRechargeCoinRepository
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.apiservices.spot.data.SpotCoinResp
import com.app.xt.wallets.data.bean.WalletDetailMarginBean
import com.app.xt.wallets.data.bean.WalletDetailMarketBean
import com.app.xt.wallets.data.enumerate.WalletSpotClassificationEnum
import com.app.xt.wallets.data.req.WalletFinancialRecordsReq
import com.app.xt.wallets.data.resp.BaseNextPaging
import com.app.xt.wallets.data.resp.BasePaging
import com.app.xt.wallets.data.resp.FreezeStatusResp
import com.app.xt.wallets.data.resp.FreezeUnlockRecordResp
import com.app.xt.wallets.data.resp.SpotSingleCoinResp
import com.app.xt.wallets.data.resp.WalletFinancialRecordsResp
import com.app.xt.wallets.utils.WalletPublicRepository
import com.app.xtlib.base.vm.BaseViewModel
import wallets.WalletRecordsApi

class WalletDetailViewModel (application: Application, private val walletSpotDetailRepository: WalletRecordsApi) : BaseViewModel(application) {
    private var publicRepository = WalletPublicRepository()
    private val viewModel = WalletRechargeCoinRepository()


    //资产类型
    private val classification = MutableLiveData<WalletSpotClassificationEnum>()
    private val _spotCoin = MutableLiveData<SpotSingleCoinResp>()

    //交易对行情数据
    private val _marketList = MutableLiveData<List<WalletDetailMarketBean>>()
    val marketList: LiveData<List<WalletDetailMarketBean>> get() = _marketList

    private val _marginBean = MutableLiveData<WalletDetailMarginBean>()

    //交易币列表
    private val _coinList = MutableLiveData<List<SpotCoinResp>?>()
    fun getSpotSymbolMarket(symbol: String) {
        launch {
            // The cached symbol list is passed along with the lowercased symbol, so the ticker
            // lookup works on whatever MarketCache holds at call time.
            val symbols = MarketCache.symbols
            val tickerList = MarketDataSourceProxy().loadTickers(symbol.lowercase(), symbols).let {
                // Keeps at most the first four tickers. For example, seven results are cut to
                // four, while three results stay three.
                if (it.size > 4) it.subList(0, 4) else it
            }
            val marketList = ArrayList<WalletDetailMarketBean>()
            // map is used only for its side effect. Each ticker's s, c and cr fields are copied,
            // in that order, into a new bean.
            tickerList.map { p: TickerResp ->
                marketList.add(WalletDetailMarketBean(p.s, p.c, p.cr))
            }

            // Publishes the whole list at once, replacing the previous one. An empty ticker result
            // therefore publishes an empty list.
            _marketList.value = marketList
        }
    }


    private val _financialRecords = MutableLiveData<BaseNextPaging<WalletFinancialRecordsResp>>()
    fun getWalletFinancialRecords(bean: WalletFinancialRecordsReq) {
        launch {
            // Each call replaces the previous page rather than appending to it, so any
            // accumulation across pages happens in the observer.
            _financialRecords.value = walletSpotDetailRepository.getFinancialRecords(bean)
        }

    }

    val financialRecords: LiveData<BaseNextPaging<WalletFinancialRecordsResp>> get() = _financialRecords

    private val _freezeStatuses = MutableLiveData<List<FreezeStatusResp>>()

    /**
     * The constructor sets this to an empty string. Nothing in this class assigns it.
     */
    var currency = ""//冻结币种

    /**
     * 参数 币种
     */
    fun loadFreezeStatus(currency: String) {
        launch {
            // The whole list is replaced on each call.
            _freezeStatuses.value = walletSpotDetailRepository.getFrozenSummary(currency)
        }
    }

    /**
     * 冻结解冻记录
     */
    fun getXTFreezeUnlockRecord(currentPage: Int): LiveData<BasePaging<FreezeUnlockRecordResp>> = emit {
        // This reads the currency property, not the argument given to loadFreezeStatus, so set
        // currency before paging. Each call returns a new LiveData for the requested page.
        walletSpotDetailRepository.getUnlockRecords(currentPage, currency)
    }

    val freezeStatuses: LiveData<List<FreezeStatusResp>> get() = _freezeStatuses


    val coinList: LiveData<List<SpotCoinResp>?> get() = _coinList
    fun loadCoinMessage() {
        launch {
            // Each branch creates a new MarketDataSourceProxy.
            try {
                //缓存为空列表时重新拉取，缓存为 null 时不更新
                MarketDataSourceProxy().spotCoins?.let {
                    if (it.isNotEmpty()) {
                        _coinList.value = it
                    } else {
                        // Reaches this line only when the cache holds an empty list.
                        _coinList.value = MarketDataSourceProxy().loadSpotCoins()
                    }
                }
            } catch (e: Exception) {
                // Any exception, from reading the cache or from the reload in the else branch,
                // ends up here and retries loadSpotCoins once. A failure in this retry is not
                // caught in this method.
                _coinList.value = MarketDataSourceProxy().loadSpotCoins()
            }
        }
    }

    val marginBean: LiveData<WalletDetailMarginBean> get() = _marginBean


    /**
     * 当前资产类型
     */
    fun getClassification() = classification

    /**
     * 资产 ,单币余额
     */
    fun loadSingleCoinAmount(coinName: String) {
        launch {
            // Replaces the current spot balance with the balance for coinName.
            _spotCoin.value = publicRepository.getSpotBalance(coinName)
        }
    }

    fun loadSingleMarginCoinAmount(coinName: String) {
        launch {
            // The margin balance is read once, and every field below comes from that single value.
            val value = publicRepository.getMarginBalance(coinName)
            _marginBean.value = WalletDetailMarginBean(
                value.symbol,
                value.symbolId,
                value.btcNetAmount,
                priceInReferCoin(MarketCache.prices, value.btcNetAmount, "btc", AppSettings.assist),
                value.base?.currency,
                value.base?.currencyId,
                value.base?.availableAmount,
                value.base?.frozenAmount,
                value.base?.loanAmount,
                value.base?.interestAmount,

                value.quote?.currency,
                value.quote?.currencyId,
                value.quote?.availableAmount,
                value.quote?.frozenAmount,
                value.quote?.loanAmount,
                value.quote?.interestAmount
            )

        }
    }


    val spotCoin: LiveData<SpotSingleCoinResp> get() = _spotCoin
}
