/*
 * Backs a screen that moves funds between wallet accounts, such as SPOT, FINANCE, LEVER, FUTURES_C
 * and FUTURES_U. It loads balances, selectable coin lists, lever pairs and futures open status,
 * and publishes each result through its own LiveData. Most loaders start a coroutine with
 * BaseViewModel's launch, call WalletBalanceRepository or MarketDataSourceProxy, and post the
 * result when the call returns. Several loaders share one fund list guarded by the fundListRequest
 * counter, and four coin-list slots numbered by an account argument. MarketCache is read first and
 * refilled from the network when empty. filterLeverMarkets needs leverMarkets loaded first, and
 * updateDefaultCoin needs findDuplicateCoins to have run first.
 */
package com.app.xt.wallets.transfer.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.ids.MarketCache
import com.app.xt.apiservices.futures.data.ContractAccountBean
import com.app.xt.apiservices.spot.data.LeverMarketResp
import com.app.xt.apiservices.spot.data.SpotCoinResp
import com.app.xt.wallets.data.bean.UserFundBean
import com.app.xt.wallets.data.bean.WalletDetailMarginBean
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.wallets.data.req.UserWalletTransferReq
import com.app.xt.wallets.data.resp.FinancialBlancesResp
import com.app.xt.wallets.data.resp.SpotSingleCoinResp
import com.app.xtlib.base.vm.BaseViewModel
import contract.ContractCalculator
import app.spot.market2.MarketDataSourceProxy
import app.spot.market2.SymbolUtils
import app.wallet.repo.WalletBalanceRepository
import app.lang.AppSettings
import app.wallet.sort.UserFundAmountComparator
import app.util.isNotEmptyObject
import app.util.priceInReferCoin
import java.util.Collections

/**
 * Public loaders return at once; callers observe the matching LiveData, and calls that fail to
 * reach their assignment leave the previous value in place.
 */
