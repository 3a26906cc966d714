/*
 * Shows a contract account's open positions (mType 0) or its pending orders (any other mType) in
 * one list, with row actions, bulk close or cancel, and tab counts. The ViewModel is taken from
 * the parent fragment's scope, so data is shared with the parent and sibling screens. refreshList
 * starts queries through that ViewModel, and the LiveData observers set up in initData fill the
 * adapters with the results. pageIndex drives paging in order mode: it is reset, advanced or
 * stepped back by tab changes, load-more, empty pages and request errors. Price streams redraw
 * rows at most once per second through the shared lastRefreshTime.
 */
package com.app.xt.ui.frg.contract

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.xt.R
import com.app.xt.adapter.ContractCurEntrustListAdapter
import com.app.xt.adapter.ContractPosListAdapter
import com.app.xt.adapter.ContractStopListAdapter
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.apiservices.futures.data.ContractShareInfo
import com.app.xt.data.req.CreateOrderReq
import com.app.xt.data.resp.EntrustProfitListResp
import com.app.xt.data.resp.OrderEntrustListResp
import com.app.xt.databinding.FrgAceBinding
import com.app.xt.ui.act.contract.AdjustLeverActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.ContractViewModel
import com.app.xt.weight.popup.PopupClosePos
import com.app.xt.weight.popup.PopupCoinSelect
import com.app.xt.weight.popup.PopupContractAdjustMargin
import com.app.xt.weight.popup.PopupContractSetStop
import com.app.xt.weight.popup.PopupContractShare
import com.app.xt.weight.popup.PopupReveresConfirm
import com.app.xt.weight.popup.PopupReveresTips
import com.app.xtlib.base.frg.BaseFragment
import config.TradeSettings
import ext.ApiMessage
import ext.clickWithTrigger
import app.util.go
import app.util.gone
import ext.toast
import lang.LanguageManager
import views.showIf
import java.math.BigDecimal

/**
 * 合约仓位与委托列表
 */
class ContractListFragment : BaseFragment<FrgAceBinding>() {
    /**
     * One-based page number for queryOrderPage. It goes back to 1 on symbol, tab or checkbox
     * changes and on reload, goes up on load-more, and goes down when a later page comes back
     * empty or a request fails.
     */
    var pageIndex = 1

    /**
     * Read from the "mType" argument. 0 selects position mode. If there are no arguments, the
     * value is null: the "!= 0" checks then pick order mode, while the "== 1" checks stay false.
     */
    private val mType: Int? by lazy { arguments?.getInt("mType") }

    /**
     * Time of the last redraw caused by a price update. The mark price observer and the ticker
     * observers share it, which throttles list redraws to one per 1000 ms.
     */
    var lastRefreshTime = 0L

    /**
     * Scoped to the parent fragment, so every child list of the same parent gets the same
     * ContractViewModel instance. The parent must be one of the four listed types, because the
     * else branch casts to ContractCoinDemoFragment.
     */
    private val mViewModel: ContractViewModel by lazy {
        when (parentFragment) {
            is ContractFragment -> {
                ViewModelProvider(
                    (parentFragment as ContractFragment),
                    ViewModelProvider.NewInstanceFactory()
                ).get(ContractViewModel::class.java)
            }

            is ContractCoinFragment -> {
                ViewModelProvider(
                    (parentFragment as ContractCoinFragment),
                    ViewModelProvider.NewInstanceFactory()
                ).get(ContractViewModel::class.java)
            }

            is ContractDemoFragment -> {
                ViewModelProvider(
                    (parentFragment as ContractDemoFragment),
                    ViewModelProvider.NewInstanceFactory()
                ).get(ContractViewModel::class.java)
            }

            else -> {
                ViewModelProvider(
                    (parentFragment as ContractCoinDemoFragment),
                    ViewModelProvider.NewInstanceFactory()
                ).get(ContractViewModel::class.java)
            }
        }
    }


