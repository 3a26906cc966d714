/*
 * Shows one of five views of perpetual and delivery contract data, chosen by the integer passed to
 * newInstance: funding-rate history, risk-reserve history, recent index or mark price candles,
 * leverage brackets, or a static table of contract parameters. The fragment shares a
 * ContractAllViewModel with its host activity; a symbol pushed through symbolInfo, or picked in
 * one of the popups, becomes selectedSymbol and goes through updateSymbolInfo. That method resets
 * the view for the current type and then calls loadData. loadData observes a LiveData request and
 * fills the adapter. Paged lists keep a cursor that is cleared on every new symbol, so the next
 * response replaces the list instead of appending to it.
 */
package com.app.xt.ui.frg.contract

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.contract.format.ContractFormatter.getContractTitle
import app.format.DecimalUtils
import app.ui.extensions.setVisibleOrGone
import app.util.DataState
import app.util.EmptyState
import app.util.formatDecimal
import app.util.gone
import app.util.setClickListenerWithDelay
import app.util.go
import app.util.stripTrailingZeros
import app.util.toFormattedString
import app.util.visible
import com.app.xt.R
import com.app.xt.adapter.FundRateAdapter
import com.app.xt.adapter.RiskAdapter
import com.app.xt.adapter.SymbolBracketAdapter
import com.app.xt.adapter.SymbolPriceAdapter
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.call.NotListCallback
import com.app.xt.databinding.FrgContractInfoBinding
import com.app.xt.ui.act.contract.ContractInfoActivity
import com.app.xt.ui.act.contract.FullContractKPriceActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.ContractAllViewModel
import com.app.xt.weight.popup.PopupCoinSelect
import com.app.xt.weight.popup.PopupContractSelect
import com.app.xtlib.base.frg.BaseFragment

class ContractInfoFragment : BaseFragment<FrgContractInfoBinding>() {

    /**
     * Null when the fragment was created without arguments; then none of the type branches below
     * match, and no adapter or request is used.
     */
    private val fragmentType by lazy { //0:资费	1:风险准备	2:K价	3:合约信息	4:持仓档
        arguments?.getInt(Frg_Type)
    }

    /**
     * Also passed to every view-model request, and it picks which symbol list (uSymbolList or
     * bSymbolList) the popups index into.
     */
    private var contractTypeIndex = 0//0:U合约	1:B合约
    private var priceTypeIndex = 0//0:指数	1:K价
    /**
     * The current symbol. loadData does nothing while it is null, so the type popup can leave the
     * screen empty when the new list has no PERPETUAL entry.
     */
    var selectedSymbol: SymbolListResp? = null

    /**
     * The id of the last item received, sent as the cursor for the next page. It is null while the
     * first page is pending, and it is cleared whenever the list is reset or comes back empty.
     */
    var fundRateCursor: String? = null
    var riskCursor: String? = null

    /**
     * Scoped to the host activity, so every instance of this fragment in ContractInfoActivity
     * shares one view model and its symbol lists. The cast throws ClassCastException if the
     * fragment is attached to any other context.
     */
    private val mViewModel by lazy {
        val factory = ViewModelProvider.NewInstanceFactory()
        ViewModelProvider(context as ContractInfoActivity, factory).get(
            ContractAllViewModel::class.java
        )
    }

    private val fundRateAdapter by lazy { FundRateAdapter() }//资费
    private val riskAdapter by lazy { RiskAdapter() }//风险准备
    private val priceAdapter by lazy { SymbolPriceAdapter() }//K价
    private val bracketAdapter by lazy { SymbolBracketAdapter() }//档位和维持保证金率

    //指数/K价
    private val pricePopup by lazy {
        // Position 0 picks index prices and 1 picks mark prices. Only getPriceSymbol and the
        // titles read this choice, so a reload is enough to apply it.
        PopupCoinSelect(requireContext()).apply {
            setClickListener {
                priceTypeIndex = it
                updateSymbolInfo()
            }
        }
    }

