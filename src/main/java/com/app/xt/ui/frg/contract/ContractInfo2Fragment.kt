/*
 * Shows one contract's detail tabs: funding-rate history, risk limits, recent prices from
 * one-minute candles, a static rules panel, and leverage brackets. All of them are driven by the
 * symbol info held in a shared ContractViewModel. When that symbol emits, initData resets the tab
 * selector and shows or hides header fields by contract type. A tab change maps the tab index to
 * tabType and calls refreshContent, which swaps the visible container and adapter, clears that
 * tab's list and cursor, then calls getData to fetch. Pull-to-refresh restarts through
 * refreshContent, while load-more calls getData directly so the paged tabs append from their saved
 * cursor.
 */
package com.app.xt.ui.frg.contract

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.R
import com.app.xt.adapter.FundRateAdapter
import com.app.xt.adapter.RiskAdapter
import com.app.xt.adapter.SymbolBracketAdapter
import com.app.xt.adapter.SymbolPriceAdapter
import com.app.xt.call.NotListCallback
import com.app.xt.databinding.FrgContractInfo2Binding
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.ContractViewModel
import com.app.xt.weight.popup.PopupCoinSelect
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import app.ui.extensions.setVisibleOrGone
import app.format.DecimalUtils
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.gone
import app.util.setClickListenerWithDelay
import app.util.stripTrailingZeros
import app.util.toFormattedString
import app.util.visible

class ContractInfo2Fragment : BaseFragment<FrgContractInfo2Binding>() {
    companion object {
        fun newInstance() = ContractInfo2Fragment()
    }

    // 资费历史
    private val mAdapter1 by lazy {
        FundRateAdapter()
    }

    // 风险限额
    private val mAdapter2 by lazy {
        RiskAdapter()
    }

    // 合约行情
    private val mAdapter3 by lazy {
        SymbolPriceAdapter()
    }

    // 杠杆分层
    private val mAdapter4 by lazy {
        SymbolBracketAdapter()
    }

    // 资金费率游标
    var fundRateCursor: String? = null

    // 风险限额游标
    var riskCursor: String? = null

    // 0 资费历史 1 风险限额 2 合约行情 3合约信息 4杠杆分层
    var tabType = 0

    // 合约行情的数据来源 0 指数价格 1 标记价格
    private var priceSource = 0

    /**
     * The ViewModel is scoped to the hosting activity rather than to this fragment, so its
     * LiveData is shared with anything else on that activity that asks for ContractViewModel.
     */
    private val mViewModel by lazy {
        // The host must be a BaseActivity and the fragment must already be attached, otherwise
        // this cast fails on first access.
        val activity = context as BaseActivity
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(ContractViewModel::class.java)
    }

    override fun getViewModel(): ContractViewModel {
        return mViewModel
    }

