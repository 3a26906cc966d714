/*
 * Backs a wallet screen for financial products. It loads balances, top balances, the holdings list
 * and holding detail from the repository into read-only LiveData. It also supplies the
 * product-type filter and paged bill history to the base pager. sortList merges held assets with
 * the cached market coin list into sortedCoins. It reads balances.value, so it only reflects
 * holdings after loadFinancialBalances has delivered a result. coinList and sortCoins are shared
 * state rebuilt under sortMutex.
 */
package com.app.xt.wallets.financial.vm

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.xt.wallets.data.bean.WalletSpotCoinBean
import com.app.xt.wallets.data.req.FundingHistoryReq
import com.app.xt.wallets.data.resp.BasePaging
import com.app.xt.wallets.data.resp.FinancialBalanceBillDetailResp
import com.app.xt.wallets.data.resp.FinancialBlancesResp
import com.app.xt.wallets.data.resp.FinancialHoldingDetailResp
import com.app.xt.wallets.data.resp.FinancialHoldingListResp
import com.app.xt.wallets.data.resp.FinancialTopBlancesResp
import com.app.xt.wallets.data.resp.FinanialProductEnum
import com.app.xt.wallets.fundinghistory.FundingHistoryTypeEnum
import com.app.xt.wallets.fundinghistory.vm.BaseHistoryPagingViewModel
import com.app.xt.wallets.fundinghistory.vm.FundingHistoryPagingItem
import com.app.xt.wallets.utils.sortCoinsBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.databinding.ids.MarketCache
import walletfinance.WalletFinancialRepository
import app.lang.AppSettings
import app.util.isNotEmptyObject
import app.util.priceInReferCoin
import app.util.formatMillis

