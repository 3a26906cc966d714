/*
 * Lists futures grid strategies, either running ones ("pending") or finished ones ("history"),
 * picked by the type argument. Three view models work together. gridViewModel pages and terminates
 * running strategies. orderViewModel holds the history filter and pages history. contractViewModel
 * feeds prices, positions, server time and symbols to the adapters. The loadingMore flag steers
 * paging: false replaces the list and requests the first page, while true appends and sends the
 * last row's strategyId as the cursor. Row taps open strategy details; child taps share, stop,
 * adjust margin, or send a finished strategy's settings over RxBus to create a new grid.
 */
package com.app.xt.ui.act.contract.grid.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.contract.format.ContractFormatter.getContractTitle
import app.format.DateUtils
import app.format.DateUtils.formatNow
import app.ui.extensions.setVisibleOrGone
import app.util.getDateOffset
import app.util.showSuccessToast
import app.util.showToast
import com.app.xt.R
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.data.GridOrderConfirmBean
import com.app.xt.databinding.GridListLayoutBinding
import com.app.xt.ui.act.contract.grid.adapter.FuturesGridOrderAdapter
import com.app.xt.ui.act.contract.grid.adapter.FuturesGridOrderHistoryAdapter
import com.app.xt.ui.act.contract.grid.popup.PopupGridShare
import com.app.xt.ui.act.contract.grid.popup.PopupTerminateGrid
import com.app.xt.ui.act.contract.grid.vm.ContractGridViewModel
import com.app.xt.ui.act.contract.grid.vm.FuturesGridOrderViewModel
import com.app.xt.vm.ContractViewModel
import com.app.xt.weight.popup.PopupContractAdjustMargin
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import com.app.xtlib.base.vm.BaseViewModel
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.math.BigDecimal

class FuturesOrderFragment : BaseMultipleVMFragment<GridListLayoutBinding>() {

