/*
 * Renders the referral leaderboard. Each row shows the user and the amount with a plus sign and
 * upper-cased coin. A rank derived from the adapter position styles the top three ranks
 * differently from the rest.
 */
package com.app.xt.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.R
import com.app.xt.data.resp.ReferLeaderBoardResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.stripTrailingZeros
import com.app.xt.spot.ext.formatAmount
import java.util.Locale

class SuperListAdapter : BaseQuickAdapter<ReferLeaderBoardResp, BaseViewHolder>(R.layout.item_super_list) {
    override fun convert(holder: BaseViewHolder, item: ReferLeaderBoardResp) {
        holder.setText(R.id.tv_user_name, item.userName)
            .setText(R.id.tv_quota, "+${item.amount.stripTrailingZeros().formatAmount()}${item.coinName.uppercase(Locale.ROOT)}")
            .setText(R.id.tv_index, (holder.adapterPosition + 1).toString())
        val position = holder.adapterPosition
        holder.getView<TextView>(R.id.tv_index)
            .setTextColor(ContextCompat.getColor(context, if (position > 2) R.color.C_6B79B5 else R.color.C_EFF1F8))
        val layout: View = holder.getView<RelativeLayout>(R.id.layout_index)
        // Positions 0, 1 and 2 get the first, second and third medal backgrounds and the lighter
        // text colour; position 3 shows "4" on the normal background with the darker colour.
        if (position < 3) {
            layout.setBackgroundResource(
                when (position) {
                    0 -> R.drawable.icon_top_first
                    1 -> R.drawable.icon_top_second
                    else -> R.drawable.icon_top_third
                }
            )
        } else layout.setBackgroundResource(R.drawable.icon_top_normal)
    }
}