class WalletTransferViewModel(
    application: Application,
    private val walletTransferRepository: WalletBalanceRepository
) : BaseViewModel(application) {

    /**
     * The account-type holders are exposed for the screen to fill; nothing in this class writes
     * them. private set only fixes the reference, not its contents.
     */
    var fromAccountType = MutableLiveData<WalletAccountTypeEnum>()
        private set
    var toAccountType = MutableLiveData<WalletAccountTypeEnum>()
        private set
    /**
     * Filled together by doPopupFuturesIsOpen, FUTURES_C-style status from "dapi" here and "fapi"
     * in futuresUAccount below.
     */
    var futuresCAccount = MutableLiveData<ContractAccountBean>()
        private set
    var futuresUAccount = MutableLiveData<ContractAccountBean>()
        private set

    /**
     * 划转结果
     */
    private var _transferResult = MutableLiveData<Any>()
    /**
     * Typed Any because it carries whatever the repository transfer call returns, unchanged.
     */
    val transferResult: LiveData<Any> get() = _transferResult

    /**
     * 现货指定币种余额
     */
    private var _spotSingleCoin = MutableLiveData<SpotSingleCoinResp>()
    val spotSingleCoin: LiveData<SpotSingleCoinResp> get() = _spotSingleCoin

    /**
     * 杠杆指定交易对余额
     */
    private var _marginDetail = MutableLiveData<WalletDetailMarginBean>()
    val marginDetail: LiveData<WalletDetailMarginBean> get() = _marginDetail

    /**
     * 获取币本位指定币种余额
     */
    private var _bFuturesAmount = MutableLiveData<String>()
    val bFuturesAmount: LiveData<String> get() = _bFuturesAmount

    /**
     * 获取U本位指定币种余额
     */
    private var _uFuturesAmount = MutableLiveData<String>()
    val uFuturesAmount: LiveData<String> get() = _uFuturesAmount

    /**
     * 是否开通币本位合约
     */
    private var _bFuturesIsOpen = MutableLiveData<ContractAccountBean>()
    val bFuturesIsOpen: LiveData<ContractAccountBean> get() = _bFuturesIsOpen

    /**
     * 是否开通U本位合约
     */
    private var _uFuturesIsOpen = MutableLiveData<ContractAccountBean>()
    val uFuturesIsOpen: LiveData<ContractAccountBean> get() = _uFuturesIsOpen

    /**
     * 理财
     */
    private var _singleFinanceCoinAmount = MutableLiveData<String>()
    val singleFinanceCoinAmount: LiveData<String> get() = _singleFinanceCoinAmount

    /**
     * 列表中重复出现的币种
     */
    private var _duplicateCoinNames = MutableLiveData<List<String>>()
    val duplicateCoinNames: LiveData<List<String>> get() = _duplicateCoinNames

    /**
     * 默认币种
     */
    private var _defaultCoin = MutableLiveData<String>()
    val defaultCoin: LiveData<String> get() = _defaultCoin

    /**
     * 账户类型 1 的可选币种列表
     */
    private var _typeOneCoinList = MutableLiveData<List<String>>()
    val typeOneCoinList: LiveData<List<String>> get() = _typeOneCoinList
    /**
     * 账户类型 2 的可选币种列表
     */
    private var _typeTwoCoinList = MutableLiveData<List<String>>()
    val typeTwoCoinList: LiveData<List<String>> get() = _typeTwoCoinList
    /**
     * 账户类型 3 的可选币种列表
     */
    private val _typeThreeCoinList = MutableLiveData<List<String>>()
    val typeThreeCoinList: LiveData<List<String>> get() = _typeThreeCoinList
    /**
     * 账户类型 4 的可选币种列表
     */
    private val _typeFourCoinList = MutableLiveData<List<String>>()
    val typeFourCoinList: LiveData<List<String>> get() = _typeFourCoinList

    /**
     * 指定账户支持的全部资产列表
     */
    private var _userFundList = MutableLiveData<List<UserFundBean>>()
    val userFundList: LiveData<List<UserFundBean>> get() = _userFundList
    /**
     * Bumped on the calling thread before each fund-list loader launches, so numbers follow call
     * order rather than completion order. Example: a spot load takes 1 and a futures load takes 2;
     * if the spot response arrives last, 1 no longer equals 2 and its list is dropped.
     */
    private var fundListRequest = 0

    /**
     * 现货杠杆市场
     */
    private val _leverMarkets = MutableLiveData<List<LeverMarketResp>>()
    val leverMarkets: LiveData<List<LeverMarketResp>> get() = _leverMarkets

    /**
     * 根据币种筛选出的杠杆交易对
     */
    private val _filteredLeverMarkets = MutableLiveData<List<LeverMarketResp>>()
    val filteredLeverMarkets: LiveData<List<LeverMarketResp>> get() = _filteredLeverMarkets

    /**
     * A repeated call overwrites the same LiveData, so when two requests overlap the last response
     * to arrive wins.
     */
    fun getSingleSpotCoinAmount(coinName: String) {
        launch {
            val balance = walletTransferRepository.getSpotBalance(coinName)
            _spotSingleCoin.value = balance
        }
    }

    fun doUserFinanceTransfer(params: UserWalletTransferReq) {
        launch {
            val transferResp = walletTransferRepository.transfer(params)
            _transferResult.value = transferResp
        }
    }

    fun getSpotCoinHaveAmountList() {
        // Captured before launch so a later call by any of the four fund-list loaders makes this
        // result stale.
        val request = ++fundListRequest
        launch(true) {
            val spotHaveAmountBean = walletTransferRepository.getSpotBalances("")
            val list = mutableListOf<UserFundBean>()
            // Null assets leave the list empty, and an empty list is still published if this
            // request is the latest.
            spotHaveAmountBean.assets?.forEach {
                // Fields go in order coin, total, available, frozen, four empty slots, then the
                // value of the available amount converted with MarketCache.prices into
                // AppSettings.assist.
                list.add(
                    UserFundBean(
                        it.currency.toString(),
                        it.totalAmount.toString(),
                        it.availableAmount.toString(),
                        it.frozenAmount,
                        "",
                        "",
                        "",
                        "",
                        priceInReferCoin(
                            MarketCache.prices,
                            it.availableAmount,
                            it.currency,
                            AppSettings.assist
                        )
                    )
                )
            }
            // Spot, margin, futures and finance loaders all replace this same list, so only the
            // most recently started request publishes its result.
            if (request == fundListRequest) _userFundList.value = list
        }
    }

    /**
     * Builds a two-entry fund list for one margin pair, base side first and quote side second, and
     * shares the fundListRequest guard with the other list loaders. Unlike the spot list, it fills
     * the loan and interest slots and values each side by its total amount.
     */
    fun getMarginCoinAmount(symbolName: String) {
        val request = ++fundListRequest
        launch {
            val marginSingleCoinResp = walletTransferRepository.getMarginBalance(symbolName)
            val list = mutableListOf<UserFundBean>()
            marginSingleCoinResp.base.let {
                list.add(
                    UserFundBean(
                        it?.currency.toString(),
                        it?.totalAmount.toString(),
                        it?.availableAmount.toString(),
                        it?.frozenAmount,
                        it?.loanAmount,
                        "",
                        it?.interestAmount,
                        "",
                        priceInReferCoin(
                            MarketCache.prices,
                            it?.totalAmount,
                            it?.currency,
                            AppSettings.assist
                        )
                    )
                )
            }
            marginSingleCoinResp.quote.let {
                list.add(
                    UserFundBean(
                        it?.currency.toString(),
                        it?.totalAmount.toString(),
                        it?.availableAmount.toString(),
                        it?.frozenAmount,
                        it?.loanAmount,
                        "",
                        it?.interestAmount,
                        "",
                        priceInReferCoin(
                            MarketCache.prices,
                            it?.totalAmount,
                            it?.currency,
                            AppSettings.assist
                        )
                    )
                )
            }
            if (request == fundListRequest) _userFundList.value = list
        }
    }

    /**
     * Flattens a margin pair into one WalletDetailMarginBean: symbol fields, two empty slots, then
     * six base-side values followed by the same six for the quote side. A missing side leaves its
     * six fields null through the safe calls.
     */
    fun getSingleMarginCoinAmount(coinName: String) {
        launch {
            val marginSingleCoinResp = walletTransferRepository.getMarginBalance(coinName)
            val walletDetailMarginRespBean = WalletDetailMarginBean(
                marginSingleCoinResp.symbol,
                marginSingleCoinResp.symbolId,
                "",
                "",
                marginSingleCoinResp.base?.currency,
                marginSingleCoinResp.base?.currencyId,
                marginSingleCoinResp.base?.availableAmount,
                marginSingleCoinResp.base?.frozenAmount,
                marginSingleCoinResp.base?.loanAmount,
                marginSingleCoinResp.base?.interestAmount,
                marginSingleCoinResp.quote?.currency,
                marginSingleCoinResp.quote?.currencyId,
                marginSingleCoinResp.quote?.availableAmount,
                marginSingleCoinResp.quote?.frozenAmount,
                marginSingleCoinResp.quote?.loanAmount,
                marginSingleCoinResp.quote?.interestAmount,
            )
            _marginDetail.value = walletDetailMarginRespBean
        }
    }

    /**
     * The two status calls run one after the other in a single coroutine, so the "fapi" request
     * starts only after "dapi" returns, and an exception from the first ends the block before the
     * second.
     */
    fun doPopupFuturesIsOpen() {
        launch {
            val cInfo: ContractAccountBean = ContractCalculator().getOpenStatus("dapi")
            futuresCAccount.value = cInfo
            val uInfo: ContractAccountBean = ContractCalculator().getOpenStatus("fapi")
            futuresUAccount.value = uInfo
        }
    }

    /**
     * Any mType other than the FUTURES_C value, including FUTURES_U, takes the else branch. A null
     * response gives an empty list, entries with a null coin are dropped, and an account outside 1
     * to 4 publishes nothing.
     */
    private fun getFuturesSupportCoinList(mType: String, account: Int) {
        launch {
            val list = if (mType == WalletAccountTypeEnum.FUTURES_C.value) {
                walletTransferRepository.getCoinFuturesBalanceList()
            } else {
                walletTransferRepository.getUsdtFuturesBalanceList()
            }
            val coins = list?.mapNotNull { it.coin } ?: emptyList()
            when (account) {
                1 -> {
                    _typeOneCoinList.value = coins
                }

                2 -> {
                    _typeTwoCoinList.value = coins
                }

                3 -> {
                    _typeThreeCoinList.value = coins
                }

                4 -> {
                    _typeFourCoinList.value = coins
                }
            }
        }
    }

    /**
     * Matches coins case-insensitively, so "USDT" finds "usdt". It publishes "0" when the list is
     * empty, no coin matches, or the matched amount fails isNotEmptyObject.
     */
    fun getUFuturesAmount(currencyName: String) {
        launch {
            val list = walletTransferRepository.getUsdtFuturesBalanceList()
            if (list.isNotEmpty()) {
                var amount = list.find {
                    it.coin?.lowercase() == currencyName.lowercase()
                }
                _uFuturesAmount.value =
                    if (amount.isNotEmptyObject() && amount?.amount.isNotEmptyObject()) {
                        amount?.amount!!
                    } else {
                        "0"
                    }
            } else {
                _uFuturesAmount.value = "0"
            }
        }
    }

    /**
     * Same lookup as getUFuturesAmount on the FUTURES_C list, but it also treats a null list as
     * empty and publishes "0".
     */
    fun getBFuturesAmount(currencyName: String) {
        launch {
            val list = walletTransferRepository.getCoinFuturesBalanceList()
            if (!list.isNullOrEmpty()) {
                var amount = list.find {
                    it.coin?.lowercase() == currencyName.lowercase()
                }
                _bFuturesAmount.value =
                    if (amount.isNotEmptyObject() && amount?.amount.isNotEmptyObject()) {
                        amount?.amount!!
                    } else {
                        "0"
                    }
            } else {
                _bFuturesAmount.value = "0"
            }
        }
    }

    /**
     * Same "dapi" status request as doPopupFuturesIsOpen, published to a separate LiveData for
     * callers that need only this account.
     */
    fun getBFuturesIsOpen() {
        launch {
            val cInfo: ContractAccountBean = ContractCalculator().getOpenStatus("dapi")
            _bFuturesIsOpen.value = cInfo
        }
    }

    fun getUFuturesIsOpen() {
        launch {
            val uInfo: ContractAccountBean = ContractCalculator().getOpenStatus("fapi")
            _uFuturesIsOpen.value = uInfo
        }
    }

    /**
     * A null mType falls to the FUTURES_U list. Futures entries have a single amount, so it fills
     * both total and available and also drives the valuation. Frozen and the other slots stay
     * empty.
     */
    fun getFuturesAmountCoinList(mType: String?) {
        val request = ++fundListRequest
        launch {
            val list = if (mType == WalletAccountTypeEnum.FUTURES_C.value) {
                walletTransferRepository.getCoinFuturesBalanceList()
            } else {
                walletTransferRepository.getUsdtFuturesBalanceList()
            }
            val fundList = mutableListOf<UserFundBean>()
            list?.forEach {
                fundList.add(
                    UserFundBean(
                        it.coin.toString(),
                        it.amount.toString(),
                        it.amount.toString(),
                        "",
                        "",
                        "",
                        "",
                        "",
                        priceInReferCoin(
                            MarketCache.prices,
                            it.amount,
                            it.coin,
                            AppSettings.assist
                        )
                    )
                )
            }
            if (request == fundListRequest) _userFundList.value = fundList
        }
    }

    /**
     * Splits a pair name into its two coins. Example: "BTC_USDT" becomes "BTC/USDT", then "BTC"
     * and "USDT" after uppercase and split, then "btc" and "usdt". A name with neither "_" nor "/"
     * has one part and makes the second index throw.
     */
    private fun loadLeverPairCoins(account: Int, symbolName: String) {
        val list = mutableListOf<String>()
        val lowerCase = symbolName.replace("_", "/")
                .uppercase().split("/")
        val first = lowerCase[0].lowercase()
        val second = lowerCase[1].lowercase()
        list.add(first)
        list.add(second)
        // Runs synchronously, so the chosen slot changes before the method returns, unlike the
        // futures and spot paths.
        when (account) {
            1 -> {
                _typeOneCoinList.value = list
            }

            2 -> {
                _typeTwoCoinList.value = list
            }

            3 -> {
                _typeThreeCoinList.value = list
            }

            4 -> {
                _typeFourCoinList.value = list
            }
        }
    }

    /**
     * Reads MarketCache.spotCoins at call time, so it sees whatever getSpotSupportCoinList just
     * stored.
     */
    private fun loadSpotCoinList(account: Int) {
        val list = mutableListOf<String>()
        MarketCache.spotCoins.forEach {
            list.add(it.currency.toString())
        }
        when (account) {
            1 -> {
                _typeOneCoinList.value = list
            }

            2 -> {
                _typeTwoCoinList.value = list
            }

            3 -> {
                _typeThreeCoinList.value = list
            }

            4 -> {
                _typeFourCoinList.value = list
            }
        }

    }

    /**
     * 按账户加载可选币种（账户类型 3）
     */
    fun loadCoinsForAccount(account: String) {
        // LEVER has no branch here, and unknown account names leave slot 3 unchanged. FINANCE
        // reuses the spot coin list.
        when (account) {
            "SPOT" -> getSpotSupportCoinList(3)
            "FUTURES_C" -> getFuturesSupportCoinList(WalletAccountTypeEnum.FUTURES_C.value, 3)
            "FUTURES_U" -> getFuturesSupportCoinList(WalletAccountTypeEnum.FUTURES_U.value, 3)
            "FINANCE" -> getSpotSupportCoinList(3)
        }
    }

    /**
     * 按账户加载可选币种（账户类型 4），杠杆账户取交易对的两个币种
     */
    fun loadCoinsForAccountAndSymbol(account: String, symbolName: String?) {
        when (account) {
            "SPOT" -> getSpotSupportCoinList(4)
            // A null symbolName leaves slot 4 as it was, because the pair coins cannot be derived
            // without it.
            WalletAccountTypeEnum.LEVER.value -> if (symbolName != null) loadLeverPairCoins(
                4,
                symbolName
            )

            "FUTURES_C" -> getFuturesSupportCoinList(WalletAccountTypeEnum.FUTURES_C.value, 4)
            "FUTURES_U" -> getFuturesSupportCoinList(WalletAccountTypeEnum.FUTURES_U.value, 4)
            "FINANCE" -> getSpotSupportCoinList(4)
        }
    }

    /**
     * 转出账户的币种写入类型 1，转入账户的币种写入类型 2
     */
    fun requestFundsFor(
        symbolName: String?,
        fromAccount: String,
        toAccount: String,
    ) {
        // This coroutine only dispatches. Spot (on an empty cache) and futures paths start their
        // own coroutines, so slots 1 and 2 may fill in either order, while lever pairs are set
        // immediately.
        launch {
            when (fromAccount) {
                "SPOT", "FINANCE" -> getSpotSupportCoinList(1)
                WalletAccountTypeEnum.LEVER.value -> if (symbolName != null) loadLeverPairCoins(1, symbolName)
                "FUTURES_C" -> getFuturesSupportCoinList(WalletAccountTypeEnum.FUTURES_C.value, 1)
                "FUTURES_U" -> getFuturesSupportCoinList(WalletAccountTypeEnum.FUTURES_U.value, 1)
            }
            when (toAccount) {
                "SPOT", "FINANCE" -> getSpotSupportCoinList(2)
                WalletAccountTypeEnum.LEVER.value -> if (symbolName != null) loadLeverPairCoins(2, symbolName)
                "FUTURES_C" -> getFuturesSupportCoinList(WalletAccountTypeEnum.FUTURES_C.value, 2)
                "FUTURES_U" -> getFuturesSupportCoinList(WalletAccountTypeEnum.FUTURES_U.value, 2)
            }
        }
    }

    /**
     * 指定币种的可用金额
     */
    fun getSingleFinanceCoinAmount(currencyName: String) {
        launch {
            // Queries by currency, then searches the returned assets case-insensitively for the
            // same coin. A null bean, empty assets, no match or an empty availableAmount all
            // publish "0".
            val bean = walletTransferRepository.getBalances(currencyName)
            val assets = bean?.assets
            if (bean.isNotEmptyObject() && assets.isNotEmptyObject() && assets.isNullOrEmpty().not()) {
                val findAsset = assets?.find {
                    it.currency?.lowercase() == currencyName.lowercase()
                }
                _singleFinanceCoinAmount.value =
                    if (findAsset.isNotEmptyObject() && findAsset?.availableAmount.isNotEmptyObject()) {
                        findAsset?.availableAmount!!
                    } else {
                        "0"
                    }
            } else {
                _singleFinanceCoinAmount.value = "0"
            }
        }
    }

    /**
     * 找出列表中重复出现的币种
     */
    fun findDuplicateCoins(listBean: ArrayList<String>) {
        // Adds a coin once for each repeat after its first appearance, comparing case-sensitively.
        // Example: ["btc","eth","btc","btc"] gives ["btc","btc"]. The counts in the map serve only
        // as a seen-marker.
        val itemsOfSize: ArrayList<String> = ArrayList<String>()
        val map: HashMap<String,Int> = HashMap<String, Int>()
        for (item: String in listBean) {
            if (map.containsKey(item)) {
                itemsOfSize.add(item)
                var integer = map[item]!!
                integer++
                map[item] = integer
            } else {
                map[item] = 1
            }
        }
        _duplicateCoinNames.value = itemsOfSize
    }

    /**
     * 加载所有杠杆交易对
     */
    fun getLeverMarketConfig() {
        // A null or empty cache triggers a fetch, so when filtering leaves nothing, the empty
        // result is stored and the next call fetches again.
        val leverMarketsCache = MarketCache.leverMarkets
        if (leverMarketsCache.isNullOrEmpty()) {
            // 缓存为空，重新获取
            launch {
                val leverMarketsRemote = MarketDataSourceProxy().loadLeverMarkets()
                val result = mutableListOf<LeverMarketResp>()
                leverMarketsRemote?.forEach { item ->
                    val symbols = MarketCache.symbols
                    // Keeps only markets that SymbolUtils.isNotDelistedBySymbol accepts for
                    // MarketCache.symbols.
                    val isSymbols = SymbolUtils.isNotDelistedBySymbol(symbols, item.marketName)
                    if (isSymbols) {
                        result.add(item)
                    }
                }
                // Writing the cache before publishing lets later calls skip the network.
                MarketCache.leverMarkets = result
                _leverMarkets.value = result
            }
        } else {
            // 直接使用缓存数据
            _leverMarkets.value = leverMarketsCache
        }
    }

    /**
     * 筛选买入或卖出币种在列表中的杠杆交易对
     */
    fun filterLeverMarkets(coinList: List<String>) {
        // Depends on leverMarkets already holding a value; if it is still null, an empty list is
        // published. Coin names must match sellCoinName or buyCoinName exactly, including case.
        val filteredList = mutableListOf<LeverMarketResp>()
        _leverMarkets.value?.forEach { item ->
            if (coinList.contains(item.sellCoinName) || coinList.contains(item.buyCoinName)) {
                filteredList.add(item)
            }
        }
        _filteredLeverMarkets.value = filteredList
    }

    /**
     * 更新用户默认币种
     */
    fun updateDefaultCoin(listBean: List<UserFundBean>) {
        // Relies on duplicateCoinNames from findDuplicateCoins. With no funds, the first duplicate
        // becomes the default, or null if there are none.
        if (listBean.isEmpty()) {
            _defaultCoin.value = _duplicateCoinNames.value?.firstOrNull()
        } else {
            val filter = mutableListOf<UserFundBean>()
            listBean.forEach {
                // Keeps only funds whose coin equals a duplicate name ignoring case. A coin listed
                // twice among the duplicates still keeps its fund once, since find stops at the
                // first hit.
                val find = _duplicateCoinNames.value?.find { e ->
                    it.coin.lowercase() == e.lowercase()
                }
                if (find.isNotEmptyObject()) {
                    filter.add(it)
                }
            }
            // Sorts the filtered list in place with UserFundAmountComparator(false) and takes the
            // first entry.
            Collections.sort(filter, UserFundAmountComparator(false))
            // When no fund matches a duplicate, the previous default is left untouched.
            if (filter.isNotEmpty()) {
                _defaultCoin.value = filter[0].coin
            }
        }
    }

    /**
     * 加载支持的现货币种，使用缓存数据，如果缓存数据为空则重新获取币种
     */
    private fun getSpotSupportCoinList(account: Int) {
        // Follows the same cache-or-fetch pattern as getLeverMarketConfig, with the same delisting
        // filter applied to each coin's currency.
        val coinsCache = MarketCache.spotCoins
        if (coinsCache.isNullOrEmpty()) {
            // 缓存为空
            launch {
                val coinsRemote = MarketDataSourceProxy().loadSpotCoins()
                val result = mutableListOf<SpotCoinResp>()
                coinsRemote?.forEach { item ->
                    val symbols = MarketCache.symbols
                    val isSymbols =
                        SymbolUtils.isNotDelistedBySymbol(symbols, item.currency)
                    if (isSymbols) {
                        result.add(item)
                    }
                }

                // The cache must be written before loadSpotCoinList, because that method reads
                // MarketCache.spotCoins rather than this local result.
                MarketCache.spotCoins = result
                loadSpotCoinList(account)
            }
        } else {
            // 直接使用缓存数据
            loadSpotCoinList(account)
        }
    }

    /**
     * Last of the four fund-list loaders sharing fundListRequest. It passes totalAmount through as
     * is and values each asset by its available amount, like the spot list.
     */
    fun getFinancialBalances() {
        val request = ++fundListRequest
        launch(true) {
            val financialBlancesResp: FinancialBlancesResp? =
                walletTransferRepository.getBalances("")
            val list: MutableList<UserFundBean> = ArrayList<UserFundBean>()
            financialBlancesResp?.assets?.forEach {(
                list.add(UserFundBean(
                    it.currency.toString(),
                    it.totalAmount,
                    it.availableAmount.toString(),
                    it.frozenAmount,
                    "",
                    "",
                    "",
                    "",
                    priceInReferCoin(
                    MarketCache.prices,
                    it.availableAmount,
                    it.currency,
                    AppSettings.assist
                )))
            )}
            if (request == fundListRequest) _userFundList.value = list
        }
    }
}
