/*
 * Lists the user's open contract positions and turns taps on each row into orders, popups or
 * screen changes. It shares one ContractViewModel with its parent fragment and observes position,
 * price and ADL streams from it. It calls loadPositionList to refresh when funds or the selected
 * market change, when the checkbox toggles and when the fragment becomes visible. The
 * current-symbol checkbox decides which stream fills the adapter: positions when checked,
 * longPositions when unchecked, and updates from the other stream are ignored. Order, margin and
 * close-all actions show a toast once the LiveData returned by the view model emits.
 */
package com.app.xt.ui.frg.contract

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.contract.format.ContractSettings
import app.lang.AppSettings
import app.util.go
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.app.xt.R
import com.app.xt.adapter.ContractPosListAdapter
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.data.req.CreateOrderReq
import com.app.xt.databinding.FrgContractPositionBinding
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
import java.math.BigDecimal

class ContractPositionFragment : BaseFragment<FrgContractPositionBinding>() {

    /**
     * Time in milliseconds of the last price-driven redraw. The mark-price and ticker observers
     * both read and write it, so together they redraw the list at most about once per second.
     */
    var lastRefreshTime = 0L

    /**
     * Scoped to the parent fragment, so this list and its host share one view model instance.
     * parentFragment is read on first access, so that access must come after the fragment is
     * attached to its parent.
     */
    private val mViewModel by lazy {
        when (parentFragment) {
            is ContractFragment -> ViewModelProvider(
                parentFragment as ContractFragment, ViewModelProvider.NewInstanceFactory()
            ).get(ContractViewModel::class.java)

            is ContractCoinFragment -> ViewModelProvider(
                parentFragment as ContractCoinFragment, ViewModelProvider.NewInstanceFactory()
            ).get(ContractViewModel::class.java)

            is ContractDemoFragment -> ViewModelProvider(
                parentFragment as ContractDemoFragment, ViewModelProvider.NewInstanceFactory()
            ).get(ContractViewModel::class.java)

            else -> ViewModelProvider(
                parentFragment as ContractCoinDemoFragment, ViewModelProvider.NewInstanceFactory()
            ).get(ContractViewModel::class.java)
        }
    }

    override fun getLayoutRes(): Int = R.layout.frg_contract_position

    companion object {
        fun newInstance() = ContractPositionFragment()
    }

