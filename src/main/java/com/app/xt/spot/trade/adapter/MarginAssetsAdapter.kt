/*
 * Binds each margin coin row with the logo, names, total, available, borrowed and frozen amounts,
 * each rounded to the coin's own precision before formatting, plus a converted value line.
 */
package com.app.xt.spot.trade.adapter

import android.widget.ImageView
import app.lang.AppTextUtil
import app.util.formatDecimal
import app.util.loadUrl
import app.format.DecimalUtils
import com.app.xt.apiservices.wallet.data.MarginCoinAmountBean
import com.app.xt.spot.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *  杠杆资产list

 */
class MarginAssetsAdapter : BaseQuickAdapter<MarginCoinAmountBean.MarginCoinBean, BaseViewHolder>(
    R.layout.layout_margin_assets
) {


    override fun convert(holder: BaseViewHolder, item: MarginCoinAmountBean.MarginCoinBean) {
        holder.getView<ImageView>(R.id.coinIv).loadUrl(context, item.logo)
        // Each amount is rounded by DecimalUtils.scaleValue to item.precision and then formatted;
        // a null amount skips both steps and sets null text. The converted line joins the
        // translated convert label, blank when null, with the formatted convertAmount, also blank
        // when null, with no space between them.
        holder.setText(R.id.coinFullName,item.fullName)
            .setText(R.id.coinName, item.currency?.uppercase())
            .setText(R.id.amountTv,item.totalAmount?.let { DecimalUtils.scaleValue(it, item.precision) }?.formatDecimal())
            .setText(R.id.convertAmountTv,AppTextUtil.translate(item.convert ?:"")+ (item.convertAmount?.let {
                it.formatDecimal()
            } ?: ""))
            .setText(R.id.available,item.availableAmount?.let { DecimalUtils.scaleValue(it, item.precision) }?.formatDecimal())
            .setText(R.id.borrowed,item.loanAmount?.let { DecimalUtils.scaleValue(it, item.precision) }?.formatDecimal())
            .setText(R.id.frozen,item.frozenAmount?.let { DecimalUtils.scaleValue(it, item.precision) }?.formatDecimal())

    }
}