    companion object {
        /**
         * The type travels under the "mType" key. Any value other than "pending" or "history"
         * makes loadData do nothing, yet the pending adapter is still shown.
         */
        fun newInstance(@OrderType type: String): FuturesOrderFragment {
            val fragment = FuturesOrderFragment()
            val bundle = Bundle()
            bundle.putString("mType", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Owned by the host activity rather than this fragment, so fragments of the same activity
     * reach one instance and its filter fields. It is built with NewInstanceFactory instead of
     * Koin.
     */
    private val orderViewModel: FuturesGridOrderViewModel by lazy {
        ViewModelProvider(context as BaseActivity, ViewModelProvider.NewInstanceFactory())[FuturesGridOrderViewModel::class.java]
    }

    /**
     * When no arguments were set, the fragment behaves as the running-strategies list.
     */
    private val orderType: String by lazy {
        arguments?.getString("mType")?:"pending"
    }

    private val gridViewModel: ContractGridViewModel by lazy {
        // Resolved through Koin and scoped to this fragment, like contractViewModel below.
        this.getViewModel(ContractGridViewModel::class, null, null)
    }

    private val contractViewModel: ContractViewModel by lazy {
        this.getViewModel(ContractViewModel::class, null, null)
    }

    /**
     * Built once on first stop tap and reused. Each tap sets a new strategy on it, and a terminate
     * result dismisses it.
     */
    private val terminatePopup by lazy {
        PopupTerminateGrid(this.requireContext(), gridViewModel)
    }

    override fun initView() {
        // The range runs from the start of the day given by getDateOffset(-6) to the end of today.
        // Slashes become dashes on both ends before DateUtils.parseMillis reads them.
        orderViewModel.beginTime = DateUtils.parseMillis(getDateOffset(-6)?.replace("/", "-") + " 00:00:00")
        orderViewModel.endTime = DateUtils.parseMillis(formatNow("yyyy/MM/dd").replace("/", "-") + " 23:59:59")

        mBinding.run {
            rev.layoutManager = LinearLayoutManager(requireContext())
            // The adapter is fixed here from orderType, and every observer below repeats the same
            // test to reach the same adapter.
            rev.adapter = if (orderType == "history") historyAdapter else pendingAdapter
            // Pull-to-refresh clears the flag so the result replaces the list and the request
            // carries no cursor.
            refreshLayout.setOnRefreshListener {
                loadingMore = false
                loadData()
            }
            // Load-more sets the flag so loadData sends the last row's id and the result is
            // appended.
            refreshLayout.setOnLoadMoreListener {
                loadingMore = true
                loadData()
            }
        }
    }

    /**
     * Each time the fragment becomes visible, the first page is requested again, on top of the
     * load in initData3.
     */
    override fun onVisible() {
        super.onVisible()
        loadingMore = false
        loadData()
    }

    /**
     * The flag is read twice: once when the request is built and again when its result arrives. If
     * a refresh starts while a load-more is still in flight, the late load-more result replaces
     * the list instead of being appended.
     */
    private var loadingMore = false

    /**
     * Only starts requests. Pending results come back through the getGridList observer in
     * initData3, and history results through the observer in loadHistory.
     */
    private fun loadData() {
        when(orderType){
            "pending"->{
                // Cursor example: if the list ends with strategyId 42 and loadingMore is true, 42
                // is sent; on refresh or an empty list, null asks for the first page.
                gridViewModel.loadGridList(null, if (pendingAdapter.data.isNotEmpty() && loadingMore) {
                    pendingAdapter.data.last().strategyId
                } else {
                    null
                })
            }
            "history"->{
                // The time range, symbol and direction come from the shared orderViewModel.
                // initView seeds the range to six days back through the end of today.
                loadHistory(orderViewModel.beginTime,orderViewModel.endTime,orderViewModel.symbol,orderViewModel.directionType)
            }
        }
    }

    /**
     * Pages finished strategies with the same cursor rule as the pending list, and applies each
     * result to the history adapter.
     */
    private fun loadHistory(beginTime: Long?, endTime: Long?, symbol: String?, directionType: String?) {
        val id = if (historyAdapter.data.isNotEmpty() && loadingMore) {
            historyAdapter.data.last().strategyId
        } else {
            null
        }
        // Every call observes the LiveData returned for that request with this fragment as owner.
        orderViewModel.getStrategyListHistory(beginTime,endTime,symbol,directionType,id).observe(this) {
            if (!loadingMore) {
                historyAdapter.setList(it.items)
            } else {
                // Passes the page's items to addData as one list; a null items list adds nothing.
                it.items?.apply(historyAdapter::addData)
            }
            mBinding.run {
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
                // Load-more stays enabled only while the server reports another page. Both
                // spinners are stopped whether the call was a refresh or a load-more.
                refreshLayout.setEnableLoadMore(it.hasNext)
                // Exactly one of the list and the empty view is shown, decided by the adapter's
                // contents after the update.
                rev.setVisibleOrGone(historyAdapter.data.isNotEmpty())
                noDataLayout.setVisibleOrGone(historyAdapter.data.isEmpty())
            }
        }
    }

    /**
     * Sub-account mode on contractViewModel is switched off on every pause.
     */
    override fun onPause() {
        super.onPause()
        contractViewModel.setSubAccountMode(false)
    }

    /**
     * Sets contract type 0 first, then starts the socket listeners and loads, then attaches
     * observers. Finally it loads the first page and wires the result observers for the chosen
     * list type.
     */
    override fun initData3() {
        contractViewModel.setContractType(0)
        contractViewModel?.apply {
            registerSocketListeners()
            getServerTime()
            loadPositionList()
            // The time value is a string turned into a Long with toLong, then passed to the
            // visible adapter as its current time.
            getOtcLastTime().observe(this@FuturesOrderFragment){ l->
                l.last?.let {
                    val parseLong = it.toLong()
                    if(orderType == "history") historyAdapter.setCurrentTime(parseLong) else pendingAdapter.setCurrentTime(parseLong)
                }
            }
            // Long positions are handed to whichever adapter is shown, each time they change.
            longPositions.observe(this@FuturesOrderFragment){
                if(orderType == "history") historyAdapter.setPositions(it) else pendingAdapter.setPositions(it)
            }
            loadAllSymbolList()
            refreshAll()
            loadMarkPrices(null)
            // Each adapter was given contractViewModel, and any ticker, mark price or symbol list
            // change rebinds every row through notifyDataSetChanged.
            tickerMap.observe(this@FuturesOrderFragment) {
                (if (orderType == "history") historyAdapter else pendingAdapter).notifyDataSetChanged()
            }
            markPriceMap.observe(this@FuturesOrderFragment) {
                (if (orderType == "history") historyAdapter else pendingAdapter).notifyDataSetChanged()
            }
            symbolList.observe(this@FuturesOrderFragment) {
                (if (orderType == "history") historyAdapter else pendingAdapter).notifyDataSetChanged()
            }
        }

        // The first page request; onVisible also requests it.
        loadData()

        when(orderType){
            "history"->{
                // History reloads whenever the shared config signals ready, using the current
                // loadingMore value.
                orderViewModel.configReady.observe(this) {
                    loadData()
                }

            }
            else->{
                gridViewModel.run {
                    // After a successful stop, the popup closes, a toast shows, and the list
                    // reloads from the first page.
                    getTerminateResult().observe(this@FuturesOrderFragment) {
                        terminatePopup.dismiss()

                        showSuccessToast(getString(R.string.swap_close_order_success))
                        loadingMore = false
                        loadData()
                    }

                    // A null page is ignored, and null entries inside items are dropped before
                    // setList or addData.
                    getGridList().observe(this@FuturesOrderFragment) { page ->
                        val it = page ?: return@observe
                        if (!loadingMore) {
                            pendingAdapter.setList(it.items?.filterNotNull())
                        } else {
                            it.items?.filterNotNull()?.apply(pendingAdapter::addData)
                        }
                        mBinding.run {
                            refreshLayout.finishLoadMore()
                            refreshLayout.finishRefresh()
                            refreshLayout.setEnableLoadMore(it.hasNext)
                            rev.setVisibleOrGone(pendingAdapter.data.isNotEmpty())
                            noDataLayout.setVisibleOrGone(pendingAdapter.data.isEmpty())
                        }
                    }
                }
            }
        }

    }
    /**
     * Stable ids are on, and row and child taps read the tapped row through getItem(position).
     */
    private val historyAdapter by lazy {
        FuturesGridOrderHistoryAdapter(true, contractViewModel).apply {
            this.setHasStableIds(true)
            // Opens the detail screen with the row's strategyId, symbol and status.
            this.setOnItemClickListener { adapter, view, position ->
                getItem(position).run {
                    FuturesStrategyDetailsActivity.start(requireContext(),strategyId,symbol,status)
                }
            }
            this.setOnItemChildClickListener { adapter, view, position ->
                getItem(position).run {
                    when (view.id) {
                        R.id.tvShare -> {
                            // The symbol info comes from the adapter's own view model map, not
                            // from contractViewModel.
                            val symbolListResp = this@apply.getViewModel().symbolMap[symbol]
                            PopupGridShare(requireActivity(), contractViewModel.getOtcLastTime().value?.last?.toLong(), this@run, symbolListResp).showPopupWindow()
                        }
                        R.id.clForFuturesGridOrder ->{
                            // Loads the stored config of a finished strategy and builds a new grid
                            // order from it. Symbol, direction, position type, initial leverage
                            // and investment come from the row. Limits, grid count, trigger, stop
                            // and profit come from the loaded config.
                            orderViewModel.loadStrategyDetail(strategyId).observe(this@FuturesOrderFragment){ orderConfig->
                                val symbolResp =  this@apply.getViewModel().symbolMap[symbol] as? SymbolListResp
                                val symbol = symbol
                                val callBack = directionType
                                val gridMode = positionType
                                // The grid method is always sent as equal difference, whatever the
                                // stored config held.
                                val gridMethod = "EQUAL_DIFFERENCE"
                                val lever = initLeverage.toString()
                                val low = orderConfig.gridLowerLimit?.toPlainString()
                                val high = orderConfig.gridUpperLimit?.toPlainString()
                                val numGrid = orderConfig.gridCount.toString()
                                val invest = this.initialValue
                                // Finds the mark price entry whose s equals the row's symbol and
                                // takes its p as plain text; with no match it stays null.
                                val lastPrice = orderViewModel.markPriceList.value?.find { it.s == this@run.symbol }?.p?.toPlainString()
                                val triggerLimitPriceType = orderConfig.triggerType
                                val triggerLimitPrice = orderConfig.triggerPrice?.toString()
                                val priceSwitchType = orderConfig.stopTriggerType
                                val leftPrice = orderConfig.stopLowerLimit?.toString()
                                val rightPrice = orderConfig.stopUpperLimit?.toString()
                                val profit = orderConfig.singleProfit
                                // Margin is the config's initial value times its leverage. For
                                // example, 100 at leverage 5 gives "500". A missing leverage
                                // counts as 1, and a missing initial value gives null.
                                val margin =  (orderConfig.initialValue?.multiply(orderConfig.leverage?.toBigDecimal() ?: BigDecimal.ONE))?.toPlainString()

                                // The bean and the symbol info go out together as one Pair under
                                // TO_CREATE_GRID, and the arguments are positional.
                                RxBus.instance.post(
                                    RxBusData.Action.TO_CREATE_GRID.createRxBusData(
                                        Pair(
                                            GridOrderConfirmBean(
                                                "HAND",
                                                symbol,
                                                callBack,
                                                gridMode,
                                                gridMethod,
                                                lever,
                                                low,
                                                high,
                                                numGrid,
                                                invest,
                                                lastPrice,
                                                null,
                                                triggerLimitPriceType,
                                                triggerLimitPrice,
                                                priceSwitchType,
                                                leftPrice,
                                                rightPrice,
                                                null,
                                                null,
                                                null,
                                                profit,
                                                margin
                                            ), symbolResp
                                        )
                                    )
                                )
                                // The host activity is finished right after the post, so the
                                // create-grid screen must handle the event.
                                activity?.finish()
                            }
                        }
                    }
                }
            }
        }
    }

    private val pendingAdapter by lazy {
        FuturesGridOrderAdapter(false,contractViewModel).apply {
            this.setHasStableIds(true)
            this.setOnItemClickListener { adapter, view, position ->
                getItem(position).run {
                    FuturesStrategyDetailsActivity.start(requireContext(),strategyId,symbol,status)
                }
            }
            this.setOnItemChildClickListener { adapter, view, position ->
                getItem(position).run {
                    // NEUTRAL and MORE both count as long; any other direction, including null,
                    // builds a SHORT position.
                    val isLong = directionType == "NEUTRAL" || directionType == "MORE"

                    // Only the card tap yields a position; share and stop do their work and yield
                    // null, which skips the margin popup.
                    var position = when (view.id) {
                        R.id.clForFuturesGridOrder -> {
                            // A position is built only when all four fields are present. It
                            // carries the strategy's symbol, margin, size and derived side, and
                            // every other argument is a fixed literal.
                            if (positionPrice != null && positionMargin != null && positionSize != null && symbol != null) {
                                PositionListResp(
                                    false,
                                    "0",
                                    symbol,
                                    positionMargin!!,
                                    5,
                                    "0",
                                    if (isLong) "LONG" else "SHORT",
                                    positionSize,
                                    "0",
                                    "0",
                                    0,
                                    "0",
                                    "0",
                                    symbol,
                                    "0",
                                    "0",
                                    "0",
                                    "0",
                                    "0",
                                )
                            } else null
                        }
                        R.id.tvShare -> {
                            val symbolListResp = contractViewModel.symbolMap[symbol]
                            PopupGridShare(requireActivity(), contractViewModel.getOtcLastTime().value?.last?.toLong(), this@run, symbolListResp).showPopupWindow()

                            null
                        }
                        // The popup label is the contract title built from the symbol info.
                        // Without a strategyId, nothing opens.
                        R.id.tvStop -> {
                            val symbolListResp = contractViewModel.symbolMap[symbol]
                            val label = getContractTitle(symbolListResp, context = requireContext())
                            strategyId?.let {
                                terminatePopup.setStrategy(it, label).showPopupWindow()
                            }
                            null
                        }
                        else -> null
                    }
                    //保证金调整
                    position?.also { position->
                        liquidationPrices?.let {
                            // The margin popup opens only when the row has liquidationPrices. On
                            // confirm, the margin change is sent with the built position's side
                            // and symbol, and a toast shows when the result arrives.
                            PopupContractAdjustMargin(this@FuturesOrderFragment.requireContext(),position,contractViewModel,it).setRightClickListener(object :PopupContractAdjustMargin.OnConfirmListener{
                                override fun onConfirm(type: Int, price: String) {
                                    contractViewModel.modifyMargin(price, position.positionSide, position.symbol, type).observe(this@FuturesOrderFragment){
                                        showToast(getString(R.string.oper_ok))
                                    }
                                }
                            }).showPopupWindow()
                        }
                    }
                }

            }
        }
    }


    override fun initListener() {
    }

    override fun clearViews() {
    }

    override fun getLayoutRes(): Int = R.layout.grid_list_layout

    /**
     * Only gridViewModel and orderViewModel are handed to the base class; contractViewModel is not
     * in this array.
     */
    override fun getViewModels(): Array<BaseViewModel> = arrayOf(gridViewModel,orderViewModel)

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
