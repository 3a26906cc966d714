/*
 * Binds each open contract position to a list row. It looks up the position's symbol in the view
 * model's symbol map and computes unrealized PnL against the mark or latest price. From that it
 * derives a return rate on isolated margin, and it gets a liquidation price through
 * ContractFormatter, then fills in labels, colours and take-profit/stop-loss text. Clicks on the
 * registered child views go to the adapter's child-click listener. ADL quantiles are kept apart
 * from the position data and arrive through setAdlList, which rebinds every row so the five-bar
 * risk gauge updates; until then the gauge step is skipped.
 */
package com.app.xt.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.R
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.data.resp.PositionAdlResp
import com.app.xt.vm.ContractViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.contract.format.ContractFormatter
import app.contract.format.NumberFormatter.divideOrZero
import app.util.formatDecimal
import app.util.scaleBigDecimal
import app.util.scaleString
import app.util.scaleToPlainString
import app.util.setRightDrawable
import java.math.BigDecimal
import java.math.RoundingMode

// 合约持仓列表适配器
class ContractPosListAdapter(val viewModel: ContractViewModel) :
    BaseQuickAdapter<PositionListResp, BaseViewHolder>(R.layout.item_contract_positon_list) {

    /**
     * Stays null until setAdlList is first called. Each row looks up its own entry by symbol and
     * takes the first match.
     */
    private var adlList: List<PositionAdlResp>? = null

    /**
     * Registering these ids makes BaseQuickAdapter send their clicks to its child-click listener,
     * so the screen can tell which control in which row was tapped; an id left out of this list
     * gets no adapter callback.
     */
    init {
        // 添加子view点击事件
        addChildClickViewIds(
            R.id.tv_coin,
            R.id.tv_unrealized_pnl_label,
            R.id.fl_close,
            R.id.tv_margin_label,
            R.id.tv_cur_price_label,
            R.id.tv_price_coin_close,
            R.id.tv_un_profit_sl,
            R.id.ll_trigesl,
            R.id.iv_reverse,
            R.id.tv_profit_sl,
            R.id.iv_adl_explain,
            R.id.pvl_adjust_lever
        )
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun convert(holder: BaseViewHolder, item: PositionListResp) {
        // A position whose symbol is missing from the symbol map is not bound, and its row stays
        // hidden until it is bound with a known symbol.
        val symbol = viewModel.getSymbolMap()[item.symbol] ?: run {
            holder.itemView.visibility = View.INVISIBLE
            return
        }
        // Rows are recycled, so the visibility must be set back to visible here or a row once
        // hidden for an unknown symbol would stay hidden.
        holder.itemView.visibility = View.VISIBLE
        val unitText = ContractFormatter.getUnitLabel(viewModel.getTotalCount().value, symbol, context)
        // Only "CROSSED" clears the drawable; any other value, including "ISOLATED", shows the
        // adjust-margin icon.
        if (item.positionType == "CROSSED") {
            holder.getView<TextView>(R.id.tv_margin_label).setCompoundDrawables(null, null, null, null)
        } else {
            holder.getView<TextView>(R.id.tv_margin_label).setRightDrawable(R.drawable.icon_contract_adjust_margin2)
        }

        // setText returns the same holder, so holder1 and holder are one object and the chain just
        // continues the binding.
        val holder1 = holder.setText(R.id.tv_unrealized_price_label, context.getString(R.string.contract_available_close))
            .setText(R.id.tv_position_size_label, context.getString(R.string.text_position_size) + "($unitText)")
            .setText(R.id.tv_close_size_label, context.getString(R.string.text_close_size) + "($unitText)")
            .setText(R.id.tv_cur_price_label, context.getString(R.string.text_mark_price))
            .setText(R.id.tv_price_coin_close, context.getString(R.string.stop_profit_loss))

        val markPrice = viewModel.getMarkPrice(item.symbol)
        val markPrice1 = markPrice?.scaleBigDecimal(symbol.pricePrecision)?.formatDecimal()

        holder1
            .setText(R.id.tv_real_price, markPrice1)
            .setText(R.id.tv_un_profit_sl, context.getString(R.string.trigsl_stop_profit_loss))
            .setGone(R.id.ll_trigesl, symbol.contractType == "PREDICT")

        // 计算未实现盈亏
        val unrealizedPnlView = holder.getView<TextView>(R.id.tv_unrealized_pnl)
        // If getPredictAgreed is true, PnL uses the mark price, otherwise the latest price. When
        // either price is missing it falls back to zero, so PnL is then computed as if the price
        // were 0.
        val calculatePrice = if (viewModel.getPredictAgreed()) {
            viewModel.getMarkPrice(item.symbol) ?: BigDecimal.ZERO
        } else {
            viewModel.getLatestPrice(item.symbol)?.toBigDecimal() ?: BigDecimal.ZERO
        }

        val unrealizedPnl = ContractFormatter.calculateUnrealizedPnl(
            item.entryPrice.toBigDecimal(), calculatePrice, item.positionSize.toBigDecimal(),
            item.positionSide, symbol
        )
        val unrealizedPnl1 = unrealizedPnl.toPlainString()
            .scaleToPlainString(symbol.getMarginScale(viewModel.getSelectedTab()), RoundingMode.DOWN, true)?.formatDecimal()
        unrealizedPnlView.text = unrealizedPnl1

        context.run {
            // toPlainString keeps the sign test off scientific notation. A tiny gain such as 1E-7
            // would contain "-" in its exponent, but in plain form it is 0.0000001. Only a real
            // negative PnL gets color_sub1_main1.
            val unrealizedPnl2 = unrealizedPnl.toPlainString()
            val color = if (unrealizedPnl2.contains("-"))
                ContextCompat.getColor(this, R.color.color_sub1_main1)
            else ContextCompat.getColor(this, R.color.color_main)
            unrealizedPnlView.setTextColor(color)
        }

        // 计算收益率
        val growthRate = holder.getView<TextView>(R.id.tv_margin_ratio_label)
        // The return rate is PnL divided by isolated margin, times 100. For example, PnL 5 on
        // margin 50 gives 0.1, which is shown as 10.00%.
        val rate = unrealizedPnl.divideOrZero(
            item.isolatedMargin.toBigDecimal(),
            16, 1
        ).multiply(100.toBigDecimal())

        growthRate.text = "${rate.setScale(2, RoundingMode.DOWN).toPlainString()}%"
        // The colour is taken from the text after truncation to two places. A PnL of -0.01 on
        // margin 100 gives -0.01%, which stays negative, but a loss of -0.001% truncates toward
        // zero to "0.00%" and is shown in color_main.
        val growthRateColor = if (growthRate.text?.contains("-") == true)
            ContextCompat.getColor(context, R.color.color_sub1_main1)
        else ContextCompat.getColor(context, R.color.color_main)
        growthRate.setTextColor(growthRateColor)

        // 多空方向标签
        val labelTv = holder.getView<TextView>(R.id.tv_dir)
        val flatPriceValue = ContractFormatter.calculateLiquidationPrice(
            item.entryPrice, item.positionSize, item.positionSide,
            item.positionType, item.isolatedMargin, symbol, viewModel
        )
        // Any side other than "LONG" is labelled and coloured as a short.
        if (item.positionSide == "LONG") {
            labelTv.text = context.getString(R.string.contract_open_type_buy_tag)
            labelTv.background = ContextCompat.getDrawable(context, R.drawable.shape_green_bg)
        } else {
            labelTv.text = context.getString(R.string.contract_open_type_sell_tag)
            labelTv.background = ContextCompat.getDrawable(context, R.drawable.shape_red_bg)
        }

        holder.setText(R.id.tv_coin, ContractFormatter.getContractTitle(symbol, true, context))
            .setText(
                R.id.tv_price_value,
                item.entryPrice.scaleString(symbol.pricePrecision).formatDecimal()
            )
            .setText(R.id.tv_price_coin_avg, context.getString(R.string.average_open_short_price) + "(${symbol.quoteCoin.uppercase()})")
            .setText(R.id.tv_real_price_label, context.getString(R.string.contract_close_price) + "(${symbol.quoteCoin.uppercase()})")
            .setText(R.id.tv_price_coin_liquid, context.getString(R.string.hold_contract_price) + "(${symbol.quoteCoin.uppercase()})")
            .setText(R.id.tv_unrealized_price_value, ContractFormatter.formatTradeAmountText(item.availableCloseSize, viewModel.getLatestPrice(item.symbol) ?: item.entryPrice, viewModel.getTotalCount().value, symbol, context = context))

        // Only a negative liquidation price becomes "--"; zero is still printed. Long positions
        // round up and all others round down at the symbol's price precision.
        val liquidationPriceText = if (flatPriceValue.compareTo(BigDecimal.ZERO) < 0) "--" else flatPriceValue.toPlainString()
            .scaleToPlainString(symbol.pricePrecision, if (item.positionSide == "LONG") RoundingMode.UP else RoundingMode.DOWN, true)
            ?.formatDecimal()

        holder.setText(R.id.tv_price_coin_liquid_value, liquidationPriceText)
            .setText(
                R.id.tv_margin_value,
                item.isolatedMargin.scaleToPlainString(symbol.getMarginScale(viewModel.getSelectedTab()), RoundingMode.UP, true)
                    ?.formatDecimal()
            )
            .setText(R.id.tv_margin_label, context.getString(R.string.text_margin) + "(${symbol.getMarginCoin(viewModel.getSelectedTab())})")
            .setText(
                R.id.tv_lever, " ${if (item.positionType == "ISOLATED") context.getString(R.string.contract_mode_isolated_tag) else context.getString(
                    R.string.contract_mode_cross_tag
                )} ${item.leverage}X"
            )
            .setText(R.id.tv_unrealized_pnl_label, context.getString(R.string.text_unreal_pnl) + "(${symbol.getMarginCoin(viewModel.getSelectedTab())})")
            .setText(R.id.tv_cur_price_value, ContractFormatter.formatTradeAmountText(item.positionSize, viewModel.getLatestPrice(symbol.symbol) ?: item.entryPrice, viewModel.getTotalCount().value, symbol
            , context = context))

        val profitId = item.profitId
        // A blank or null profitId hides both take-profit/stop-loss views, whatever the trigger
        // prices are.
        if (profitId.isNullOrBlank()) {
            // 无止盈止损时隐藏
            holder.setGone(R.id.ll_profit_sl, true)
            holder.setGone(R.id.tv_profit_sl, true)
        } else {
            // 有 profitId → 展示止盈止损信息
            holder.setGone(R.id.ll_profit_sl, false)
            holder.setGone(R.id.tv_profit_sl, false)

            // 止盈/止损价格
            val tp = item.triggerProfitPrice.let {
                if (it.isNullOrBlank()) "--" else it.scaleString(symbol.pricePrecision).formatDecimal()
            }
            val sl = item.triggerStopPrice.let {
                if (it.isNullOrBlank()) "--" else it.scaleString(symbol.pricePrecision).formatDecimal()
            }
            holder.setText(R.id.tv_profit_sl, "$tp/$sl")
        }


        // 显示ADL风险等级
        val adl = holder.getView<View>(R.id.v_adl1)
        val adl2 = holder.getView<View>(R.id.v_adl2)
        val adl3 = holder.getView<View>(R.id.v_adl3)
        val adl4 = holder.getView<View>(R.id.v_adl4)
        val adl5 = holder.getView<View>(R.id.v_adl5)
        // 尚未设置ADL数据时不处理
        val adlInfo = adlList ?: return
        val positionAdl = adlInfo.find {
            it.symbol == item.symbol
        }
        // Long positions read longQuantile and all others read shortQuantile. A symbol with no
        // entry yields null and falls into the else branch.
        val adlLevel = if (item.positionSide == "LONG") positionAdl?.longQuantile else positionAdl?.shortQuantile
        // Level n fills the first n bars with shape_green_2 and the rest with shape_green. For
        // example, "3" fills bars 1–3 and leaves bars 4 and 5 plain. Any other value leaves all
        // five plain.
        when (adlLevel) {
            "1" -> {
                adl.background = ContextCompat.getDrawable(context, R.drawable.shape_green_2)
                val drawable = ContextCompat.getDrawable(context, R.drawable.shape_green)
                adl2.background = drawable
                adl3.background = drawable
                adl4.background = drawable
                adl5.background = drawable
            }

            "2" -> {
                val drawable = ContextCompat.getDrawable(context, R.drawable.shape_green_2)
                adl.background = drawable
                adl2.background = drawable
                val drawable1 = ContextCompat.getDrawable(context, R.drawable.shape_green)
                adl3.background = drawable1
                adl4.background = drawable1
                adl5.background = drawable1
            }

            "3" -> {
                val drawable = ContextCompat.getDrawable(context, R.drawable.shape_green_2)
                adl.background = drawable
                adl2.background = drawable
                adl3.background = drawable
                val drawable1 = ContextCompat.getDrawable(context, R.drawable.shape_green)
                adl4.background = drawable1
                adl5.background = drawable1
            }

            "4" -> {
                val drawable = ContextCompat.getDrawable(context, R.drawable.shape_green_2)
                adl.background = drawable
                adl2.background = drawable
                adl3.background = drawable
                adl4.background = drawable
                adl5.background = ContextCompat.getDrawable(context, R.drawable.shape_green)
            }

            "5" -> {
                val drawable = ContextCompat.getDrawable(context, R.drawable.shape_green_2)
                adl.background = drawable
                adl2.background = drawable
                adl3.background = drawable
                adl4.background = drawable
                adl5.background = drawable
            }

            else -> {
                val drawable = ContextCompat.getDrawable(context, R.drawable.shape_green)
                adl.background = drawable
                adl2.background = drawable
                adl3.background = drawable
                adl4.background = drawable
                adl5.background = drawable
            }
        }

    }

    // 设置ADL数据
    fun setAdlList(adlInfo: List<PositionAdlResp>) {
        // Rebinding every row is needed because each row reads the ADL list only during convert.
        adlList = adlInfo
        notifyDataSetChanged()
    }


}
