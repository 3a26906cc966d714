/*
 * Fills one row of a closed copy-trade history list from a FollowerOrderHistoryResp.Items record,
 * using a data-bound row layout. The row's trading symbol is matched by name against the symbol
 * list held in HistoryCopyViewModel. That symbol supplies the display precisions and the quote
 * currency, and ContractCalculator turns it into the market name, position amount and amount unit.
 * Side, PnL and profit rate choose green or red colouring. The share icon is registered as a
 * child-click view, so taps on it reach whatever child-click listener the owner sets.
 */
package com.app.xt.futures.zalmevik2th.mycopy.fragment.history

import androidx.core.content.ContextCompat
import app.ui.extensions.setVisibleOrGone
import app.util.formatDecimal
import app.util.formatMillis
import app.format.DecimalUtils
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.R
import com.app.xt.futures.databinding.AdapterHistoryCopyLayoutBinding
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import contract.ContractCalculator
import java.math.BigDecimal

/**
 * The view model is only read inside convert, for its current symbol list, so rows bound before
 * that list loads fall back to default precisions and an empty currency.
 */
class HistoryCopyAdapter(
    val mViewModel: HistoryCopyViewModel
) : BaseQuickAdapter<FollowerOrderHistoryResp.Items, BaseDataBindingHolder<AdapterHistoryCopyLayoutBinding>>(
    layoutResId = R.layout.adapter_history_copy_layout,
) {

    /**
     * Computed once per adapter on first use, then shared by the amount value and the amount unit
     * label of every row.
     */
    val unitContract: Int by lazy {
        ContractCalculator().contractUnit()
    }

    init {
        // BaseQuickAdapter routes clicks on registered child ids to its item-child click listener
        // instead of the row click.
        addChildClickViewIds(R.id.shareIv)
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterHistoryCopyLayoutBinding>,
        item: FollowerOrderHistoryResp.Items
    ) {
        // With no data binding on the holder, the row is left unbound.
        val binding = holder.dataBinding ?: return
        // Linear search by exact symbol name; null when the list is unloaded or has no match, and
        // every later use handles that null.
        val symbol: SymbolListResp? = mViewModel.getSymbols().value?.find {
            it.symbol == item.symbolName
        }
        binding.makeMore.apply {
            // Any other positionSide, including null, is shown as the short tag in red.
            if (item.positionSide == "LONG") {
                text = context.getString(R.string.futures_tag_l)
                setBackgroundColor(ContextCompat.getColor(context, R.color.greenColor))
            } else {
                text = context.getString(R.string.futures_tag_s)
                setBackgroundColor(ContextCompat.getColor(context, R.color.redColor))
            }
        }
        binding.marketName.text = ContractCalculator()
            .formatMarketName(
                symbol,
                context = context
            )
        // ISOLATED with leverage 10 reads as the isolated label followed by "10X"; every other
        // position type uses the cross label.
        binding.orderType.text = "${
            if (item.positionType == "ISOLATED")
                context.getString(R.string.add_store_only) else context.getString(R.string.deal_all)
        } ${item.openLeverage}X"
        binding.leaderName.apply {
            val leaderName = item.leaderNickname
            // The leader line is hidden when there is no nickname.
            setVisibleOrGone(leaderName != null)
            text = leaderName
        }
        binding.hadYieldValue.apply {
            val realizedPnl = item.realizedPnl
            // A null PnL leaves the text empty, while the colour below treats it as zero and shows
            // green.
            text = realizedPnl?.toPlainString()?.let {
                val precision = symbol?.quoteCoinDisplayPrecision ?: 2
                DecimalUtils.scaleValue(
                    value = it,
                    scale = precision
                )?.formatDecimal()
            }
            setTextColor(
                ContextCompat.getColor(
                    context,
                    (realizedPnl ?: BigDecimal.ZERO).let {
                        if (it < BigDecimal.ZERO) {
                            R.color.redColor
                        } else {
                            R.color.greenColor
                        }
                    }
                )
            )
        }

        binding.yieldUnitValue.apply {
            val profitRate = item.profitRate ?: BigDecimal.ZERO
            // Only strictly positive rates get "+", so 0 shows as "0%" style text and negatives
            // keep their own minus sign.
            val prefix = if (profitRate > BigDecimal.ZERO) "+" else ""
            text = "$prefix${
                DecimalUtils.scaleValue(
                    value = profitRate.toPlainString(),
                    scale = 2
                )
            }%"
            setTextColor(
                ContextCompat.getColor(
                    context, (item.profitRate ?: BigDecimal.ZERO).let {
                        if (it < BigDecimal.ZERO) {
                            R.color.redColor
                        } else {
                            R.color.greenColor
                        }
                    }
                )
            )
        }
        binding.amountValue.apply {
            // A missing size or price is passed as zero rather than skipping the amount.
            text = ContractCalculator().calculateAmount(
                openSize = item.openSize ?: BigDecimal.ZERO,
                openPrice = item.openPrice ?: BigDecimal.ZERO,
                contract = unitContract,
                symbolListResp = symbol,
                context = this@HistoryCopyAdapter.context
            ).formatDecimal()
        }

        // Prices use pricePrecision, while margin and PnL use quoteCoinDisplayPrecision; both
        // default to 2 decimals.
        val pricePricision = symbol?.pricePrecision ?: 2
        val quatity = symbol?.quoteCoinDisplayPrecision ?: 2
        binding.openPriceValue.text = item.openPrice?.toPlainString()?.let {
            DecimalUtils.scaleValue(
                value = it,
                scale = pricePricision
            )?.formatDecimal()
        }
        binding.stopPriceValue.text = item.closePrice?.toPlainString()?.let {
            DecimalUtils.scaleValue(
                value = it,
                scale = pricePricision
            )?.formatDecimal()
        }
        binding.marginValue.text = item.openMargin?.toPlainString()?.let {
            DecimalUtils.scaleValue(
                value = it,
                scale = quatity
            )?.formatDecimal()
        }
        // This is empty when the symbol is unknown, so the labels below end in "()".
        val currency = symbol?.quoteCoin?.uppercase() ?: ""
        binding.hadYield.text  = context.getString(R.string.futures_had_yield) + "(${currency})"
        binding.amount.text = context.getString(R.string.amount_unit,
            ContractCalculator()
                .amountUnit(unitContract, symbol, context = context)
        )
        binding.openPrice.text = context.getString(R.string.futures_copy_avg_open_price) + "(${currency})"
        binding.stopPrice.text = context.getString(R.string.futures_closing_average_price) + "(${currency})"
        binding.margin.text = context.getString(R.string.margin_unit, currency)
        // Both timestamps share the month/day hour:minute pattern and are joined into one line
        // with an em dash.
        val openTimeStr = item.openTime?.formatMillis("MM/dd HH:mm")
        val closeTimeStr = item.closeTime?.formatMillis("MM/dd HH:mm")
        val openTime = context.getString(R.string.futures_opening_time) + ":" + openTimeStr
        val closeTime = context.getString(R.string.futures_closeout_time) + ":" + closeTimeStr
        binding.timeValue.text = "$openTime — $closeTime"
    }

}
