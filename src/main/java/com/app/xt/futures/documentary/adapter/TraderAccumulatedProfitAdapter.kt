/*
 * Shows per-coin accumulated profit rows, with the coin in upper case and the profit rounded to
 * the quote precision of the view model's first symbol.
 */
package com.app.xt.futures.documentary.adapter

import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.scaleString
import com.app.xt.futures.R
import com.app.xt.futures.documentary.data.MyProfitDetail
import com.app.xt.futures.documentary.vm.DocumentingIndexViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TraderAccumulatedProfitAdapter protected constructor() : BaseQuickAdapter<MyProfitDetail.Items, BaseViewHolder>(0) {

    /**
     * Must be assigned before any row binds, since convert reads it on every bind.
     */
    lateinit var viewModel: DocumentingIndexViewModel

    override fun convert(holder: BaseViewHolder, item: MyProfitDetail.Items) {
        // Display precision comes from the first symbol in the list, falling back to 2
        val precision = viewModel.getSymbolList().value?.getOrNull(0)?.quoteCoinDisplayPrecision ?: 2

        // A null coin or profit gives null text through the safe-call chains.
        holder.setText(R.id.coinNameValue, item.coin?.uppercase())
            .setText(R.id.amountValue, item.profit?.toPlainString()?.scaleString(precision)?.formatDecimal())
    }
}