    //U合约/B合约
    private val typePopup by lazy {
        // Clicking the type that is already active does nothing, which avoids resetting the symbol
        // and reloading for nothing.
        PopupCoinSelect(requireContext()).apply {
            setClickListener {
                if (contractTypeIndex == it) {
                    return@setClickListener
                }
                // On switch, the first PERPETUAL contract of the new list becomes the symbol.
                // If that list has none, no symbol is selected.
                selectedSymbol = when (it) {
                    0 -> {
                        mBinding.tvContractType.text = getString(R.string.u_contract)
                        mViewModel.uSymbolList.value?.filter { it.contractType == "PERPETUAL" }
                            ?.firstOrNull()
                    }
                    else -> {
                        mBinding.tvContractType.text = getString(R.string.b_contract)
                        mViewModel.bSymbolList.value?.filter { it.contractType == "PERPETUAL" }
                            ?.firstOrNull()
                    }
                }
                // The index is stored only after the new symbol is chosen. Resetting the contract
                // popup to row 0 keeps its highlight in step with the first entry of the new list.
                contractTypeIndex = it
                contractPopup.selectPosition(0)
                updateSymbolInfo()
            }
        }
    }

    //选择合约列表
    private val contractPopup by lazy {
        // The position is an index into the filtered list built here. It matches the list shown by
        // the tvSymbolSelect click only because both use the same filter on contract type and
        // isDisplay, so a change to one filter must be made to the other too.
        PopupContractSelect(requireContext()).apply {
            setOnSelectListener { position ->
                val data = when (contractTypeIndex) {
                    0 -> mViewModel.uSymbolList.value
                    else -> mViewModel.bSymbolList.value
                }?.filter {
                    // Funding history applies only to PERPETUAL contracts, and price candles
                    // exclude PREDICT contracts. The other types list every displayed symbol.
                    when (fragmentType) {
                        Frg_Fund -> it.contractType == "PERPETUAL" && it.isDisplay
                        Frg_Price -> it.contractType != "PREDICT" && it.isDisplay
                        else -> it.isDisplay
                    }
                }
                // When the selected type's list is not loaded yet, data is null and the click is
                // ignored.
                data?.let {
                    selectedSymbol = it[position]
                    updateSymbolInfo()
                }
            }
        }
    }

    private val coinPopup by lazy {
        // Uses the same filtering and indexing as contractPopup, so its positions have to come
        // from the same filtered list.
        PopupCoinSelect(requireContext()).apply {
            setClickListener { position ->
                val data = when (contractTypeIndex) {
                    0 -> mViewModel.uSymbolList.value
                    else -> mViewModel.bSymbolList.value
                }?.filter {
                    when (fragmentType) {
                        Frg_Fund -> it.contractType == "PERPETUAL" && it.isDisplay
                        Frg_Price -> it.contractType != "PREDICT" && it.isDisplay
                        else -> it.isDisplay
                    }
                }
                data?.let {
                    selectedSymbol = it[position]
                    updateSymbolInfo()
                }
            }
        }
    }

    /**
     * Both title views show the same text. The type-specific reset has to run before loadData: the
     * cleared cursor and the empty adapter are what make loadData request the first page and
     * replace the list.
     */
    private fun updateSymbolInfo() {
        mBinding.tvSymbolName.text = getContractTitle(selectedSymbol, context = requireContext())
        mBinding.tvSymbolSelect.text = getContractTitle(selectedSymbol, context = requireContext())
        when (fragmentType) {
            Frg_Price -> {
                val priceTitle =
                    if (priceTypeIndex == 0) getString(R.string.index_price) else getString(R.string.set_price_only)
                mBinding.tvPriceType.text = priceTitle
                mBinding.tvItemTitle4.text = priceTitle
                priceAdapter.setUnitCoin(selectedSymbol?.quoteCoin)
                priceAdapter.setList(null)
            }
            // The parameter table needs no request, so its fields are filled in directly from the
            // symbol.
            Frg_Threeday -> {
                bindContractDetails()
            }
            Frg_Fund -> {
                fundRateCursor = null
                fundRateAdapter.setList(null)
            }
            Frg_Risk -> {
                riskCursor = null
                riskAdapter.setList(null)
            }
            Frg_Bracket -> {
                // The holding-value header is labelled with the margin coin of the selected
                // symbol.
                mBinding.tvHavePositionValue.text = getString(R.string.public_holding,selectedSymbol?.getMarginCoin())
                bracketAdapter.setList(null)
            }
        }
        loadData()
    }