    /**
     * The adapter gets the view model, and one child-click listener dispatches on the id of the
     * tapped view inside a row.
     */
    private val mPosAdapter by lazy {
        ContractPosListAdapter(mViewModel).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as PositionListResp
                when (view.id) {
                    // Each enabled setting adds a step before the order: tips first, then
                    // confirmation. With neither enabled, a tap goes straight to placeCloseOrder,
                    // a market order for the full position.
                    R.id.iv_reverse -> {
                        if (ContractSettings.reveresTips) {
                            showReverseTips(bean)
                        } else if (ContractSettings.reveresConfirm) {
                            showReverseConfirm(bean)
                        } else {
                            placeCloseOrder(bean)
                        }
                    }

                    R.id.iv_adl_explain -> {
                        val popup = CenterPopupCustom(requireContext())
                        popup.hideCancelButton()
                        popup.updateContent(
                            getString(R.string.title_adl_explain), getString(R.string.content_adl_explain),
                            confirmText = getString(R.string.i_known)
                        )
                        popup.showPopupWindow()
                    }

                    // The profit rate is the displayed text of the row's margin-ratio label, and
                    // the mark price is passed on as plain text or null. A popup opens each time
                    // the share-content LiveData emits.
                    R.id.tv_unrealized_pnl_label -> {
                        val ui = adapter.getViewByPosition(position, R.id.tv_margin_ratio_label) as TextView
                        val rate = ui.text.toString()
                        val markPriceDecimal: BigDecimal? = mViewModel.getMarkPrice(bean.symbol)
                        val markPrice = markPriceDecimal?.toPlainString()
                        mViewModel.getShareContent().observe(this@ContractPositionFragment) {
                            // Example: rate "35.2%" becomes 35.2. With levels whose areaUp is
                            // "0.1" (10) and "0.5" (50), the first level above 35.2 is the 0.5
                            // one. A rate of 80 matches none, so the last level is used, and an
                            // empty or null list gives "default".
                            val title = if (it.isNullOrEmpty()) "default"
                            else {
                                // first level whose upper bound is above the profit rate, else the last level
                                val useContent = it.find { u ->
                                    u.areaUp != null && rate.replace("%", "").toBigDecimal() < BigDecimal(u.areaUp!!).multiply(BigDecimal(100))
                                }
                                // The level's Chinese name is used only when the app language is
                                // "cn", and the English name otherwise.
                                if (AppSettings.getLanguage2() == "cn") {
                                    (useContent ?: it.last()).cnName
                                } else {
                                    (useContent ?: it.last()).enName
                                }
                            }
                            val popup = PopupContractShare(requireContext(), bean, title, markPrice, mViewModel, rate)
                            popup.showPopupWindow()
                        }

                    }

                    // Both stop labels open the same popup. The stop-loss label below passes an
                    // extra true argument.
                    R.id.tv_price_coin_close -> {
                        val profitLoss = PopupContractSetStop(requireContext(), bean, mViewModel, this@ContractPositionFragment)
                        profitLoss.showPopupWindow()
                    }

                    R.id.tv_profit_sl -> {
                        val closeLoss = PopupContractSetStop(requireContext(), bean, mViewModel, this@ContractPositionFragment, true)
                        closeLoss.showPopupWindow()
                    }

                    R.id.tv_coin -> {
                        mViewModel.selectMarketBySymbol(bean.symbol)
                    }

                    // Contract size comes from the symbol map and falls back to "1" when the
                    // symbol has no entry.
                    R.id.fl_close -> {
                        val popup = PopupClosePos(requireContext(), bean, mViewModel, mViewModel.symbolMap[bean.symbol]?.contractSize ?: "1", this@ContractPositionFragment)
                        popup.setCloseListener(object : PopupClosePos.OnCloseConfirmListener {
                            override fun onConfirm(price: String, num: String, type: Int) {
                                // A LONG position is closed with a SELL order and any other side
                                // with a BUY order on SHORT. The position side is kept on the
                                // request.
                                val sidePair = if (bean.positionSide == "LONG") Pair("SELL", "LONG") else Pair("BUY", "SHORT")
                                // The quantity is capped at the position size: entering "150" on a
                                // position of "100" sends "100". Both strings are parsed with
                                // toInt. Type 0 is a GTC limit order at the entered price, and any
                                // other type is an IOC market order with an empty price.
                                val req = CreateOrderReq(sidePair.first,
                                    if (type == 0) "LIMIT" else "MARKET",
                                    num.toInt().coerceAtMost(bean.positionSize.toInt()).toString(),
                                    sidePair.second,
                                    bean.symbol,
                                    if (type == 0) price else "",
                                    if (type == 0) "GTC" else "IOC"
                                )
                                // Only limit closes carry source type "1001".
                                if (type == 0)
                                    req.sourceType = "1001"
                                mViewModel.createOrder(req).observe(this@ContractPositionFragment) {
                                    showToast(getString(R.string.oper_ok))
                                }
                            }
                        }).showPopupWindow()

                    }

                    R.id.tv_margin_label -> { //调整保证金
                        // Taps on crossed-margin positions are ignored.
                        if (bean.positionType == "CROSSED") return@setOnItemChildClickListener

                        // The popup receives the current margin as it is shown in the row's text
                        // view.
                        val popup = PopupContractAdjustMargin(
                            requireContext(), bean, mViewModel, (adapter.getViewByPosition(position, R.id.tv_margin_value) as TextView).text.toString()
                        )

                        popup.setRightClickListener(object : PopupContractAdjustMargin.OnConfirmListener {
                            override fun onConfirm(type: Int, price: String) {
                                mViewModel.modifyMargin(price, positionSide = bean.positionSide, symbol = bean.symbol, type = type).observe(this@ContractPositionFragment) {
                                    showToast(getString(R.string.oper_ok))
                                }
                            }
                        }).showPopupWindow()
                    }

                    // The leverage screen gets the market, a side code (1 for LONG, 2 otherwise)
                    // and the selected contract tab.
                    R.id.pvl_adjust_lever -> { //调整杠杆
                        go(
                            AdjustLeverActivity::class,
                            block = {
                                putExtra("market", bean.symbol)
                                putExtra("type", if (bean.positionSide == "LONG") 1 else 2)
                                putExtra("contract_type", mViewModel.getSelectedTab())
                            }
                        )
                    }

                    // Item 0 is the predicted price and item 1 the fair price, and the popup opens
                    // with the current choice marked. The setting and loading flag are written,
                    // and rows redrawn, only when the user picks the other option.
                    R.id.tv_cur_price_label -> {
                        val coinSelect = PopupCoinSelect(requireContext())
                        val sampleItems = arrayListOf(
                            getString(R.string.predict_calculate_price), getString(R.string.fair_calculate_price)
                        )
                        with(coinSelect) {
                            setShow(false)
                            setShowSelectedMark(true)
                            showWithSelection(sampleItems)
                            selectPosition(if (mViewModel.getPredictAgreed()) 0 else 1)
                            setClickListener {
                                if (it == 0 && !mViewModel.getPredictAgreed()) {
                                    mViewModel.isLoading = true
                                    ContractSettings.contractCalculatePrice = true
                                    this@apply.notifyDataSetChanged()
                                } else if (it == 1 && mViewModel.getPredictAgreed()) {
                                    mViewModel.isLoading = false
                                    ContractSettings.contractCalculatePrice = false
                                    this@apply.notifyDataSetChanged()
                                }
                            }
                            showPopupWindow()
                        }

                    }
                }
            }
        }
    }

    /**
     * Closes the whole position at market with IOC, passing positionSize through as a string and
     * tagging the request with source type "4".
     */
    private fun placeCloseOrder(item: PositionListResp) {
        val sidePair = if (item.positionSide == "LONG") Pair("SELL", "LONG") else Pair("BUY", "SHORT")
        CreateOrderReq(
            sidePair.first, "MARKET", item.positionSize, sidePair.second, item.symbol, "", "IOC"
        ).run {
            sourceType = "4"
            mViewModel.createOrder(this).observe(this@ContractPositionFragment) {
                showToast(getString(R.string.oper_ok))
            }
        }
    }

    /**
     * After the user confirms, the bean handed back by the popup is closed.
     */
    private fun showReverseConfirm(item: PositionListResp) {
        val popup = PopupReveresConfirm(requireContext(), item, mViewModel, this)
        popup.setOnConfirmListener(object : PopupReveresConfirm.OnConfirmListener {
            override fun onConfirm(bean: PositionListResp) {
                placeCloseOrder(bean)
            }
        }).showPopupWindow()
    }

    /**
     * After the tips step, a confirmation still follows if it is enabled. Otherwise the position
     * is closed directly.
     */
    private fun showReverseTips(item: PositionListResp) {
        val tipsPopup = PopupReveresTips(requireContext(), item)
        tipsPopup.setOnTipsListener(object : PopupReveresTips.OnTipsListener {
            override fun onTips(bean: PositionListResp) {
                if (ContractSettings.reveresConfirm) {
                    showReverseConfirm(bean)
                } else {
                    placeCloseOrder(bean)
                }
            }
        }).showPopupWindow()
    }


    override fun getViewModel() = mViewModel

    /**
     * True when the current-symbol checkbox is unchecked.
     */
    private val isSwitchOff get() = !binding.cbCurrentSymbol.isChecked

    override fun initData() {
        mViewModel.run {
            // Changes to funds or to the selected market trigger a full reload of the positions.
            userFunds.observe(this@ContractPositionFragment) { refreshData() }
            symbolList2.observe(this@ContractPositionFragment) { refreshData() }
            markPriceMap.observe(this@ContractPositionFragment) {
                // Throttle example: a redraw at t=1000 sets lastRefreshTime. An update at t=1500
                // is skipped, and one at t=2100 redraws again. An empty list is never redrawn
                // here.
                if (mPosAdapter.data.size > 0 && System.currentTimeMillis() - lastRefreshTime > 1000) {
                    mPosAdapter.notifyDataSetChanged()
                    lastRefreshTime = System.currentTimeMillis()
                }
            }
            tickerMap.observe(this@ContractPositionFragment) {
                // Ticker updates redraw only while getPredictAgreed is false. Otherwise mark-price
                // updates alone drive redraws.
                if (mPosAdapter.data.size > 0 && !getPredictAgreed() && System.currentTimeMillis() - lastRefreshTime > 1000) {
                    mPosAdapter.notifyDataSetChanged()
                    lastRefreshTime = System.currentTimeMillis()
                }
            }
            positions.observe(this@ContractPositionFragment) {
                if (!isSwitchOff) {
                    // Rows whose size string is exactly "0" are dropped. This is a string
                    // comparison, so "0.0" would stay.
                    val newList = it?.filter { item -> item.positionSize != "0" }
                    mPosAdapter.setList(newList)
                    totalCount2.value = newList?.size ?: 0
                    // ADL polling starts when the list is null or has rows, and not when it is
                    // empty.
                    if (newList == null || newList.isNotEmpty()) {
                        mViewModel.startPositionAdl()
                    }
                    // Close-all is disabled only for a non-null empty list. A null list leaves it
                    // enabled.
                    binding.tvCloseAll.isEnabled = !(newList != null && newList.isEmpty())
                }
            }

            // Same handling as above, but applied only while the checkbox is unchecked.
            longPositions.observe(this@ContractPositionFragment) {
                if (isSwitchOff) {
                    val newList = it?.filter { item -> item.positionSize != "0" }
                    mPosAdapter.setList(newList)
                    totalCount2.value = newList?.size ?: 0
                    if (newList == null || newList.isNotEmpty()) {
                        mViewModel.startPositionAdl()
                    }
                    binding.tvCloseAll.isEnabled = !(newList != null && newList.isEmpty())
                }
            }
            // Empty ADL lists are ignored, so rows keep the last non-empty ADL data.
            adlList.observe(this@ContractPositionFragment) {
                if (it.isNotEmpty()) {
                    mPosAdapter.setAdlList(it)
                }
            }
        }
    }

    override fun initView3() {
        with(binding.rvPositions) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mPosAdapter
        }
        with(mPosAdapter) {
            setEmptyView(R.layout.view_empty)
        }

        // Toggling only reloads. The observer matching the new checkbox state then fills the list.
        binding.cbCurrentSymbol.setOnCheckedChangeListener { v, sw ->
            refreshData()
        }
    }

    /**
     * Reloads each time the fragment becomes visible, so the list is current when the tab is
     * shown.
     */
    override fun onVisible() {
        super.onVisible()
        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Every refresh path in this fragment ends here. The results arrive through the positions and
     * longPositions observers.
     */
    fun refreshData() {
        mViewModel.loadPositionList()
    }

    override fun initEvents() {
        binding.tvCloseAll.setClickListenerWithDelay {
            val confirmClose = CenterPopupCustom(requireContext())
            with(confirmClose) {
                updateContent(
                    content = getString(R.string.close_position_tips)
                )
                setFinishListener {
                    // With the checkbox unchecked an empty symbol is sent. Otherwise the currently
                    // selected market's symbol is sent, or null if none is loaded.
                    mViewModel.closeAllPos(if (isSwitchOff) "" else mViewModel.symbolList2.value?.symbol).observe(this@ContractPositionFragment) {
                        showToast(getString(R.string.oper_ok))
                    }
                }
                showPopupWindow()
            }
        }
    }

}
