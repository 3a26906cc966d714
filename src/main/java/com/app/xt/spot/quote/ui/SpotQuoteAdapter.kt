/*
 * Binds one spot-market ticker per row in either a list layout or a popup layout, with the branch
 * chosen by the layout resource given to the constructor. Each convert call reads the symbol,
 * change ratio, last price and volume from a TickerResp, formats them and writes text, colours and
 * backgrounds into the row. Listing status and price precision come from the marketConfig list,
 * while leverage and ETF data come from the shared market helpers and MarketDataStore. Nothing is
 * stored between binds beyond the constructor values.
 */
package com.app.xt.spot.quote.ui

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.angcyo.widget.DslButton
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.apiservices.spot.data.LeverMarketResp
import com.app.xt.spot.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui.extensions.dpToPxFloat
import app.ui.extensions.setVisibleOrGone
import app.format.DecimalUtils
import q5.SymbolFormatter
import app.spot.market.formatVolume
import app.contract.format.ButtonStyles
import app.spot.market.findLeverMarket
import app.marketdata.MarketDataStore
import app.spot.market2.SymbolUtils
import app.util.formatDecimal
import app.util.gone
import app.util.isEmptyString
import app.util.isNotEmptyObject
import app.util.roundValueString
import app.util.toPlainString2
import app.util.visible
import java.math.BigDecimal

/**
 * marketConfig may be null; in that case delisted greying, the popup price text and the popup
 * online/offline colouring are all skipped.
 */