    /**
     * Built on first use. The selected index is stored in priceSource (0 index price, 1 mark
     * price, in the order passed at the showWithSelection call), then refreshContent reloads the
     * price tab with the new source.
     */
    private val popupPriceType by lazy {
        PopupCoinSelect(requireContext()).also { popup ->
            popup.setClickListener { it ->
                priceSource = it
                refreshContent()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.frg_contract_info2
    }

    override fun initEvents() {
        binding.also { bind ->
            bind.tvContractSizeTitle.setClickListenerWithDelay {
                showTipPopup(2132018783)
            }

            bind.tvMinStepPriceTitle.setClickListenerWithDelay {
                showTipPopup(2132018792)
            }

            bind.tvPriceLimitTitle.setClickListenerWithDelay {
                showTipPopup(2132018789)
            }

            bind.tvMaxOpenOrdersTitle.setClickListenerWithDelay {
                showTipPopup(2132018779)
            }

            bind.tvMaxEntrustsTitle.setClickListenerWithDelay {
                showTipPopup(2132018775)
            }

            bind.tvMarketTakeBoundTitle.setClickListenerWithDelay {
                showTipPopup(2132018787)
            }

            bind.tvLiquidationFeeTitle.setClickListenerWithDelay {
                showTipPopup(2132018777)
            }

            bind.tvMinNotionalTitle.setClickListenerWithDelay {
                showTipPopup(2132018781)
            }

            bind.tvMaxNotionalTitle.setClickListenerWithDelay {
                showTipPopup(2132018785)
            }

            bind.tvItemTitle2.setClickListenerWithDelay {
                showTipPopup(2132019012)
            }

            bind.tvItemTitle3.setClickListenerWithDelay {
                showTipPopup(2132019049)
            }

            // This title has two roles: on the bracket tab (4) it shows a tip, on the price tab
            // (2) it opens the price-source chooser, and on other tabs it does nothing.
            bind.tvItemTitle4.setClickListenerWithDelay {
                //切换数据
                if (tabType == 4) {
                    showTipPopup(2132019067)
                }
                if (tabType == 2) {
                    popupPriceType.showWithSelection(
                        arrayListOf(
                            getString(R.string.index_price),
                            getString(R.string.set_price_only)
                        )
                    ).showPopupWindow()
                }
            }

            // Refresh clears the current tab's list and cursor before fetching, so it always
            // starts from the first page.
            bind.smartRefresh.setOnRefreshListener {
                refreshContent()
            }

            // Load-more skips the reset, so tabs 0 and 1 send their saved cursor and append the
            // next page.
            bind.smartRefresh.setOnLoadMoreListener {
                getData()
            }

            // The layout manager is set once here; the adapter itself is swapped per tab in
            // updateListVisibility.
            bind.ryEntrust.setLayoutManager(LinearLayoutManager(requireContext()))
        }
    }

    /**
     * 信息说明的弹窗
     */
    private fun showTipPopup(id: Int) {
        // Builds a popup with only a confirm button, taking both the message and the button label
        // from resource ids.
        val dialog = CenterPopupCustom(requireContext())
        dialog.hideCancelButton()
        dialog.updateContent(content = getString(id), confirmText = getString(2132017316))
        dialog.showPopupWindow()
    }

    override fun initView() {
        // The symbol may not be loaded yet, giving a null unit coin here; initData sets it again
        // on every symbol emission.
        mAdapter3.also { adapter ->
            adapter.setUnitCoin(getViewModel().getSymbolList2().value?.quoteCoin)
        }
        // Tab index mapping: PERPETUAL maps 0–4 directly. PREDICT maps index 0 to 1 (risk), 1 to 3
        // and 2 to 4, skipping funding and price. Other types add one, so index 0 gives 1 and 3
        // gives 4, skipping funding.
        binding.dsTab.observeIndexChange { _, index, _, _ ->
            // 根据合约类型把标签下标换算为 tabType
            getViewModel().getSymbolList2().value?.also { symbolInfo ->
                if (symbolInfo.contractType == "PERPETUAL") {
                    tabType = index
                } else if (symbolInfo.contractType == "PREDICT") {
                    tabType = if (index == 0) 1 else index + 2
                } else {
                    tabType = index + 1
                }
                // Nothing reloads if no symbol info is present yet.
                refreshContent()
            }
        }
    }

    override fun initData() {
        getViewModel().getSymbolList2().also { data ->
            data.observe(this) { symbolInfo ->
                binding.dsTab.dslSelector.also { select ->
                    select.selector(2, true, false)
                    select.selectorIndexList.clear()
                    select.selectorViewList.clear()
                    select.dslSelectIndex = -1
                }
                mAdapter1.also { adapter ->
                    adapter.setSymbolInfo(symbolInfo)
                }
                mAdapter3.setUnitCoin(symbolInfo.quoteCoin)
                // PERPETUAL shows both funding rate and index, PREDICT hides both, and any other
                // type shows only the index.
                if (symbolInfo.contractType == "PERPETUAL") {
                    binding.tvContractFundRate.visible()
                    binding.tvContractIndex.visible()
                } else if (symbolInfo.contractType == "PREDICT") {
                    binding.tvContractFundRate.gone()
                    binding.tvContractIndex.gone()
                } else {
                    binding.tvContractFundRate.gone()
                    binding.tvContractIndex.visible()
                }
                // Once header visibility has changed, the visible tab list is rebuilt, the first
                // tab is selected and the styles are redrawn.
                binding.dsTab.dslSelector.also { select ->
                    select.updateVisibleList()
                    select.selector(0, true, true)
                    select.updateStyle()
                }
            }
        }
    }

    /**
     * 加载数据
     */
    private fun getData() {
        getViewModel().also { viewModel ->
            viewModel.getSymbolList2().value?.also { symbolInfo ->
                when (tabType) {
                    // Funding history is paged. The saved cursor is sent only when the list
                    // already holds items; an empty list means a first page, sent with a null
                    // cursor and a loading indicator.
                    0 -> {
                        //获取产品的资金费率历史
                        val cursor = if (mAdapter1.data.size > 0) {
                            fundRateCursor
                        } else {
                            showLoading()
                            null
                        }
                        viewModel.getFundRateHistory(symbolInfo.symbol, cursor).also { data ->
                            data.observe(this) {
                                if (it == null) return@observe
                                // A null cursor marks the first page, so the response replaces the
                                // list. After that the cursor holds the last item's id and later
                                // pages append.
                                if (fundRateCursor == null) {
                                    mAdapter1.setList(it.items)
                                } else {
                                    mAdapter1.addData(it.items)
                                }
                                // An empty list resets the cursor and disables load-more. If a
                                // later page returns no items, the old cursor is kept and
                                // load-more stays enabled.
                                if (mAdapter1.itemCount == 0) {
                                    fundRateCursor = null
                                } else {
                                    if (it.items.isNotEmpty()) {
                                        fundRateCursor = it.items.last().id
                                    }
                                    getLoadService()?.showSuccess()
                                }
                                binding.smartRefresh.also { bind ->
                                    bind.finishRefresh()
                                    bind.finishLoadMore()
                                    bind.setEnableLoadMore(mAdapter1.itemCount != 0)
                                }
                                dismissLoading()
                            }
                        }
                    }

                    // Risk limits use the same cursor paging as funding history, but without a
                    // loading indicator.
                    1 -> {
                        //查询合约风险限额
                        val cursor = if (mAdapter2.data.size > 0) {
                            riskCursor
                        } else {
                            null
                        }
                        viewModel.getRiskBalance(symbolInfo.symbol, cursor).also { data ->
                            data.observe(this) {
                                if (riskCursor == null) {
                                    mAdapter2.setList(it.items)
                                } else {
                                    mAdapter2.addData(it.items)
                                }
                                if (mAdapter2.itemCount == 0) {
                                    riskCursor = null
                                } else {
                                    if (it.items.isNotEmpty()) {
                                        riskCursor = it.items.last().id
                                    }
                                    getLoadService()?.showSuccess()
                                }
                                binding.smartRefresh.also { bind ->
                                    bind.finishRefresh()
                                    bind.finishLoadMore()
                                    bind.setEnableLoadMore(mAdapter2.itemCount != 0)
                                }
                            }
                        }
                    }

                    // Requests the last 50 one-minute candles for the index or mark symbol picked
                    // by getPriceSymbol.
                    2 -> {
                        //获取交易对K线数据
                        val symbol = getPriceSymbol()
                        viewModel.fetchOriginKLine(
                            "1m",
                            symbol = symbol,
                            limit = 50
                        ).also { data ->
                            data.observe(this) {
                                // Rows are shown in the reverse of the returned order. An empty
                                // result switches the page to the NotListCallback empty state.
                                mAdapter3.setList(it.reversed())
                                if (mAdapter3.itemCount == 0) {
                                    getLoadService()?.showCallback(NotListCallback::class.java)
                                } else {
                                    getLoadService()?.showSuccess()
                                }
                            }
                        }
                        binding.smartRefresh.also { bind ->
                            bind.finishRefresh()
                            bind.finishLoadMore()
                            bind.setEnableLoadMore(mAdapter3.itemCount != 0)
                        }
                    }

                    // Brackets are not paged. The observer is attached first, then the load is
                    // triggered, and a null result clears the list.
                    4 -> {
                        //获取产品杠杆分层
                        viewModel.getBracketList().also { data ->
                            data.observe(this) {
                                mAdapter4.setList(it?.leverageBrackets)
                            }
                        }
                        viewModel.loadSymbolLeverageBracketList(symbolInfo.symbol)
                    }
                }
            }
        }
    }

    /**
     * Example: with priceSource 0 and base coin btc this returns btc_index. A U_BASED btc_usdt
     * becomes btc_mark, and another symbol btc_usd becomes btc_usd_mark. Without symbol info it
     * returns an empty string.
     */
    private fun getPriceSymbol(): String {
        val symbolInfo = getViewModel().getSymbolList2().value ?: return ""
        return when {
            priceSource == 0 -> {
                //指数价格：币标识_index
                symbolInfo.baseCoin + "_index"
            }

            // replace swaps every case-sensitive occurrence of _usdt, not only a trailing one.
            symbolInfo.underlyingType == "U_BASED" -> {
                symbolInfo.symbol.replace("_usdt", "_mark")
            }

            else -> {
                symbolInfo.symbol + "_mark"
            }
        }
    }

    /**
     * 清理视图的数据信息
     */
    private fun refreshContent() {
        // Visibility and adapter are set first, then the tab's data is cleared, then getData runs.
        // Tab 3 is bound here directly, and getData has no branch for it, so nothing is fetched
        // for that tab.
        updateListVisibility()
        getViewModel().also { viewModel ->
            when (tabType) {
                0 -> {
                    fundRateCursor = null
                    mAdapter1.setList(null)
                }

                1 -> {
                    riskCursor = null
                    mAdapter2.setList(null)
                }

                2 -> {
                    // This overrides the index-price label that updateListVisibility has just set,
                    // so the header matches the chosen source.
                    binding.tvItemTitle4.text = if (priceSource == 0) {
                        getString(R.string.index_price)
                    } else {
                        getString(R.string.set_price_only)
                    }
                    mAdapter3.setList(null)
                }

                3 -> {
                    bindSymbolInfo()
                }

                4 -> {
                    val symbolInfo = viewModel.getSymbolList2().value
                    // The bracket header is formatted with the margin coin, which is null when no
                    // symbol is loaded.
                    binding.tvItemTitle2.text = getString(2132019011, symbolInfo?.getMarginCoin())
                    mAdapter4.setList(null)
                }
            }
            getData()
        }
    }

    /**
     * Fills the rules panel from the current symbol and does nothing if none is loaded.
     */
    private fun bindSymbolInfo() {
        getViewModel().getSymbolList2().value?.also { symbolInfo ->
            binding.tvContractValue.text = "${symbolInfo.contractSize} ${symbolInfo.getMarginCoin()}"
            // U_BASED contracts use the base coin unless they are PREDICT; PREDICT and every
            // non-U_BASED contract use the quote coin, uppercased.
            val unitCoin = if (symbolInfo.underlyingType == "U_BASED") {
                if (symbolInfo.contractType == "PREDICT") {
                    symbolInfo.quoteCoin.uppercase()
                } else {
                    symbolInfo.baseCoin.uppercase()
                }
            } else {
                symbolInfo.quoteCoin.uppercase()
            }
            binding.tvContractSize.text = "${symbolInfo.contractSize} $unitCoin"
            binding.tvMinStepPrice.text = symbolInfo.minStepPrice + " " + symbolInfo.quoteCoin.uppercase()
            val m1 = DecimalUtils.format(symbolInfo.multiplierUp.toDouble()).stripTrailingZeros()
            val m2 = DecimalUtils.format(symbolInfo.multiplierDown.toDouble()).stripTrailingZeros()
            binding.tvPriceLimit.text = "$m1%/$m2%"
            binding.tvMaxOpenOrders.text = symbolInfo.maxOpenOrders.toFormattedString()
            binding.tvMaxEntrusts.text = symbolInfo.maxEntrusts.toFormattedString()
            binding.tvMarketTakeBound.text =
                DecimalUtils.format(symbolInfo.marketTakeBound.toDouble()).stripTrailingZeros() + "%"
            binding.tvLiquidationFee.text =
                DecimalUtils.format(symbolInfo.liquidationFee.toDouble()).stripTrailingZeros() + "%"
            binding.tvMinNotional.text = symbolInfo.minNotional.formatDecimal() + " " + symbolInfo.getMarginCoin()
            binding.tvMaxNotional.text = symbolInfo.maxNotional.formatDecimal() + " " + symbolInfo.getMarginCoin()
        }
    }

    /**
     * 更新列表信息
     */
    private fun updateListVisibility() {
        //合约信息拥有自己的容器
        binding.clRule.setVisibleOrGone(tabType == 3)
        // The rules tab (3) uses its own container clRule; every other tab shares the list, its
        // header row and its divider.
        binding.ryEntrust.setVisibleOrGone(tabType != 3)
        binding.llTitle.setVisibleOrGone(tabType != 3)
        binding.lineTitle.setVisibleOrGone(tabType != 3)

        // The icon beside the fourth title appears only on the price tab, and the extra title rows
        // appear only on the bracket tab.
        binding.imItemTitle4.setVisibleOrGone(tabType == 2)
        binding.llItemTitle2.setVisibleOrGone(tabType == 4)
        binding.llItemTitle3.setVisibleOrGone(tabType == 4)
        binding.lineItemTitle4.setVisibleOrGone(tabType == 4)
        // Pull-to-refresh is allowed on tabs 0–2 only. Tabs 3 and 4 also turn off load-more in the
        // when branches below.
        binding.smartRefresh.setEnableRefresh(tabType != 3 && tabType != 4)
        when (tabType) {
            0 -> {
                binding.ryEntrust.adapter = mAdapter1
                // Each header is two lines, the second starting with a slash.
                binding.tvItemTitle1.text = getString(2132021232) + "\n" + "/" + getString(2132018068)
                binding.tvItemTitle4.text = getString(2132017867) + "\n" + "/" + getString(2132019000)
            }

            1 -> {
                binding.ryEntrust.adapter = mAdapter2
                binding.tvItemTitle1.text = getString(2132021232)
                binding.tvItemTitle4.text = getString(2132020753)
            }

            2 -> {
                binding.ryEntrust.adapter = mAdapter3
                binding.tvItemTitle1.text = getString(2132021232)
                binding.tvItemTitle4.text = getString(R.string.index_price)
            }

            3 -> {
                binding.smartRefresh.setEnableLoadMore(false)
                binding.smartRefresh.setEnableRefresh(false)
            }

            4 -> {
                binding.smartRefresh.setEnableLoadMore(false)
                binding.smartRefresh.setEnableRefresh(false)
                binding.ryEntrust.adapter = mAdapter4
                binding.tvItemTitle1.text = getString(2132018511)
                binding.tvItemTitle4.text = getString(2132019066)
            }
        }
    }
}
