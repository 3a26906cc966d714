package com.app.xt.spot.trade.ui.trade

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import app.analytics.AnalyticsLogger
import app.format.KeyboardUtils
import app.marketdata.MarketDataStore
import app.spot.market2.baseCurrencyPrecisionOf
import app.spot.market2.isTradingEnabled
import app.spot.market2.nextStateTimeOf
import app.spot.market2.quoteCurrencyPrecisionOf
import app.ui.extensions.setVisibleOrGone
import app.util.isNotEmptyObject
import app.util.showToast
import com.angcyo.tablayout.DslTabLayoutConfig
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.spot.R
import com.app.xt.spot.data.TradeRiskWaringItem
import com.app.xt.spot.databinding.FragmentSpotTradeBinding
import com.app.xt.spot.trade.popup.PopupPurchase
import com.app.xt.spot.trade.vm.SpotTradeViewModel

/**
 * 现货交易页面
 */
class SpotTradeFragment : BaseVmLazyFragment<FragmentSpotTradeBinding, SpotTradeViewModel>() {

    companion object {
        /** MARKET 市价交易 */
        const val MARKET = "MARKET"

        /** BUY 买入 */
        const val BUY = "BUY"

        /** SELL 卖出 */
        const val SELL = "SELL"
    }

    /**
     * Scoped to the activity, so this fragment shares state with other fragments of the same
     * activity.
     */
    private val viewModel: SpotTradeViewModel by activityViewModels()

    /**
     * Created on first access, not when the fragment is constructed.
     */
    private val assetsFragment: SpotTradeAssetsFragment by lazy(AssetsFragmentFactory)

    object NoOpLinearLayoutHandlerA : (LinearLayout) -> Unit {
        // 空操作
        override fun invoke(it: LinearLayout) {
        }
    }

    class RiskWarningSpan(private val item: TradeRiskWaringItem) : ClickableSpan() {
        /**
         * Performs the click action associated with this span.
         */
        override fun onClick(widget: View) = item.link?.run { WalletsRouters.openWebPage(this) } ?: Unit

