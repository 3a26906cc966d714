/*
 * Shows the open positions of one account in a list and handles every action a row offers:
 * sharing, choosing the PnL price basis, setting stop-profit and stop-loss triggers, and closing
 * one or all positions. Orders come from the view model's followerOrders LiveData, which
 * loadCurrentOrders refills using the chosen symbol and order type. The view model's mark prices,
 * tickers and symbol list are read when a row button is tapped and pushed into open popups as they
 * change. initView and onVisible subscribe the sockets and onPause unsubscribes them, so streaming
 * runs only while the fragment is active.
 */
package com.app.xt.futures.zalmevik2th.single.fragment.current

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.system.MainServerManager
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.mycopy.fragment.PopupFuturesCopy
import com.app.xt.futures.zalmevik2th.mycopy.fragment.PositionResp
import com.app.xt.futures.zalmevik2th.single.SingleActivity
import com.app.xt.futures.zalmevik2th.stop_limit.PopupStopLimit
import com.app.xt.futures.databinding.FrgCurrentCopyBinding
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.futures.documentary.popup.PopupCloseOut
import com.app.xt.uikit.popup.AllSymbolListSelectPopup
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.uikit.popup.PopupCoinSelect
import com.app.xtlib.base.frg.BaseFragment
import contract.ContractCalculator
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.showToast
import app.util.scaleToPlainString
import app.ui.extensions.setSafeOnClickListener
import app.ui.extensions.setVisibleOrGone

/**
 * The host must be a SingleActivity, because initData casts activity to it to report the row
 * count.
 */
class SingleCurrentFragment : BaseFragment<FrgCurrentCopyBinding>() {

