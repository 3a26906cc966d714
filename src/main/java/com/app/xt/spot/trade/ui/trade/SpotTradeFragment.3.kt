package com.app.xt.spot.trade.ui.trade

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.kline.KLineChartView
import com.app.xt.kline.draw.Status
import com.app.xt.spot.R
import com.app.xt.spot.data.req.OrderReq
import com.app.xt.spot.data.xt4.OrderSocketBean
import com.app.xt.spot.databinding.FragmentSpotTradeBinding
import com.app.xt.spot.trade.vm.SpotMiniKlineVM
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import com.app.xtlib.util.RxBus
import extensions.setVisibleOrGone
import kline.KLineListener
import app.spot.market2.SymbolUtils
import app.marketdata.MarketDataStore
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.CoroutineScope
import app.lang.AppSettings
import util.isEmptyString
import java.math.BigDecimal
import java.util.Locale

class SpotTradeFragment : BaseMultipleVMFragment<FragmentSpotTradeBinding>(), CoroutineScope {

    companion object {

        /**
         * The business type is stored under the "mType" argument key.
         */
        fun newInstance(@OrderReq.BizType mType: String): SpotTradeFragment {
            val fragment = SpotTradeFragment()
            val bundle = Bundle()
            bundle.putString("mType", mType)
            fragment.arguments = bundle
            return fragment
        }

    }

    private val tradeViewModel by viewModel<SpotTradeViewModel>()

    private val miniKlineViewModel by viewModel<SpotMiniKlineVM>()

    private var baseCoin = ""

    private var orderType = "LIMIT"

    override fun onVisible() {
        refreshSymbol()
        if (tradeViewModel.symbolData.value?.symbol?.contains("auscm") == true) {
            handleAuscmSymbol()
        }
        if (tradeViewModel.symbolData.value?.symbol?.contains("xfr") == true) {
            handleXfrSymbol()
        }
        // ETF redemption info is refetched each time the page becomes visible.
        if (tradeViewModel.bizType == "ETF") {
            tradeViewModel.getRedemption(tradeViewModel.symbolData.value?.symbol)
        }
    }

    // 更新提交按钮颜色
    private fun updateSubmitButtonColor() {
        val isBuy = tradeViewModel.sideData.value == "BUY"
        binding.tradeSubmit.twoSubmitTextColor = if (isBuy) R.color.greenColor else R.color.redColor
        binding.tradeSubmit.twoSubmitTextBackground = if (isBuy) R.drawable.btn_deal_kline_rate_green_bg else R.drawable.btn_deal_kline_rate_red_bg
    }

    // 初始化K线
    private fun setupKlineView() {
        binding.klineView.listener = object : KLineListener {
            override fun onChartVisibleChanged(isVisible: Boolean) {
                if (isVisible) {
                    // Values 0 and 1 both map to EMA; any value not listed leaves the current
                    // indicator unchanged.
                    when (AppSettings.kLineMainType2) {
                        0 -> binding.klineView.indicator = Status.EMA
                        1 -> binding.klineView.indicator = Status.EMA
                        2 -> binding.klineView.indicator = Status.BOLL
                        4 -> binding.klineView.indicator = Status.NONE
                    }
                    binding.klineView.currentTime = AppSettings.kLineType2
                    miniKlineViewModel.loadHistory()
                    miniKlineViewModel.subscribeKLine()
                } else {
                    // A hidden chart stops its live stream; showing it again reloads history and
                    // resubscribes.
                    miniKlineViewModel.unsubscribeKLine()
                }
            }

            override fun onLoadMore(chartView: KLineChartView, time: String) {
                // Without a symbol there is nothing to page, so no request is made.
                tradeViewModel.symbolData.value?.symbol?:return
                // With no bars loaded there is no reference time to page back from.
                if (binding.klineView.adapter.count <= 0) return
                val lastTime = chartView.adapter.getDate(0).toLongOrNull()
                if (lastTime == null) {
                    return
                }
                val loadTime = binding.klineView.adapter.getDate(0).toLongOrNull()
                // One is subtracted so the next page ends just before the time at index 0 and that
                // bar is not loaded a second time.
                miniKlineViewModel.loadMoreKLine(loadTime!!-1)
            }

            override fun onTimeChanged(newTime: String, oldTime: String?, chartView: KLineChartView) {
                // Unsubscribes only when a previous period existed and differs; on the first
                // selection (oldTime null) there is no stream to stop.
                if (newTime != oldTime && oldTime != null) {
                    miniKlineViewModel.unsubscribeKLine()
                }
                miniKlineViewModel.setTimePeriod(newTime)
            }
        }
        binding.klineView.setTimes(
            arrayOf(
                "1min_fs",
                "1min",
                "3min",
                "5min",
                "15min",
                "30min",
                "1hour",
                "2hour",
                "4hour",
                "6hour",
                "12hour",
                "1day",
                "3day",
                "1week",
                "1month"
            ),
            AppSettings.kLineType2
        )
        miniKlineViewModel.attachView(binding.klineView)
    }

