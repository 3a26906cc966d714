/*
 * Shows the follower's open copy-trade orders in a RecyclerView and keeps their profit figures
 * live from the view model's mark-price and ticker streams. The view model's filteredOrders feeds
 * the adapter. Child clicks on a row open share, profit-basis, stop-limit or close-out popups, and
 * their callbacks run view model actions and then call reloadList. reloadList uses two pieces of
 * shared state: tabType, set by the radio group, and selectedSymbol, set by the symbol picker.
 * Socket subscriptions open in initView and onVisible and close in onPause. The host must be
 * MyCopyActivity, which receives the order count and total income.
 */
package com.app.xt.futures.zalmevik2th.mycopy.fragment.current

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import contract.ContractCalculator
import app.ui.extensions.setSafeOnClickListener
import app.ui.extensions.setVisibleOrGone
import app.util.scaleToPlainString
import app.util.showErrorToast
import app.util.showToast
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.system.MainServerManager
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.mycopy.MyCopyActivity
import com.app.xt.futures.zalmevik2th.mycopy.fragment.PopupFuturesCopy
import com.app.xt.futures.zalmevik2th.mycopy.fragment.PositionResp
import com.app.xt.futures.zalmevik2th.stop_limit.PopupStopLimit
import com.app.xt.futures.databinding.FrgCurrentCopyBinding
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.futures.documentary.popup.PopupCloseOut
import com.app.xt.uikit.popup.AllSymbolListSelectPopup
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.uikit.popup.PopupCoinSelect
import com.app.xtlib.base.frg.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Several paths cast activity to MyCopyActivity, so attaching this fragment to any other host
 * throws ClassCastException on the first data update.
 */
class CurrentCopyFragment : BaseFragment<FrgCurrentCopyBinding>() {
    private val viewModel: CurrentCopyViewModel by viewModel()

    /**
     * 1 means the per-order tab and 2 the summary tab (orderRg2). Only the radio listener changes
     * it, and every reloadList passes it to loadFollowerOrders.
     */
    var tabType: Int = 1
        private set

    /**
     * Built on first use. The ticker observer calls it without checking isShowing, so the first
     * ticker emission already creates it. On a stop result the popup closes; otherwise its inputs
     * are reset so it stays usable. The list reloads in both cases.
     */
    private val popupLimit by lazy {
        PopupStopLimit(requireContext()) { triggerPriceType, inputPrice, triggerPrice, finalQty, popup, isStop ->
            viewModel.updateProfitStop(finalQty, triggerPriceType, false, inputPrice, triggerPrice)
                .observe(this) {
                    if (isStop) {
                        popup.dismiss()
                        showToast(getString(R.string.oper_ok))
                    } else {
                        popup.resetInputs()
                        showToast(getString(R.string.futures_current_cancel_stop_success))
                    }
                    reloadList()
                }
        }
    }