    private val viewModel: SingleCurrentViewModel by viewModel()
    /**
     * Read once from the arguments set in newInstance; it is null if no account id was passed.
     */
    private val mAccountId by lazy { arguments?.getString("accountId") }
    /**
     * Stored under the "info" key by newInstance; it is false when the arguments or the key are
     * missing.
     */
    private val isTraderSelf by lazy { arguments?.getBoolean("info") ?: false }
    private var avatar: String? = null
    private var nickName: String? = null
    /**
     * Copied into the adapter's amountVisible by setHideData; while it is false, tapping a value
     * shows a notice instead of acting.
     */
    private var hideData = false
    /**
     * A null value requests all symbols; otherwise it is the lower-case name picked in the symbol
     * popup.
     */
    var selectedSymbol: String? = null
        private set
    /**
     * Holds 1 for the default tab or 2 for the summary tab (orderRg2), and is sent with every
     * order load.
     */
    var orderType = 1
        private set
    private val mAdapter by lazy {
        CurrentSingleAdapter(viewModel, isTraderSelf).apply {
            // One listener serves all row buttons. It tells them apart by view id and reads some
            // values from the row's rendered TextViews rather than from the bean.
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as FollowerOrderHistoryResp.Items
                when (view.id) {
                    R.id.earningsRateValue, R.id.yieldUnitValue, R.id.pnlValue, R.id.posNumValue,
                    R.id.marginValue, R.id.pnlSummaryValue, R.id.amountValue, R.id.marginSummaryValue -> {
                        if (!hideData) {
                            CenterPopupCustom(requireContext()).apply {
                                updateContent(
                                    content = getString(R.string.zalmevik_hide_data),
                                    confirmText = getString(R.string.xt_i_know)
                                )
                                hideCancelButton()
                            }.showPopupWindow()
                        }
                    }

                    // The rate and PnL come from the summary or detail fields, depending on the
                    // adapter's summaryMode, so they match what the row shows.
                    R.id.shareIv -> {
                        val viewById = if (summaryMode) {
                            adapter.getViewByPosition(
                                position,
                                R.id.yieldUnitValue
                            ) as TextView
                        } else {
                            adapter.getViewByPosition(
                                position,
                                R.id.earningsRateValue
                            ) as TextView
                        }
                        var earningRate = viewById.text.toString()
                        // The literal "***" is replaced by "0.00%" before it reaches the share
                        // popup.
                        if (earningRate == "***") {
                            earningRate = "0.00%"
                        }
                        val price = viewModel.markPrices.value?.get(bean.symbolName)?.p?.toPlainString()
                        val lastPrice = viewModel.contractTickers.value?.get(bean.symbolName)?.c
                        // Only the open price, leverage, side, type and symbol come from the row,
                        // with LONG and ISOLATED used when side or type is null. Every other field
                        // is a fixed "0" or 0.
                        val positionResp = PositionResp(
                            true,
                            "0",
                            bean.openPrice?.toPlainString() ?: "0",
                            "0",
                            bean.openLeverage ?: 0,
                            "0",
                            bean.positionSide ?: "LONG",
                            "0",
                            bean.positionType ?: "ISOLATED",
                            "0",
                            0,
                            "0",
                            "0",
                            bean.symbolName ?: "",
                            "0"
                        )
                        val pnl = if (summaryMode) {
                            adapter.getViewByPosition(position, R.id.pnlSummaryValue) as TextView
                        } else {
                            adapter.getViewByPosition(position, R.id.pnlValue) as TextView
                        }

                        PopupFuturesCopy(
                            requireContext(),
                            positionResp,
                            "",
                            price,
                            lastPrice,
                            earningRate,
                            viewModel.symbolList.value?.find { s -> s.symbol == bean.symbolName },
                            showRate = amountVisible,
                            postAvatar = avatar,
                            postNickName = nickName,
                            isTrader = true,
                            postInCome = pnl.text.toString()
                        ).showPopupWindow()
                    }

                    // Offers two choices, mark price (index 0) and last price (index 1). The
                    // option pre-selected is mark when checkFlag(null) returns true.
                    R.id.pnl, R.id.pnlSummary -> {
                        PopupCoinSelect(requireContext(), false, false, true).apply {
                            // Lets the user pick whether PnL is based on the mark or the last price
                            setData(
                                arrayListOf(
                                    getString(R.string.profit_tips_mark),
                                    getString(R.string.profit_tips_last)
                                ),
                                if (ContractCalculator().checkFlag(null)) {
                                    getString(R.string.profit_tips_mark)
                                } else {
                                    getString(R.string.profit_tips_last)
                                }
                            )
                            // checkFlag is called with true or false only when the choice differs
                            // from what checkFlag(null) reports, so picking the current option
                            // does not redraw the rows.
                            setOnSelectListener { index ->
                                if (index == 0 && !ContractCalculator().checkFlag(null)) {
                                    ContractCalculator().checkFlag(true)
                                    notifyDataSetChanged()
                                } else if (index == 1 && ContractCalculator().checkFlag(null)) {
                                    ContractCalculator().checkFlag(false)
                                    notifyDataSetChanged()
                                }
                            }
                        }.showPopupWindow()
                    }

                    R.id.stopTv -> {
                        val symbol = viewModel.symbolList.value?.find { s ->
                            s.symbol == bean.symbolName
                        }
                        // If the symbol is not in the symbol list, the mark price is rounded to 2
                        // decimals; for example, 27123.456 becomes 27123.46.
                        val pricePrecision = symbol?.pricePrecision ?: 2
                        val markPrice =
                            viewModel.markPrices.value?.get(bean.symbolName)?.p?.let { price ->
                                price.scaleToPlainString(pricePrecision)
                            }
                        val contractTicker = viewModel.contractTickers.value?.get(bean.symbolName)?.c
                        popupLimit.setPostData(bean, markPrice, contractTicker, symbol).showPopupWindow()
                    }

                    // Closes a single position using the detail fields. The amount gets the
                    // upper-case base coin appended, so "0.5" becomes "0.5 BTC", or "0.5 null" if
                    // the symbol is not found.
                    R.id.posTv -> {
                        val symbol = viewModel.symbolList.value?.find { s -> s.symbol == bean.symbolName }
                        val coinName = symbol?.baseCoin?.uppercase()
                        val pnl = adapter.getViewByPosition(position, R.id.pnlValue) as TextView
                        val pnlStr = pnl.text.toString().trim()
                        val posNum = adapter.getViewByPosition(position, R.id.posNumValue) as TextView
                        val posNumStr = posNum.text.toString().trim() + " " + coinName
                        val marketName = adapter.getViewByPosition(position, R.id.marketName) as TextView
                        showCloseOutPopup(
                            symbol,
                            false,
                            pnlStr,
                            posNumStr,
                            bean,
                            marketName.text.toString()
                        )
                    }

                    // Closes the whole position using the summary fields pnlSummaryValue and
                    // amountValue, and passes isCloseAll = true.
                    R.id.posAllTv -> {
                        val symbol = viewModel.symbolList.value?.find { s -> s.symbol == bean.symbolName }
                        val coinName = symbol?.baseCoin?.uppercase()
                        val pnl = adapter.getViewByPosition(position, R.id.pnlSummaryValue) as TextView
                        val pnlStr = pnl.text.toString().trim()
                        val posNum = adapter.getViewByPosition(position, R.id.amountValue) as TextView
                        val posNumStr = posNum.text.toString().trim() + " " + coinName
                        val marketName = adapter.getViewByPosition(position, R.id.marketName) as TextView
                        showCloseOutPopup(
                            symbol,
                            true,
                            pnlStr,
                            posNumStr,
                            bean,
                            marketName.text.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Created on first use and then reused. Each trigger callback adds a new observer to the
     * LiveData that updateProfitStop returns.
     */
    private val popupLimit by lazy {
        PopupStopLimit(requireContext()) { triggerType, profitTrigger, lossTrigger, symbol, popup, isProfit ->
            viewModel.updateProfitStop(symbol, triggerType, true, profitTrigger, lossTrigger).observe(this) {
                // When isProfit is true the popup is dismissed. Otherwise the inputs are cleared
                // and the popup stays open. Orders reload in both cases.
                if (isProfit) {
                    popup.dismiss()
                    showToast(getString(R.string.oper_ok))
                } else {
                    popup.resetInputs()
                    showToast(getString(R.string.futures_current_cancel_stop_success))
                }
                loadCurrentOrders()
            }
        }
    }

    /**
     * The latest ticker close price for the row's symbol is passed along, and it may be null if no
     * ticker has arrived yet.
     */
    private fun showCloseOutPopup(
        symbolConfig: SymbolListResp?,
        isCloseAll: Boolean,
        profit: String,
        closeNum: String,
        bean: FollowerOrderHistoryResp.Items,
        symbolNameShow: String
    ) {
        popupCloseOut.setData(
            symbolConfig,
            bean,
            viewModel.contractTickers.value?.get(bean.symbolName)?.c,
            profit,
            closeNum,
            isCloseAll,
            symbolNameShow
        ).showPopupWindow()
    }

    private val popupCloseOut by lazy {
        // isCloseAll decides which call runs: closeAll takes the average price and symbol, and
        // closeItem takes only the position id. Either way a success reloads the orders and a
        // failure shows a toast.
        PopupCloseOut(requireContext()) { positionId, avgPriceStr, symbol, isCloseAll ->
            if (isCloseAll) {
                viewModel.closeAll(avgPriceStr, symbol).observe(this) {
                    it.resolve({
                        showToast(getString(R.string.oper_ok))
                        loadCurrentOrders()
                    }, {
                        showToast(getString(R.string.close_position_failed))
                    })
                }
            } else {
                viewModel.closeItem(true, positionId).observe(this) {
                    it.resolve({
                        showToast(getString(R.string.oper_ok))
                        loadCurrentOrders()
                    }, {
                        showToast(getString(R.string.close_position_failed))
                    })
                }
            }
        }
    }

    /**
     * Reloads the orders and symbols and subscribes again every time the fragment becomes visible,
     * undoing the unsubscribe done in onPause.
     */
    override fun onVisible() {
        super.onVisible()
        loadCurrentOrders()
        viewModel.loadAllSymbols()
        viewModel.addSocketListener()
        viewModel.sendUserWs(isSub = true)
        viewModel.subscribeMarket(isSub = true)
    }

    /**
     * Any caller that changes selectedSymbol or orderType must call this afterwards so the list
     * reflects the change.
     */
    fun loadCurrentOrders() {
        viewModel.loadSingleOrders(mAccountId, selectedSymbol, orderType, isTraderSelf)
    }

    /**
     * reloadData runs syncSymbolSubscriptions(isSub = false) before the user and market channels
     * are subscribed again.
     */
    fun restartLoad() {
        viewModel.loadAllSymbols()
        reloadData()
        viewModel.sendUserWs(isSub = true)
        viewModel.subscribeMarket(isSub = true)
    }

    fun setHideData(value: Boolean) {
        hideData = value
        mAdapter.amountVisible = hideData
    }

    /**
     * Adds the observers once from initData, because calling this again would add duplicate
     * observers.
     */
    fun setMarkLastPriceObserve() {
        viewModel.userPositionUpdated.observe(this) {
            // The reload waits 500 ms after each position update. Several updates in quick
            // succession each schedule their own reload.
            Handler(Looper.getMainLooper()).postDelayed({
                loadCurrentOrders()
            }, 500L)
        }
        viewModel.markPrices.observe(this) {
            // Only the price for the symbol the stop-limit popup currently holds is sent to it.
            popupLimit.updateMarkPrice(it?.get(popupLimit.getSymbolName())?.p?.toPlainString())
            if (mAdapter.data.size > 0) {
                mAdapter.notifyDataSetChanged()
            }
        }
        viewModel.contractTickers.observe(this) {
            popupLimit.updateLastPrice(it?.get(popupLimit.getSymbolName())?.c)
            // The close-out popup gets the new last price only while it is showing. The stop-limit
            // popup gets it on every tick.
            if (popupCloseOut.isShowing) {
                popupCloseOut.updateLastPrice(it?.get(popupCloseOut.getOrderSymbolName())?.c)
            }
            if (mAdapter.data.size > 0) {
                mAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Removes the socket listener and unsubscribes both channels, so nothing streams while the
     * fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        viewModel.removeSocketListener()
        viewModel.sendUserWs(isSub = false)
        viewModel.subscribeMarket(isSub = false)
    }

    companion object {
        /**
         * param1 becomes isTraderSelf through the "info" key, and accountId becomes mAccountId.
         */
        fun newInstance(param1: Boolean, accountId: String?): SingleCurrentFragment {
            val fragment = SingleCurrentFragment()
            val args = Bundle()
            args.putBoolean("info", param1)
            args.putString("accountId", accountId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.frg_current_copy
    }

    override fun provideViewModel(): SingleCurrentViewModel {
        return viewModel
    }

    fun setTraderInfo(avatar: String?, nickName: String?) {
        this.avatar = avatar
        this.nickName = nickName
    }

    /**
     * Attaches the adapter and opens the socket subscriptions. onVisible opens them again later.
     */
    override fun initView() {
        with(binding.rev) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SingleCurrentFragment.mAdapter
        }
        viewModel.addSocketListener()
        viewModel.sendUserWs(true)
        viewModel.subscribeMarket(true)
    }

    override fun initData() {
        loadCurrentOrders()
        viewModel.loadAllSymbols()
        // Each new list replaces the adapter's data and is reported to the host activity. The
        // empty-state layout is shown only when the list is empty.
        viewModel.followerOrders.observe(this) { datas ->
            mAdapter.setList(datas)
            (activity as SingleActivity).updateCurrentlyCount(datas.size)
            val hasData = mAdapter.data.isNotEmpty()
            binding.rev.setVisibleOrGone(hasData)
            binding.noDataLayout.setVisibleOrGone(!hasData)
        }
        setMarkLastPriceObserve()
    }

    override fun initEvents() {
        binding.tipsIcon.setSafeOnClickListener {
            CenterPopupCustom(requireContext()).apply {
                updateContent(
                    getString(R.string.zalmevik_data_note),
                    getString(R.string.zalmevik_data_note_detail),
                    getString(R.string.xt_i_know),
                    getString(R.string.understand_more)
                )
                // The finish listener on this notice opens the default symbol URI given by
                // MainServerManager.
                setFinishListener {
                    MainServerManager().openUri(requireContext(), MainServerManager().defaultSymbol)
                }
            }.showPopupWindow()
        }
        // Choosing orderRg2 switches the rows to summary mode with orderType 2, and any other
        // choice gives detail mode with orderType 1. The list then reloads.
        binding.orderRg.setOnCheckedChangeListener { group, id ->
            mAdapter.setSummaryMode(id == R.id.orderRg2)
            orderType = if (id == R.id.orderRg2) 2 else 1
            loadCurrentOrders()
        }
        // Pulling to load more reloads the whole list rather than appending a page.
        binding.refresh.setOnLoadMoreListener { _ ->
            reloadData()
        }
        binding.allFuturesTv.setSafeOnClickListener {
            AllSymbolListSelectPopup(requireContext()) { pair ->
                val all = pair?.first == -1
                val symbol = if (all) {
                    null
                } else {
                    viewModel.symbolNames.value?.get(pair?.first ?: 0)?.lowercase()
                }
                selectedSymbol = symbol
                binding.allFuturesTv.text = if (pair?.first == -1) {
                    getString(R.string.all_contract)
                } else {
                    pair?.second?.uppercase()
                }
                reloadData()
            }.updateList(
                arrayListOf<Pair<Int, String>>().apply {
                    add(Pair(-1, getString(R.string.all_contract)))
                    // Entries are shown upper-case with underscores removed, so "btc_usdt" appears
                    // as "BTCUSDT". Each entry keeps its index into symbolNames, and that index is
                    // used to look up the name on selection.
                    viewModel.symbolNames.value?.map { it.uppercase().replace("_", "") }?.forEachIndexed { index, s ->
                        add(Pair(index, s))
                    }
                },
                deSymbolName = binding.allFuturesTv.text.toString()
            ).showPopupWindow()
        }
    }

    /**
     * Calls syncSymbolSubscriptions(isSub = false) before reloading, so the order load runs after
     * that call is made.
     */
    private fun reloadData() {
        viewModel.syncSymbolSubscriptions(isSub = false)
        loadCurrentOrders()
    }
}
