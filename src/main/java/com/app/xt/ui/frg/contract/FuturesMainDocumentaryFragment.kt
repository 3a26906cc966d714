/*
 * Shows the user's copy-trading orders, either as a follower ("main_copy") or as a leader
 * ("main_single"), inside a parent ContractFragment whose shared ContractViewModel supplies
 * prices, symbols and order counters. loadOrders asks DocumentingIndexViewModel for one of the two
 * lists, filtered by the hide-other checkbox and the rgType tab. The matching observer in initData
 * fills the adapter, and the other list's observer returns early. Taps on a row open popups for
 * closing, stop settings, the profit price basis or sharing; each popup's callback sends a request
 * and then reloads the orders. Price streams from the contract view model redraw the rows and any
 * popup that is open.
 */
package com.app.xt.ui.frg.contract

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.adapter.TraderCurrentlyDocumentingCanEditMainAdapter
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.stop_limit.PopupStopLimit
import com.app.xt.futures.databinding.FrgFuturesMainDocumentaryBinding
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.futures.documentary.popup.PopupCloseOut
import com.app.xt.futures.documentary.ui.trader_detail.DocumentingType
import com.app.xt.futures.documentary.vm.DocumentingIndexViewModel
import com.app.xt.uikit.popup.PopupCoinSelect
import com.app.xt.vm.ContractViewModel
import com.app.xt.weight.popup.PopupContractShare
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import app.lang.AppSettings
import app.lang.bindLifecycle
import app.contract.format.ContractFormatter
import app.contract.format.ContractSettings
import app.ui.extensions.setVisibleOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.scaleToPlainString
import app.util.showErrorToast
import app.util.showToast
import java.math.BigDecimal

class FuturesMainDocumentaryFragment : BaseFragment<FrgFuturesMainDocumentaryBinding>() {

