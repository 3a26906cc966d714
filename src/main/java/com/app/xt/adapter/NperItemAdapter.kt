/*
 * Binds a ranked vote history list. Each row gets a fixed card background, a medal background for
 * the top three positions, a 1-based rank, the coin name in upper case, the full name and a
 * formatted vote total. Rows are ranked by adapter position, so the list must already be sorted in
 * rank order.
 */
package com.app.xt.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util.formatDecimal
import com.app.xt.R
import com.app.xt.data.resp.HistoryVoteRecordResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale

class NperItemAdapter :
    BaseQuickAdapter<HistoryVoteRecordResp.VoteCoinHistoryListBean, BaseViewHolder>(R.layout.item_nper) {
    init {
        // Taps on the coin area go to the adapter's child-click listener.
        addChildClickViewIds(R.id.coinLayout)
    }

    override fun convert(holder: BaseViewHolder, item: HistoryVoteRecordResp.VoteCoinHistoryListBean) {
        val view = holder.getView<TextView>(R.id.tv_vote)

        // The card background is set again on every bind, so recycled rows always have it.
        holder.getView<ConstraintLayout>(R.id.layout).background = ContextCompat.getDrawable(context, R.drawable.round_10_ff0084ff)
        // Positions 0–2 get the first, second and third place artwork, and every later row gets a
        // plain rounded background. Each branch sets a background, so a recycled medal row does
        // not keep its medal.
        when (holder.adapterPosition) {
            0 -> holder.getView<RelativeLayout>(R.id.rl_num).setBackgroundResource(R.drawable.no1_history)
            1 -> holder.getView<RelativeLayout>(R.id.rl_num).setBackgroundResource(R.drawable.no2_history)
            2 -> holder.getView<RelativeLayout>(R.id.rl_num).setBackgroundResource(R.drawable.no3_history)
            else -> holder.getView<RelativeLayout>(R.id.rl_num).setBackgroundResource(R.drawable.round_corner1)
        }

        // Example: the item at position 4 shows rank "5".
        holder.setText(R.id.rankTv, (holder.adapterPosition + 1).toString())
            .setText(R.id.coinName, item.coinName.uppercase(Locale.ROOT))
            .setText(R.id.coinAllName, item.coinFullName)
        // The vote total is formatted and placed into the vote_with_amount string resource.
        view.text = context.getString(R.string.vote_with_amount, item.voteNumSum.formatDecimal())
    }

}