    private fun scheduleListScroll() {
        // Posted so the depth rows update after the lists have been laid out.
        binding.buyRcy.post { updateBuyDepthRows(this@SpotTradeFragment) }
        binding.sellRcy.post { updateSellDepthRows(this@SpotTradeFragment) }
    }

    private val assetsFragment by lazy { SpotTradeAssetsFragment() }

    // 初始化ViewPager
    private fun setupViewPager() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this@SpotTradeFragment) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                // Page 0 is created anew each time; page 1 always reuses the one lazily created
                // assets fragment.
                return if (position == 0) SpotTradeOrderingFragment.newInstance(tradeViewModel.bizType)
                else assetsFragment
            }
        }

        // Keeps both pages alive so switching tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = 2

        ViewPager2Delegate.createShowIndicatorFix(binding.viewPager, binding.dslTabLayout)
    }

    //刷新交易输入框提示
    private fun refreshTradeInputs() {
        // Missing symbol data counts as trading disabled, so the mask is shown.
        val tradingEnabled =
            tradeViewModel.symbolData.value?.let(SymbolUtils::isTradingEnabled) == true

        setVisibleOrGone(binding.maskLayout, !tradingEnabled)
        binding.tradeSubmit.setIsPauseTrade(!tradingEnabled)
        // Writes the current side back to itself so observers that run on every assignment redo
        // their side-dependent views, even though the side has not changed.
        tradeViewModel.sideData.value = tradeViewModel.sideData.value

        if (!tradingEnabled) {
            binding.maskMarketName.text = binding.coinShowTv.text
        }

        binding.amountPrice.editText.hint = "${getString(R.string.market_price)}(${
            tradeViewModel.symbolData.value?.quoteCurrency?.uppercase(
                Locale.ROOT
            )
        })"
        binding.amountPrice.maxPointDeep = tradeViewModel.amountScale
        binding.amountPrice.value = tradeViewModel.priceSymbolData.value

        if (tradeViewModel.orderTypeData.value != "MARKET") {
            binding.amountNum.editText.hint =
                "${getString(R.string.deal_input_number)}(${tradeViewModel.symbolData.value?.baseCurrency?.uppercase(Locale.ROOT)})"
            binding.amountNum.maxPointDeep = tradeViewModel.priceScale
        } else {
            if (tradeViewModel.sideData.value == "BUY") {
                binding.amountNum.editText.hint = getString(R.string.market_money)
            } else {
                binding.amountNum.editText.hint = "${getString(R.string.deal_input_number)}(${tradeViewModel.symbolData.value?.baseCurrency?.uppercase(Locale.ROOT)})"
            }
            binding.amountNum.maxPointDeep = tradeViewModel.priceScale
        }
    }

    /*  切换币对  */
    override fun onSymbolSwitch(targetSymbol: String?, targetType: String?) {
        binding.tvLeverRiskRate.text = "--"
        // 手动重置 VM 状态
        tradeViewModel.setReady(false)
        val inETF =
            SymbolUtils.containsSymbolInPlate145(MarketDataStore.symbols, targetSymbol)
        // 非ETF 跳转
        if (inETF && tradeViewModel.bizType == "SPOT" && tradeViewModel.bizType == targetType) {
            // The symbol is in the ETF plate while this page is spot, so it is handed to the ETF
            // page with BUY preselected; the return keeps this page from loading it.
            RxBus.instance.post(
                RxBusData.Action.GO_ETF_PAGE.createRxBusData(
                    Pair(
                        targetSymbol,
                        "BUY"
                    )
                )
            )
            return
        }
        // 非现货 跳转
        if (!inETF && tradeViewModel.bizType == "ETF" && tradeViewModel.bizType == targetType) {
            // The reverse case: a non-ETF symbol picked on the ETF page goes to the spot page
            // instead.
            RxBus.instance.post(
                RxBusData.Action.GO_SPOT_PAGE.createRxBusData(
                    Pair(
                        targetSymbol,
                        "BUY"
                    )
                )
            )
            return
        }

        // A target of another business type is ignored here.
        if (tradeViewModel.bizType == targetType) {
            resetTradeInputs()
            tradeViewModel.fetchCurrentSymbol(true, targetSymbol)
            // Uses symbolData as it stands once fetchCurrentSymbol returns, so this must stay
            // after that call.
            tradeViewModel.switchSymbol(tradeViewModel.symbolData.value?.symbol, tradeViewModel.bizType)
        }
    }

    private fun refreshTradeData() {
        tradeViewModel.subscribePrivateOrders()
        tradeViewModel.subscribePrivateAccount()
    }

    @SuppressLint("SetTextI18n")
    private fun resetTradeInputs() {
        tradeViewModel.netWorthTimer.cancel()
        tradeViewModel.scaleData.value = null
        binding.rgPercent.clearCheck()
        binding.amountNum.value = ""
        binding.amountPrice.value = ""
        tradeViewModel.priceSymbolData.value = null
        // Same self-assignment as for the side: re-runs order-type observers after the inputs are
        // cleared.
        tradeViewModel.orderTypeData.value = tradeViewModel.orderTypeData.value
        symbolPopup.dismiss()
        // The side follows the selected tab: index 0 is BUY, any other index is SELL.
        tradeViewModel.sideData.value = if (binding.tabLayout.currentItemIndex == 0) "BUY" else "SELL"
    }

    private fun updateMaxUsableText() {
        binding.tvDownUsableContent.text = getString(
            if (tradeViewModel.sideData.value == "BUY") R.string.spot_max_buy else R.string.spot_max_sell
        )
        updateUsableNumbers()
    }

    /** 用订单数据填充价格和数量 */
    private fun fillInputsFromOrder(bean: OrderSocketBean) {
        // 填充价格
        if (!isEmptyString(bean.price)) {
            binding.amountPrice.value = bean.price
        }
        // 填充数量
        if (!isEmptyString(bean.num)) {
            if (tradeViewModel.sideData.value == "BUY") {
                // A BUY num above quoteAmount is clamped to quoteAmount, and only for LIMIT orders
                // with a nonzero amount; e.g. num 5, quoteAmount 3 gives "3". A non-numeric num
                // throws here.
                if ((bean.num?.toBigDecimal() ?: BigDecimal.ZERO) > tradeViewModel.quoteAmount) {
                    if (tradeViewModel.orderTypeData.value == "LIMIT" && tradeViewModel.quoteAmount != BigDecimal.ZERO) {
                        binding.amountNum.value = tradeViewModel.quoteAmount.toPlainString()
                    }
                } else {
                    if (tradeViewModel.orderTypeData.value == "LIMIT") {
                        binding.amountNum.value = bean.num
                    }
                }
            } else {
                // SELL clamps to baseAvailable for every order type; when nothing is available the
                // field is left as it was.
                if ((bean.num?.toBigDecimal() ?: BigDecimal.ZERO) > tradeViewModel.baseAvailable) {
                    if (tradeViewModel.baseAvailable != BigDecimal.ZERO) {
                        binding.amountNum.value = tradeViewModel.baseAvailable.toPlainString()
                    }
                } else {
                    binding.amountNum.value = bean.num
                }
            }
        }
    }

    /** 设置 ETF 显隐 */
    @SuppressLint("SetTextI18n")
    private fun updateEtfVisibility(isShowEtf: Boolean) {
        setVisibleOrGone(binding.llEtfView, isShowEtf)
        setVisibleOrGone(binding.llEtfViewLine, isShowEtf)
        if (isShowEtf) {
            binding.tvClickPurchase.text = getString(R.string.purchase) + "/" + getString(R.string.redemption)
            binding.tvNetWorth.text = "--"
            binding.tvManageFee.text = "--"
            tradeViewModel.getRedemption(tradeViewModel.symbolData.value?.symbol)
            tradeViewModel.getMarketProductInfo(tradeViewModel.symbolData.value?.symbol)
        }
    }

}
