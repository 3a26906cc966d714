/*
 * Binds each loan product row with its coin, yearly rate, minimum buy amount and day count, then
 * loads its image. The investment and circle views are registered as child click targets. Taps on
 * them go to the child click listener the owner sets on the adapter and are not handled here.
 */
package com.app.xt.adapter

import android.widget.ImageView
import app.util.loadImageWithDefault
import app.util.scaleValue
import com.app.xt.R
import com.app.xt.data.resp.LoanC2cListResp
import com.app.xt.databinding.ItemFinacialManagementBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class FinancialManagementAdapter :
    BaseQuickAdapter<LoanC2cListResp.DataBean, BaseDataBindingHolder<ItemFinacialManagementBinding>>(
        R.layout.item_finacial_management
    ) {
    /**
     * Registration runs once at construction, so every bound row reports clicks on these two ids.
     */
    init {
        addChildClickViewIds(
            R.id.investment,
            R.id.cicleLayout
        )
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemFinacialManagementBinding>,
        item: LoanC2cListResp.DataBean
    ) {
        // The yearly rate is rounded to 2 places and shown with a percent sign, and the day count
        // is turned into text by string concatenation.
        holder.setText(R.id.coinType, item.coinType)
            .setText(R.id.profit_percent, "" + item.yearInterestRate?.scaleValue(2) + "%")
            .setText(
                R.id.title2,
                context.getString(R.string.investment_amount) + " (" + item.coinType + ")"
            )
            .setText(
                R.id.title3,
                " (" + context.getString(R.string.market_amount) + ")" + context.getString(R.string.receipt)
            )
            .setText(R.id.investmentAmount, item.minBuyAmount).setText(
                R.id.now,
                "" + item.day
            )
        val cicle = holder.getView<ImageView>(R.id.cicle)
        val img = item.img
        // With no image URL nothing is loaded, and the view is cleared.
        if (img != null) {
            cicle.loadImageWithDefault(img, true)
        } else {
            cicle.setImageDrawable(null)
        }
    }

}
