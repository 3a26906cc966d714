/*
 * Binds the list of active votes. Each row resets the vote button's style, gives the top three
 * positions medal backgrounds and shows a reward line only when there is one. It also fills rank,
 * coin names and vote count, and sets a read-only SeekBar scaled against the first entry's votes.
 * Bar lengths only make sense when data[0] holds the largest total.
 */
package com.app.xt.adapter

import android.annotation.SuppressLint
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.formatDecimal
import app.util.gone
import app.util.isEmptyString
import app.util.stripTrailingZeros
import app.util.visible
import com.app.xt.R
import com.app.xt.data.resp.OngoingTicketResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale

class OngoingTicketAdapter :
    BaseQuickAdapter<OngoingTicketResp, BaseViewHolder>(R.layout.item_ongoing_ticket) {
    init {
        // Taps on the vote button and on item_silk go to the child-click listener.
        addChildClickViewIds(R.id.tv_vote, R.id.item_silk)
    }

    /**
     * Lint is silenced because the touch listener below consumes events without calling
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: OngoingTicketResp) {
        val view = holder.getView<TextView>(R.id.tv_vote)
        // Color and background are applied on every bind, so a recycled button starts from the
        // same look.
        view.setTextColor(ContextCompat.getColor(context, R.color.mMainWhiteTextColor))
        view.setBackgroundResource(R.drawable.round_5_6_ff0083ff_black_curly_bg)

        // The first three positions get medal backgrounds and the rest get round_corner3. This is
        // based on position, not on vote count.
        when (holder.adapterPosition) {
            0 -> holder.getView<RelativeLayout>(R.id.rl_num)
                .setBackgroundResource(R.drawable.no1)
            1 -> holder.getView<RelativeLayout>(R.id.rl_num)
                .setBackgroundResource(R.drawable.no2)
            2 -> holder.getView<RelativeLayout>(R.id.rl_num)
                .setBackgroundResource(R.drawable.no3)
            else -> holder.getView<RelativeLayout>(R.id.rl_num)
                .setBackgroundResource(R.drawable.round_corner3)
        }
        val tvReward = holder.getView<TextView>(R.id.tv_reward)
        // The reward is hidden only for an empty amount or the exact string "0". For example,
        // "0.00" is still shown, as a stripped and formatted zero.
        if (isEmptyString(item.totalAmount) || item.totalAmount == "0") {
            tvReward.gone()
        } else {
            tvReward.visible()
            tvReward.text = context.getString(
                R.string.reward_num,
                item.totalAmount?.stripTrailingZeros()?.formatDecimal(),
                item.coinName.uppercase(Locale.ROOT)
            )
        }

        holder.setText(R.id.rankTv, (holder.adapterPosition + 1).toString())
            .setText(R.id.coinName, item.coinName.uppercase(Locale.ROOT))
            .setText(R.id.coinAllName, item.coinFullName)
            .setText(R.id.tv_vote_num, item.voteNumSum.formatDecimal())

        holder.getView<SeekBar>(R.id.seek_vote).run {
            // Returning true consumes every touch, so the user cannot drag the bar and it only
            // reports progress.
            setOnTouchListener { _, _ ->
                //移除控件的拖动事件
                true
            }
            // max is the first item's voteNumSum, so bars are relative to the top entry: e.g.
            // first 200 and this item 50 gives a quarter bar. Decimal values are truncated and
            // values that are not numbers count as 0.
            max = data[0].voteNumSum.toDoubleOrNull()?.toInt() ?: 0
            // The same conversion as max is used here. Example: "50.9" becomes 50.
            progress = item.voteNumSum.toDoubleOrNull()?.toInt() ?: 0
        }
    }

}
