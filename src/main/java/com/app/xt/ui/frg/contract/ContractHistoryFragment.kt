/*
 * Shows contract order records in one of three modes picked by the "type" argument: 0 for current
 * entrusts, 1 for history entrusts, and any other value for balance bills. The filter popups for
 * symbol, entrust sub-type, coin, bill type and date write into the fragment's fields, reset
 * paging, then call loadData. loadData chooses a loader from the mode and sub-type, and each
 * loader queries the ContractViewModel shared with the host activity. Order and taker-over lists
 * observe the LiveData each call returns, while TP/SL lists and balance bills arrive through
 * LiveData observed once in initData. Page-number paging and lastId cursor paging both live here,
 * and every response path ends the refresh and load-more state of binding.f.
 */
package com.app.xt.ui.frg.contract

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.R
import com.app.xt.adapter.BalanceBillAdapter
import com.app.xt.adapter.ContractCurEntrustListAdapter
import com.app.xt.adapter.ContractHistoryEntrustAdapter
import com.app.xt.adapter.ContractProfitLossAdapter
import com.app.xt.adapter.ContractStopListAdapter
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.EntrustProfitListResp
import com.app.xt.data.resp.OrderEntrustListResp
import com.app.xt.databinding.FrgContractRecordBinding
import com.app.xt.ui.act.contract.ContractDealDetailActivity
import com.app.xt.ui.act.contract.ContractHistoryNewActivity
import com.app.xt.ui.act.contract.FuturesStopProfitLossOrderDetailActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.ContractViewModel
import com.app.xt.weight.popup.PopupCoinSelect
import com.app.xt.weight.popup.PopupContractDateSelect
import com.app.xtlib.base.frg.BaseFragment
import app.format.DateUtils
import app.contract.format.ContractFormatter
import app.util.go
import app.util.isNotEmptyString
import app.ui.extensions.setSafeOnClickListener
import app.util.showToast
import app.ui.extensions.setVisibleOrGone

/**
 * Fragment that lists contract records for one mode; the mode and contract type come from the
 * arguments set by newInstance.
 */
class ContractHistoryFragment : BaseFragment<FrgContractRecordBinding>() {

    //当前委托记录,历史委托记录
    private val typeArgument by lazy { arguments?.getInt(KEY_TYPE) } //0-当前记录  1-历史记录
    /**
     * Contract type from the arguments; it goes to the TP/SL detail screen, and the value 0 adds
     * three extra bill-type labels in initData.
     */
    private val contractTypeArgument by lazy { arguments?.getInt("contract_type") }
    /**
     * Symbol labels with an "all" entry at index 0, so a popup index i greater than 0 maps to
     * element i - 1 of the view model's symbol list.
     */
    var symbolNames: List<String>? = null
    var typeNames: List<String>? = null
    /**
     * Coin labels, also with an "all" entry at index 0 in front of the view model's coin list.
     */
    var coinNames: List<String>? = null
    /**
     * Index 0 means no symbol filter; index 3, for example, sends the symbol of
     * getSymbolList().value[2].
     */
    var symbolIndex = 0
    /**
     * Position in the entrust-type popup: 1 picks the TP/SL lists, 0 sends order type ORDER, 2
     * sends ENTRUST, 3 in mode 1 sets showTakerOver, and 4 in mode 1 loads the taker-over list.
     */
    var subType = 0
    var coinIndex = 0
    /**
     * Bill-type code sent with balance-bill requests; null sends no type filter.
     */
    var typeFilter: String?=null

    /**
     * Cursor for taker-over and balance-bill paging; null means the first page, so the adapter
     * replaces its rows instead of appending.
     */
    var lastId: String? = null
    /**
     * 1-based page for order and TP/SL lists; page 1 replaces the adapter rows and later pages
     * append.
     */
    private var pageNumber = 1
    /**
     * Millisecond bounds that stay null until a date range is picked; refresh and the other
     * filters leave them unchanged.
     */
    var startTime: Long? = null
    var endTime: Long? = null

