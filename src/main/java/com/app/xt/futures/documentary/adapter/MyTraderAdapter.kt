/*
 * Binds the leaders a follower copies, one per row, by looking up view IDs on a BaseViewHolder.
 * convert reads a display precision from viewModel's symbol list. It then fills in the avatar,
 * level icon and names, the follow margin and follow profit in USDT at that precision, and the
 * following or cancelled state. viewModel must be assigned before the first row is bound.
 */
package com.app.xt.futures.documentary.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.futures.R
import com.app.xt.futures.documentary.data.FollowerLeadersPageResp
import com.app.xt.futures.documentary.vm.DocumentingIndexViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.isNotEmptyString
import app.util.loadImage
import app.util.roundHalfUpString

class MyTraderAdapter protected constructor() : BaseQuickAdapter<FollowerLeadersPageResp.Items, BaseViewHolder>(0) {

    /**
     * This is lateinit, so binding any row before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DocumentingIndexViewModel

    override fun convert(holder: BaseViewHolder, item: FollowerLeadersPageResp.Items) {
        // The first symbol's quote precision is used for both USDT amounts. It falls back to 2
        // when the LiveData value is null, the list is empty or the field is null.
        val quoteCoinDisplayPrecision = viewModel.getSymbolList().value?.firstOrNull()?.quoteCoinDisplayPrecision ?:2
        val avatar = holder.getView<ImageView>(R.id.avatar)
        item.avatar.apply {
            if (isNotEmptyString(this)) {
                avatar.loadImage(context, this!!)
            } else {
                // Clearing the image keeps a recycled row from showing the previous leader's
                // avatar.
                avatar.setImageDrawable(null)
            }
        }
        val imageView = holder.getView<ImageView>(R.id.leverImg)
        holder.apply {
            when (item.level) {
                2 -> {
                    imageView.setImageResource(R.drawable.copy_trade_lv2)
                }

                3 -> {
                    imageView.setImageResource(R.drawable.copy_trade_lv1)
                }

                else -> {
                    imageView.setImageResource(R.drawable.copy_trade_lv3)
                }
            }

            setText(R.id.leverName, item.levelName)
            setText(R.id.name, item.leaderName)
            setText(
                R.id.accountEquityValue,
                "${item.followMarginU?.toPlainString()?.roundHalfUpString(quoteCoinDisplayPrecision)?.formatDecimal()?:"0"} USDT"
            )
            setText(
                R.id.followTotalValue,
                "${item.followProfitU?.toPlainString()?.roundHalfUpString(quoteCoinDisplayPrecision)?.formatDecimal()?:"0"} USDT"
            )
            val statusView = getView<TextView>(R.id.statusValue)
            val removeView = getView<TextView>(R.id.remove)
            val editView = getView<TextView>(R.id.editTv)
            // A null cancel counts as not cancelled, so remove and edit stay visible. Only cancel
            // == true hides them and switches the status text and colour.
            removeView.setVisibleOrGone(!(item.cancel?:false))
            editView.setVisibleOrGone(!(item.cancel?:false))
            statusView.text = context.getString(if (item.cancel == true) R.string.futures_cancel_following else R.string.futures_following)
            statusView.setTextColor(ContextCompat.getColor(context, if (item.cancel == true) R.color.textPrimaryColor else R.color.greenColor))
        }
    }
}
