/*
 * Binds each closed copy-trade order to one list row. For each row it finds that row's symbol
 * details by name in the view model's symbol list. These details set the decimal places and the
 * quote coin shown in labels. A single amountVisible flag masks profit, amount and margin as
 * "***". Calling setAmountVisible rebinds every row, so all rows follow the flag at once.
 */
package com.app.xt.futures.zalmevik2th.single.fragment.history

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import contract.ContractCalculator
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.formatMillis
import app.util.scaleWithMode
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.R
import com.app.xt.futures.databinding.AdapterHistoryCopyLayoutBinding
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.math.BigDecimal

class SingleHistoryAdapter constructor(val mViewModel: SingleHistoryViewModel) :
    BaseQuickAdapter<FollowerOrderHistoryResp.Items, BaseDataBindingHolder<AdapterHistoryCopyLayoutBinding>>(R.layout.adapter_history_copy_layout) {

    /**
     * 是否展示总仓位
     */
    private var amountVisible = false

    /**
     * Computed on first bind and reused by every row, both for the amount value and for its unit
     * label.
     */
    val unitContract by lazy { ContractCalculator().contractUnit() }

    /**
     * 设置是否展示仓位
     */
    fun setAmountVisible(visible: Boolean) {
        this.amountVisible = visible
        // A full refresh is needed because the masked fields of every bound row depend on the
        // flag.
        notifyDataSetChanged()
    }

    init {
        // Registers the share icon and the three maskable values for child clicks.
        addChildClickViewIds(
            R.id.shareIv,R.id.hadYieldValue,R.id.amountValue,R.id.marginValue
        )
    }

    @SuppressLint("StringFormatInvalid")
    override fun convert(
        holder: BaseDataBindingHolder<AdapterHistoryCopyLayoutBinding>,
        item: FollowerOrderHistoryResp.Items
    ) {
        val binding = holder.dataBinding ?: return

        binding.followDays.setVisibleOrGone(true)

        binding.followDays.text = binding.followDays.context
            .getString(
                R.string.zalmevik_follow_people_num, item.followOrderCount.toString()
            )
        // This is null when the symbol list has not loaded or has no matching symbol. Precisions
        // then fall back to 2 and the quote coin to an empty string.
        val info: SymbolListResp? =
            mViewModel.getSymbolList().value?.find { it.symbol == item.symbolName }

        binding.makeMore.let {
            // Any other side, null included, is shown as the short tag in red.
            if (item.positionSide == "LONG") {
                it.text = it.context.getString(R.string.futures_tag_l)
                it.setBackgroundColor(ContextCompat.getColor(it.context, R.color.greenColor))
            } else {
                it.text = it.context.getString(R.string.futures_tag_s)
                it.setBackgroundColor(ContextCompat.getColor(it.context, R.color.redColor))
            }
        }

        binding.marketName.text =
            ContractCalculator().format(info, context = context)

        // Any position type other than "ISOLATED", null included, is labelled with the second
        // string. For example, leverage 20 gives "<label> 20X".
        val orderType: String = context.getString(
            when (item.positionType) {
                "ISOLATED" -> R.string.add_store_only
                else -> R.string.deal_all
            }
        )
        binding.orderType.text = orderType + ' ' + item.openLeverage + 'X'

        item.leaderNickname.let {
            // The name view is hidden when there is no nickname.
            binding.leaderName.setVisibleOrGone(it != null)
            binding.leaderName.text = it
        }

        val yieldMoney=item.realizedPnl
        binding.hadYieldValue.let { textView ->
            if (amountVisible) {
                textView.text =
                    yieldMoney?.toPlainString()
                        ?.scaleWithMode(info?.quoteCoinDisplayPrecision ?: 2)?.formatDecimal()
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        if ((yieldMoney ?: BigDecimal.ZERO) < BigDecimal.ZERO ) R.color.redColor else R.color.greenColor
                    )
                )
            } else {
                // When masked, the colour stays green whatever the sign, so the mask gives no hint
                // of the result.
                textView.text = "***"
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context, R.color.greenColor
                    )
                )
            }
        }
        binding.yieldUnitValue.let { textView ->
            val number=item.profitRate ?: BigDecimal.ZERO
            // A plus sign is added only for rates above zero. So 1.5 gives "+1.5%", 0 or null
            // gives "0%", and -2 gives "-2%", since BigDecimal prints the minus sign itself.
            textView.text = number.takeIf { it > BigDecimal.ZERO }?.let { "+" }.orEmpty() + "${number}%"
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    when ((item.profitRate ?: BigDecimal.ZERO) < BigDecimal.ZERO) {
                        true -> R.color.redColor
                        else -> R.color.greenColor
                    }
                )
            )
        }

        // When closeSize or openPrice is null, zero is passed instead, so the calculation still
        // runs.
        binding.amountValue.text =if (amountVisible) ContractCalculator()
            .calculateAmount(
                item.closeSize ?: BigDecimal.ZERO,
                item.openPrice ?: BigDecimal.ZERO,
                unitContract,
                info,
                context
            )
            .formatDecimal() else "***"

        // Open and close prices use the symbol's price precision, not the quote coin display
        // precision used for money.
        val pricePrecision = info?.pricePrecision ?: 2
        binding.openPriceValue.text =
            item.openPrice?.toPlainString()?.scaleWithMode(pricePrecision) ?.formatDecimal()
        binding.stopPriceValue.text =
            item.closePrice?.toPlainString()?.scaleWithMode(pricePrecision)?.formatDecimal()

        // Margin is masked like profit and amount, and is rounded to the quote coin display
        // precision.
        binding.marginValue.text = if (amountVisible) item.openMargin?.toPlainString()?.scaleWithMode(info?.quoteCoinDisplayPrecision ?: 2)?.formatDecimal() else "***"
        val quoteCoin = info?.quoteCoin?.uppercase() ?: ""

        binding.hadYield.text = context.getString(R.string.futures_had_yield) + '(' + quoteCoin + ')'
        // The unit in this label comes from calculateSize with the same contract unit, so label
        // and value match.
        binding.amount.text = context.getString(R.string.amount_unit,ContractCalculator()
            .calculateSize(
                unitContract, info, context
            ))

        binding.openPrice.text =
            context.getString(R.string.futures_copy_avg_open_price) + '(' + quoteCoin + ')'
        binding.stopPrice.text =
            context.getString(R.string.futures_closing_average_price) + '(' + quoteCoin + ')'
        binding.margin.text =
            context.getString(R.string.margin_unit,  quoteCoin)

        // The pattern has no year, so orders from different years with the same date look the
        // same.
        val openTime = item.openTime?.formatMillis("MM/dd HH:mm")
        val closeTime = item.closeTime?.formatMillis("MM/dd HH:mm")
        binding.timeValue.text =
            "${context.getString(R.string.futures_opening_time)}:$openTime — ${
                context.getString(R.string.futures_closeout_time)
            }:$closeTime"
    }
}
