/*
 * Binds a sectioned search list in which each item's itemType picks the layout: 0 is a section
 * heading showing marketTitle, and 1 is a market row in item_history_collection. Rows are numbered
 * across the whole list, minus the headings before them. They are then filled with price, signed
 * change, symbol, type badge and collection star as in the ranked list, but with their own colour
 * resources and an ETF long/short badge. When marketConfig is non-null, it greys the change text
 * of pairs not online. Only the star is registered for child clicks.
 */
package com.app.xt.search.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.contract.format.ButtonStyles
import app.contract.format.NumberFormatter
import app.format.DecimalUtils
import app.spot.market2.SymbolUtils
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import com.angcyo.widget.DslButton
import com.app.xt.R
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.data.SearchItemBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal
import kotlin.math.abs

class SearchNewestAdapter(
    var marketConfig: List<SymbolResp.Symbols>?
) : BaseMultiItemQuickAdapter<SearchItemBean, BaseViewHolder>() {
    /**
     * addItemType ties each itemType value to a layout, and only 0 and 1 are registered here.
     */
    init {
        addItemType(0, R.layout.item_search_tag)
        addItemType(1, R.layout.item_history_collection)
        addChildClickViewIds(R.id.ivIsCollect)
    }

    override fun convert(holder: BaseViewHolder, item: SearchItemBean) {
        // Headings fill only their title; everything after this is for market rows, whose layout
        // holds the views looked up below.
        if(holder.itemViewType == 0){
            holder.getView<TextView>(R.id.tvSearchTag).setText(item.marketTitle)
        } else {
            // Rows always show the numeric rank and never the image marker. With items [heading,
            // A, B, heading, C], C sits at layoutPosition 4 with two headings before it, so it
            // shows 3.
            holder.getView<ConstraintLayout>(R.id.clMarketRank).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.ivRank).visibility = View.GONE
            holder.getView<TextView>(R.id.tvRank).visibility = View.VISIBLE
            // layoutPosition counts tag rows too, so the tag rows before this one are subtracted.
            holder.getView<TextView>(R.id.tvRank).text = (holder.layoutPosition + 1 - data.take(holder.layoutPosition).count { it.itemType == 0 }).toString()

            // This follows the same price path as the ranked list: BigDecimal requires a numeric
            // string, the value is put in plain notation before formatting, and an empty price
            // shows "--".
            if (isNotEmptyString(item.price)) {
                var priceAmt: String = "--"
                item.price?.let {
                    val bigPrice = BigDecimal(it)
                    val sPrice = bigPrice.toPlainString()
                    sPrice?.let {
                        val tmpPrice = NumberFormatter.formatNumber(it)
                        tmpPrice?.let {
                            priceAmt = it
                        }
                    }
                }
                holder.setText(R.id.tvNewestPrice, priceAmt)
            } else {
                holder.setText(R.id.tvNewestPrice, "--")
            }
            val tvRfAmt = holder.getView<TextView>(R.id.tvRfAmt)
            // Every type, contracts included, is scaled and formatted the same way here, unlike
            // the ranked list.
            if (!item.rate.isNullOrEmpty()) {
                // The ticker's rate is a fraction: "0.0123" shows as 1.23 %.
                var vRate = DecimalUtils.formatDecimal(BigDecimal(item.rate).multiply(BigDecimal(100)).toPlainString(), 2)
                vRate = NumberFormatter.formatNumber(vRate)
                // Direction is read from a minus sign in the formatted text, so zero reads as a
                // gain and gets "+" and the green colour.
                if (vRate.contains("-")) {
                    tvRfAmt.setText("$vRate%")
                    tvRfAmt.setTextColor(context.getColor(R.color.colorBtnRedText))
                } else {
                    tvRfAmt.setText("+$vRate%")
                    tvRfAmt.setTextColor(context.getColor(R.color.colorBtnGreenText))
                }
            } else {
                tvRfAmt.setText("--%")
                tvRfAmt.setTextColor(context.getColor(R.color.colorBtnGreenText))
            }
            // 未上线的交易对置灰
            if (marketConfig != null && !SymbolUtils.isOnlineBySymbol(marketConfig!!, item.market)){
                // This runs after the direction colour, so the neutral colour wins for pairs not
                // online; a null marketConfig skips the check.
                tvRfAmt.setTextColor(context.getColor(R.color.priceNeutralText))
            }
            val tvMarketTag = holder.getView<TextView>(R.id.tvType)
            val dbLeverage = holder.getView<DslButton>(R.id.tvLever)
            // Spot, ETF and margin use the styled span with colorNewestSymbolQuoteText. The when
            // below sets the badge per type, and its else branch matches nothing, since the outer
            // check admits only those three.
            if (item.type == "SPOT" || item.type == "ETF" || item.type == "MARGIN") {
                holder.setText(R.id.tvSymbol, item.market?.let {
                    ButtonStyles.buildMarketSpan(
                        context,
                        it,
                        0,
                        R.color.colorNewestSymbolQuoteText,
                        12f
                    )
                })
                when (item.type) {
                    "SPOT" -> {
                        tvMarketTag.visibility = View.GONE
                        dbLeverage.visibility = View.GONE
                        // Spot shows the badge only for a maxLeverage that is non-empty and
                        // non-zero, e.g. 20 gives "20X".
                        if (isNotEmptyObject(item.maxLeverage)) {
                            if (item.maxLeverage != 0) {
                                dbLeverage.visibility = View.VISIBLE
                                dbLeverage.text = "${item.maxLeverage}X"
                                ButtonStyles.styleButton(
                                    R.color.leverCommonBackground,
                                    R.color.leverCommonText,
                                    dbLeverage
                                )
                            }
                        }
                    }
                    "MARGIN" -> {
                        // Margin makes the badge visible and fills it from maxLeverage, with no
                        // zero check unlike spot.
                        tvMarketTag.visibility = View.GONE
                        dbLeverage.visibility = View.VISIBLE
                        if (isNotEmptyObject(item.maxLeverage)) {
                            dbLeverage.text = "${item.maxLeverage}X"
                            ButtonStyles.styleButton(
                                R.color.leverCommonBackground,
                                R.color.leverCommonText,
                                dbLeverage
                            )
                        }
                    }
                    "ETF" -> {
                        tvMarketTag.visibility = View.GONE
                        dbLeverage.visibility = View.GONE
                        // A positive multiple is a long ETF and a negative one is short, shown
                        // without its sign: -3 displays "3" in the short string. Zero matches
                        // neither branch and leaves the badge hidden.
                        if (isNotEmptyObject(item.multiple)) {
                            if (item.multiple!! > 0) {
                                dbLeverage.visibility = View.VISIBLE
                                dbLeverage.text = context.getString(R.string.etf_long_multiple, item.multiple.toString())
                                // Long and short badges each use their own background and text
                                // colour resources.
                                ButtonStyles.styleButton(
                                    R.color.leverUpBackground,
                                    R.color.colorBuyPriceBackground,
                                    dbLeverage
                                )
                            } else if (item.multiple!! < 0) {
                                dbLeverage.visibility = View.VISIBLE
                                dbLeverage.text = context.getString(R.string.etf_short_multiple, abs(item.multiple!!).toString())
                                ButtonStyles.styleButton(
                                    R.color.leverDownBackground,
                                    R.color.btn_lever_down_text,
                                    dbLeverage
                                )
                            }
                        }
                    }
                    else ->{}
                }
            } else {
                // Other types, futures included, show a text tag and the symbol span built with 1,
                // and never the leverage badge. Tag text is set only for U_CONTRACT, B_CONTRACT
                // and ALL_COIN.
                tvMarketTag.visibility = View.VISIBLE
                dbLeverage.visibility = View.GONE
                holder.setText(
                    R.id.tvSymbol, item.market?.let {
                        ButtonStyles.buildMarketSpan(context, it, 1)
                    })
                if (item.type == "U_CONTRACT" || item.type == "B_CONTRACT") {
                    tvMarketTag.setText(context.getString(R.string.sc_v_contract))
                }
                if (item.type == "ALL_COIN") {
                    tvMarketTag.setText(context.getString(R.string.futures_all_tab))
                }
            }

            // Unlike the ranked list, ALL_COIN keeps its star here, because this adapter never
            // changes the star's visibility.
            val ivIsCollect = holder.getView<ImageView>(R.id.ivIsCollect)
            // A null ifCollection shows the unselected icon.
            if (item.ifCollection == true) {
                ivIsCollect.setImageResource(R.mipmap.icon_collect_selected)
            } else {
                ivIsCollect.setImageResource(R.mipmap.icon_collect_no_select)
            }
        }
    }
}