    private val indexViewModel: DocumentingIndexViewModel by viewModel()
    /**
     * Null until initView fills it from arguments, and replaced later by COPY_TRADER_DATA_CHANGE
     * events; every branch compares it against the literals "main_single" and "main_copy".
     */
    private var documentingType: String? = null
    /**
     * The single flag is computed once, when the adapter is first accessed, which happens in
     * initView after documentingType is set; later type changes reach the adapter only through
     * setSingle.
     */
    private val adapter by lazy {
        TraderCurrentlyDocumentingCanEditMainAdapter(
            ITEM_MAIN_EDIT,
            documentingType == "main_single",
            contractViewModel
        ).apply {
            // Both lists feed this adapter, so every row is cast to
            // FollowerOrderHistoryResp.Items, and the clicked child view id picks the action.
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as FollowerOrderHistoryResp.Items
                when (view.id) {
                    R.id.marketName -> {
                        contractViewModel.selectMarketBySymbol(item.symbolName!!)
                    }

                    R.id.posTv -> {
                        // Reuses the profit text already rendered in the row instead of
                        // recomputing it.
                        val priceString =
                            (adapter.getViewByPosition(position, R.id.profit_value) as TextView).text.toString()
                        var t = this@apply.viewModel.symbolMap[item.symbolName]
                        var latestPrice =
                            this@apply.viewModel.getLatestPrice(item.symbolName)?.toBigDecimal()
                        // Remaining closable size is openSize minus closeSize minus
                        // closeOrderSize, with missing parts counted as zero; for example open 10,
                        // closed 3 and pending close 2 gives 5, and a null openSize gives zero.
                        val useCanCommitQty =
                            if (item.openSize == null) BigDecimal.ZERO else (item.openSize!!.subtract(
                                item.closeSize ?: BigDecimal.ZERO
                            )?.subtract(
                                item.closeOrderSize ?: BigDecimal.ZERO
                            ) ?: BigDecimal.ZERO)
                        // Without a latest price the amount is estimated from the open price, or
                        // from zero if that is missing too.
                        if (latestPrice == null) {
                            latestPrice = item.openPrice ?: BigDecimal.ZERO
                        }
                        // Formats the amount according to the current totalCount setting and
                        // appends the matching unit label after a space.
                        val orderAmount = ContractFormatter.formatTradeAmount(
                            useCanCommitQty,
                            latestPrice!!,
                            this@apply.viewModel.totalCount.value,
                            t,
                            context = requireContext()
                        ) + " " +
                                ContractFormatter.getUnitLabel(
                                    this@apply.viewModel.totalCount.value,
                                    t,
                                    requireContext()
                                )
                        // isCloseAll is false because this opens from a single row; the market
                        // name is taken from the row's displayed text.
                        closeOutPopup.setData(
                            t, item,
                            contractViewModel.getLatestPrice(item.symbolName),
                            priceString,
                            orderAmount,
                            isCloseAll = false,
                            symbolNameShow = (adapter.getViewByPosition(position, R.id.marketName) as TextView).text.toString()
                        ).showPopupWindow()
                    }

                    R.id.stopTv -> {
                        // Mark price is formatted to the symbol's pricePrecision, or to 2 decimals
                        // when the symbol is not in symbolMap; a missing mark price is passed as
                        // null.
                        limitPopup.setPostData(
                            item,
                            contractViewModel.getMarkPrice(item.symbolName)?.let {
                                it.scaleToPlainString(
                                    this@apply.viewModel.symbolMap[item.symbolName]?.pricePrecision ?: 2
                                )
                            },
                            contractViewModel.getLatestPrice(item.symbolName),
                            contractViewModel.getSymbolMap()[item.symbolName]
                        ).showPopupWindow()
                    }
                    R.id.profit -> {
                        // Lets the user choose whether profit is computed from the mark price
                        // (index 0) or the last price (index 1), matching the order of the list
                        // below.
                        val pop = PopupCoinSelect(
                            requireContext(),
                            isCenterLayout = true
                        )
                        pop.setData(
                            arrayListOf(
                                getString(com.app.xt.R.string.profit_tips_mark),
                                getString(com.app.xt.R.string.profit_tips_last)
                            ),
                            getString(if (!ContractSettings.contractCalculatePrice) com.app.xt.R.string.profit_tips_last else com.app.xt.R.string.profit_tips_mark)
                        )
                        pop.setOnSelectListener {
                            // Only a real change of basis updates the setting and reloads; picking
                            // the entry that is already active does nothing. isLoading is set to
                            // true for mark and false for last.
                            if (it == 0 && !ContractSettings.contractCalculatePrice) {
                                ContractSettings.contractCalculatePrice = true
                                contractViewModel.isLoading = true
                                loadOrders()
                            }
                            if (it == 1 && ContractSettings.contractCalculatePrice) {
                                ContractSettings.contractCalculatePrice = false
                                contractViewModel.isLoading = false
                                loadOrders()
                            }
                        }
                        pop.showPopupWindow()
                    }
                    R.id.shareIv -> {
                        // Earnings rate as shown in the row, such as "12.5%", used both for
                        // choosing a tier and as the shared figure.
                        val plr = (adapter.getViewByPosition(
                            position,
                            R.id.earnings_rate_value
                        ) as TextView).text
                            .toString()
                        val markPrice = this@apply.viewModel.getMarkPrice(item.symbolName)?.toPlainString()
                        // The share popup opens from this observer once the tier list arrives.
                        indexViewModel.getShareContent().observe(this@FuturesMainDocumentaryFragment) { data ->
                            val shareLevel = if (data.isNullOrEmpty()) {
                                "default"
                            } else {
                                // Picks the first tier whose areaUp times 100 is above the
                                // percentage; with "12.5%" and tiers of 0.1 and 0.3, 12.5 < 10
                                // fails and 12.5 < 30 matches, so the second tier is chosen. Tiers
                                // with a null areaUp are skipped, and if none match, the last tier
                                // is used.
                                val tier = data.find { candidate ->
                                    val max = candidate?.areaUp ?: return@find false
                                    val plValue = plr.replace("%", "").toBigDecimal()
                                    val maxValue = max.toBigDecimal() * 100.toBigDecimal()
                                    return@find plValue < maxValue
                                } ?: data.last()
                                // The tier name follows the app language, Chinese for "cn" and
                                // English otherwise; a missing name falls back to "default" below.
                                if (AppSettings.language == "cn") tier?.cnName else tier?.enName
                            }
                            val openPrice = item.openPrice?.toPlainString() ?: "0"
                            val openLeverage = item.openLeverage ?: 0
                            // Positional constructor: only the open price, leverage, side (LONG by
                            // default) and symbol name are real, and the remaining fields are
                            // filled with "0" or 0.
                            val sharedPosition = PositionListResp(
                                true, "0", openPrice,
                                "0", openLeverage, "0", item.positionSide ?: "LONG",
                                "0", "0", "0", 0, "0", "0",
                                item.symbolName ?: "",
                                "0", "0", "0", "0", "0"
                            )
                            PopupContractShare(
                                context = requireContext(),
                                viewModel = contractViewModel,
                                bean = sharedPosition,
                                content = shareLevel ?: "default",
                                marketPrice = markPrice,
                                earning = plr,
                            )
                                .showPopupWindow()
                        }
                    }
                }
            }
        }
    }

    /** 平仓弹窗 */
    private val closeOutPopup by lazy {
        // On confirm, the rbtn1 tab closes one order by id, with the leader flag taken from
        // documentingType; any other tab calls closeAll with the popup's size and real values.
        // Success and failure each show a toast and reload.
        PopupCloseOut(
            requireContext()
        ) { orderId, sizeStr, real, ra ->
            if (binding.rgType.checkedRadioButtonId == R.id.rbtn1) {
                val data = indexViewModel.closeItem(documentingType == "main_single", orderId)
                data.observe(this@FuturesMainDocumentaryFragment) {
                    it.resolve(
                        succeed = {
                            showToast(getString(R.string.oper_ok))
                            loadOrders()
                        },
                        failed = {
                            showErrorToast(getString(R.string.trade_failed))
                            loadOrders()
                        })
                }
            } else {
                indexViewModel.closeAll(sizeStr, real).observe(this@FuturesMainDocumentaryFragment) {
                    it.resolve(
                        succeed = {
                            showToast(getString(R.string.oper_ok))
                            loadOrders()
                        },
                        failed = {
                            showErrorToast(getString(R.string.trade_failed))
                            loadOrders()
                        })
                }
            }
        }
    }
    private val limitPopup by lazy {
        // Sends the new stop price for the order. The reply branch follows the popup's succ
        // argument: when true it dismisses the popup with a success toast, otherwise it clears the
        // inputs and shows a message. Orders reload in both cases.
        PopupStopLimit(requireContext()) { priceType, stopPrice, orderId, fxSymbolId, popup, succ ->
            indexViewModel.updateProfitStop(
                fxSymbolId,
                priceType,
                leaderOrder = documentingType == "main_single",
                stopPrice, orderId
            ).observe(
                this
            ) {
                if (succ) {
                    popup.dismiss()
                    showToast(getString(R.string.oper_ok))
                } else {
                    popup.resetInputs()
                    showToast(getString(2132018920))
                }
                loadOrders()
            }
        }
    }
    /**
     * Exposes the index view model to BaseFragment.
     */
    override fun getViewModel(): DocumentingIndexViewModel = indexViewModel

    override fun getLayoutRes(): Int = R.layout.frg_futures_main_documentary

    override fun initView() {
        // Keeps a type already changed by an event when the view is rebuilt, rather than resetting
        // it from arguments.
        if (documentingType == null) {
            documentingType =
                arguments?.getString(EXTRA_TYPE) ?: "main_copy"
        }
        // The subscription is tied to this fragment's lifecycle through bindLifecycle; a type
        // change updates the adapter flag but does not reload by itself.
        RxBus.instance.rxBus.ofType(RxBusData::class.java)
            .subscribe {
                when (it.action) {
                    RxBusData.Action.COPY_TRADER_DATA_CHANGE -> {
                        documentingType = it.data as String
                        adapter.setSingle(documentingType == "main_single")
                    }

                    else -> {}
                }
            }
            .bindLifecycle(this)
        binding.entrustRec.adapter = adapter
        binding.entrustRec.layoutManager = LinearLayoutManager(requireContext())
        // Starts on the rbtn1 tab, which loadOrders sends as type 1 and the close popup treats as
        // a single-order close.
        binding.rgType.check(R.id.rbtn1)
    }

    override fun initListener() {
        // Switching tabs changes the requested type, and the checkbox toggles the current-symbol
        // filter, so both reload.
        binding.rgType.setOnCheckedChangeListener { _, _ ->
            loadOrders()
        }
        binding.cbHideOther.setOnCheckedChangeListener { _, _ ->
            loadOrders()
        }
    }

    override fun initData() {
        // Rows redraw on mark-price updates only when the list has items; an open stop popup also
        // gets the mark price for its own symbol.
        contractViewModel.getMarkPriceMap().observe(this) {
            if (adapter.data.size > 0) {
                if (limitPopup.isShowing) {
                    limitPopup.updateMarkPrice(it[limitPopup.getSymbolName()]?.p?.toPlainString())
                }
                adapter.notifyDataSetChanged()
            }
        }
        contractViewModel.getTickerMap().observe(this) {
            if (adapter.data.size > 0) {
                adapter.notifyDataSetChanged()
            }
        }
        // Last-price ticks refresh only the popups that are currently showing, each for its own
        // symbol.
        contractViewModel.lastPrice.observe(this) {
            if (closeOutPopup.isShowing) {
                closeOutPopup.updateLastPrice(contractViewModel.getLatestPrice(closeOutPopup.symbolName))
            }
            if (limitPopup.isShowing) {
                limitPopup.updateLastPrice(contractViewModel.getLatestPrice(limitPopup.getSymbolName()))
            }
        }
        loadOrders()
        contractViewModel.getTradeEnabled().observe(this) {
            // Every emission of trade enablement schedules one more reload after 500 ms on the
            // main thread.
            Handler(Looper.getMainLooper()).postDelayed({ loadOrders() }, 500)
        }

        // Follower results are ignored in leader mode; otherwise their count is published to the
        // shared trade counter and the list switches to summary mode when rbSummary is checked.
        indexViewModel.getFollowerOrderList().observe(this) { orders ->
            val data = orders.orEmpty().filterNotNull()
            if (documentingType == "main_single") return@observe
            contractViewModel.getTradeCount().value = data.size
            binding.noDataLayout.setVisibleOrGone(data.isEmpty())
            binding.entrustRec.setVisibleOrGone(data.isNotEmpty())
            adapter.setSummaryMode(binding.rgType.checkedRadioButtonId == R.id.rbSummary).setList(data)
        }
        // Mirrors the follower observer for leader results, which are ignored in follower mode and
        // counted in getOrderCount2.
        indexViewModel.getLeaderOrderList().observe(this) { orders ->
            val data = orders.orEmpty().filterNotNull()
            if (documentingType == "main_copy") return@observe
            contractViewModel.getOrderCount2().value = data.size
            binding.noDataLayout.setVisibleOrGone(data.isEmpty())
            binding.entrustRec.setVisibleOrGone(data.isNotEmpty())
            adapter.setSummaryMode(binding.rgType.checkedRadioButtonId == R.id.rbSummary).setList(data)
        }

    }

    /**
     * Scoped to the parent so sibling fragments share one instance; the cast throws if this
     * fragment is not hosted inside ContractFragment.
     */
    private val contractViewModel by lazy {
        ViewModelProvider(
            parentFragment as ContractFragment,
            ViewModelProvider.NewInstanceFactory()
        ).get(
            ContractViewModel::class.java
        )
    }

    /**
     * When logged out, shows the empty state and requests nothing. Without trade permission
     * nothing is requested and the current list stays. The symbol filter applies only while
     * cbHideOther is checked, and the tab maps to 1 for rbtn1 and 2 otherwise.
     */
    fun loadOrders() {
        if (!UserInfoManager.isLoggedIn()) {
            binding.noDataLayout.setVisibleOrGone(true)
            binding.entrustRec.setVisibleOrGone(false)
            return
        }
        if (contractViewModel.hasTradePermission()) {
            if (documentingType == "main_copy") {
                indexViewModel.followerOrderList(
                    if (binding.cbHideOther.isChecked) contractViewModel.currentSymbol.value?.symbol else null,
                    if (binding.rgType.checkedRadioButtonId == R.id.rbtn1) 1 else 2,
                )
            } else {
                indexViewModel.leaderOrderList(
                    if (binding.cbHideOther.isChecked) contractViewModel.currentSymbol.value?.symbol else null,
                    if (binding.rgType.checkedRadioButtonId == R.id.rbtn1) 1 else 2,
                )
            }
        }
    }

    /**
     * Refreshes the orders each time the fragment becomes visible.
     */
    override fun onVisible() {
        super.onVisible()
        loadOrders()
    }

    // 实例化方法
    companion object {
        /**
         * Arguments key under which create stores the type and initView reads it back.
         */
        private const val EXTRA_TYPE = "mType"

        // Layout id of the order item
        private const val ITEM_MAIN_EDIT = 2131624558

        /**
         * @param type @DocumentingType
         */
        fun create(@DocumentingType type: String) =
            FuturesMainDocumentaryFragment().apply {
                // The type given here is read once in initView, and "main_copy" is used if it is
                // absent.
                arguments = Bundle().apply {
                    putString(EXTRA_TYPE, type)
                }
            }
    }
}