class SpotQuoteAdapter(
    @LayoutRes val layoutId: Int,
    val marketConfig: List<SymbolResp.Symbols>?,
) : BaseQuickAdapter<TickerResp, BaseViewHolder>(layoutId) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TickerResp) {
        // layoutId is fixed per adapter, so every row takes the same branch, and a layout matching
        // neither branch binds nothing.
        when (layoutId) {
            R.layout.item_spot_quote -> {
                // 币对名
                val tvItemCoin = holder.getView<TextView>(R.id.tvItemCoin)
                // For example, "btc_usdt" becomes "BTC /USDT", and the spans below are anchored on
                // the index of that slash.
                val coinName = item.s?.replace("_", " /")?.uppercase()

                // With "BTC /USDT" the slash sits at index 4, so the quote part "/USDT" (4 to 9)
                // is tertiary-coloured at 13dp and the base part "BTC " (0 to 4) is bold.
                val spannable = SpannableString(coinName).apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.textTertiaryColor)),
                        indexOf("/"),
                        length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    setSpan(
                        AbsoluteSizeSpan(13f.dpToPxFloat(context)),
                        indexOf("/"),
                        length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        indexOf("/"),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE // 指定字符范围的包含关系
                    )
                }

                tvItemCoin.text = spannable

                // 币对杠杆率
                val viewHolderButton = holder.getView<DslButton>(R.id.ratio_tv)
                // The leverage label shows the lever market's max leverage, such as "5X", and
                // visibility is set on every bind so a recycled row never keeps an earlier
                // symbol's label.
                val leverMarketResp: LeverMarketResp? = findLeverMarket(item.s)

                leverMarketResp?.let {
                    viewHolderButton.text = "${it.maxLeverage}X"
                }
                setVisibleOrGone(viewHolderButton, leverMarketResp != null)

                // 币对涨跌比率
                val tvItemRate = holder.getView<TextView>(R.id.tvItemRate)
                // 获取币对涨成功
                if (!item.cr.isNullOrEmpty()) {
                    // 保留涨跌比率两位小数
                    val value: String = roundValueString(item.getCrValue() ?: "0", 2)
                    // 格式化
                    val rate = value.formatDecimal()

                    // 设置颜色
                    if (rate.contains("-")) {
                        // The rounded value is checked for a minus sign: a negative value keeps
                        // its own sign with a red background, and anything else, zero included,
                        // gets a "+" prefix and green.
                        tvItemRate.text = "$rate%"
                        tvItemRate.setBackgroundResource(R.drawable.home_main_type_item_rate_red_text_bg)
                    } else {
                        tvItemRate.text = "+$rate%"
                        tvItemRate.setBackgroundResource(R.drawable.home_main_type_item_rate_green_text_bg)
                    }
                } else {
                    // 获取币对涨跌失败
                    tvItemRate.text = "--%"
                    // A missing ratio shows "--%" on the same green background as a rise.
                    tvItemRate.setBackgroundResource(R.drawable.home_main_type_item_rate_green_text_bg)
                }
                // 币对下架显示灰色
                marketConfig?.apply {
                    // This runs after the red or green background was set, so an offline symbol
                    // always ends up with the grey background whatever its change.
                    if (!SymbolUtils.isOnlineBySymbol(marketConfig, item.s)) {
                        tvItemRate.setBackgroundResource(R.drawable.home_main_type_item_rate_grey_text_bg)
                    }
                }

                // 币对成交量
                val volume: String = item.q?.let {
                    formatVolume(context, it)
                } ?: "--"

                // 处理科学计数解析+格式化
                val price = item.c?.let { BigDecimal(it).toPlainString() }?.let {
                    it.formatDecimal()
                }

                // 币对最新成交价格
                holder.setText(R.id.tvItemPrice, price ?: "--")
                    // 币对最新成交价格折算
                    .setText(R.id.tvItemConvert, item.convertPrice.toString())
                    // 币对成交量
                    .setText(R.id.tvItemVol, context.getString(R.string.market_vol) + volume)

                // ETF

                val etfData = item.s?.let { SymbolFormatter.findEtfOperate(it) }

                // ETF data is looked up from the symbol, and when none is found the type badge is
                // hidden.
                if (etfData.isNotEmptyObject()) {
                    val dbItemType = holder.getView<DslButton>(R.id.dbItemType)
                    // This repeats the lookup from above; the non-null assertion is only reached
                    // after etfData passed the non-empty check.
                    val multiple: Int = item.s?.let { SymbolFormatter.findEtfOperate(it) }?.multiple!!
                    if (multiple > 0) {
                        dbItemType.text =
                            context.getString(R.string.etf_go_long, multiple.toString())
                        ButtonStyles.styleButton(
                            R.color.greenColorA10,
                            R.color.greenColor,
                            dbItemType
                        )
                        setVisibleOrGone(dbItemType, true)
                    } else if (multiple < 0) {
                        dbItemType.text = context.getString(
                            R.string.etf_go_short,
                            Math.abs(multiple).toString()
                        )
                        ButtonStyles.styleButton(R.color.redColorA10, R.color.redColor, dbItemType)
                        setVisibleOrGone(dbItemType, true)
                    } else {
                        setVisibleOrGone(dbItemType, false)
                    }
                } else {
                    setVisibleOrGone(holder.getView<DslButton>(R.id.dbItemType), false)
                }
            }

            // The popup row takes its base and quote currency from the full symbol list in
            // MarketDataStore rather than splitting the symbol string.
            R.layout.item_popup_spot_quote -> {
                // 币对详情
                val symbolInfo =
                    SymbolUtils.findSymbol(MarketDataStore.getSymbols(), item.s)
                // 买入币种
                holder.setText(R.id.tv_buy_coin, "/${symbolInfo?.quoteCurrency?.uppercase()}")
                    .setText(R.id.tv_sell_coin, symbolInfo?.baseCurrency?.uppercase())

                // 币对价格
                marketConfig?.apply {
                    // The precision result only decides whether the price is written at all; the
                    // formatting itself does not use it.
                    val pricePoint = SymbolUtils.quoteCurrencyPrecisionBySymbol(this, item.s)
                    pricePoint?.let {
                        val tvPrice = holder.getView<TextView>(R.id.tv_price)
                        tvPrice.text = if (item.c.isEmptyString()) "--"
                        else toPlainString2(item.c.toString()).formatDecimal()
                    }
                }

                // 币对涨跌比率
                val value: String = DecimalUtils.scaleValue(item.getCrValue() ?: "0", 2)
                // The ratio is scaled to two places with DecimalUtils, and the same minus-sign
                // rule as the list layout picks the prefix, here colouring the text instead of a
                // background.
                val percent = holder.getView<TextView>(R.id.tv_percentage)
                percent.text = if (value.contains("-")) {
                    "${value.formatDecimal()}%"
                } else {
                    "+${value.formatDecimal()}%"
                }

                // 设置颜色
                percent.setTextColor(
                    if (value.contains("-")) ContextCompat.getColor(
                        percent.context,
                        R.color.redColor
                    ) else {
                        ContextCompat.getColor(
                            percent.context,
                            R.color.greenColor
                        )
                    }
                )

                // 是否上下架（不同的颜色）
                marketConfig?.apply {
                    // When the symbol is online the price turns black and the percentage keeps its
                    // red or green; when it is offline both turn grey; and when the status is null
                    // the colours set above are kept.
                    SymbolUtils.isOnlineBySymbol(this, item.s)?.apply {
                        if (this) {
                            holder.getView<TextView>(R.id.tv_price)
                                .setTextColor(ContextCompat.getColor(context, R.color.text_black_color))
                        } else {
                            val textColor = ContextCompat.getColor(context, R.color.text_666_color)
                            holder.getView<TextView>(R.id.tv_percentage)
                                .setTextColor(textColor)
                            holder.getView<TextView>(R.id.tv_price)
                                .setTextColor(textColor)
                        }
                    }
                }

                // 杠杆倍数
                val tvLeverMultiple = holder.getView<DslButton>(R.id.tvLeverMultiple)
                // The leverage button's fill is reset to white on every bind before its visibility
                // is decided.
                tvLeverMultiple.setButtonSolidColor(ContextCompat.getColor(context, R.color.white))
                // Leverage is matched by comparing marketName exactly with the ticker symbol, so 0
                // still shows as "0X", while a negative value or no match hides the button.
                MarketDataStore.getLeverMarkets().find { it.marketName == item.s }?.maxLeverage?.let {
                    if (it >= 0) {
                        tvLeverMultiple.visible()
                        tvLeverMultiple.text = "${it}X"
                    } else {
                        tvLeverMultiple.gone()
                    }
                } ?: run {
                    tvLeverMultiple.gone()
                }
            }
        }
    }

}