        /**
         * Makes the text underlined.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }

    object NoOpLinearLayoutHandlerB : (LinearLayout) -> Unit {
        // 空操作
        override fun invoke(it: LinearLayout) {
        }
    }

    inner class TabSelectHandler : (Int, List<Int>, Boolean, Boolean) -> Unit {
        /**
         * Switching side first clears the percent choice, its radio check and the amount. Values
         * entered for one side then never carry over to the other. selectIndexList.first() throws
         * if no tab is selected.
         */
        override fun invoke(index: Int, selectIndexList: List<Int>, fromInit: Boolean, fromClick: Boolean) {
            viewModel.percentData.value = null
            mBinding.rgPercent.clearCheck()
            mBinding.amountNum.setValue("")
            //判断玩交易买卖后，在设置
            viewModel.sideData.value = if (selectIndexList.first() == 0) BUY else SELL
            // Only market orders change the amount hint and decimal limit. A market buy is entered
            // in the quote currency, and a sell in the base currency.
            if (viewModel.orderTypeData.value == MARKET) {
                mBinding.amountNum.editText.apply {
                    hint =
                            if (viewModel.sideData.value == BUY) "${getString(R.string.market_money)}(${viewModel.symbolData.value?.quoteCurrency?.uppercase()})" else "${
                                getString(
                                    R.string.deal_input_number
                                )
                            }(${viewModel.symbolData.value?.baseCurrency?.uppercase()})"
                }
                mBinding.amountNum.setMaxPointDeep(if (viewModel.sideData.value == BUY) viewModel.amountScale else viewModel.priceScale)
            }
            //判断是否登入
            UserInfoManager.getLoginResp()?.let { if (it.isLogin) refreshAfterSideChange() }
        }
    }

    inner class MaskLayoutUpdater : (List<SymbolResp.Symbols>?) -> Unit {
        override fun invoke(it: List<SymbolResp.Symbols>?) {
            val symbolsList = viewModel.symbolData.value
            // A missing symbol counts as not trading, and so does a null or false result from
            // isTradingEnabled; either way the mask is shown and submit is paused.
            val isTrading = symbolsList != null && isTradingEnabled(symbolsList) == true
            mBinding.maskLayout.setVisibleOrGone(!isTrading)
            mBinding.tradeSubmit.setIsPauseTrade(!isTrading)
            // 重新赋值买卖方向, 触发观察者刷新
            viewModel.sideData.value = viewModel.sideData.value
        }
    }

    object AssetsFragmentFactory : () -> SpotTradeAssetsFragment {
        override fun invoke() = SpotTradeAssetsFragment()
    }

    inner class ClearAmountAction : () -> Unit {
        override fun invoke() {
            mBinding.amountNum.setValue(null)
        }
    }

    inner class MarketIntentExtras : (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            with(intent) {
                putExtra("market", viewModel.symbolData.value?.symbol)
                // True only when MarketDataStore holds a ticker whose s equals the current symbol.
                putExtra("had_col_market", MarketDataStore.tickers.firstOrNull { it.s == viewModel.symbolData.value?.symbol }.isNotEmptyObject())
                putExtra("openTime", viewModel.symbolData.value?.nextStateTimeOf())
                putExtra("price_accuracy", viewModel.symbolData.value?.quoteCurrencyPrecisionOf())
                putExtra("type", viewModel.bizType)
                putExtra("num_accuracy", viewModel.symbolData.value?.baseCurrencyPrecisionOf())
                putExtra("is_etf", viewModel.bizType == "ETF")
            }
        }
    }

    inner class SpecialIntentExtras : (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            with(intent) {
                putExtra("market", viewModel.symbolData.value?.symbol)
                putExtra("had_col_market", MarketDataStore.tickers.firstOrNull { it.s == viewModel.symbolData.value?.symbol }.isNotEmptyObject())
                putExtra("openTime", viewModel.symbolData.value?.nextStateTimeOf())
                putExtra("price_accuracy", viewModel.symbolData.value?.quoteCurrencyPrecisionOf())
                putExtra("type", viewModel.bizType)
                putExtra("num_accuracy", viewModel.symbolData.value?.baseCurrencyPrecisionOf())
                // Unlike MarketIntentExtras, is_etf is always true here whatever bizType is, and
                // is_special is added.
                putExtra("is_etf", true)
                putExtra("is_special", true)
            }
        }
    }

    inner class TypeIntentExtras : (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            with(intent) { putExtra("type", viewModel.bizType) }
        }
    }

    inner class PurchaseCallback : PopupPurchase.SubmitListener {

        private fun onPurchaseResult(submitType: Int, it: Any?) {
            // submitType 0 shows the application toast; any other value shows the redemption
            // toast.
            showToast(getString(if (submitType == 0) R.string.successful_applications else R.string.successful_redemption))
            KeyboardUtils.hideKeyboard(requireActivity())
            viewModel.loadingData.value = true
        }

        override fun onSubmit(etNum: String, submitType: Int) {
            val orderBuyData = viewModel.orderBuy(viewModel.symbolData.value?.symbol, etNum, submitType)
            // Observation is bound to this fragment's lifecycle, so each submit observes the
            // LiveData returned by that orderBuy call.
            orderBuyData.observe(this@SpotTradeFragment) { onPurchaseResult(submitType, it) }
        }
    }

    class TabItemStyler(private val config: DslTabLayoutConfig) : (View, Int, Boolean) -> Unit {
        override fun invoke(itemView: View, index: Int, isSelect: Boolean) {
            // Tab index 0 is the buy side, matching the `first() == 0` check in TabSelectHandler.
            val isBuySide = index == 0
            val resId = if (isBuySide) {
                if (isSelect) R.drawable.trade_buy_vector else R.drawable.trade_buy_vector_unselect
            } else {
                if (isSelect) R.drawable.trade_sell_vector else R.drawable.trade_sell_vector_unselect
            }
            itemView.setBackgroundResource(resId)
            config.onUpdateItemStyle(itemView, index, isSelect)
        }
    }

    inner class DataValidateLogger : (Any?) -> Unit {
        override fun invoke(it: Any?) {
            // A buy logs the quote currency and a sell logs the base currency, both lowercased.
            // Nothing is logged while the symbol or its currency is null.
            val currency = if (viewModel.sideData.value == BUY) viewModel.symbolData.value?.quoteCurrency?.lowercase() else
                viewModel.symbolData.value?.baseCurrency?.lowercase()
            if (currency != null) {
                AnalyticsLogger().logCurrency(currency)
            }
        }
    }
}