    /**
     * Does nothing when no symbol is selected, so the views keep their previous values.
     */
    private fun bindContractDetails(){
        selectedSymbol?.let {
            mBinding.tvContractSize.text =
                "${it.contractSize} ${it.getMarginCoin()}"
            // The coin for the contract unit is the quote coin for U_BASED PREDICT contracts and
            // for every non-U_BASED contract, and the base coin for other U_BASED contracts. For
            // example, a U_BASED PERPETUAL contract with size 0.001 and base btc shows "0.001
            // BTC".
            mBinding.tvContractUnit.text = "${it.contractSize} ${
                if (it.underlyingType.equals("U_BASED")) {
                    if (it.contractType.equals("PREDICT")) it.quoteCoin.uppercase() else it.baseCoin.uppercase()
                } else
                    it.quoteCoin.uppercase()
            }"

            mBinding.tvMinStepPrice.text = "${it.minStepPrice} ${it.quoteCoin.uppercase()}"
            // Shown as "up%/down%" with trailing zeros removed. Multipliers of 5.00 and 3.50, for
            // example, give "5%/3.5%".
            mBinding.tvMultiplier.text = "${
                DecimalUtils.doubleToString(it.multiplierUp.toDouble()).stripTrailingZeros()
            }%/${
                DecimalUtils.doubleToString(it.multiplierDown.toDouble()).stripTrailingZeros()
            }%"
            mBinding.tvMaxOpenOrders.text =
                it.maxOpenOrders.toFormattedString()
            mBinding.tvMaxEntrusts.text =
                it.maxEntrusts.toFormattedString()
            mBinding.tvMarketTakeBound.text =
                "${DecimalUtils.doubleToString(it.marketTakeBound.toDouble()).stripTrailingZeros()}%"

