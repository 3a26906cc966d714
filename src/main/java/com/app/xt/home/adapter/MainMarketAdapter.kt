/*
 * Renders one ticker row of the home market list. convert styles the pair name and last price,
 * then branches on the view model's tab index: tab 1 shows a coloured change rate plus a state
 * time, and other tabs show a change badge with a coloured background. It then checks
 * MarketDataStore's lever markets and ETF operates to show leverage and ETF multiple buttons.
 * setList attaches the optional footer before passing the list to the base adapter.
 */
package com.app.xt.home.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.contract.format.NumberFormatter
import app.format.DecimalUtils
import app.format.ImageUtils
import app.marketdata.MarketDataStore
import app.spot.market2.SymbolUtils
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import app.util.DataState
import app.util.EmptyState
import app.util.toDateString
import com.angcyo.widget.DslButton
import com.app.xt.R
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.home.viewmodel.HomeViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale

/**
 * 首页市场
 */
class MainMarketAdapter(
    val homeViewModel: HomeViewModel,
    private val footView: View? = null,
) : BaseQuickAdapter<TickerResp, BaseViewHolder>(R.layout.adapter_main_market) {
    override fun convert(holder: BaseViewHolder, item: TickerResp) {
        val tv_coin = holder.getView<TextView>(R.id.tv_coin)
        val tv_near_price = holder.getView<TextView>(R.id.tv_near_price)
        val small_money = holder.getView<AppCompatTextView>(R.id.small_money)
        val dslButton = holder.getView<DslButton>(R.id.dslButton)
        val etfButton = holder.getView<DslButton>(R.id.etfButton)
        val llEtfHome = holder.getView<LinearLayout>(R.id.llEtfHome)
        var tvRate = holder.getView<TextView>(R.id.tvRate)
        /**时间*/
        var tvTime = holder.getView<TextView>(R.id.tvTime)

        // The underscore becomes " /" and the text is upper-cased, so "btc_usdt" becomes "BTC
        // /USDT"; the spans below split the text at that slash.
        val pair = item.s?.replace("_", " /")?.uppercase(Locale.ROOT)
        val ss = SpannableString(pair)
        val colors: Int = ContextCompat.getColor(context, R.color.text3)
        //设置字体前景色
        ss.setSpan(ForegroundColorSpan(colors), ss.indexOf("/"), ss.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // The slash and quote currency get the text3 colour and a 13dp size, while only the base
        // currency before the slash is bold.
        val size = ImageUtils.dp2pxWithContext(context, 13f)
        ss.setSpan(AbsoluteSizeSpan(size), ss.indexOf("/"), ss.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        ss.setSpan(StyleSpan(Typeface.BOLD), 0, ss.indexOf("/"), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        tv_coin.text = ss

        // A null close, or a null result from formatNumber, shows "--". Going through BigDecimal's
        // plain string keeps the price out of exponent notation.
        val business = when (val close = item.c) {
            null -> "--"
            else -> NumberFormatter.formatNumber(close.toBigDecimal().toPlainString()) ?: "--"

        }
        tv_near_price.text = business
        // 标签页为 1 时显示涨跌幅与时间，否则显示涨跌幅标签
        setVisibleOrGone(llEtfHome, homeViewModel.tabIndexLiveData.value is Int && homeViewModel.tabIndexLiveData.value == 1)
        // On tab 1 small_money becomes invisible rather than gone, so it still holds its space in
        // the row.
        setVisibleOrInvisible(small_money,
            homeViewModel.tabIndexLiveData.value !is Int || homeViewModel.tabIndexLiveData.value != 1)
        if (homeViewModel.tabIndexLiveData.value is Int && homeViewModel.tabIndexLiveData.value == 1) {
            // The rate is fixed to two decimals and then formatted, with "0" used if getCrValue is
            // null. The sign is read from the formatted text: text with "-" is kept and coloured
            // sup1_1, and other text gets a "+" and sup1, so "1.50" shows "+1.50%". An empty or
            // null cr shows "0.00%" in the rise colour.
            if (item.cr?.isNotEmpty() == true) {
                val change = NumberFormatter.formatNumber(DecimalUtils.toFixedString(item.getCrValue() ?: "0", 2))
                if (change.contains("-")) {
                    tvRate.text = change + "%"
                    tvRate.setTextColor(ContextCompat.getColor(context, R.color.sup1_1))

                } else {
                    //增加加号
                    tvRate.text = "+${change}%"
                    tvRate.setTextColor(ContextCompat.getColor(context, R.color.sup1))
                }
            } else {
                tvRate.text = "0.00%"
                tvRate.setTextColor(ContextCompat.getColor(context, R.color.sup1))
            }
            // The time text is only updated once the symbol list is loaded, and it is null when
            // stateTimeOf finds nothing.
            if (MarketDataStore.symbols.isNotEmpty()) {
                tvTime.text = SymbolUtils.stateTimeOf(MarketDataStore.symbols, item.s)
                    ?.let { it.toDateString() }
            }

        } else {

            // Uses the same sign test, but the badge shows direction by its background: bg_sup_1
            // for a drop, and bg_sup_1_1 for a rise or for zero.
            if (item.cr?.isNotEmpty() == true) {
                val change = NumberFormatter.formatNumber(DecimalUtils.toFixedString(item.getCrValue() ?: "0", 2))
                if (change.contains("-")) {
                    small_money.text = "$change%"
                    small_money.setBackgroundResource(R.drawable.bg_sup_1)
                } else {
                    small_money.text = "+$change%"
                    small_money.setBackgroundResource(R.drawable.bg_sup_1_1)
                }
            } else {
                small_money.text = "0.00%"
                small_money.setBackgroundResource(R.drawable.bg_sup_1_1)
            }

        }
        // Only a symbol found among the lever markets shows the button, labelled with its
        // maxLeverage, so 5 gives "5X". With no lever markets in the store, the button's
        // visibility is not changed here.
        if (MarketDataStore.leverMarkets.isNotEmpty()) {
            val leverMarketResp = MarketDataStore.leverMarkets.firstOrNull { it.marketName == item.s }
            setVisibleOrGone(dslButton, leverMarketResp != null)
            leverMarketResp?.let {
                dslButton.text = "${it.maxLeverage}X"
                dslButton.setButtonSolidColor(ContextCompat.getColor(dslButton.context,
                    R.color.fb_1_3))
                dslButton.setButtonTextColor(ContextCompat.getColor(dslButton.context,
                    R.color.blue1))
                dslButton.updateDrawable()
            }
        }
        if (MarketDataStore.allEtfOperates.isNotEmpty()) {
            // Each non-matching ETF entry hides the button. The first entry whose dealPair equals
            // the symbol shows it and leaves both loops through the label.
            etfLoop@ for (it in MarketDataStore.allEtfOperates) {
                if (it.data.isNotEmpty()) {
                    for (data in it.data) {
                        if (data.dealPair == item.s) {
                            setVisibleOrGone(etfButton, true)
                            //更新item
                            if (data.multiple > 0) {
                                etfButton.text = "${data.multiple}X"
                                etfButton.setButtonSolidColor(ContextCompat.getColor(etfButton.context,
                                    R.color.fb_2_3))
                                etfButton.setButtonTextColor(ContextCompat.getColor(etfButton.context,
                                    R.color.sup2))
                                etfButton.updateDrawable()
                            } else {
                                if (data.multiple < 0) {
                                    etfButton.text = "${Math.abs(data.multiple)}X"
                                    etfButton.setButtonSolidColor(ContextCompat.getColor(etfButton.context,
                                        R.color.fb_7_3))
                                    etfButton.setButtonTextColor(ContextCompat.getColor(etfButton.context,
                                        R.color.sup7))
                                    etfButton.updateDrawable()
                                }
                            }
                            break@etfLoop
                        } else {
                            setVisibleOrGone(etfButton, false)
                        }
                    }
                }
            }
            DataState(Unit)
        } else {
            EmptyState
        }
    }

    override fun setList(list: Collection<TickerResp>?) {
        // hasFooterLayout keeps the footer from being added again on each list refresh, and a null
        // footView adds nothing.
        if (hasFooterLayout().not()) {
            if (footView != null) {
                addFooterView(footView)
            }
        }
        super.setList(list)
    }
}