    /**
     * Adapter for mode 0 orders; the cancel button asks for confirmation, cancels by id and type,
     * then reloads from page 1.
     */
    private val curEntrustAdapter by lazy {
        ContractCurEntrustListAdapter(contractViewModel,1).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as OrderEntrustListResp.Items
                if (view.id == R.id.tv_cancel) {
                    CenterPopupCustom(requireContext()).apply {
                        updateContent(content = getString(R.string.confirm_cancel_order1))
                        setFinishListener {
                            contractViewModel.cancelCurrentOrderSimple(item.id, item.type).observe(this@ContractHistoryFragment) {
                                showToast(getString(R.string.oper_ok))
                                pageNumber = 1
                                // Calls loadOrderEntrustList directly, because this adapter is
                                // shown only while subType is not 1.
                                loadOrderEntrustList()
                            }
                        }
                    }
                        .showPopupWindow()
                }
            }
        }
    }

    /**
     * Adapter for mode 0 TP/SL orders; a cancel uses profitId and then reloads the first page.
     */
    private val stopListAdapter by lazy {
        ContractStopListAdapter(contractViewModel).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item: EntrustProfitListResp.Items = adapter.getItem(position) as EntrustProfitListResp.Items
                if (view.id == R.id.app_tv_cancel_order) {
                    CenterPopupCustom(requireContext())
                        .apply {
                            updateContent(content = getString(R.string.confirm_cancel_order1))
                            setFinishListener {
                                contractViewModel.cancelProfitStopOrder(item.profitId).observe(this@ContractHistoryFragment) {
                                    showToast(getString(R.string.futures_cancel_stop_success))
                                    pageNumber = 1
                                    // With subType at 1, loadData goes to loadDealHistory, and the
                                    // new rows come back through the entrustProfit observer in
                                    // initData.
                                    loadData()
                                }
                            }
                        }
                        .showPopupWindow()
                }
            }
        }
    }

    /**
     * Adapter for mode 1 orders and taker-over rows; only rows whose state is a non-empty string
     * open the deal detail screen.
     */
    private val entrustAdapter by lazy {
        ContractHistoryEntrustAdapter(contractViewModel).apply {
            setOnItemClickListener { adapter, view, position ->
                val item: OrderEntrustListResp.Items = adapter.getItem(position) as OrderEntrustListResp.Items
                if (item.state.isNotEmptyString()) {
                    this@ContractHistoryFragment.go(ContractDealDetailActivity::class) {
                        putExtra("orderId", item.id)
                        putExtra("market_name", item.symbol)
                        // Passes the view model's selected tab, not contractTypeArgument, together
                        // with the whole item.
                        putExtra("contract_type", contractViewModel.getSelectedTab())
                        putExtra("bean", item)
                    }
                }
            }
        }
    }

    /**
     * Adapter for mode 1 TP/SL rows; a tap opens their detail screen with the item and the
     * contract type argument.
     */
    private val profitLossAdapter by lazy {
        ContractProfitLossAdapter(contractViewModel).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as EntrustProfitListResp.Items
                FuturesStopProfitLossOrderDetailActivity.start(requireContext(), item, contractTypeArgument)
            }
        }
    }

    private val balanceBillAdapter by lazy {
        BalanceBillAdapter(contractViewModel)
    }

    /**
     * Date picker that starts at today; the formatted date is split on "/" into year, month and
     * day numbers.
     */
    private val popupDateSelect by lazy {
        val currentDate = DateUtils.formatNow("yyyy/MM/dd").split("/")
        PopupContractDateSelect(
            requireContext(), currentDate[0].toInt(),
            currentDate[1].toInt(), currentDate[2].toInt()
        ).apply {
            setSelectListener(object : PopupContractDateSelect.DateSelectListener {
                @SuppressLint("SetTextI18n")
                override fun onDateSelected(startTime: String, endTime: String) {
                    // Slashes become dashes and the start day gets 00:00:00 while the end day gets
                    // 23:59:59, so both picked days are included whole.
                    this@ContractHistoryFragment.startTime = DateUtils.parseMillis("${startTime.replace("/", "-")} 00:00:00")
                    this@ContractHistoryFragment.endTime = DateUtils.parseMillis("${endTime.replace("/", "-")} 23:59:59")
                    // Resets both paging schemes so the new range starts from the first page
                    // whichever loader runs.
                    pageNumber = 1
                    lastId = null
                    loadData()
                }
            })
        }
    }

    /**
     * Symbol filter popup: shows the picked label, stores its index and reloads from the first
     * page.
     */
    private val popupSymbol by lazy {
        PopupCoinSelect(requireContext()).apply {
            setClickListener { position ->
                binding.b.text = symbolNames?.get(position)
                symbolIndex = position
                pageNumber = 1
                lastId = null
                loadData()
            }
        }
    }

    /**
     * Entrust sub-type popup; it swaps the adapter before loading so the incoming rows land in the
     * adapter on screen.
     */
    private val popupEntrustType by lazy {
        PopupCoinSelect(requireContext()).apply {
            setClickListener { position ->
                binding.c.text = typeNames?.get(position)
                subType = position
                //刷新adapter
                when (typeArgument) {
                    // Mode 0 shows the stop list for position 1 and current orders otherwise;
                    // other modes show profit/loss for position 1 and entrustAdapter otherwise,
                    // which also holds taker-over rows.
                    0 -> if (position == 1) binding.e.adapter = stopListAdapter
                    else binding.e.adapter = curEntrustAdapter
                    else -> if (position == 1) binding.e.adapter = profitLossAdapter
                    else binding.e.adapter = entrustAdapter
                }
                lastId = null
                pageNumber = 1
                loadData()
            }
        }
    }

    /**
     * Bill-type popup: its labels come from typeNames, and position 0 or any position above 19
     * sets no filter.
     */
    private val popupType by lazy {
        PopupCoinSelect(requireContext()).apply {
            setClickListener { position ->
                binding.d.text = typeNames?.get(position)
                typeFilter = when(position) {
                    1 -> "EXCHANGE"
                    2 -> "CLOSE_POSITION"
                    3 -> "TAKE_OVER"
                    4 -> "QIANG_PING_MANAGER"
                    5 -> "FUND"
                    6 -> "FEE"
                    7 -> "ADL"
                    8 -> "SYSTEM_CLOSE_POSITION"
                    9 -> "BONUS_GRANT"
                    10 -> "BONUS_TAKE_BACK"
                    11 -> "REFERRAL_KICKBACK"
                    12 -> "CASH_BACK"
                    13 -> "DELIVERY_FEE"
                    14 -> "AFFILIATE_KICKBACK"
                    15 -> "INVITATION_COMMISSION"
                    16 -> "INVITATION_CASHBACK"
                    17 -> "COPY_TRADE_LEADER_PROFIT"
                    18 -> "COPY_TRADE_FOLLOWER_PROFIT"
                    19 -> "COPY_TRADE_FOLLOWER_PROFIT_BACK"
                    else -> null
                }
                // Only lastId is reset, since balance bills page by cursor alone.
                lastId = null
                loadData()
            }
        }
    }

    /**
     * Coin filter popup for balance bills; index 0 stands for all coins.
     */
    private val popupCoinName by lazy {
        PopupCoinSelect(requireContext()).apply {
            setClickListener { idx ->
                binding.a.text = coinNames?.get(idx)
                coinIndex = idx
                lastId = null
                loadData()
            }
        }
    }

    /**
     * newInstance stores the mode and contract type in the arguments, which typeArgument and
     * contractTypeArgument read lazily.
     */
    companion object Factory {

        private const val KEY_TYPE = "type"

        fun newInstance(type: Int, contractType: Int): ContractHistoryFragment {
            return ContractHistoryFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_TYPE, type)
                    putInt("contract_type", contractType)
                }
            }
        }
    }


    /**
     * Scoped to the host activity, so fragments in the same ContractHistoryNewActivity share one
     * instance and its LiveData; the cast requires that host.
     */
    private val contractViewModel by lazy {
        ViewModelProvider(
            context as ContractHistoryNewActivity,
            ViewModelProvider.NewInstanceFactory()
        ).get(ContractViewModel::class.java)
    }

    /**
     * Registers the observers for shared LiveData before the first loadData, so first responses
     * are handled.
     */
    override fun initData() {
        // The "all" entry is inserted at index 0, which is why the loaders subtract one from
        // symbolIndex and coinIndex.
        contractViewModel.getSymbolList().observe(this) {
            symbolNames = it.map { symbol -> ContractFormatter.getContractTitle(symbol, null, requireContext()) }
                .toMutableList().apply { add(0, getString(R.string.all_contract)) }
        }
        contractViewModel.getCoinList().observe(this) {
            coinNames = it.map { coin -> coin.uppercase() }
                .toMutableList().apply { add(0, getString(R.string.all_coin_name)) }
        }
        // For modes 0 and 1 these labels feed the entrust sub-type popup; for other modes they
        // feed the bill-type popup.
        when (typeArgument) {
            0 -> typeNames = arrayListOf(
                getString(R.string.futures_current_limit), getString(R.string.futures_tp_sl),
                getString(R.string.futures_trigger_simple)
            )

            1 -> typeNames = arrayListOf(
                getString(R.string.futures_current_limit),
                getString(R.string.futures_tp_sl),
                getString(R.string.futures_trigger_simple),
                getString(R.string.futures_force_entrust),
                getString(R.string.pos_get),
            )

            else -> typeNames = if (contractViewModel.isFuturesMode()) arrayListOf(
                getString(R.string.all_type),
                getString(R.string.asset_transfer_seed),
                getString(R.string.close_pos_profit_loss),
                getString(R.string.pos_get),
                getString(R.string.strong_flat_liquidation),
                getString(R.string.record_type12),
                getString(R.string.asset_raise_fee),
                getString(R.string.auto_reduce_stock),
                getString(R.string.futures_system_close),
            ) else arrayListOf(
                getString(R.string.all_type),
                getString(R.string.asset_transfer_seed),
                getString(R.string.close_pos_profit_loss),
                getString(R.string.pos_get),
                getString(R.string.strong_flat_liquidation),
                getString(R.string.record_type12),
                getString(R.string.asset_raise_fee),
                getString(R.string.auto_reduce_stock),
                getString(R.string.futures_system_close),
                getString(R.string.string_close_profit_and_loss),
                getString(R.string.string_total_profit_and_loss),
                getString(R.string.minimum_margin_rate),
                getString(R.string.leverage),
                getString(R.string.string_net_worth),
                getString(R.string.string_margin),
                getString(R.string.string_empty),
                getString(R.string.string_full)
            ).apply {
                if (contractTypeArgument == 0) {
                    add(getString(R.string.liquidation_fee))
                    add(getString(R.string.string_sell_insurance_fee))
                    add(getString(R.string.string_buy_insurance_fee))
                }
            }
        }

        // The shared count value names the mode whose date picker should open, so only the
        // fragment whose mode matches shows it.
        contractViewModel.count.observe(this) {
            if (typeArgument == it) {
                popupDateSelect.showPopupWindow()
            }
        }
        // entrustProfit is shared, so rows are written only when this tab has the TP/SL sub-type
        // selected. Paging advances only then; refresh state is updated in every case.
        contractViewModel.getEntrustProfit().observe(this) {
            // For example, a second page of five TP/SL rows in mode 0 is appended, and pageNumber
            // then goes from 2 to 3.
            if (typeArgument == 0 && subType == 1) {
                if (pageNumber == 1) stopListAdapter.setList(it.items)
                else stopListAdapter.addData(it.items)
            } else if (typeArgument == 1 && subType == 1) {
                if (pageNumber == 1) profitLossAdapter.setList(it.items)
                else profitLossAdapter.addData(it.items)
            }
            if (subType == 1 && it.items.isNotEmpty()) pageNumber += 1
            binding.f.apply {
                finishRefresh()
                finishLoadMore()
                // Load more turns off once a page comes back empty, and a refresh that returns
                // rows turns it back on.
                setEnableLoadMore(it.items.isNotEmpty())
            }
            getLoadService()?.showSuccess()
        }
        if (typeArgument == 0) {
            // In mode 0, every emission of the trade-enabled LiveData reloads the current sub-type
            // from page 1.
            contractViewModel.getTradeEnabled().observe(this) {
                    pageNumber = 1
                    loadData()
                }
        }
        if (typeArgument == 2) {
            // Only the bill mode subscribes to balance bills, which page by the lastId cursor.
            contractViewModel.getBalanceBills().observe(this) {
                if (lastId == null) balanceBillAdapter.setList(it.items)
                else balanceBillAdapter.addData(it.items)
                // Stores the last row's id as the next cursor; an empty page leaves lastId
                // unchanged and turns load more off.
                if (it.items.isNotEmpty()) lastId = it.items.last().id
                binding.f.apply {
                    finishRefresh()
                    finishLoadMore()
                    setEnableLoadMore(it.items.isNotEmpty())
                }
                getLoadService()?.showSuccess()
            }
        }
        // First load with all filters at their defaults, which means sub-type 0 and no symbol,
        // coin, type or date.
        loadData()
    }

    /**
     * Pull-to-refresh resets both cursors; load more keeps them, so the loaders go on from the
     * next page or after lastId.
     */
    override fun initEvents() {
        with(binding.f) {
            setOnRefreshListener {
                pageNumber = 1
                lastId = null
                loadData()
            }
            setOnLoadMoreListener {
                loadData()
            }
        }

        with(binding.b) {
            // The symbol filter is hidden only in the bill mode, the entrust-type filter shows in
            // modes 0 and 1, and the coin and bill-type filters show only in the bill mode.
            setVisibleOrGone(typeArgument != 2)
            setSafeOnClickListener {
                popupSymbol.showWithSelection(symbolNames).showPopupWindow()
            }
        }
        with(binding.c) {
            setVisibleOrGone(typeArgument == 0 || typeArgument == 1)
            setSafeOnClickListener { popupEntrustType.showWithSelection(typeNames).showPopupWindow() }
        }
        with(binding.a) {
            setVisibleOrGone(typeArgument == 2)
            setSafeOnClickListener { popupCoinName.showWithSelection(coinNames).showPopupWindow() }
        }
        with(binding.d) {
            setVisibleOrGone(typeArgument == 2)
            setSafeOnClickListener {
                popupType.showWithSelection(typeNames).showPopupWindow()
            }
        }
    }

    /**
     * Sets the list, its starting adapter and the filter labels to match the default sub-type 0 of
     * each mode.
     */
    override fun initView() {
        // The loading view stays until the first response calls showSuccess().
        setLoadSuccessView(binding.e)
        // Shows the no-list state over binding.e until a loader calls showSuccess.
        getLoadService()?.showCallback(NotListCallback::class.java)
        binding.e.layoutManager = LinearLayoutManager(requireContext())
        binding.e.adapter = when (typeArgument) {
            0 -> curEntrustAdapter
            1 -> entrustAdapter
            else -> balanceBillAdapter
        }
        binding.b.setText(R.string.all_contract)
        binding.c.text = getString(R.string.futures_current_limit)
        binding.a.setText(R.string.all_coin_name)
        binding.d.setText(R.string.all_type)
    }

    override fun getViewModel() = contractViewModel

    override fun getLayoutRes() = R.layout.frg_contract_record

    /**
     * Builds the order-list query: the symbol from symbolIndex - 1, UNFINISHED for mode 0 or
     * HISTORY otherwise, and a page size of 10.
     */
    private fun loadOrderEntrustList() {
        val symbol = if (symbolIndex != 0) contractViewModel.getSymbolList().value?.get(symbolIndex - 1)?.symbol
        else null
        val state = if (typeArgument == 0) "UNFINISHED" else "HISTORY"
        // Sub-type 0 sends ORDER, 2 sends ENTRUST, and every other sub-type sends no order type.
        var orderType: String? = when (subType) {
            0 -> "ORDER"
            2 -> "ENTRUST"
            else -> null
        }
        // Only mode 1 with sub-type 3 sends true; otherwise the flag is null.
        val showTakerOver = if (typeArgument == 1 && subType == 3) true else null
        // Each call observes a newly returned LiveData with the fragment as lifecycle owner.
        contractViewModel.getOrderEntrustList(
            symbol, state, orderType, showTakerOver, startTime, endTime, pageNumber, 10
        ).observe(this) {
            // A null emission changes neither the rows nor the refresh state.
            if (it == null) return@observe
            // Rows go to the adapter for the current mode, and only while the TP/SL sub-type is
            // not selected.
            if (typeArgument == 0 && subType != 1) {
                if (pageNumber == 1) curEntrustAdapter.setList(it.items)
                else curEntrustAdapter.addData(it.items)
            } else if (typeArgument == 1 && subType != 1) {
                if (pageNumber == 1) entrustAdapter.setList(it.items)
                else entrustAdapter.addData(it.items)
            }
            if (it.items.isNotEmpty()) pageNumber += 1
            binding.f.apply {
                finishRefresh()
                finishLoadMore()
                setEnableLoadMore(it.items.isNotEmpty())
            }
            getLoadService()?.showSuccess()
        }
    }

    /**
     * Loads mode 1 sub-type 4 rows into entrustAdapter, paging by the lastId cursor instead of
     * pageNumber.
     */
    private fun loadTakerOverList() {
        val symbol = if (symbolIndex != 0) contractViewModel.getSymbolList().value?.get(symbolIndex - 1)?.symbol else null
        contractViewModel.takerOverList(symbol, startTime, endTime, lastId).observe(this) {
            if (lastId == null)entrustAdapter.setList(it.items)
            else entrustAdapter.addData(it.items)
            if (it.items.isNotEmpty()) lastId = it.items.last().id
            binding.f.apply {
                finishRefresh()
                finishLoadMore()
                setEnableLoadMore(it.items.isNotEmpty())
            }
            getLoadService()?.showSuccess()
        }
    }

    /**
     * Only starts the request; the rows arrive through the getBalanceBills observer set up in
     * initData for the bill mode.
     */
    private fun loadBalanceBills() {
        val coin = if (coinIndex != 0) contractViewModel.getCoinList().value?.get(coinIndex - 1) else null
        contractViewModel.loadBalanceBills(coin, startTime, endTime, lastId, typeFilter)
    }

    /**
     * Requests the TP/SL list with UNFINISHED or HISTORY by mode and 10 rows per page; the rows
     * arrive through the entrustProfit observer.
     */
    private fun loadDealHistory() {
        val symbol = if (symbolIndex != 0) contractViewModel.getSymbolList().value?.get(symbolIndex - 1)?.symbol
        else null
        contractViewModel.fetchEntrustProfitList(
            symbol,
            if (typeArgument == 0) "UNFINISHED" else "HISTORY",
            startTime, endTime, pageNumber, 10
        )
    }

    /**
     * Mode 0 loads TP/SL for sub-type 1 and orders otherwise; mode 1 also sends sub-type 4 to
     * taker-over; every other mode loads balance bills.
     */
    private fun loadData() {
        when (typeArgument) {
            0 -> when (subType) {
                1 -> loadDealHistory()
                else -> loadOrderEntrustList()
            }

            1 -> when (subType) {
                1 -> loadDealHistory()
                4 -> loadTakerOverList()
                else -> loadOrderEntrustList()
            }

            else -> loadBalanceBills()
        }
    }
}