    /**
     * One adapter serves both tabs. The click handler reads the text already rendered in the row's
     * views rather than recomputing values, so popups show exactly what the row displays.
     */
    private val mAdapter by lazy {
        CurrentCopyAdapter(viewModel).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val items = adapter.getItem(position) as FollowerOrderHistoryResp.Items
                when (view.id) {
                    R.id.shareIv -> {
                        // Summary rows show the rate in yieldUnitValue and per-order rows in
                        // earningsRateValue, so the view id follows the adapter's current mode.
                        val earningsRateValue =
                            adapter.getViewByPosition(
                                position,
                                if (isSummaryMode()) R.id.yieldUnitValue else R.id.earningsRateValue
                            ) as TextView
                        val profitRate = earningsRateValue.text.toString()
                        // The mark price is passed unscaled here, unlike the stop-limit path. The
                        // last price is the ticker's c field.
                        val markPrice = viewModel.markPrices.value?.get(items.symbolName)?.p?.toPlainString()
                        val lastPrice = viewModel.tickers.value?.get(items.symbolName)?.c
                        // Built only to feed the share popup. Fields the order lacks are filled
                        // with "0" or 0, and side and margin type default to LONG and ISOLATED
                        // when null.
                        val positionResp = PositionResp(
                            true,
                            "0",
                            items.openPrice?.toPlainString() ?: "0",
                            "0",
                            items.openLeverage ?: 0,
                            "0",
                            items.positionSide ?: "LONG",
                            "0",
                            items.positionType ?: "ISOLATED",
                            "0",
                            0,
                            "0",
                            "0",
                            items.symbolName ?: "",
                            "0"
                        )
                        // The PnL text is taken as displayed, so the share card matches the row.
                        val pnlValue =
                            adapter.getViewByPosition(position, if (isSummaryMode()) R.id.pnlSummaryValue else R.id.pnlValue) as TextView
                        val pnl = pnlValue.text.toString()
                        val showPopup = PopupFuturesCopy(
                            requireContext(),
                            positionResp,
                            "",
                            markPrice,
                            lastPrice,
                            profitRate,
                            viewModel.symbols.value?.firstOrNull { it.symbol == items.symbolName },
                            false,
                            false,
                            avatar,
                            nickName,
                            false,
                            pnl
                        )
                        showPopup.showPopupWindow()
                    }

                    // Switches the profit basis for all rows: index 0 selects mark price and index
                    // 1 selects last price. The mode is read with checkFlag(null), where true is
                    // handled as mark price. Picking the option already in force changes nothing
                    // and causes no refresh.
                    R.id.pnlSummary, R.id.pnl -> {
                        PopupCoinSelect(requireContext(), false, false, true).apply {
                            val pnlString = arrayListOf(
                                getString(R.string.profit_tips_mark),
                                getString(R.string.profit_tips_last)
                            )
                            // Preselects the option matching the current mode, so a true flag
                            // highlights the mark-price entry.
                            setData(
                                pnlString, getString(
                                    if (ContractCalculator().checkFlag(null)) R.string.profit_tips_mark
                                    else R.string.profit_tips_last
                                )
                            )
                            setOnSelectListener { itemIndex ->
                                if (itemIndex == 0 && !ContractCalculator().checkFlag(null)) {
                                    // 选择标记价格且当前是最新价格
                                    ContractCalculator().checkFlag(true)
                                    // A full refresh is needed because every row's PnL depends on
                                    // the chosen basis.
                                    adapter.notifyDataSetChanged()
                                } else if (itemIndex == 1 && ContractCalculator().checkFlag(null)) {
                                    // 选择最新价格且当前是标记价格
                                    ContractCalculator().checkFlag(false)
                                    adapter.notifyDataSetChanged()
                                }
                            }
                            showPopupWindow()
                        }

                    }

                    R.id.stopTv -> {
                        val symbolConfig = viewModel.symbols.value?.firstOrNull { it.symbol == items.symbolName }
                        // Price precision falls back to 2 decimals when the symbol config has not
                        // loaded, and the mark price is scaled to that precision before the popup
                        // sees it.
                        val minPricePrecision = symbolConfig?.pricePrecision ?: 2
                        val markPrice =
                            viewModel.markPrices.value?.get(items.symbolName)?.p?.scaleToPlainString(
                                minPricePrecision
                            )
                        val tickers = viewModel.tickers.value?.get(items.symbolName)
                        val lastPrice = tickers?.c
                        // setPostData must run before showing. The user's confirmation comes back
                        // through the callback given to popupLimit.
                        popupLimit.setPostData(items, markPrice, lastPrice, symbolConfig)
                            .showPopupWindow()

                    }

                    // A single close reads the per-order views pnlValue and posNumValue. The
                    // quantity gets the uppercased base coin appended, for example "0.5" becomes
                    // "0.5 BTC".
                    R.id.posTv -> {
                        val symbolConfig = viewModel.symbols.value?.firstOrNull { it.symbol == items.symbolName }
                        val unitSymbol = symbolConfig?.baseCoin?.uppercase()
                        val profitRate =
                            (adapter.getViewByPosition(position, R.id.pnlValue) as TextView).text.toString().trim()
                        val closeNum =
                            (adapter.getViewByPosition(position, R.id.posNumValue) as TextView).text.toString()
                                .trim() + " " + unitSymbol
                        val symbolNameShow =
                            (adapter.getViewByPosition(position, R.id.marketName) as TextView).text.toString()
                        showCloseOutPopup(
                            symbolConfig,
                            false,
                            profitRate,
                            closeNum, items, symbolNameShow
                        )
                    }

                    // Close-all reads the summary row's views instead: pnlSummaryValue and
                    // amountValue.
                    R.id.posAllTv -> {
                        val symbolConfig = viewModel.symbols.value?.firstOrNull { it.symbol == items.symbolName }
                        val unitSymbol = symbolConfig?.baseCoin?.uppercase()
                        val profitRate =
                            (adapter.getViewByPosition(position, R.id.pnlSummaryValue) as TextView).text.toString()
                                .trim()
                        val closeNum =
                            (adapter.getViewByPosition(position, R.id.amountValue) as TextView).text.toString()
                                .trim() + " " + unitSymbol
                        val symbolNameShow =
                            (adapter.getViewByPosition(position, R.id.marketName) as TextView).text.toString()
                        showCloseOutPopup(
                            symbolConfig,
                            true,
                            profitRate,
                            closeNum, items, symbolNameShow
                        )
                    }
                }
            }
        }
    }

    /**
     *
     * @param isCloseAll 是否是一键平仓
     *
     */
    private fun showCloseOutPopup(
        symbolConfig: SymbolListResp?,
        isCloseAll: Boolean,
        profit: String?,
        closeNum: String?,
        bean: FollowerOrderHistoryResp.Items,
        symbolNameShow: String?
    ) {
        // The price handed to the popup comes from the tickers map, so it is the last price c
        // despite the variable name.
        val markPrice = viewModel.tickers.value?.get(bean.symbolName)?.c
        popupCloseOut.setData(
            symbolConfig,
            bean,
            markPrice,
            profit,
            closeNum, isCloseAll, symbolNameShow
        ).showPopupWindow()
    }

    /**
     * A market-plan confirmation calls closeAllPositions with the chosen quantity and price;
     * otherwise closeOrder closes just that item. Success shows a toast and reloads the list, and
     * failure shows one generic error toast without reloading.
     */
    private val popupCloseOut by lazy {
        PopupCloseOut(requireContext()) { itemEntity, finalQty, finalPrice, isMarketPlan ->
            if (isMarketPlan) {
                viewModel.closeAllPositions(finalQty, finalPrice).observe(this) {
                    it.resolve({
                        showToast(getString(R.string.oper_ok))
                        reloadList()
                    }, {
                        showErrorToast(getString(R.string.close_position_failed))
                    })
                }
            } else {
                viewModel.closeOrder(false, itemEntity).observe(this) {
                    it.resolve({
                        showToast(getString(R.string.oper_ok))
                        reloadList()
                    }, {
                        showErrorToast(getString(R.string.close_position_failed))
                    })
                }
            }
        }
    }

    /**
     * The adapter is attached first, then the socket listener is registered and the user and
     * market streams are subscribed, so live updates can reach the list.
     */
    override fun initView() {
        binding.run {
            rev.layoutManager = LinearLayoutManager(requireContext())
            rev.adapter = mAdapter
        }
        viewModel.registerSocketListener()
        viewModel.subscribeUserWs(true)
        viewModel.subscribeMarket(true)
    }

    /**
     * Orders and the symbol list are requested before the observers are attached. Changes to the
     * raw orders recompute the total income, while changes to the filtered orders redraw the list.
     */
    override fun initData() {
        reloadList()
        viewModel.loadSymbolList()
        viewModel.filteredOrders.observe(this) { orders ->
            mAdapter.setList(orders)
            (activity as MyCopyActivity).updateCurrentCount(orders.size)
            // Emptiness is checked on the adapter after setList, so an empty result shows
            // noDataLayout and hides the list.
            val hasData = mAdapter.data.isNotEmpty()
            binding.rev.setVisibleOrGone(hasData)
            binding.noDataLayout.setVisibleOrGone(!hasData)
        }
        setMarkLastPriceObserve()
        viewModel.orders.observe(this) {
            updateMarginScale()
        }
    }

    /**
     * Reloads and re-subscribes each time the fragment becomes visible, matching the unsubscribe
     * in onPause.
     */
    override fun onVisible() {
        super.onVisible()
        reloadList()
        viewModel.registerSocketListener()
        viewModel.subscribeUserWs(true)
        viewModel.subscribeMarket(true)
    }

    /**
     * Stops socket traffic while the fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.unregisterSocketListener()
        viewModel.subscribeUserWs(false)
        viewModel.subscribeMarket(false)
    }

    private fun setMarkLastPriceObserve() {
        viewModel.positionUpdated.observe(this) {
            // The list reload is posted 500 ms later on the main looper, while the activity
            // refresh runs immediately.
            Handler(Looper.getMainLooper()).postDelayed({ reloadList() }, 500L)
            (activity as MyCopyActivity).refresh()
        }
        // The open stop-limit popup gets the new mark price for its symbol. The total income is
        // recomputed only in mark-price mode, so exactly one price stream drives it at a time.
        viewModel.markPrices.observe(this) { markPriceMapData ->
            if (this.popupLimit.isShowing) {
                this.popupLimit.updateMarkPrice(
                    markPriceMapData[this.popupLimit.getSymbolName()]?.p?.toPlainString()
                )
            }
            if (mAdapter.data.isNotEmpty()) mAdapter.notifyDataSetChanged()
            // 按标记价格计算收益时，随标记价格刷新
            if (ContractCalculator().checkFlag(null)) updateMarginScale()
        }
        // The last price is pushed into popupLimit whether or not it is showing, but into the
        // close-out popup only while it is visible. The total is recomputed only when the basis is
        // last price.
        viewModel.tickers.observe(this) { tickersMapData ->
            this.popupLimit.updateLastPrice(
                tickersMapData[this.popupLimit.getSymbolName()]?.c
            )

            if (mAdapter.data.isNotEmpty()) mAdapter.notifyDataSetChanged()
            if (this.popupCloseOut.isShowing) this.popupCloseOut.updateLastPrice(
                tickersMapData[this.popupCloseOut.getOrderSymbolName()]?.c
            )

            // 按最新价格计算收益时，随最新价格刷新
            if (!ContractCalculator().checkFlag(null)) updateMarginScale()
        }
    }

    /**
     * Null until the host calls setUserInfo. These values are only passed to the share popup.
     */
    private var avatar: String? = null
    private var nickName: String? = null
    fun setUserInfo(avatar: String?, nickName: String?) {
        this.avatar = avatar
        this.nickName = nickName;
    }

    override fun initEvents() {
        binding.run {
            // The dialog's finish button opens MainServerManager's host URL in the given context.
            tipsIcon.setSafeOnClickListener {
                CenterPopupCustom(requireContext()).apply {
                    updateContent(
                        getString(R.string.zalmevik_data_note),
                        getString(R.string.zalmevik_data_note_detail),
                        getString(R.string.xt_i_know),
                        getString(R.string.understand_more)
                    )
                    setFinishListener {
                        MainServerManager().openUri(requireContext(), MainServerManager().hostUrl)
                    }
                }.showPopupWindow()
            }
            // Switching tabs changes the adapter mode and tabType together before reloading, so
            // the fetched data and the row layout stay in step.
            orderRg.setOnCheckedChangeListener { view, i ->
                mAdapter.setSummaryMode(i == R.id.orderRg2)
                tabType = if (i == R.id.orderRg2) 2 else 1
                reloadList()
            }
            allFuturesTv.setSafeOnClickListener {
                // A first value of -1 means All. Any other value indexes into symbolNames, and a
                // null selection is not treated as All but falls back to index 0. The choice is
                // stored lowercased and shown uppercased, and filterOrdersBySymbol applies it at
                // once.
                AllSymbolListSelectPopup(requireContext()) { selected ->
                    val isAll = selected?.first == -1
                    // 获取选中的symbol
                    val symbolNameOh = if (!isAll) {
                        // This relies on the picker's indices matching symbolNames positions,
                        // which the list built below preserves.
                        viewModel.symbolNames.value?.get(selected?.first ?: 0)
                    } else null
                    selectedSymbol = symbolNameOh?.lowercase()

                    binding.allFuturesTv.text = if (isAll) {
                        getString(R.string.all_contract)
                    } else {
                        selected?.second?.uppercase() // 显示选中的symbolName
                    }

                    // 刷新数据
                    viewModel.filterOrdersBySymbol(selectedSymbol)
                }.updateList(
                    ArrayList<Pair<Int, String>>().apply {
                        // Entry -1 is All, and each symbol keeps its symbolNames index with
                        // underscores removed, so "btc_usdt" becomes (0, "BTCUSDT").
                        add(-1 to getString(R.string.all_contract))
                        addAll(
                            viewModel.symbolNames.value?.map { it.uppercase().replace("_", "") }
                                .orEmpty().mapIndexed { index, symbol ->
                                    index to symbol
                                })
                    }, binding.allFuturesTv.text.toString()
                ).showPopupWindow()
            }

        }
    }

    /**
     * Null means all symbols. Every later reloadList passes the stored value.
     */
    private var selectedSymbol: String? = null  // 当前选中的 symbol（小写）

    /**
     * Lets the host read the current filter.
     */
    fun getSelectedSymbol(): String? = selectedSymbol

    /**
     * Called after each trade action, tab switch, visibility change and position update, always
     * with the current symbol filter and tab.
     */
    fun reloadList() {
        viewModel.loadFollowerOrders(selectedSymbol, tabType)
    }

    // 获取 ViewModel 实例
    override fun provideViewModel(): CurrentCopyViewModel = viewModel
    override fun getLayoutRes(): Int = R.layout.frg_current_copy
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The total comes from the view model. The display scale comes from the first loaded symbol's
     * getMarginScale(0), and falls back to 2 when no symbols are loaded.
     */
    private fun updateMarginScale() {
        val totalPnl = viewModel.calculateTotalPnl()
        (activity as MyCopyActivity).updateIncome(
            totalPnl, viewModel.symbols.value?.firstOrNull()?.getMarginScale(0) ?: 2
        )
    }

}