class WalletFinancialViewModel(
    application: Application,
    private val walletRepository: WalletFinancialRepository
) : BaseHistoryPagingViewModel(application){
    /**
     * Copied from AppSettings once, when the view model is constructed; later changes to the
     * setting are not read here.
     */
    var hideBalance = AppSettings.assetIsEyes

    /**
     * Each backing field is exposed only through the read-only getter below, and each repository
     * result, null included, replaces the previous value.
     */
    private val balancesLiveData = MutableLiveData<FinancialBlancesResp?>()
    private val topBalancesLiveData = MutableLiveData<FinancialTopBlancesResp?>()
    private val holdingListLiveData = MutableLiveData<FinancialHoldingListResp?>()
    private val holdingDetailLiveData = MutableLiveData<FinancialHoldingDetailResp?>()

    val balances: LiveData<FinancialBlancesResp?>
        get() = balancesLiveData

    val topBalances: LiveData<FinancialTopBlancesResp?>
        get() = topBalancesLiveData

    val holdingList: LiveData<FinancialHoldingListResp?>
        get() = holdingListLiveData

    val holdingDetail: LiveData<FinancialHoldingDetailResp?>
        get() = holdingDetailLiveData

    /**
     * The currencies string is passed to the repository unchanged, and the result becomes the
     * balances snapshot that sortList later reads.
     */
    fun loadFinancialBalances(currencies:String) {
        launch { balancesLiveData.value = walletRepository.getBalances(currencies) }
    }

    fun loadTopBalances() {
        launch { topBalancesLiveData.value = walletRepository.getTopBalances() }
    }

    fun loadHoldingDetail(
        productId: String,
        type: Int,
    ) {
        launch { holdingDetailLiveData.value = walletRepository.getHoldingDetail(productId,type) }
    }

    fun loadHoldingList(page: Int,type: Int?) {
        launch { holdingListLiveData.value = walletRepository.getHoldingList(page,type) }
    }

    /**
     * Int.MIN_VALUE marks the ALL option and comes first; the six product types follow in a fixed
     * order, each keyed by its enum value.
     */
    override fun loadTypeOptions(context: Context): List<Pair<Int, String>> {
        val typeOptions = mutableListOf<Pair<Int, String>>()
        typeOptions.add(Pair(Int.MIN_VALUE, FinanialProductEnum.ALL.textString(context)))
        typeOptions.add(Pair(FinanialProductEnum.SNAPUP.value, FinanialProductEnum.SNAPUP.textString(context)))
        typeOptions.add(Pair(FinanialProductEnum.REGULARTREASURE.value, FinanialProductEnum.REGULARTREASURE.textString(context)))
        typeOptions.add(Pair(FinanialProductEnum.DEMANDTREASURE.value, FinanialProductEnum.DEMANDTREASURE.textString(context)))
        typeOptions.add(Pair(FinanialProductEnum.COINSTAKING.value, FinanialProductEnum.COINSTAKING.textString(context)))
        typeOptions.add(Pair(FinanialProductEnum.COMPUTINGPOWER.value, FinanialProductEnum.COMPUTINGPOWER.textString(context)))
        typeOptions.add(Pair(FinanialProductEnum.AUDITED.value, FinanialProductEnum.AUDITED.textString(context)))
        return typeOptions
    }

    /**
     * The context argument is not used; the request goes to the repository as is.
     */
    override suspend fun fetchPage(
        req: FundingHistoryReq, context: Context
    ): List<FundingHistoryPagingItem> {
        return walletRepository.getFundingHistory(req).convertToPagingItems()
    }

    /**
     * items must be non-null, because !! throws on a null list.
     */
    private fun BasePaging<FinancialBalanceBillDetailResp>.convertToPagingItems(): List<FundingHistoryPagingItem> {
        return this.items!!.map {
            // Every bill becomes a Distribute item, its billType shown as the row's label.
            FundingHistoryPagingItem(
                id = it.id,
                currency = it.coinType,
                price = it.amount,
                time = it.createTime.formatMillis(),
                bottomRightText = it.billType,
                type = FundingHistoryTypeEnum.Distribute
            )
        }
    }

    /**
     * Holds one entry per held asset; sortList replaces it with a new list whenever balances has a
     * non-empty asset list.
     */
    var coinList = ArrayList<WalletSpotCoinBean>()

    /**
     * Lets only one sortList run at a time, so two runs cannot interleave clearing and rebuilding
     * coinList and sortCoins.
     */
    private val sortMutex = Mutex()

    @SuppressLint("SuspiciousIndentation")
    fun sortList() {
        viewModelScope.launch(Dispatchers.IO) { sortMutex.withLock {
            val allCoin = MarketCache.spotCoins
            // If balances has not loaded yet, this is null and coinList keeps the contents from
            // the previous run.
            val assetList = balances.value?.assets
            /** 将资产中的币种和冻结数量装载到coinList中 */
            val balanceList = assetList
            if (balanceList != null && balanceList.size > 0) {
                balanceList.let { balances ->
                    if (balances.isNotEmpty()) {
                        coinList.clear()
                        // Logo and full name are left blank and the four flags are set to 1 until
                        // market data fills them. Precision is 8 and weight is 0. The reference
                        // price comes from the cached prices, the total amount and
                        // AppSettings.assist.
                        coinList = ArrayList(balances.map {
                            WalletSpotCoinBean(
                                it.currencyId.toString(),
                                "",
                                it.currency,
                                "",
                                it.totalAmount,
                                it.frozenAmount,
                                priceInReferCoin(
                                    MarketCache.prices, it.totalAmount, it.currency, AppSettings.assist
                                ),
                                1,
                                1,
                                1,
                                1,
                                8,
                                0,
                                it.totalAmount
                            )
                        })
                    }
                }
            }
            // Any exception in the merge is caught and ignored, so sortedCoins keeps its last
            // value.
            try {
                /** 将所有币种信息装载到dataList中 */
                val dataList = allCoin.map {
                    // Each market coin starts with zero amounts and carries its own deposit,
                    // withdraw, transfer and convert flags, precision and weight.
                    WalletSpotCoinBean(
                        it.id.toString(),
                        it.logo,
                        it.currency,
                        it.fullName,
                        "0",
                        "0",
                        "0",
                        it.depositStatus, //冲币
                        it.withdrawStatus,// 提币
                        it.transferEnabled, //内部划转
                        it.convertEnabled, //闪兑
                        it.maxPrecision,
                        it.weight,
                        "0"
                    )
                }
                // Each held coin takes its logo, name and four flags from the market entry with
                // the same coinId, and that entry is removed from dataList. For example, if ids 1
                // and 2 are held and the market has 1, 2 and 3, then afterwards only id 3 remains
                // in dataList.
                if (coinList.size > 0) {
                    /** 用dataList中的币种信息更新coinList中已有的币种，并从dataList中移除 */
                    coinList.map { coin ->
                        dataList.find { it.coinId == coin.coinId }.run {
                            if (this.isNotEmptyObject()) {
                                coin.coinLogo = this?.coinLogo
                                coin.coinFullName = this?.coinFullName
                                coin.depositStatus = this?.depositStatus
                                coin.withdrawStatus = this?.withdrawStatus
                                coin.transferEnabled = this?.transferEnabled
                                coin.convertEnabled = this?.convertEnabled
                                (dataList as MutableCollection<WalletSpotCoinBean?>).remove(this)
                            }
                        }
                    }
                }
                // After the removals, sortCoins contains only market coins that are not held.
                sortCoins = dataList as ArrayList<WalletSpotCoinBean>
                // The LiveData value is set on the main thread; the merge itself ran on the IO
                // dispatcher.
                withContext(Dispatchers.Main) {
                    sortedCoinsLiveData.value = sortCoinsBy(coinList, sortCoins)
                }
            } catch (e: Exception) {
            }
        } }
    }

    /**
     * Holds the unheld market coins from the last successful sortList run; it starts empty.
     */
    private var sortCoins = ArrayList<WalletSpotCoinBean>()

    /**
     * Holds the merged order produced by sortCoinsBy, with held coins passed first and unheld
     * coins second.
     */
    private val sortedCoinsLiveData = MutableLiveData<List<WalletSpotCoinBean>?>()
    val sortedCoins: LiveData<List<WalletSpotCoinBean>?>
        get() = sortedCoinsLiveData
}
