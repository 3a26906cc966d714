/*
 * Binds one copy-trading leader entry per row into an AdapterNewCopyBinding layout. convert fills
 * in the avatar, name, level icon, follower counts and the profit, ROI and equity figures. When a
 * nullable field is null, its view is skipped and keeps whatever text it already had. A nested
 * RecyclerView shows the entry's labels through a TraderShowLabelAdapter that is reused across
 * binds. The action area is chosen from applyState first, then the entry's follow status, then
 * whether it is full.
 */
package com.app.xt.futures.documentary.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.PagerSnapHelper
import com.app.xt.futures.R
import com.app.xt.futures.databinding.AdapterNewCopyBinding
import com.app.xt.futures.documentary.data.LeaderListResp
import com.app.xt.futures.documentary.repository.DocumentRepository
import com.app.xt.futures.documentary.util.FlexboxLayoutManagerCustom
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import app.util.scaleBigDecimal
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.loadImage
import app.util.roundHalfUpString

/**
 * applyState is a var that is read only inside convert, so changing it affects rows bound
 * afterwards. Rows already on screen keep their old buttons until they are rebound.
 */
class CopyNewAdapter(var applyState: Int?) :
    BaseQuickAdapter<LeaderListResp.Items, BaseDataBindingHolder<AdapterNewCopyBinding>>(R.layout.adapter_new_copy) {

    private val mLabelAdapter by lazy { TraderShowLabelAdapter(R.layout.item_trader_list_label) }

    init {
        // Registering these IDs routes taps on copyBtn and editBtn to the adapter's child click
        // listener, so the host handles them rather than this class.
        addChildClickViewIds(R.id.copyBtn, R.id.editBtn)
    }

    override fun convert(holder: BaseDataBindingHolder<AdapterNewCopyBinding>, item: LeaderListResp.Items) {
        // Without a binding nothing is drawn, and the row keeps its previous content.
        val binding = holder.dataBinding ?: return

        // Avatar
        item.avatar?.let {
            binding.avatar.loadImage(context, it)
        }

        // Nickname
        item.nickName?.let {
            binding.nickName.text = it
        }

        // Level icon
        binding.leverImg.setImageResource(
            when (item.level) {
                2 -> R.drawable.copy_trade_lv2
                3 -> R.drawable.copy_trade_lv1
                else -> R.drawable.copy_trade_lv3
            }
        )

        // Current/Max Follow
        binding.currentFollowTv.text =
            "${(item.followerCount?.toString() ?: "0").formatDecimal()}/${(item.maxFollowerSize?.toString() ?: "0").formatDecimal()}"

        // 7D Win Rate
        item.recentWeekWinRate?.let { rate ->
            binding.winning7Tv.text = "${rate.scaleBigDecimal(2)}%"
        }

        // 7D Profit
        item.recentWeekProfit?.let { profit ->
            binding.earnings7Tv.text = "$ ${profit.toPlainString().roundHalfUpString(2).formatDecimal()}"
        }

        // ROI
        item.totalProfitRate?.let { roi ->
            val value = roi.scaleBigDecimal(2)
            binding.roiTv.apply {
                text = "$value%"
                // The colour is picked from the formatted text, not the number: "-3.50" turns red,
                // while "0.00" and "12.40" turn green.
                setTextColor(ContextCompat.getColor(context, if (value.contains("-")) R.color.redColor else R.color.greenColor))
            }
        }

        // 7D Follower Profit
        item.recentWeekFollowerProfit?.let { follower ->
            binding.followersEarnings7Tv.text = "$ ${follower.toPlainString().roundHalfUpString(2).formatDecimal()}"
        }

        // Followers Now
        item.followNumber?.let { followers ->
            binding.followersTotalTv.text = followers.toString().formatDecimal()
        }

        // Total Equity
        item.totalRights?.let { equity ->
            binding.totalEquityTv.text = "$ ${equity.toPlainString().roundHalfUpString(2).formatDecimal()}"
        }

        binding.rcLabel.apply {
            // A new layout manager is assigned on every bind. Its vertical scrolling is switched
            // off, so the label strip only lays out horizontally.
            layoutManager = object : FlexboxLayoutManagerCustom(context, 1) {
                override fun canScrollVertically() = false
            }
            PagerSnapHelper().apply {
                // A new PagerSnapHelper is made on each bind. SnapHelper.attachToRecyclerView
                // throws if an OnFlingListener is already set, so the one left by the previous
                // bind is cleared first.
                binding.rcLabel.onFlingListener = null
                attachToRecyclerView(binding.rcLabel)
            }
            // A recycled row already holds its label adapter, which is reused here. A new one is
            // only created for a fresh view.
            val labelAdapter = (adapter as? TraderShowLabelAdapter)
                ?: TraderShowLabelAdapter(R.layout.item_trader_list_label).also { adapter = it }
            // With no labels the list is hidden but its old items are not cleared. Only a
            // non-empty label list replaces them.
            setVisibleOrGone(!item.label.isNullOrEmpty())
            if (!item.label.isNullOrEmpty()) {
                labelAdapter.setList(item.label)
            }
        }

        // Follow/Edit Button
        when {
            // The branch order matters. When applyState equals SUCCESS, every row shows the
            // home-page style copy button, even for leaders already followed or full.
            applyState == DocumentRepository.LeaderApplyState.SUCCESS.state -> {
                binding.apply {
                    copyBtn.setVisibleOrGone(true)
                    editBtn.setVisibleOrGone(false)
                    fullTv.setVisibleOrGone(false)
                    copyBtn.apply {
                        text = context.getString(R.string.futures_copy_trade_home_page)
                        setBackgroundResource(R.drawable.main_color_line_solid_bg)
                        setTextColor(ContextCompat.getColor(context, R.color.mainColor))
                    }
                }
            }
            item.isFollowing -> binding.apply {
                editBtn.setVisibleOrGone(true)
                copyBtn.setVisibleOrInvisible(false)
                fullTv.setVisibleOrGone(false)
            }
            else -> {
                // Null counts are treated as 0. For example, 50 followers with a maximum of 50
                // counts as full, and so does a row where both values are null (0 >= 0). A full
                // row hides copyBtn and shows fullTv.
                val isFull = (item.followerCount ?: 0) >= (item.maxFollowerSize ?: 0)
                binding.apply {
                    copyBtn.setVisibleOrInvisible(!isFull)
                    fullTv.setVisibleOrGone(isFull)
                    editBtn.setVisibleOrGone(false)
                }
            }
        }
    }

}
