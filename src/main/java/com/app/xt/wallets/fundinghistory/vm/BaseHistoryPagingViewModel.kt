/*
 * Abstract view model that pages a funding-history list and publishes the items, has-more, empty
 * and progress state through LiveData, while the subclass supplies each page through fetchPage.
 * refresh resets one shared request to page 1 with no cursor, and loadMore reuses that request for
 * the next page. After each non-empty page, the id of the last item becomes the request's fromId
 * cursor when that item is a paging item, and the page number is incremented. Filter methods write
 * into the same request and then refresh, so the filters carry over into later pages. initialize
 * starts the first refresh and loads the currency and type options.
 */
package com.app.xt.wallets.fundinghistory.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.wallets.R
import com.app.xt.wallets.data.req.FundingHistoryReq
import com.app.xtlib.base.vm.BaseViewModel
import app.spot.market2.MarketDataSourceProxy
import java.util.Locale

abstract class BaseHistoryPagingViewModel(application: Application) :
    BaseViewModel(application) {

    private val coinRepository = MarketDataSourceProxy()
    /**
     * Refresh, loadMore and all filters share this one request, so its page, cursor and filter
     * fields persist between calls.
     */
    private val request = FundingHistoryReq(1)

    private val refreshItems = MutableLiveData<List<FundingHistoryItemModal>>()
    val refreshItemsData: LiveData<List<FundingHistoryItemModal>> = refreshItems

    private val currencyOptions: MutableLiveData<List<Pair<Int, String?>>> = MutableLiveData(emptyList())
    val currencyOptionsData: LiveData<List<Pair<Int, String?>>> = currencyOptions

    private val typeOptions: MutableLiveData<List<Pair<Int, String?>>> = MutableLiveData(emptyList())
    val typeOptionsData: LiveData<List<Pair<Int, String?>>> = typeOptions

    private val loadMoreItems = MutableLiveData<List<FundingHistoryItemModal>>()
    val loadMoreItemsData: LiveData<List<FundingHistoryItemModal>> = loadMoreItems

    private val hasMoreFlag = MutableLiveData<Boolean>(false)
    val hasMoreFlagData: LiveData<Boolean> = hasMoreFlag

    private val emptyFlag = MutableLiveData<Boolean>(true)
    val emptyFlagData: LiveData<Boolean> = emptyFlag

    private val refreshState = MutableLiveData<RefreshState>()
    val refreshStateData: LiveData<RefreshState> = refreshState

    private val loadMoreState = MutableLiveData<RefreshState>()
    val loadMoreStateData: LiveData<RefreshState> = loadMoreState

    /**
     * 加载更多
     */
    fun loadMore(context: Context) {
        loadMoreState.value = RefreshState.RefreshStarted
        launchWithError(onError = {
            loadMoreState.value = RefreshState.RefreshFailed
        }) {
            val items = fetchPage(request, context)
            loadMoreItems.value = items
            // A full page means more may follow: with a size of 20, 20 items gives true and 13
            // gives false.
            hasMoreFlag.value = items.size >= request.size
            emptyFlag.value = items.isEmpty()
            if (items.isNotEmpty()) updatePagingCursor(items)
            loadMoreState.value = RefreshState.RefreshFinished
            // The page advances only after a successful fetch; on error it stays put, so the next
            // loadMore asks for the same page.
            ++request.page
        }
    }

    abstract suspend fun fetchPage(
        req: FundingHistoryReq,
        context: Context
    ): List<FundingHistoryItemModal>

    /**
     * 初始化入口
     */
    fun initialize(context: Context) {
        // The currency list loads asynchronously in its own coroutine, while the type options are
        // set synchronously.
        refresh(context)
        launch {
            currencyOptions.value = getCurrencyOrSymbolList(context)
        }
        typeOptions.value = loadTypeOptions(context)
    }

    /**
     * 刷新
     */
    fun refresh(context: Context) {
        refreshState.value = RefreshState.RefreshStarted
        // The page and cursor are reset so the fetch starts from the first page, whatever loadMore
        // calls came before.
        request.page = 1
        request.fromId = null
        launchWithError(onError = {
            refreshState.value = RefreshState.RefreshFailed
        }) {
            val items = fetchPage(request, context)
            refreshItems.value = items
            hasMoreFlag.value = items.size >= request.size
            emptyFlag.value = items.isEmpty()
            if (items.isNotEmpty()) updatePagingCursor(items)
            refreshState.value = RefreshState.RefreshFinished
            ++request.page
        }
    }

    /**
     * 按交易币种过滤刷新
     */
    fun filterByCurrency(currency: String?, context: Context) {
        // The currency stays in the request and keeps applying to every later refresh and
        // loadMore.
        request.currencyOrSymbol = currency
        refresh(context)
    }

    /**
     * 按分页时间查询过滤刷新
     */
    fun filterByTimeAndType(startTime: Long?, endTime: Long?, directionType: Int?, context: Context) {
        request.startTime = startTime
        request.endTime = endTime
        request.type = directionType
        refresh(context)
    }

    /**
     * 按状态过滤刷新
     */
    fun filterByStatus(index: Int, context: Context) {
        typeOptionsData.value?.apply {
            // Int.MIN_VALUE marks the "all" entry and is sent as a null status. An index outside
            // the options list throws, and a null options value skips the refresh entirely.
            request.status = if (this[index].first == Int.MIN_VALUE) null else this[index].first
            refresh(context)
        }
    }

    /**
     * 更新分页游标
     */
    private fun updatePagingCursor(data: List<FundingHistoryItemModal>) {
        // Callers pass only non-empty lists, so last() cannot throw here; any other item type
        // leaves fromId unchanged.
        when (val lastData = data.last()) {
            is FundingHistoryPagingItem -> request.fromId = lastData.id
            is MarginFundingHistoryPagingItem -> request.fromId = (lastData as FundingHistoryPagingItem).id
        }
    }

    /**
     * 加载分页类型（可重写）
     */
    open fun loadTypeOptions(context: Context): List<Pair<Int, String?>> = emptyList()

    /**
     * 加载币种
     */
    open suspend fun getCurrencyOrSymbolList(context: Context): List<Pair<Int, String?>> {
        val currencyOrSymbolList = mutableListOf<Pair<Int, String?>>()
        currencyOrSymbolList.add(
            Pair(
                Int.MIN_VALUE,
                context.getString(R.string.xt_all_cointype)
            )
        )
        // A null coin list leaves only the "all" entry. A coin with a null id maps to 0, and
        // Locale.ROOT keeps the uppercasing independent of the device locale.
        val coins = coinRepository.loadSpotCoins().orEmpty()
        coins.forEach {
            currencyOrSymbolList.add(
                Pair(
                    it.id?.toInt() ?: 0,
                    it.currency?.uppercase(Locale.ROOT)
                )
            )
        }
        return currencyOrSymbolList
    }

}
