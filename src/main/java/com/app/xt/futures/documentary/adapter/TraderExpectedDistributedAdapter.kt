/*
 * Binds one profit-detail row: avatar, name, optional profit time and profit amount with its coin.
 * listType switches the date pair between hidden and shown, and viewModel supplies the display
 * precision, so both must be assigned before rows are bound. Avatar, name and date are cleared
 * before being filled, so they never show a reused row's values.
 */
package com.app.xt.futures.documentary.adapter

import android.widget.ImageView
import android.widget.TextView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.formatMillis
import app.util.loadImage
import app.util.scaleToPlainString
import com.app.xt.futures.R
import com.app.xt.futures.documentary.data.MyProfitDetail
import com.app.xt.futures.documentary.vm.DocumentingIndexViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TraderExpectedDistributedAdapter protected constructor() :
    BaseQuickAdapter<MyProfitDetail.Items, BaseViewHolder>(0) {
    /**
     * Only "expected_distributed" and "profit_distribution_details" set the date visibility; any
     * other value leaves it as the reused row had it.
     */
    lateinit var listType: String
    lateinit var viewModel: DocumentingIndexViewModel
    override fun convert(holder: BaseViewHolder, item: MyProfitDetail.Items) {
        // Precision comes from the first symbol in the list, not from the item's coin; an empty or
        // unset list gives 2.
        val coinPrecision =
            viewModel.getSymbolList().value?.firstOrNull()?.quoteCoinDisplayPrecision ?: 2
        val date = holder.getView<TextView>(R.id.date)
        val dateValue = holder.getView<TextView>(R.id.dateValue)
        when (listType) {
            "expected_distributed" -> {
                date.setVisibleOrGone(false)
                dateValue.setVisibleOrGone(false)
            }

            "profit_distribution_details" -> {
                date.setVisibleOrGone(true)
                dateValue.setVisibleOrGone(true)
            }
        }
        val avatar = holder.getView<ImageView>(R.id.avatar)
        // A null avatar, name or time clears whatever a reused row last displayed.
        avatar.setImageDrawable(null)
        item.avatar?.let {
            avatar.loadImage(
                context,
                it
            )
        }

        val name = holder.getView<TextView>(R.id.name)
        name.text = ""
        item.name?.let {
            name.text = it
        }

        dateValue.text = ""
        item.profitTime?.let { time ->
            dateValue.text = time.formatMillis()
        }

        // When profit is null this view is not written.
        val profitAmountValue = holder.getView<TextView>(R.id.profitAmountValue)
        // The amount is scaled to coinPrecision before formatting, then joined to the upper-cased
        // coin with a space.
        item.profit?.let { profit ->
            val amount = profit.toPlainString()
                .scaleToPlainString(coinPrecision)
                .formatDecimal()
            val symbol = item.coin?.uppercase().orEmpty()
            // A null coin shows the amount with no currency after it.
            profitAmountValue.text = "$amount $symbol"
        }
    }
}
