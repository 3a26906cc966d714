/*
 * Binds one follower row: avatar, name and follow profit in USDT, colored by its sign. showActions
 * shows or hides the remove button and the account equity column together on every row. viewModel
 * must be assigned first, since it supplies the quote coin precision.
 */
package com.app.xt.futures.documentary.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.isNotEmptyString
import app.util.loadImage
import app.util.scaleToPlainString
import com.app.xt.futures.R
import com.app.xt.futures.documentary.data.LeaderFollowerPageResp
import com.app.xt.futures.documentary.vm.DocumentingIndexViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal

class TraderFollowersAdapter protected constructor() :
    BaseQuickAdapter<LeaderFollowerPageResp.Items, BaseViewHolder>(0) {
    lateinit var viewModel: DocumentingIndexViewModel

    var showActions = false // 是否显示删除和账户权益列

    override fun convert(holder: BaseViewHolder, item: LeaderFollowerPageResp.Items) {
        val removeView = holder.getView<TextView>(R.id.remove)
        val accountEquityView = holder.getView<TextView>(R.id.accountEquityValue)
        // Taken from the first symbol in the list; an empty or unset list gives 2.
        val coinPrecision =
            viewModel.getSymbolList().value?.firstOrNull()?.quoteCoinDisplayPrecision ?: 2

        // 设置移除按钮可见性
        removeView.setVisibleOrGone(showActions)
        // 设置账户权益可见性
        accountEquityView.setVisibleOrGone(showActions)

        // 加载头像
        val avatar = holder.getView<ImageView>(R.id.avatar)
        // The image is requested only when isNotEmptyString is true for the avatar; otherwise no
        // load call is made.
        if (item.avatar.isNotEmptyString()) {
            avatar.loadImage(context, item.avatar!!)
        }

        holder.setText(R.id.name, item.followerName)
        // A null profit is shown as "0 USDT"; otherwise the value is scaled to coinPrecision and
        // formatted.
        holder.setText(
            R.id.yieldUnitValue,
            "${item.followProfitU?.toPlainString()
                ?.scaleToPlainString(coinPrecision)
                ?.formatDecimal() ?: 0} USDT"
        )

        // 设置收益率颜色（根据正负值）
        val yieldView = holder.getView<TextView>(R.id.yieldUnitValue)
        // A null profit counts as zero; both tests go through compareTo, so 0.00 is treated as
        // zero whatever its scale and gets the primary text color.
        val colorRes = when {
            (item.followProfitU ?: BigDecimal.ZERO) > BigDecimal.ZERO -> R.color.greenColor
            (item.followProfitU ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) == 0 -> R.color.textPrimaryColor
            else -> R.color.redColor
        }
        yieldView.setTextColor(
            ContextCompat.getColor(
                context,
                colorRes
            )
        )
    }
}
