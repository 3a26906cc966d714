/*
 * Binds each leader item into an ItemLeaderBinding row: follow buttons, avatar and name, follower
 * counts, return rate, a tab-dependent stats block and a sparkline chart. Two private fields steer
 * convert: traderMode picks the button set, and tabIndex picks which labels and values the stats
 * area shows. setTraderMode refreshes the whole list itself. setTabIndex only stores the index, so
 * the caller must refresh or reload the data before rows show the new tab. Clicks on the three
 * registered buttons are handled by the adapter's child click listener, not by this class.
 */
package com.app.xt.futures.zalmevik2th.main

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import app.chart.ChartPresets
import app.format.DecimalUtils
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import app.util.formatDecimal
import app.util.loadImage
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.main.data.LeaderListRespV2
import com.app.xt.futures.databinding.ItemLeaderBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.math.BigDecimal

class LeaderAdapter(val isTrader: Boolean) : BaseQuickAdapter<LeaderListRespV2.Items, BaseDataBindingHolder<ItemLeaderBinding>>(
    R.layout.item_leader
) {

    init {
        // Registering these ids routes their taps to the child click listener set on the adapter;
        // the fullBtn is not registered, so tapping it does nothing there.
        addChildClickViewIds(R.id.seeMainBtn, R.id.hadCopyBtn, R.id.copyBtn)
    }

    private var traderMode = false

    private var tabIndex = 0

    @SuppressLint("StringFormatInvalid")
    override fun convert(holder: BaseDataBindingHolder<ItemLeaderBinding>, item: LeaderListRespV2.Items) {
        val binding = holder.dataBinding ?: return
        // Trader mode shows only seeMainBtn; otherwise the row shows the followed badge, the copy
        // button or the full label. Exactly one of these three is visible at a time.
        if (traderMode) {
            binding.seeMainBtn.setVisibleOrGone(true)
            binding.copyBtn.setVisibleOrInvisible(false)
            binding.fullBtn.setVisibleOrGone(false)
            binding.hadCopyBtn.setVisibleOrGone(false)
        } else {
            binding.seeMainBtn.setVisibleOrGone(false)
            if (item.isFollowing) { //已跟单
                binding.hadCopyBtn.setVisibleOrGone(true)
                binding.copyBtn.setVisibleOrInvisible(false)
                binding.fullBtn.setVisibleOrGone(false)
            } else { //未跟单
                // Null counts become 0, so an item missing both values counts as full (0 >= 0);
                // for example, 5 of 5 shows fullBtn, and 3 of 5 shows copyBtn.
                val isFull = (item.followerCount ?: 0) >= (item.maxFollowerSize ?: 0)
                // copyBtn goes INVISIBLE rather than GONE, keeping its space in the layout, while
                // the other buttons collapse.
                binding.copyBtn.setVisibleOrInvisible(!isFull)
                binding.fullBtn.setVisibleOrGone(isFull)
                binding.hadCopyBtn.setVisibleOrGone(false)
            }
        }

        item.avatar?.let {
            binding.avatar.loadImage(context, it)
        }
        item.nickName?.let {
            binding.nickName.text = it
        }
        binding.currentFollowTv.text = item.followerCount_show + "/" + item.maxFollowerSize_show

        binding.daysTitle.text = context.getString(R.string.zalmevik_profit_rate_days, item.days.toString())
        binding.rateRatioValue.run {
            // A null rate is treated as zero and shown green with a "+" sign; only negative rates
            // turn red and get no added sign.
            val rate = item.incomeRate ?: BigDecimal.ZERO
            setTextColor(ContextCompat.getColor(context, if (rate < BigDecimal.ZERO) R.color.redColor else R.color.greenColor))
            text = (if (rate < BigDecimal.ZERO) "" else "+") + DecimalUtils.format(rate, 2) + "%"
        }

        // Tabs 0, 1 and 2 have their own title; tab 3 and any other index fall back to the tab 0
        // income title.
        binding.percentTv.text = when (tabIndex) {
            0 -> context.getString(R.string.zalmevik_income_days, item.days.toString())
            1 -> context.getString(R.string.zalmevik_past_days, item.days.toString())
            2 -> context.getString(R.string.zalmevik_followers_total_30) //跟单总人数
            else -> context.getString(R.string.zalmevik_income_days, item.days.toString())
        }
        // Tab 1 shows max retraction as a percent, tabs 0 and 3 show income in dollars, and every
        // other index shows the follower count.
        binding.rateValue.text = when (tabIndex) {
            1 -> DecimalUtils.format(item.maxRetraction ?: BigDecimal.ZERO, 2) + "%" //最大回撤率
            0, 3 -> "$ " + (item.income?.formatDecimal(2) ?: "")
            else -> (item.followNumber ?: 0).toString() + " " + context.getString(R.string.fee_list_person)
        }

        // Only tab 3 fills and shows the win-rate row and the day labels below. Other tabs hide
        // them without clearing their old text.
        if (tabIndex == 3) {
            binding.sl.text = context.getString(R.string.zalmevik_winnig_pro_days, item.days.toString())
            binding.slValue.text = DecimalUtils.format(item.winRate ?: BigDecimal.ZERO, 2) + "%"
        }
        binding.slLayout.setVisibleOrGone(tabIndex == 3)

        //数据区域
        binding.totalIncomeValue.text =
            if (tabIndex == 3) "$ " + item.followerProfit?.formatDecimal(2) else "$ " + item.totalFollowerProfit?.formatDecimal(2)
        binding.followerTradeValue.text =
            if (tabIndex == 3) "$ " + item.followerTrade?.formatDecimal(2) else "$ " + item.totalFollowerTrade?.formatDecimal(2)
        binding.totalIncomeDays.run {
            setVisibleOrGone(tabIndex == 3)
            if (tabIndex == 3) text = item.days.toString()
        }
        binding.followerTradeDays.run {
            setVisibleOrGone(tabIndex == 3)
            if (tabIndex == 3) text = item.days.toString()
        }

        //绘制图表
        val chartList = item.chart?.sortedWith(ChartTimeComparator())
        val timeArray = chartList?.map { it.time.toString() }?.toTypedArray()
        val priceArray = chartList?.map { it.amount as Any }?.toTypedArray()
        // The chart's lower bound is 0.0 for a missing or empty list; otherwise it is the smallest
        // amount, with null amounts ranked as 0.0.
        val minValue = if (chartList.isNullOrEmpty()) 0.0 else chartList.minByOrNull { it.amount ?: 0.0 }?.amount
        val lineChartOptions = ChartPresets.buildSparklineChart(context, timeArray, priceArray, minValue)
        binding.lineChart.aa_drawChartWithChartOptions(lineChartOptions)
    }

    fun setTraderMode(isTrader: Boolean) {
        traderMode = isTrader
        notifyDataSetChanged()
    }

    fun setTabIndex(index: Int) {
        tabIndex = index
    }
}
