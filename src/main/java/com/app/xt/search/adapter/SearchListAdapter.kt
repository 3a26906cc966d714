/*
 * Binds search-result rows into item_history_collection for either a ranked market list (listType
 * 0) or an unranked list for any other value. Each row gets a rank marker, a formatted last price,
 * a signed percentage change coloured by direction, and a symbol and market tag that depend on the
 * item's type. It also gets a collection star. When marketConfig is set, it is checked per row,
 * and pairs not online have their change text greyed after the direction colour is applied. Both
 * constructor fields are var and are read at bind time, so a change reaches a row only when that
 * row is rebound.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal

class SearchListAdapter(
    var marketConfig: List<SymbolResp.Symbols>?,
    var listType: Int
) : BaseQuickAdapter<SearchItemBean, BaseViewHolder>(R.layout.item_history_collection) {
    /**
     * Registers the lever, the star and the row's container views for the library's child-click
     * callback, so taps on them reach the listener the screen sets rather than being handled here.
     */
    init {
        addChildClickViewIds(R.id.llLever)
        addChildClickViewIds(R.id.ivIsCollect)
        addChildClickViewIds(R.id.item_root_layout, R.id.cl_item, R.id.tvContentA)
    }
    override fun convert(holder: BaseViewHolder, item: SearchItemBean) {
        // Only listType 0 shows the rank column. The first three positions show the image marker,
        // and later ones show a number one above the position, so position 3 shows "4".
        if (listType == 0) {
            holder.getView<ConstraintLayout>(R.id.clMarketRank).visibility = View.VISIBLE
            if (holder.layoutPosition < 3) {
                holder.getView<ImageView>(R.id.ivRank).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tvRank).visibility = View.GONE
            } else {
                holder.getView<ImageView>(R.id.ivRank).visibility = View.GONE
                holder.getView<TextView>(R.id.tvRank).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tvRank).text = (holder.layoutPosition + 1).toString()
            }
        } else {
            holder.getView<ConstraintLayout>(R.id.clMarketRank).visibility = View.GONE
            holder.getView<ImageView>(R.id.ivRank).visibility = View.GONE
            holder.getView<TextView>(R.id.tvRank).visibility = View.GONE
        }

        // The price must be a numeric string, since the BigDecimal constructor throws on anything
        // else. toPlainString keeps small prices out of exponent form, so "1E-8" reaches the
        // formatter as "0.00000001". An empty price shows "--".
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
        if (!item.rate.isNullOrEmpty()) {
            var vRate: String
            // Both paths scale the fraction by 100 first, so "0.0123" reaches formatDecimal as
            // "1.2300". Contract rates stop there, while other types also pass through
            // NumberFormatter.
            if (item.type == "U_CONTRACT" || item.type == "B_CONTRACT" ) {
                val percentage = item.rate?.let { BigDecimal(it) }?.multiply(BigDecimal(100))
                val changeRf = percentage?.toPlainString()
                vRate = DecimalUtils.formatDecimal(changeRf ?: "0", 2)
            } else {
                // the spot ticker's rate is a fraction too, as the market lists read it
                vRate = DecimalUtils.formatDecimal(BigDecimal(item.rate).multiply(BigDecimal(100)).toPlainString(), 2)
                vRate = NumberFormatter.formatNumber(vRate)
            }
            // Direction is read from a minus sign in the formatted text. Anything without one,
            // zero included, gets a leading "+" and the buy colour.
            if (vRate.contains("-")) {
                tvRfAmt.setText("$vRate%")
                tvRfAmt.setTextColor(context.getColor(R.color.colorContractSellPriceText))
            } else {
                tvRfAmt.setText("+$vRate%")
                tvRfAmt.setTextColor(context.getColor(R.color.colorBuyPriceText))
            }
        } else {
            tvRfAmt.setText("--%")
            tvRfAmt.setTextColor(context.getColor(R.color.colorBuyPriceText))
        }
        // 未上线的交易对置灰
        if (marketConfig != null && !SymbolUtils.isOnlineBySymbol(marketConfig!!, item.market)){
            // This runs after the direction colour so that it overrides it; when marketConfig is
            // null, no row is greyed.
            tvRfAmt.setTextColor(context.getColor(R.color.colorBtnLeverButtonText))
        }

        val tvMarketTag = holder.getView<TextView>(R.id.tvType)
        val dbLeverage = holder.getView<DslButton>(R.id.tvLever)
        // Spot-like types get the styled symbol span with both tag and badge hidden, and only the
        // cases below may bring the badge back.
        if (item.type == "SPOT" || item.type == "ETF" || item.type == "MARGIN") {
            holder.setText(R.id.tvSymbol, item.market?.let {
                ButtonStyles.buildMarketSpan(
                    context,
                    it,
                    0,
                    R.color.colorSymbolQuoteText,
                    12f
                )
            })
            tvMarketTag.visibility = View.GONE
            dbLeverage.visibility = View.GONE
            if (item.type == "SPOT") {
                tvMarketTag.visibility = View.GONE
                dbLeverage.visibility = View.GONE
                // The spot leverage badge appears only in the ranked list, and only for a
                // maxLeverage that is non-empty and non-zero.
                if(listType == 0) {
                    if (isNotEmptyObject(item.maxLeverage)) {
                        if (item.maxLeverage != 0) {
                            dbLeverage.visibility = View.VISIBLE
                            dbLeverage.text = "${item.maxLeverage}X"
                            ButtonStyles.styleButton(
                                R.color.colorBtnLeverDefaultBackground,
                                R.color.colorBtnLeverDefaultText,
                                dbLeverage
                            )
                        }
                    }
                }
            } else if (item.type == "MARGIN") {
                // Margin shows the badge whenever maxLeverage passes isNotEmptyObject, with no
                // zero check.
                tvMarketTag.visibility = View.GONE
                dbLeverage.visibility = View.VISIBLE
                if (isNotEmptyObject(item.maxLeverage)) {
                    dbLeverage.text = "${item.maxLeverage}X"
                    ButtonStyles.styleButton(
                        R.color.colorBtnLeverDefaultBackground,
                        R.color.colorBtnLeverDefaultText,
                        dbLeverage
                    )
                } else {
                    dbLeverage.visibility = View.GONE
                }
            }
        } else {
            tvMarketTag.visibility = View.VISIBLE
            dbLeverage.visibility = View.GONE
            holder.setText(
                R.id.tvSymbol, item.market?.let {
                    // Other types pass 1 instead of 0 to buildMarketSpan and leave out the colour
                    // and size arguments.
                    ButtonStyles.buildMarketSpan(context, it, 1)
                })
            if(item.type == "U_CONTRACT" || item.type == "B_CONTRACT"){
                tvMarketTag.setText(context.getString(R.string.sc_v_contract))
            }
        }
        // ALL_COIN takes its symbol from the branch above and gets its own tag text here. Its star
        // is made INVISIBLE rather than GONE, so the row keeps the star's space while hiding it.
        if (item.type == "ALL_COIN"){
            tvMarketTag.setText(context.getString(R.string.futures_all_tab))
            holder.getView<ImageView>(R.id.ivIsCollect).visibility = View.INVISIBLE
        } else {
            holder.getView<ImageView>(R.id.ivIsCollect).visibility = View.VISIBLE
        }

        val ivIsCollect = holder.getView<ImageView>(R.id.ivIsCollect)
        // A null ifCollection counts as not collected.
        if (item.ifCollection == true) {
            ivIsCollect.setImageResource(R.mipmap.icon_collect_selected)
        } else {
            ivIsCollect.setImageResource(R.mipmap.icon_collect_no_select)
        }
    }
}