    /**
     * Position rows; each child click is routed by its view id, and the row's bean is read from
     * the adapter.
     */
    private val mPosAdapter by lazy {
        val adapter = ContractPosListAdapter(mViewModel)
        adapter.setOnItemChildClickListener { baseAdapter, view, position ->
            val bean = baseAdapter.getItem(position) as PositionListResp
            when (view.id) {
                R.id.btnAdjustLever -> {
                    go(AdjustLeverActivity::class) {
                        putExtra("market", bean.symbol)
                        // Passes 1 for a LONG position and 2 for any other side.
                        putExtra("type", if (bean.positionSide == "LONG") 1 else 2)
                        putExtra("contract_type", mViewModel.getContractType())
                    }
                }

                R.id.btnClosePos -> {
                    // The contract size falls back to "1" when the symbol is missing from the
                    // ViewModel's symbol map.
                    PopupClosePos(
                        requireContext(), bean, mViewModel,
                        mViewModel.getSymbolMap()[bean.symbol]?.contractSize ?: "1",
                        this
                    ).setOnCloseListener(object : PopupClosePos.OnCloseListener {
                        // type 0 is a limit close (GTC with the typed price); any other type is a
                        // market close (IOC with an empty price). A LONG position is closed with
                        // SELL/LONG, and any other position with BUY/SHORT. Both num and
                        // positionSize must parse as Int. Example: num "15" against a positionSize
                        // of "10" sends a quantity of "10".
                        override fun onClose(price: String, num: String, type: Int) {
                            val sideAndPosition =
                                if (bean.positionSide == "LONG") "SELL" to "LONG" else "BUY" to "SHORT"
                            val req = CreateOrderReq(
                                sideAndPosition.first,
                                if (type == 0) "LIMIT" else "MARKET",
                                // 平仓数量不超过持仓数量
                                num.toInt().coerceAtMost(bean.positionSize.toInt()).toString(),
                                sideAndPosition.second,
                                bean.symbol,
                                if (type != 0) "" else price,
                                if (type == 0) "GTC" else "IOC"
                            )
                            // The "1001" source type is set only on limit closes.
                            if (type == 0) {
                                req.setSourceType("1001")
                            }
                            mViewModel.createOrder(req).observe(this@ContractListFragment) {
                                showOperationOk(it)
                            }
                        }
                    }).showPopupWindow()
                }

                R.id.ivAdlTips -> {
                    val popup = CenterPopupCustom(requireContext())
                    popup.hideCancel()
                    popup.setInfo(
                        title = getString(R.string.adl_title),
                        content = getString(R.string.adl_tips),
                        confirmText = getString(R.string.i_know)
                    )
                    popup.showPopupWindow()
                }

                R.id.ivAdjustMargin -> {
                    // CROSSED positions open no margin popup; only other position types can adjust
                    // margin.
                    if (bean.positionType == "CROSSED") {
                        return@setOnItemChildClickListener
                    }
                    // The current margin is taken from the text shown in the row's tvMargin view,
                    // not from the bean.
                    val margin = (baseAdapter.getViewByPosition(position, R.id.tvMargin) as TextView).text.toString()
                    PopupContractAdjustMargin(requireContext(), bean, mViewModel, margin)
                        .setOnAdjustListener(object : PopupContractAdjustMargin.OnAdjustListener {
                            override fun onAdjust(type: Int, price: String) {
                                mViewModel.adjustMargin(price, bean.positionSide, bean.symbol, type)
                                    .observe(this@ContractListFragment) {
                                        showOperationOk(it)
                                    }
                            }
                        }).showPopupWindow()
                }

                R.id.llSymbol -> mViewModel.switchSymbol(bean.symbol)

                R.id.tvPriceType -> {
                    val select = PopupCoinSelect(requireContext())
                    // Index 0 is mark price and index 1 is last price; the preselected index comes
                    // from the ViewModel flag.
                    val list = arrayListOf(getString(R.string.price_type_mark), getString(R.string.price_type_last))
                    select.setShowSearch(false)
                    select.setShowCheck(true)
                    select.setItems(list)
                    select.setSelectedIndex(if (!mViewModel.isUseMarkPrice()) 1 else 0)
                    // Acts only when the choice differs from the current mode. It writes the new
                    // mode to both the ViewModel and TradeSettings, then redraws every row.
                    select.setOnSelectListener { index ->
                        if (index == 0 && !mViewModel.isUseMarkPrice()) {
                            mViewModel.setUseMarkPrice(true)
                            TradeSettings.setUseMarkPrice(true)
                            adapter.notifyDataSetChanged()
                        } else if (index == 1 && mViewModel.isUseMarkPrice()) {
                            mViewModel.setUseMarkPrice(false)
                            TradeSettings.setUseMarkPrice(false)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    select.showPopupWindow()
                }

                R.id.btnReverse -> {
                    // The reverse flow shows the tips popup first if it is enabled, then the
                    // confirm popup if that is enabled, and otherwise places the order at once.
                    // showReverseTips carries on through the same chain.
                    if (TradeSettings.isShowReverseTips()) {
                        showReverseTips(bean)
                    } else if (TradeSettings.isReverseConfirm()) {
                        showReverseConfirm(bean)
                    } else {
                        placeReverseOrder(bean)
                    }
                }

                R.id.ivShare -> {
                    // The rate comes from the displayed row text, such as "12.5%", and showShare
                    // later parses it as a number.
                    val rate = (baseAdapter.getViewByPosition(position, R.id.tvProfitRate) as TextView).text.toString()
                    val markPrice = adapter.getViewModel().getMarkPrice(bean.symbol)?.toPlainString()
                    mViewModel.getShareInfoList().observe(this) {
                        showShare(bean, markPrice, rate, it)
                    }
                }

                R.id.btnSetStop -> {
                    PopupContractSetStop(requireContext(), bean, mViewModel, this).showPopupWindow()
                }

                R.id.btnEditStop -> {
                    PopupContractSetStop(requireContext(), bean, mViewModel, this, true).showPopupWindow()
                }

                else -> {}
            }
        }
        adapter
    }

    /**
     * Rows of profit/stop orders, shown only under the rbStop tab.
     */
    private val mStopAdapter by lazy {
        val adapter = ContractStopListAdapter(mViewModel)
        adapter.setOnItemChildClickListener { baseAdapter, view, position ->
            val bean = baseAdapter.getItem(position) as EntrustProfitListResp.Items
            when (view.id) {
                R.id.tvStopCancel -> {
                    val popup = CenterPopupCustom(requireContext())
                    popup.setInfo(content = getString(R.string.cancel_order_confirm))
                    popup.setOnConfirmListener {
                        // Cancels by profitId after the user confirms; the result only triggers
                        // the success toast.
                        mViewModel.cancelProfitOrder(bean.profitId).observe(this) {
                            showOperationOk(it)
                        }
                    }
                    popup.showPopupWindow()
                }

                R.id.tvStopSymbol -> mViewModel.switchSymbol(bean.symbol)

                else -> {}
            }
        }
        adapter
    }

    /**
     * Rows of current orders, shared by the rbOrder and rbEntrust tabs; the ViewModel's entrust
     * type tells them apart.
     */
    private val mCurEntrustAdapter by lazy {
        val adapter = ContractCurEntrustListAdapter(mViewModel)
        adapter.setOnItemChildClickListener { baseAdapter, view, position ->
            val bean = baseAdapter.getItem(position) as OrderEntrustListResp.Items
            when (view.id) {
                R.id.llSymbol -> mViewModel.switchSymbol(bean.symbol)

                R.id.tvCancel -> {
                    val popup = CenterPopupCustom(requireContext())
                    popup.setInfo(content = getString(R.string.cancel_order_confirm))
                    popup.setOnConfirmListener {
                        // Sends both the order id and its type to cancelOrder.
                        mViewModel.cancelOrder(bean.id, bean.type).observe(this) {
                            showOperationOk(it)
                        }
                    }
                    popup.showPopupWindow()
                }

                else -> {}
            }
        }
        adapter
    }

    companion object

    override fun getLayoutId() = R.layout.frg_ace

    /**
     * Position mode labels the bulk button as close-all; order mode labels it as cancel-all.
     */
    override fun initView() {
        mBinding.tvOneKey.apply {
            text = if (mType != 0) {
                getString(R.string.order_type_all_cancel)
            } else {
                requireContext().getString(R.string.str_one_key_close)
            }
        }
        mBinding.rvList.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(requireContext())
            if (mType != 0) {
                adapter = mCurEntrustAdapter
                mCurEntrustAdapter.setEmptyView(R.layout.lay_empty)

            } else {
                adapter = mPosAdapter
                mPosAdapter.setEmptyView(R.layout.lay_empty)
            }
        }
        // The tab group and its divider appear only in order mode (mType 1).
        mBinding.rgType.showIf(mType == 1)
        mBinding.line.showIf(mType == 1)
        mBinding.contractHeadLayout.gone()
        // Switching between the current symbol and all symbols restarts paging, reloads the list,
        // and reloads the tab counts.
        mBinding.cbCurrentSymbol.setOnCheckedChangeListener { _, _ ->
            pageIndex = 1
            refreshList()
            refreshStopData()
        }
        // rbOrder and rbEntrust keep the same adapter and only change the entrust type stored in
        // the ViewModel; any other tab shows the stop adapter. Every switch restarts at page 1.
        mBinding.rgType.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rbOrder -> {
                    mViewModel.setEntrustType("ORDER")
                    mBinding.rvList.adapter = mCurEntrustAdapter
                }

                R.id.rbEntrust -> {
                    mViewModel.setEntrustType("ENTRUST")
                    mBinding.rvList.adapter = mCurEntrustAdapter
                }

                else -> {
                    mBinding.rvList.adapter = mStopAdapter
                    mStopAdapter.setEmptyView(R.layout.lay_empty)
                }
            }
            pageIndex = 1
            refreshList()
        }
    }

    /**
     * An unchecked current-symbol box means every symbol is listed.
     */
    fun isAllSymbols(): Boolean {
        return !mBinding.cbCurrentSymbol.isChecked
    }

    fun refreshList(){
        // An empty symbol asks for every symbol. Otherwise the current symbol is used, which is
        // null if the current symbol LiveData has no value yet.
        val symbol = if (isAllSymbols()) "" else mViewModel.getCurrentSymbol().value?.symbol

        // Order mode asks for the paged order list and the unfinished order list. Position mode
        // goes through queryStops, which calls queryPositionList.
        if (mType != 0) {
            queryPositions(symbol, mViewModel.getEntrustType())
            queryEntrusts(symbol)
        } else {
            queryStops(symbol)
        }
    }

    override fun onReload() {
        super.onReload()
        pageIndex = 1
        refreshList()
    }

    override fun onResume() {
        super.onResume()
        // Order mode reloads the three tab counts each time the screen resumes.
        if (mType == 1) {
            refreshStopData()
        }
    }

    fun queryEntrusts(symbol: String?) {
        // Requests only UNFINISHED orders; the results come back through the ViewModel's LiveData,
        // not a return value.
        mViewModel.queryOrderList(symbol, "UNFINISHED")
    }

    fun queryStops(symbol: String?) {
        // Calls queryPositionList without arguments; the symbol is not passed on.
        mViewModel.queryPositionList()
    }

    fun queryPositions(symbol: String?, type: String) {
        // Passes the current pageIndex, so callers must set or advance pageIndex before they call
        // this.
        mViewModel.queryOrderPage(symbol, "UNFINISHED", type ,pageIndex)
    }

    override fun initEvents() {
        mBinding.refreshLayout.apply {
            // Pull-to-refresh is turned off; load-more is on only in order mode.
            setEnableRefresh(false)
            setEnableLoadMore(this@ContractListFragment.mType == 1)
            setOnLoadMoreListener {
                // Moves to the next page before refreshList, so the getOrderList observer sees
                // pageIndex > 1 and appends instead of replacing.
                pageIndex++
                refreshList()
            }
        }
        mBinding.tvOneKey.clickWithTrigger {
            when (mType) {
                // In position mode, every position is closed after confirmation, limited to the
                // current symbol unless all symbols are shown.
                0 -> {
                    val popup = CenterPopupCustom(requireContext())
                    popup.setInfo(content = getString(R.string.position_close_all_tips))
                    popup.setOnConfirmListener {
                        mViewModel.closeAllPositions(
                            if (isAllSymbols()) "" else
                                mViewModel.getCurrentSymbol().value?.symbol
                        ).observe(this){
                            showOperationOk(it)
                        }
                    }
                    popup.showPopupWindow()
                }

                1 -> {
                    // In order mode, the stop tab cancels all profit orders. The other tabs cancel
                    // either all orders or all entrusts, depending on the stored entrust type, and
                    // then reset paging to 1.
                    if (mBinding.rbStop.isChecked) {
                        val popup = CenterPopupCustom(requireContext())
                        popup.setInfo(content = getString(R.string.order_cancel_confirm))
                        popup.setOnConfirmListener {
                            mViewModel.cancelAllProfitOrders(
                                if (isAllSymbols()) "" else
                                    mViewModel.getCurrentSymbol().value?.symbol
                            ).observe(this){
                                showOperationOk(it)
                            }
                        }
                        popup.showPopupWindow()
                    } else {
                        val popup = CenterPopupCustom(requireContext())
                        popup.setInfo(content = getString(R.string.order_cancel_confirm))
                        popup.setOnConfirmListener {
                            if (mViewModel.getEntrustType() == "ORDER") {
                                mViewModel.cancelAllOrders(
                                    if (isAllSymbols()) "" else
                                        mViewModel.getCurrentSymbol().value?.symbol
                                ).observe(this){
                                    showOperationOk(it)
                                    pageIndex = 1
                                }
                            } else {
                                mViewModel.cancelAllEntrusts(
                                    if (isAllSymbols()) "" else
                                        mViewModel.getCurrentSymbol().value?.symbol
                                ).observe(this){
                                    showOperationOk(it)
                                    pageIndex = 1
                                }
                            }
                        }
                        popup.showPopupWindow()
                    }
                }

                else -> {}
            }
        }
    }

    override fun initData() {
        // Registers the count observers first, then reloads the list whenever the user funds or
        // the current symbol change. A symbol change also restarts paging.
        observeCounts()
        mViewModel.getUserFunds().observe(this) {
            refreshList()
        }
        mViewModel.getCurrentSymbol().observe(this) {
            pageIndex = 1
            refreshList()
        }
        when (mType) {
            // 仓位
            0 -> {
                mViewModel.getMarkPriceMap().observe(this) {
                    // Redraws only when rows exist and more than 1000 ms have passed. Example:
                    // after a redraw at t=5000, an update at 5400 is skipped and one at 6100
                    // redraws.
                    if (mPosAdapter.data.isNullOrEmpty().not() && System.currentTimeMillis() - lastRefreshTime > 1000) {
                        mPosAdapter.notifyDataSetChanged()
                        lastRefreshTime = System.currentTimeMillis()
                    }
                }
                mViewModel.getTickerMap().observe(this) {
                    // Ticker updates redraw positions only in last-price mode, because mark-price
                    // mode is driven by the mark price map. This observer uses the same throttle
                    // clock.
                    if (mPosAdapter.data.isNullOrEmpty().not() && !mViewModel.isUseMarkPrice() && System.currentTimeMillis() - lastRefreshTime > 1000) {
                        mPosAdapter.notifyDataSetChanged()
                        lastRefreshTime = System.currentTimeMillis()
                    }
                }

                // The per-symbol and all-symbol position streams both feed the adapter. Each one
                // is applied only when it matches the checkbox state, so a result for the other
                // scope can't overwrite the list.
                mViewModel.getSymbolPositions().observe(this) {
                    if (isAllSymbols()) {
                        return@observe
                    }
                    applyPositionList(it)
                }

                mViewModel.getAllPositions().observe(this) {
                    if (!isAllSymbols()) {
                        return@observe
                    }
                    applyPositionList(it)
                }

                mViewModel.getPositionAdl().observe(this) { counts ->
                    if (counts.isNotEmpty()) {
                        mPosAdapter.setAdlList(counts)
                    }
                }

            }

            // 委托
            1 -> {
                mViewModel.getProfitList().observe(this) {
                    // Profit list results are applied only while the stop tab is selected; the
                    // bulk button is enabled only when rows exist.
                    if (mBinding.rbStop.isChecked) {
                        updateEntrustTabCount(it.total)
                        mStopAdapter.setList(it.items)
                        mBinding.tvOneKey.isEnabled = mStopAdapter.itemCount != 0
                    }
                }
                mViewModel.getTickerMap().observe(this) {
                    // In order mode, ticker updates redraw the stop rows, with the same 1000 ms
                    // throttle.
                    if (System.currentTimeMillis() - lastRefreshTime > 1000) {
                        mStopAdapter.notifyDataSetChanged()
                        lastRefreshTime = System.currentTimeMillis()
                    }
                }
                mViewModel.getOrderList().observe(this) {
                    // The total goes to the label of the tab that matches the entrust type: ORDER
                    // updates rbOrder, and ENTRUST updates rbEntrust through updateStopTabCount.
                    if (mViewModel.getEntrustType() == "ORDER") {
                        updateOrderTabCount(it?.total ?: 0)
                    } else if (mViewModel.getEntrustType() == "ENTRUST") {
                        updateStopTabCount(it?.total ?: 0)
                    }
                    // While the stop tab is selected, order results leave the list alone; the
                    // observer only resets paging and ends the load-more spinner.
                    if (mBinding.rbStop.isChecked) {
                        pageIndex = 1
                        mBinding.refreshLayout.finishLoadMore()
                        return@observe
                    }
                    // Page 1 replaces the rows, and later pages append to them.
                    if (pageIndex == 1) {
                        mCurEntrustAdapter.setList(it?.items)
                    } else {
                        mCurEntrustAdapter.addData(it.items)
                    }

                    // An empty adapter sends paging back to 1. An empty page after the first
                    // undoes the increment, so the next load-more asks for the same page again.
                    // Example: if page 3 returns no items, pageIndex goes back to 2, and the next
                    // load-more requests 3.
                    if (mCurEntrustAdapter.itemCount == 0) {
                        pageIndex = 1
                    } else {
                        if (it.items.isEmpty() && pageIndex > 1) {
                            pageIndex--
                        }
                    }
                    mBinding.refreshLayout.apply {
                        finishLoadMore()
                        setEnableLoadMore(mCurEntrustAdapter.itemCount != 0)
                    }

                    mBinding.tvOneKey.isEnabled = mCurEntrustAdapter.itemCount != 0
                }

                // Totals of the inactive list go to the opposite tab, so both labels stay current:
                // under ORDER this updates rbEntrust, and under ENTRUST it updates rbOrder.
                mViewModel.getOtherOrderList().observe(this) {
                    if (mViewModel.getEntrustType() == "ORDER") {
                        updateStopTabCount(it?.total ?: 0)
                    } else if (mViewModel.getEntrustType() == "ENTRUST") {
                        updateOrderTabCount(it?.total ?: 0)
                    }
                }
            }

            else -> {}
        }
    }

    fun observeCounts(){
        // The profit count sets the rbStop label, the order count sets rbOrder, and the entrust
        // count sets rbEntrust; each label comes from the helper of the same name.
        mViewModel.getProfitCount().observe(this) {
            updateEntrustTabCount(it)
        }
        mViewModel.getOrderCount().observe(this) {
            updateOrderTabCount(it)
        }
        mViewModel.getEntrustCount().observe(this) {
            updateStopTabCount(it)
        }
    }

    private fun applyPositionList(list: List<PositionListResp>?) {
        // Drops rows whose positionSize is exactly the text "0". Because the check compares
        // strings, other spellings of zero stay in the list.
        mPosAdapter.setList(list?.filter { it.positionSize != "0" })
        // Publishes the visible count back to the shared ViewModel, and subscribes to position
        // updates only when at least one position is shown.
        mViewModel.getPositionCount().value = mPosAdapter.itemCount
        if (mPosAdapter.itemCount != 0) {
            mViewModel.subscribePositions()
        }
        mBinding.tvOneKey.isEnabled = mPosAdapter.itemCount != 0
    }

    private fun showShare(
        itemBean: PositionListResp,
        price: String?,
        percent: String,
        it: List<ContractShareInfo>?
    ) {
        // Picks the first tier whose areaUp × 100 is greater than the displayed rate; tiers with a
        // null areaUp are skipped. Example: with "35.2%" and tiers of "0.1" and "0.5", 35.2 is not
        // below 10 but is below 50, so the second tier is chosen. percent must parse as a
        // BigDecimal once "%" is removed.
        val year = if (it != null && it.isNotEmpty()) {
            var found: ContractShareInfo? = null
            for (index in it) {
                if (index.areaUp != null) {
                    val areaI = percent.replace("%", "")
                        .toBigDecimal()
                    val areaO = index.areaUp!!.toBigDecimal()
                        .multiply(BigDecimal(100))
                    if (areaI.compareTo(areaO) < 0) {
                        found = index
                        break
                    }
                }
            }
            // 未匹配到区间时使用最后一档
            val info = found ?: it.last()
            // The "cn" language uses cnName, and every other language uses enName. A null or empty
            // tier list gives "default".
            if (LanguageManager.getLanguage() == "cn") {
                info.cnName
            } else {
                info.enName
            }
        } else {
            "default"
        }
        PopupContractShare(
            requireContext(),
            itemBean,
            year,
            price,
            mViewModel,
            percent
        ).showPopupWindow()
    }

    /**
     * The argument is ignored, so the same success toast appears whatever the response contains.
     */
    private fun showOperationOk(o: Any?) {
        toast(
            getString(R.string.oper_ok),
        )
    }

    override fun onRequestError(
        code: String?,
        message: ApiMessage?,
        url: String?,
        context: Context?
    ) {
        super.onRequestError(code, message, url, context)
        // Steps back the page that failed to load, never below 1. Example: 3 becomes 2, and 1
        // stays 1.
        pageIndex = if (pageIndex == 1) 1 else pageIndex - 1
    }

    /**
     * Hands the shared parent-scoped ViewModel to BaseFragment.
     */
    override fun getViewModel() = mViewModel

    fun showReverseConfirm(positionListResp: PositionListResp){
        //反用弹窗
        PopupReveresConfirm(
            requireContext(), positionListResp,
            mViewModel, this
        )
            .setOnConfirmListener(object : PopupReveresConfirm.OnConfirmListener {
                override fun onConfirm(
                    positionListResp: PositionListResp
                ) {
                    // Only a confirmation from the popup places the order.
                    placeReverseOrder(positionListResp)
                }

            })
            .showPopupWindow()
    }

    fun placeReverseOrder(positionListResp: PositionListResp){
        // Sends a MARKET/IOC order for the full positionSize on the opposite side, keeping the
        // position side, with source type "4". Example: a LONG position of "5" sends SELL 5 LONG.
        mViewModel.createOrder(
            CreateOrderReq(
                if (positionListResp.positionSide == "LONG") "SELL" else "BUY"
                , type = "MARKET"
                , quantity = (positionListResp.positionSize)
                , positionSide = if (positionListResp.positionSide == "LONG") "LONG" else "SHORT"
                , symbol = positionListResp.symbol
                , price = ""
                , timeInForce = "IOC"
            ).apply {
                setSourceType("4")
            }
        ).observe(this){
            showOperationOk(it)
        }
    }

    fun showReverseTips(positionListResp: PositionListResp) {
        //反用弹窗
        PopupReveresTips(
            requireContext(),
            positionListResp
        ).setOnTipsListener(object : PopupReveresTips.OnTipsListener {
            override fun onConfirm(
                positionListResp: PositionListResp,
            ) {
                // The confirm setting is checked again after the tips, so both popups can appear
                // one after the other.
                if (TradeSettings.isReverseConfirm()) {
                    showReverseConfirm(positionListResp)
                }else{
                    placeReverseOrder(positionListResp)
                }
            }
        })
            .showPopupWindow()
    }

    fun updateOrderTabCount(total: Int) {
        mBinding.rbOrder.apply {
            // A zero total shows the bare label, and any other total appends it in parentheses.
            // Example: 3 gives the label followed by "(3)".
            if (total == 0) {
                text = getString(R.string.str_plan_order)
            } else {
                text = StringBuilder()
                    .append(getString(R.string.str_plan_order))
                    .append("($total)")
            }
        }
    }

    fun updateEntrustTabCount(total: Int) {
        mBinding.rbStop.apply {
            // Sets the rbStop label from the profit count, using the same format as the order tab.
            if (total == 0) {
                text = getString(R.string.str_pending_order3)
            } else {
                text = StringBuilder()
                    .append(getString(R.string.str_pending_order3))
                    .append("($total)")
            }
        }
    }

    fun updateStopTabCount(total: Int) {
        mBinding.rbEntrust.apply {
            // Sets the rbEntrust label from the stop-limit count, using the same format.
            if (total == 0) {
                text = getString(R.string.str_stop_limit_pending)
            } else {
                text = StringBuilder()
                    .append(getString(R.string.str_stop_limit_pending))
                    .append("($total)")
            }
        }
    }

    fun refreshStopData(){
        // Does nothing outside order mode. Otherwise it asks for all three counts, scoped by the
        // current-symbol checkbox; results arrive through the observers in observeCounts.
        if (mType != 1) return
        mViewModel.loadOrderCount(isAllSymbols())
        mViewModel.loadProfitCount(isAllSymbols())
        mViewModel.loadEntrustCount(isAllSymbols())
    }

}
