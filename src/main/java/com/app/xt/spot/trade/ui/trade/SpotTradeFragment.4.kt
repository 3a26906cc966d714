package com.app.xt.spot.trade.ui.trade

import android.annotation.SuppressLint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.spot.R
import com.app.xt.spot.data.TradeRiskWaringItem
import com.app.xt.spot.data.req.OrderReq
import com.app.xt.spot.databinding.FragmentSpotTradeBinding
import com.app.xt.spot.trade.popup.PopupCoinTip
import com.app.xt.spot.trade.popup.PopupPurchase
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import app.format.DateUtils2
import format.DecimalUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.spot.market2.LeverMarketUtils
import app.marketdata.MarketDataStore
import app.lang.AppSettings
import util.formatDecimal
import util.setStyledText
import util.toOrderNumber
import util.truncateToScale

class SpotTradeFragment : BaseMultipleVMFragment<FragmentSpotTradeBinding>(), CoroutineScope by MainScope() {

    private var popupPurchase: PopupPurchase? = null

    // 刷新交易对相关信息
    fun refreshSymbol() {
        mViewModel.getSingleSymbolPrice(mViewModel.symbolData.value?.symbol)
        reloadSymbol()
        mViewModel.subscribePublicDepth()
        mViewModel.onSymbolSelected(mViewModel.symbolData.value?.symbol)
        mViewModel.subscribePublicTicker(mViewModel.symbolData.value?.symbol)
        // Wallet and open orders are only fetched for a logged-in user. The lever account is
        // fetched only for LEVER.
        if (UserInfoManager.isLoggedIn()) {
            mViewModel.getMarketWallet(mViewModel.symbolData.value, mViewModel.bizType)
            mViewModel.getOpeningOrders(mViewModel.symbolData.value?.symbol, mViewModel.bizType)
            if (mViewModel.bizType == "LEVER") {
                mViewModel.getLeverAccount(mViewModel.symbolData.value?.symbol)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateLeverTicker(bean: TickerResp) {
        // A missing crValue is treated as "0".
        val last24hCrValue = DecimalUtils.formatScale(bean.crValue ?: "0", 2)
        mBinding.leverTv.apply {
            // A negative value already carries its minus sign, so only values of zero and above
            // get "+". Zero is shown green. For example, "-1.234" is shown as "-1.23%" in red.
            val red = last24hCrValue.toDouble() < 0
            text = "${if (red) "" else "+"}${last24hCrValue.formatDecimal()}%"
            setTextColor(ContextCompat.getColor(requireContext(), if (red) R.color.redColor else R.color.greenColor))
            setBackgroundResource(if (red) R.drawable.btn_deal_kline_rate_red_bg else R.drawable.btn_deal_kline_rate_green_bg)
        }
        mViewModel.dealLastPrice(MarketDataStore.decimalMap, bean)
    }

    /**
     * 更新买/卖的可用余额
     */
    fun updateUsableNumbers() {
        binding@ run {
            // On the buy side the top figure is in the quote currency, on the sell side in the
            // base currency.
            mBinding.tvTopUsableNumber.text =
                if (mViewModel.sideData.value == "BUY") "${mViewModel.mTradeBuyTopUsed.toPlainString().formatDecimal()} ${mViewModel.symbolData.value?.quoteCurrency?.uppercase()}" else
                    "${mViewModel.mTradeSellTopUsed.toPlainString().formatDecimal()} ${mViewModel.symbolData.value?.baseCurrency?.uppercase()}"
        }

        // The lower figure truncates, never rounds up, to priceScale when buying and to
        // amountScale when selling.
        mBinding.tvDownUsableNumber.text =
            if (mViewModel.sideData.value == "BUY") "${
                mViewModel.mTradeBuyDownUsed.toPlainString().truncateToScale(mViewModel.priceScale)
                    .formatDecimal()
            } ${mViewModel.symbolData.value?.baseCurrency?.uppercase()}" else
                "${
                    mViewModel.mTradeSellDownUsed.toPlainString()
                        .truncateToScale(mViewModel.amountScale).formatDecimal()
                } ${mViewModel.symbolData.value?.quoteCurrency?.uppercase()}"

        // The purchase popup only gets new balances while it is showing.
        popupPurchase?.apply {
            if (isShowing) setAvailableText(mViewModel.mTradeBuyTopUsed, mViewModel.mTradeSellTopUsed)
        }

    }

    @SuppressLint("SetTextI18n")
    fun updateLeverRatio() {
        val markets = MarketDataStore.leverMarkets
        val symbol = mViewModel.symbolData.value?.symbol
        LeverMarketUtils.findMaxLeverage(markets, symbol)
            .let {
                // When no maximum leverage is found for the symbol, "0X" is shown.
                mBinding.leverRatio.text = "${it ?: "0"}X"
            }
    }

    // 在 IO 线程刷新可用余额后切回主线程
    fun setUserFunView() {
        // Amounts are reset before the background refresh, so the old balances are not shown while
        // it runs.
        mViewModel.resetAmounts()
        launch(Dispatchers.IO) {
            mViewModel.updateAvailableBalances(
                mBinding.amountPrice.getValue(),
                mViewModel.bizType
            )

            // View text is only set on the main thread, so the labels are updated after switching
            // back.
            withContext(Dispatchers.Main) {
                updateUsableNumbers()
            }
        }
    }

    /**
     * 风险警告图标
     */
    fun showRiskWarning(bean: TradeRiskWaringItem) {
        mBinding.ivWarning.visibility = View.VISIBLE
        mBinding.ivWarning.setOnClickListener {
            onRiskWarningClick(bean)
        }
    }

    /**
     * 显示风险警告面板
     */
    fun showRiskBanner(bean: TradeRiskWaringItem) {
        // Blank content hides the whole banner rather than showing an empty one.
        if (bean.content.isNullOrBlank()) {
            mBinding.viewRisk.llRisk.visibility = View.GONE
        } else {
            mBinding.viewRisk.llRisk.visibility = View.VISIBLE
            val tvContent = mBinding.viewRisk.llRisk.findViewById<TextView>(R.id.tv_risk_content)
            val ivClose = mBinding.viewRisk.llRisk.findViewById<ImageView>(R.id.iv_risk_close)
            ivClose.setOnClickListener {
                hideRiskPanel()
            }
            // 有链接时在内容后追加“了解更多”
            val clickMore = if (bean.link.isNullOrBlank()) "" else " ${getString(R.string.understand_more)}"
            val spanContent = "${bean.content}$clickMore"
            tvContent.setStyledText(
                spanContent,
                arrayOf(getString(R.string.understand_more)),
                arrayOf(ContextCompat.getColor(requireContext(), R.color.mainColor)),
                arrayOf(1.0f),
                arrayOf<ClickableSpan>(RiskWarningSpan(bean))
            )
        }
    }

    /**
     * 显示风险警告弹框，链接为空时只显示确认按钮
     */
    fun showRiskWaringDialog(content: String?, url: String?) {
        // A blank url gives a dialog with only the confirm button.
        if (url.isNullOrBlank()) {
            CenterPopupCustom(requireContext()).apply {
                hideCancelButton()
                updateContent(
                    getString(R.string.risk_warning),
                    content,
                    confirmText = getString(R.string.affirm)
                )
            }.showPopupWindow()
        } else {
            CenterPopupCustom(requireContext()).apply {
                setContentText(
                    getString(R.string.risk_warning),
                    content,
                    getString(R.string.affirm),
                    getString(R.string.understand_more)
                )
                setFinishListener(RiskWaringDialogListener(url))
            }.showPopupWindow()
        }
    }

    /**
     * 显示币种提示弹框，当天已设置不再提示时不显示
     */
    fun showFirstCoinTip(coinName: String) {
        if (AppSettings.isTodayNotShow) {
            val time = DateUtils2.formatNow("yyyy-MM-dd")
            // The "don't show today" setting only applies on the date it was stored. On a later
            // date the flag is cleared and the tip shows again.
            if (time != AppSettings.todayNotShowTime3) {
                AppSettings.isTodayNotShow = false
                PopupCoinTip(requireContext(), coinName).showPopupWindow()
            }
        } else {
            PopupCoinTip(requireContext(), coinName).showPopupWindow()
        }
    }

    /**
     * 显示币种提示弹框，当天已设置不再提示时不显示
     */
    fun showSecondCoinTip(coinName: String) {
        if (AppSettings.isTodayNotShow2) {
            val time = DateUtils2.formatNow("yyyy-MM-dd")
            // This works like the first tip but uses its own flag and date.
            if (time != AppSettings.todayNotShowTime22) {
                AppSettings.isTodayNotShow2 = false
                PopupCoinTip(requireContext(), coinName).showPopupWindow()
            }
        } else {
            PopupCoinTip(requireContext(), coinName).showPopupWindow()
        }
    }

    /**
     * 下单
     */
    fun placeOrder() {
        val side = mViewModel.sideData.value
        val type = mViewModel.orderTypeData.value
        // Price is only sent for LIMIT orders; market orders carry a null price.
        val price = if (type == "LIMIT") {
            mBinding.amountPrice.getValue().toPlainString().toOrderNumber()
        } else null
        val amount: String?
        val quoteQty: String?
        // 市价买入按成交额下单，其余按数量下单
        if (type == "MARKET" && side == "BUY") {
            quoteQty = mBinding.amountNum.getValue().toPlainString().toOrderNumber()
            amount = null
        } else {
            amount = mBinding.amountNum.getValue().toPlainString().toOrderNumber()
            quoteQty = null
        }
        // LIMIT orders rest until cancelled (GTC); anything else is immediate-or-cancel, so an
        // unfilled market remainder is dropped.
        val timeInForce = if (type == "LIMIT") "GTC" else "IOC"
        val body = OrderReq(
            mViewModel.symbolData.value?.symbol,
            side,
            type,
            timeInForce,
            if (mViewModel.bizType == "ETF") "SPOT" else mViewModel.bizType,
            price,
            amount,
            quoteQty
        )
        mViewModel.placeOrder(body).observe(this) { handleOrderResult(it) }
    }
}