            mBinding.tvLiquidationFee.text =
                "${
                    DecimalUtils.doubleToString(it.liquidationFee.toDouble()).stripTrailingZeros()
                }%"
            mBinding.tvMinNotional.text = "${(it.minNotional).formatDecimal()} ${it.getMarginCoin()}"
            mBinding.tvMaxNotional.text = "${(it.maxNotional).formatDecimal()} ${it.getMarginCoin()}"
        }
    }

    /**
     * A confirm-only dialog: the cancel button is hidden before the content is set.
     */
    private fun showTipPopup(content: String) {
        val popup = CenterPopupCustom(requireContext())
        popup.hideCancelButton()
        popup.updateContent(content = content, confirmText = getString(R.string.public_ok))
        popup.showPopupWindow()
    }

    /**
     * Serves both the initial or refresh load and load-more. For the paged types, the adapter's
     * current contents decide whether the stored cursor is sent.
     */
    fun loadData() {
        if (selectedSymbol == null) return
        when (fragmentType) {
            Frg_Fund -> {
                fundRateAdapter.setSymbolInfo(selectedSymbol)
                // The cursor is sent only when the adapter already has rows. Otherwise null is
                // sent, and the `also` block runs showLoading just for that first-page case;
                // dismissLoading at the end of the observer hides it again.
                mViewModel.getFundRateHistory(
                    selectedSymbol?.symbol,
                    if (fundRateAdapter.data.size > 0) fundRateCursor else null.also { showLoading() },
                    contractTypeIndex
                ).observe(this) {
                    // A null cursor means this is a first page, so it replaces the rows; any other
                    // response is appended. Example: a first page with ids a, b, c sets the cursor
                    // to c, and the next load-more sends c and appends what comes back.
                    if (fundRateCursor == null)
                        fundRateAdapter.setList(it.items)
                    else
                        fundRateAdapter.addData(it.items)
                    // The empty-list callback is already shown while this DataState is being
                    // built, so the DataState branch below has nothing left to do.
                    val state = if (fundRateAdapter.itemCount == 0) {
                        fundRateCursor = null
                        DataState(getLoadService()?.showCallback(NotListCallback::class.java))
                    } else {
                        EmptyState
                    }
                    when (state) {
                        is DataState<*> -> state.data
                        EmptyState -> {
                            // An empty later page leaves the cursor where it was, so another
                            // load-more asks for the same page again.
                            if (it.items.isNotEmpty()) {
                                fundRateCursor = it.items.last().id
                            }
                            getLoadService()?.showSuccess()
                        }
                    }
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    // Load-more stays off while the list is empty, because there is no cursor to
                    // continue from.
                    mBinding.refreshLayout.setEnableLoadMore(fundRateAdapter.itemCount != 0)
                    dismissLoading()
                }
            }
            // Uses the same cursor paging as the funding branch, but without the loading dialog.
            Frg_Risk -> {
                mViewModel.getRiskBalance(
                    selectedSymbol?.symbol,
                    if (riskAdapter.data.size > 0) riskCursor else null,
                    contractTypeIndex
                ).observe(this) {
                    if (riskCursor == null)
                        riskAdapter.setList(it.items)
                    else
                        riskAdapter.addData(it.items)
                    val state = if (riskAdapter.itemCount == 0) {
                        riskCursor = null
                        DataState(getLoadService()?.showCallback(NotListCallback::class.java))
                    } else {
                        EmptyState
                    }
                    when (state) {
                        is DataState<*> -> state.data
                        EmptyState -> {
                            if (it.items.isNotEmpty()) {
                                riskCursor = it.items.last().id
                            }
                            getLoadService()?.showSuccess()
                        }
                    }
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.setEnableLoadMore(riskAdapter.itemCount != 0)
                }
            }
            // The bracket list is not paged: each response replaces the whole list.
            Frg_Bracket -> {
                mViewModel.getSymbolLeverageBracketList(selectedSymbol?.symbol, contractTypeIndex)
                    .observe(this) {
                        bracketAdapter.setList(it.leverageBrackets)
                        val state = if (bracketAdapter.itemCount == 0) {
                            DataState(getLoadService()?.showCallback(NotListCallback::class.java))
                        } else {
                            EmptyState
                        }
                        when (state) {
                            is DataState<*> -> state.data
                            EmptyState -> getLoadService()?.showSuccess()
                        }
                    }
                // These calls run as soon as the request starts, so load-more is enabled based on
                // the rows from before the response arrives.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.setEnableLoadMore(bracketAdapter.itemCount != 0)
            }
            Frg_Price -> {
                // Asks for 50 one-minute candles of the index or mark series; the list is reversed
                // before display, so the rows come out in the opposite order from the response.
                mViewModel.getOriginKLine("1m", getPriceSymbol(), contractTypeIndex, 50)
                    .observe(this) {
                        priceAdapter.setList(it.reversed())
                        val state = if (priceAdapter.itemCount == 0) {
                            DataState(getLoadService()?.showCallback(NotListCallback::class.java))
                        } else {
                            EmptyState
                        }
                        when (state) {
                            is DataState<*> -> state.data
                            EmptyState -> getLoadService()?.showSuccess()
                        }
                    }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.setEnableLoadMore(priceAdapter.itemCount != 0)
            }
        }
    }

    /**
     * Builds the series name for the price request. Index prices use "<baseCoin>_index"; for btc
     * that is "btc_index". Mark prices on U_BASED contracts replace "_usdt" with "_mark", so
     * "btc_usdt" becomes "btc_mark", and other symbols get "_mark" appended, so "btc_usd" becomes
     * "btc_usd_mark". Returns an empty string when no symbol is selected.
     */
    private fun getPriceSymbol(): String {
        return selectedSymbol?.let {
            if (priceTypeIndex == 0) {
                "${it.baseCoin}_index"
            } else {
                if (it.underlyingType == "U_BASED") {
                    it.symbol.replace("_usdt", "_mark")
                } else {
                    "${it.symbol}_mark"
                }
            }
        } ?: ""
    }

    override fun getLayoutRes(): Int = R.layout.frg_contract_info
    override fun getViewModel() = mViewModel

    /**
     * The shared view model drives this fragment: each symbolInfo value becomes the selected
     * symbol and triggers a full reset and reload.
     */
    override fun initData() {
        mViewModel.selectedSymbol.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
        mViewModel.symbolInfo.observe(this) {
            selectedSymbol = it
            updateSymbolInfo()
        }
    }

    override fun initEvents() {
        mBinding.tvOrderMin.setClickListenerWithDelay {
            showTipPopup(getString(R.string.future_info_oder_min_tip))
        }
        mBinding.tvWave.setClickListenerWithDelay {
            showTipPopup(getString(R.string.future_info_wave_tip))
        }
        mBinding.tvRatio.setClickListenerWithDelay {
            showTipPopup(getString(R.string.future_info_ratio_tip))
        }
        mBinding.tvMax.setClickListenerWithDelay {
            showTipPopup(getString(R.string.future_info_max_tip))
        }
        mBinding.tvCondition.setClickListenerWithDelay {
            showTipPopup(getString(R.string.future_info_condition_tip))
        }
        mBinding.tvProtect.setClickListenerWithDelay {
            showTipPopup(getString(R.string.future_info_protect_tip))
        }
        mBinding.tvForce.setClickListenerWithDelay {
            showTipPopup(getString(R.string.future_info_force_tip))
        }
        mBinding.tvMinValue.setClickListenerWithDelay {
            showTipPopup(getString(R.string.future_info_minvalue_tip))
        }
        mBinding.tvPositionValue.setClickListenerWithDelay {
            showTipPopup(getString(R.string.future_info_postionvalue_tip))
        }
        mBinding.tvHavePositionValue.setClickListenerWithDelay {
            showTipPopup(getString(R.string.futures_have_position_value_tip))
        }
        mBinding.tvMaintMarginRate.setClickListenerWithDelay {
            showTipPopup(getString(R.string.futures_maint_margin_rate_tip))
        }
        // This header does different things by type: for brackets it shows a tip, and for prices
        // it opens the index/mark selector.
        mBinding.tvItemTitle4.setClickListenerWithDelay {
            if (fragmentType == Frg_Bracket)
                showTipPopup(getString(R.string.futures_max_bracket_tip))
            if (fragmentType == Frg_Price)//切换指数/K价
                pricePopup
                    .showWithSelection(
                        arrayListOf(
                            getString(R.string.index_price),
                            getString(R.string.set_price_only)
                        )
                    )
                    .showPopupWindow()
        }
        mBinding.ivFx.setClickListenerWithDelay {
            showTipPopup(getString(R.string.public_margin_ratio_tip) + "\n" + getString(R.string.public_margin_ratio_tip2))
        }
        // A refresh goes through updateSymbolInfo so that the cursors are cleared and page one is
        // fetched. Load-more calls loadData directly and continues from the stored cursor.
        mBinding.refreshLayout.setOnRefreshListener {
            updateSymbolInfo()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            loadData()
        }

        // The parameter table has no list: the recycler is hidden and gets no adapter, and the
        // clContractInfo block is shown in its place.
        mBinding.recyclerView.apply {
            setVisibleOrGone(fragmentType != Frg_Threeday)
            setLoadSuccessView(this)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = when (fragmentType) {
                Frg_Fund -> fundRateAdapter
                Frg_Risk -> riskAdapter
                Frg_Price -> priceAdapter
                Frg_Bracket -> bracketAdapter
                else -> null
            }
        }
        mBinding.clContractInfo.setVisibleOrGone(fragmentType == Frg_Threeday)

        mBinding.tvContractType.setClickListenerWithDelay {//U合约/B合约
            // The popups index into both symbol lists, so they do not open until both have been
            // loaded.
            if (mViewModel.uSymbolList.value == null || mViewModel.bSymbolList.value == null) {
                return@setClickListenerWithDelay
            }
            typePopup.showWithSelection(
                arrayListOf(getString(R.string.u_contract), getString(R.string.b_contract))
            ).showPopupWindow()
            typePopup.selectPosition(contractTypeIndex)
        }

        mBinding.tvSymbolSelect.setClickListenerWithDelay {//选择合约列表
            if (mViewModel.uSymbolList.value == null || mViewModel.bSymbolList.value == null) {
                return@setClickListenerWithDelay
            }
            // The titles are built from the same filtered list that contractPopup indexes into, so
            // a chosen position maps back to the right symbol.
            contractPopup.showSearch()
                .setData(
                    when (contractTypeIndex) {
                        0 -> mViewModel.uSymbolList.value
                        else -> mViewModel.bSymbolList.value
                    }?.filter {
                        when (fragmentType) {
                            Frg_Fund -> it.contractType == "PERPETUAL" && it.isDisplay
                            Frg_Price -> it.contractType != "PREDICT" && it.isDisplay
                            else -> it.isDisplay
                        }
                    }?.map {
                        getContractTitle(it, context = requireContext())
                    }?.toMutableList()
                ).showPopupWindow()
        }
        mBinding.ivKline.setClickListenerWithDelay {
            selectedSymbol?.let { symbol ->
                go(FullContractKPriceActivity::class) {
                    putExtra("market", symbol.symbol)
                    putExtra("price_accuracy", symbol.pricePrecision)
                    putExtra("type", priceTypeIndex)
                    // Combines the margin mode with the contract type into one code: 0 or 1 when
                    // not coin-margined and 2 or 3 when coin-margined, for the U and B types
                    // respectively. For example, a coin-margined B contract sends 3.
                    putExtra(
                        "contract_type",
                        when (mViewModel.isCoinMargined()) {
                            true -> if (contractTypeIndex == 0) 2 else 3
                            false -> if (contractTypeIndex == 0) 0 else 1
                        }
                    )
                }
            }
        }
    }

    /**
     * The view model's contractType codes 0 and 2 both map to the U tab and every other code maps
     * to B. The empty-list callback is shown first and stays until a load succeeds.
     */
    override fun initView3() {
        mBinding.tvContractType.text = when (mViewModel.contractType) {
            0, 2 -> {
                contractTypeIndex = 0
                getString(R.string.u_contract)
            }
            else -> {
                contractTypeIndex = 1
                getString(R.string.b_contract)
            }
        }

        getLoadService()?.showCallback(NotListCallback::class.java)
        when (fragmentType) {
            Frg_Fund -> {
                mBinding.tvItemTitle1.text = "${getString(R.string.public_funding_rate)}\n/${getString(R.string.public_funding_fee)}"
                mBinding.tvItemTitle4.text = "${getString(R.string.public_index_price)}\n/${getString(R.string.public_settlement)}"
            }
            Frg_Price -> {
                mBinding.tvItemTitle1.text = getString(R.string.public_funding_rate)
                mBinding.tvItemTitle4.text = getString(R.string.index_price)
                mBinding.imItemTitle4.visible()
                mBinding.ivKline.visible()
            }
            Frg_Bracket -> {
                mBinding.ivFx.visible()
                mBinding.llItemTitle2.visible()
                mBinding.llItemTitle3.visible()
                mBinding.lineItemTitle4.visible()
                mBinding.tvItemTitle1.text = getString(R.string.public_position_level)
                mBinding.tvItemTitle4.text = getString(R.string.public_maintenance_rate)
            }
            Frg_Risk -> {
                mBinding.tvItemTitle1.text = getString(R.string.public_funding_rate)
                mBinding.tvItemTitle4.text = getString(R.string.public_historical_risk)
            }
            // The parameter table has no list header, and it cannot be refreshed or paged.
            Frg_Threeday ->{
                mBinding.llTitle.gone()
                mBinding.lineTitle.gone()
                mBinding.refreshLayout.setEnableLoadMore(false)
                mBinding.refreshLayout.setEnableRefresh(false)
            }
        }
    }

    /**
     * The type codes must match the values passed to newInstance. They are stored under the "type"
     * argument key and read back lazily into fragmentType.
     */
    companion object Factory {
        private const val Frg_Threeday = 3//合约信息
        private const val Frg_Fund = 0//资费记录
        private const val Frg_Risk = 1//风险准备
        private const val Frg_Price = 2//K价
        private const val Frg_Bracket = 4//维持保证率

        private const val Frg_Type = "type"

        /**
         * Any integer is accepted; a value outside 0 to 4 produces a fragment where no type branch
         * applies.
         */
        fun newInstance(type: Int): ContractInfoFragment {
            val fragment = ContractInfoFragment()
            val bundle = Bundle()
            bundle.putInt(Frg_Type, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
