package com.app.xt.spot.trade.ui.trade

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.app.xt.spot.R
import com.app.xt.spot.data.TradeRiskWaringItem
import com.app.xt.spot.data.req.OrderReq
import com.app.xt.spot.data.xt4.OrderSocketBean
import com.app.xt.spot.databinding.FragmentSpotTradeBinding
import com.app.xt.spot.quote.popup.SpotPopupSymbol
import com.app.xt.spot.trade.adapter.SpotInfoAdapter
import com.app.xt.spot.trade.popup.PopupLeverAccount
import com.app.xt.spot.trade.popup.PopupOrderType
import com.app.xt.spot.trade.popup.PopupPurchase
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import com.app.xt.uikit.popup.PopupCoinSelect
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import com.app.xtlib.util.RxBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.ui.extensions.b
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import y5.a_2
import app.util.d_2

class SpotTradeFragment : BaseMultipleVMFragment<FragmentSpotTradeBinding>(), CoroutineScope by MainScope() {
    companion object {
        fun newInstance(@OrderReq.BizType mType: String) = SpotTradeFragment().apply {
            arguments = Bundle().apply {
                putString("mType", mType)
            }
        }
    }

    private var popupPurchase: PopupPurchase? = null

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // bizType must be set before anything reads it. popupMarket captures it on first use.
        mType?.let {
            tradeViewModel.setBizType(it)
        }
        tradeViewModel.orderTypeData.value = "LIMIT"
        setupViewPager()
        initData3()
        observeMaintainTips()
        val isLeverMode = tradeViewModel.bizType == "LEVER"
        b.o(binding.llLeverView, isLeverMode)
        b.o(binding.llLeverViewLine, isLeverMode)
        b.o(binding.leverRatio, isLeverMode)
        binding.dslTabLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.backgroundPrimaryColor
            )
        )
    }

    private val tradeViewModel: SpotTradeViewModel by viewModel()

    private val quoteViewModel: SpotQuoteViewModel by viewModel()

    private val mType by lazy { arguments?.getString("mType") }

    private var baseCoin = ""
    private var baseCoin2 = ""
    private var coinName = ""

    private var depthText = ""

    private var orderType = ""

    /**
     * 行情 -》交易 选择币种点击事件
     */
    private val onSymbolSelected = a_2 { bonusCoin, isEtf, bizType ->
        binding.apply {
            tvLeverRiskRate.text = "--"
            // Trading is marked not ready until the new symbol has been set up.
            tradeViewModel.setReady(false)
            when {
                // An ETF coin picked while trading spot is handed off through RxBus instead of
                // being loaded here. The bizType match keeps other instances from reacting.
                isEtf && tradeViewModel.bizType == "SPOT" && tradeViewModel.bizType == bizType -> {
                    // 现货选择了ETF币种
                    RxBus.instance.post(RxBusData.Action.SPOT_CHOOSE_ETF.createRxBusData(bonusCoin))
                    popupMarket.dismiss()
                }

                // This is the reverse hand-off: a spot coin picked while trading ETF.
                !isEtf && tradeViewModel.bizType == "ETF" && tradeViewModel.bizType == bizType -> {
                    // ETF选择了现货币种
                    RxBus.instance.post(RxBusData.Action.ETF_CHOOSE_SPOT.createRxBusData(bonusCoin))
                    popupMarket.dismiss()
                }

                else -> {
                    // A selection made for a different bizType is ignored.
                    if (tradeViewModel.bizType == bizType) {
                        // Inputs are cleared before the new symbol loads so values from the old
                        // pair are not carried over.
                        resetTradeInputs() // 重置交易输入
                        tradeViewModel.fetchCurrentSymbol(true, bonusCoin)
                        tradeViewModel.updateCurrentSymbol(
                            tradeViewModel.symbolData.value?.symbol,
                            tradeViewModel.bizType
                        )
                    }
                }
            }
        }
    }

    //订单类型弹窗
    private val popupWindow by lazy {
        PopupOrderType(requireContext(), OrderTypeListener(this))
    }

    /**
     * 币对弹框
     */
    private val popupMarket by lazy {
        // bizType is read once, when the popup is first created, and does not follow later
        // changes.
        SpotPopupSymbol(
            requireActivity(),
            requireContext(),
            this@SpotTradeFragment,
            bizType = tradeViewModel.bizType
        )
            .apply {
                setOnDismissListener(MarketDismissListener(this@SpotTradeFragment))
                setOnPopupWindowShowListener {
                    // Public subscriptions are dropped while the symbol list is open.
                    tradeViewModel.unsubscribePublic()
                }
            }
    }

    private val spotTradeViewModel: SpotTradeViewModel by viewModel()

    //买入挂单列表
    private val buyAdapter by lazy {
        SpotInfoAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position)
                onDepthItemClick(item as OrderSocketBean)
            }
            setSide("BID")
        }
    }

    //卖出挂单列表
    private val sellAdapter by lazy {
        SpotInfoAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position)
                onDepthItemClick(item as OrderSocketBean)
            }
            setSide("ASk")
        }
    }

    /**
     * 盘口显示方式弹窗
     */
    private val popupDish by lazy {
        PopupCoinSelect(requireContext(), true).apply {
            this.setShowImg(false)
            setOnItemSelected {
                binding.run {
                    // All three views are detached first, because a view that still has a parent
                    // cannot be added again. This also lets indexes 1 to 3 place them after
                    // whatever sits at index 0.
                    rightLayout.removeView(llSellRcy)
                    rightLayout.removeView(priceLayout)
                    rightLayout.removeView(llBuyRcy)
                    when (it) {
                        0 -> {
                            rightLayout.addView(llSellRcy, 1)
                            rightLayout.addView(priceLayout, 2)
                            rightLayout.addView(llBuyRcy, 3)
                        }

                        1 -> {
                            rightLayout.addView(priceLayout, 1)
                            rightLayout.addView(llSellRcy, 2)
                            rightLayout.addView(llBuyRcy, 3)
                        }

                        else -> {
                            // 默认模式
                            rightLayout.addView(priceLayout, 1)
                            rightLayout.addView(llSellRcy, 2)
                            rightLayout.addView(llBuyRcy, 3)
                        }
                    }

                    // 设置买卖盘的可见性
                    b.o(llSellRcy, it != 2)
                    b.o(llBuyRcy, it != 1)

                    updateDepthLayout()
                }
            }
        }
    }

    /**
     * 深度合并
     */
    private val popupDepth by lazy {
        PopupCoinSelect(requireContext(), true).apply {
            this.setShowImg(false)
            setOnItemSelected {
                // The selected position indexes marketNames. The loading flag is raised after the
                // new depth is set.
                val tempDepth = tradeViewModel.marketNames[it]
                tradeViewModel.depthData.value = d_2.G(tempDepth)
                binding.depthValue.text = d_2.F(tempDepth)
                tradeViewModel.depthLoadingData.value = true
            }
        }
    }

    private val popupLeverAccount by lazy { PopupLeverAccount(this.requireContext()) }

    private val assetsFragment by lazy { SpotTradeAssetsFragment() }

    private fun onScaleCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Each radio id maps to 1 to 4. Any other id clears the scale to null.
        tradeViewModel.scaleData.value = when (checkedId) {
            R.id.rbtn_100 -> 1
            R.id.rbtn_50 -> 2
            R.id.rbtn_33 -> 3
            R.id.rbtn_25 -> 4
            else -> null
        }
    }

    private fun updateBuyItemLimit() {
        // Rows that fit are the container height divided by the row height, plus one so a partly
        // visible row is filled. Example: 130 px tall with 40 px rows gives 130 / 40 + 1 = 4.
        buyAdapter.setItemLimit((binding.llBuyRcy.height / resources.getDimensionPixelOffset(R.dimen.dp_20)) + 1)
    }

    private fun updateSellItemLimit() {
        sellAdapter.setItemLimit(binding.llSellRcy.height / resources.getDimensionPixelOffset(R.dimen.dp_20) + 1)
        // 买卖盘条数只差一条时保持一致
        if (buyAdapter.itemLimit - sellAdapter.itemLimit == 1) {
            sellAdapter.setItemLimit(buyAdapter.itemLimit)
        }
        // Assigning the current value again re-emits it, so observers redraw the book with the new
        // row limits.
        tradeViewModel.orderBookData.value?.let {
            tradeViewModel.orderBookData.value = it
        }
    }

    private fun onRiskWarningClick(item: TradeRiskWaringItem) {
        // Warnings without content open no dialog.
        item.content?.let { content ->
            showRiskWarningDialog(
                content,
                item.link
            )
        }
    }

    private fun onRefresh(refreshLayout: SmartRefreshLayout) {
        refreshLayout.finishRefresh(2000)
        initRecyclerViews()
        quoteViewModel.quoteLiveData.observe(requireActivity()) {
            val symbol =
                when (tradeViewModel.bizType) {
                    "LEVER" -> {
                        tradeViewModel.curSymbol
                    }

                    else -> {
                        tradeViewModel.symbolData.value
                    }
                }
            symbol?.let {
                // Only LEVER warnings for the current symbol are shown.
                val filterData = (quoteViewModel.currentWarnList.find { item ->
                    item.bizType == "LEVER" && item.symbol == it.symbol
                })
                binding.riskWaringTips.bindData(filterData) { item, _ ->
                    onRiskWarningClick(item)
                }
            }
        }
        onVisible()
        assetsFragment.refreshData()
    }

}
