/*
 * Binds each futures grid row by combining the grid's own response fields with two inputs pushed
 * in from outside: the position list from setPositions and the clock from setCurrentTime. It also
 * reads the symbol and mark price maps of the ContractViewModel. For each row, convert finds the
 * matching position, works out what share of that position belongs to the grid, and scales the
 * position's margin and unrealized profit by that share. It then derives the liquidation price,
 * total profit, profit rates and run time from those values. It writes positionMargin,
 * liquidationPrices, totalProfit, totalProfitRate and marginLevel back onto the item, so later
 * readers see the values from the latest bind. Both setters should run before rows are bound,
 * because convert reads their state directly.
 */
package com.app.xt.ui.act.contract.grid.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.app.xt.R
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.data.resp.FuturesGridListResp
import com.app.xt.databinding.ItemFuturesGridOrderLayoutBinding
import com.app.xt.vm.ContractViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.contract.format.ButtonStyles
import app.contract.format.ContractFormatter
import app.format.DateUtils
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import priceformat.formatStringPrice
import app.trade.calc.ProfitCalculator
import app.ui.extensions.setVisibleOrGone
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * Futures 网格委托列表 Adapter
 * 
 * 负责在网格列表中展示网格的基础信息，包括:
 * - 网格状态
 * - 交易对
 * - 利润率与总收益
 * - 初始资金与收益
 * - 投资周期
 */
class FuturesGridOrderAdapter(
    private val isHistory: Boolean,
    private val viewModel: ContractViewModel,
) : BaseQuickAdapter<FuturesGridListResp, BaseDataBindingHolder<ItemFuturesGridOrderLayoutBinding>>(
    R.layout.item_futures_grid_order_layout
) {

    // 当前系统时间
    private var currentTime: Long = 0L
    // 仓位列表 (用于计算未实现盈亏)
    private var positions: ArrayList<PositionListResp> = arrayListOf()

    /**
     * Registering these ids routes taps on the card, the stop button and the share button to the
     * adapter's child click listener instead of the plain item click.
     */
    init {
        addChildClickViewIds(R.id.clForFuturesGridOrder, R.id.tvStop, R.id.tvShare)
    }

    /**
     * 绑定 ViewHolder 数据
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemFuturesGridOrderLayoutBinding>,
        item: FuturesGridListResp,
    ) {
        // When the holder has no data binding, the row is left as it was and nothing below runs.
        holder.dataBinding?.let { binding ->

            val symbolInfo = viewModel.getSymbolMap()[item.symbol]

            // Every row in the history list shows the canceled tag, whatever the item's own status
            // is.
            if (isHistory) {
                binding.historyTag.visibility = View.VISIBLE
                binding.historyTag.text = context.getString(R.string.futures_grid_status_canceled)
            } else {
                binding.historyTag.visibility = View.GONE
            }

            // 仅在非历史列表中显示终止按钮
            binding.tvStop.setVisibleOrGone(!isHistory)

            // 1. 交易对
            binding.symbolTextView.text = item.symbol?.replace("_", "")?.uppercase()

            // 2. 获取网格类型文本和杠杆
            binding.gridTypeTextView.text = context.resources.getString(R.string.futures_grid_text)
            // Any positionType other than "FULL", including null, is shown as isolated.
            val gridTypeText = if (item.positionType == "FULL")
                context.resources.getString(R.string.full_position)
            else
                context.resources.getString(R.string.isolated_store_only)

            val strLeverage = "${item.initLeverage}X"
            // A null or unknown directionType falls into the last branch and is labelled as
            // set_low.
            val directionType = when {
                item.directionType == "NEUTRAL" -> context.resources.getString(R.string.contract_unlimited_text)
                item.directionType == "MORE" -> context.resources.getString(R.string.set_more)
                else -> context.resources.getString(R.string.set_low)
            }
            // For example, an isolated grid with initLeverage 10 shows the isolated label, then
            // "10X", then the direction label, separated by spaces.
            val gridType = "$gridTypeText $strLeverage $directionType"
            binding.typeTextView.text = gridType

            // 3. 状态
            binding.statusTextView.text = item.getStatusTypeEnum(item.status).getText(context)

            // 4. 初始投入
            binding.priceTextView.text = item.initialValue?.let {
                // Without symbol info, the initial value is formatted to 2 decimals with trailing
                // zeros stripped.
                val pre = symbolInfo?.quoteCoinDisplayPrecision ?: 2
                it.formatStringPrice(pre, stripZeros = true).formatDecimal()
            }

            // 标记价格
            val markPriceResp = viewModel.getMarkPriceMap().value?.get(item.symbol)
            // With no mark price for the symbol, unrealized profit is not computed.
            val markPrice = markPriceResp?.p

            // The side is needed to pick the right position below. A neutral grid takes it from
            // its own positionSide, where "1" means LONG and anything else means SHORT. A
            // directional grid maps MORE to LONG and everything else to SHORT.
            val direction = if (item.directionType == "NEUTRAL") {
                if (item.positionSide == "1") "LONG" else "SHORT"
            } else {
                if (item.directionType == "MORE") "LONG" else "SHORT"
            }

            // 7. 日期
            binding.dateTextView.text = item.createdTime?.let {
                // The time uses the device's default locale and time zone.
                DateUtils.formatMillis(it, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
            }

            // Only the first position with the same symbol and the derived side is used; when none
            // exists, every value based on the position falls back or shows "--".
            val position = positions.find { it.symbol == item.symbol && it.positionSide == direction }
            // The leverage of the matched position becomes the item's marginLevel, with 5 used
            // when no position matched.
            item.marginLevel = position?.leverage ?: 5
            // 网格持仓占总仓位的比例
            var percent = BigDecimal("1")
            // A position size of zero leaves percent at 1, which keeps the division below from
            // dividing by zero.
            val positionSize = position?.positionSize?.let { BigDecimal(it) }
            if (positionSize == null || positionSize.signum() != 0) {
                if (item.positionSize.isNotEmptyString()
                    && item.positionSize.isNotEmptyObject()
                    && item.positionSize != "null"
                    && item.positionSize != null
                ) {
                    // The grid's share is its own size divided by the position size, at 20 decimal
                    // places. For example, grid size 2 over position size 8 gives 0.25. With no
                    // matched position the divisor is 1, so percent equals the grid's size.
                    percent = BigDecimal(item.positionSize).divide(
                        position?.positionSize?.let { BigDecimal(it) } ?: BigDecimal.ONE,
                        20,
                        BigDecimal.ROUND_HALF_DOWN
                    )
                }
            }
            // Only the grid's part of the isolated margin is kept; for example, margin 40 times
            // percent 0.25 gives 10. The result is null when there is no position or no isolated
            // margin.
            val newMargin = position?.isolatedMargin?.let { margin ->
                BigDecimal(margin).multiply(percent)
            }
            // Calling toString on a null BigDecimal gives the text "null", which is why the
            // liquidation step below compares positionMargin with "null".
            item.positionMargin = newMargin.toString()

            // 清算价
            if (isHistory) {
                binding.dailyReturnTextView.visibility = View.GONE
                binding.forecastPriceTextView.visibility = View.GONE
            } else {
                binding.dailyReturnTextView.visibility = View.VISIBLE
                binding.forecastPriceTextView.visibility = View.VISIBLE
                
                // Only the running list gets a liquidation estimate; history rows hide both the
                // liquidation view and the daily return view.
                val zero = BigDecimal.ZERO

                // A missing position passes this check, because null is not equal to "0". It is
                // then caught by the null checks inside.
                if (position?.positionSize != "0" && item.status != "CREATE" ){

                    // 1. 构建清算价
                    val liqu = if (item.directionType == "NEUTRAL" && (item.positionSize.isNullOrBlank()
                        || item.positionSize == "null" || item.positionSize == "0")) {
                        null
                    }else{
                        val entryPrice = position?.entryPrice
                        val positionMargin = item.positionMargin

                        // The formatter gets the matched position's entry price, size, side and
                        // type, but the margin it gets is the grid's scaled share rather than the
                        // whole position's margin.
                        if (position != null
                            && entryPrice != null
                            && positionMargin != null
                            && positionMargin != "null"
                        ) {
                            ContractFormatter.calculateLiquidationPrice(
                                entryPrice,
                                position.positionSize,
                                position.positionSide,
                                position.positionType,
                                positionMargin,
                                symbolInfo,
                                viewModel,
                                       )
                        } else {
                            null
                        }
                    }

                    /** 设置清算价 */
                    if ((liqu) != null) {
                        // The raw, unrounded value is stored on the item, while only the view gets
                        // the rounded text.
                        item.liquidationPrices = liqu.toString()
                        // A negative estimate is shown as "--" instead of a number.
                        binding.forecastPriceTextView.text =
                            if (liqu < zero) {
                                "--"
                            } else {
                                liqu.toPlainString()
                                    ?.formatDecimal(
                                        symbolInfo?.pricePrecision ?: 2,
                                        if (direction == "LONG") {
                                            // Rounding goes in the direction away from the entry
                                            // price for that side. For example, with 2 decimals a
                                            // long value of 1.234 shows as 1.24, and a short value
                                            // of 1.236 shows as 1.23.
                                            RoundingMode.UP // 做多清算价向上取整
                                        } else {
                                            RoundingMode.DOWN // 做空清算价向下取整
                                        },
                                        keepZero = false,
                                           )?.formatDecimal()
                            }
                    } else {
                        binding.forecastPriceTextView.text = "--"
                    }
                } else {
                    binding.forecastPriceTextView.text = "--"
                }
            }


            // Realized profit is truncated toward zero at the margin scale, or 2 decimals without
            // symbol info. It turns red whenever its raw text contains a minus sign.
            if (item.matchedProfit.isNotEmptyString() && item.matchedProfit != null) {
                binding.dailyReturnRateTextView.text = item.matchedProfit
                    .formatDecimal(
                        symbolInfo?.getMarginScale(0) ?: 2, RoundingMode.DOWN,
                        keepZero = false
                    ).formatDecimal()
                binding.dailyReturnRateTextView.setTextColor(ContextCompat.getColor(context,
                    if (item.matchedProfit.contains("-")) R.color.colorDanger else R.color.color9E9E9E
                ))
            } else {
                binding.dailyReturnRateTextView.text = "--"
                binding.dailyReturnRateTextView.setTextColor(ContextCompat.getColor(context, R.color.color9E9E9E))
            }

            // The "--" text works as a flag: the total profit and unrealized rate steps further
            // down compare against it to tell whether unrealized profit was computed.
            var unrealizedProfit = "--"
            val positionEntryPrice = position?.entryPrice
            // A grid still in CREATE, or one with no matched position, entry price or mark price,
            // keeps "--".
            if (position != null && positionEntryPrice != null && markPrice != null && item.status != "CREATE"){
                // 未实现盈亏
                val entryPrice = BigDecimal(positionEntryPrice)
                // Inside this block, the name positions refers to this position size, not to the
                // adapter's position list.
                val positions = BigDecimal(position.positionSize)
                // The whole position's unrealized profit is scaled to the grid's share; for
                // example, 20 times percent 0.25 gives 5.
                unrealizedProfit = ContractFormatter.calculateUnrealizedPnl(
                    entryPrice, markPrice, positions, position.positionSide, symbolInfo
                ).multiply(percent).toString()

                if (unrealizedProfit.isNotEmptyString()) {
                    binding.unrealizedOrderTextView.text = unrealizedProfit
                        .formatDecimal(
                            symbolInfo?.getMarginScale(0) ?: 2, RoundingMode.DOWN,
                            keepZero = false
                        ).formatDecimal()
                    // The color is chosen from the formatted text, so it follows the sign that is
                    // actually displayed.
                    binding.unrealizedOrderTextView.setTextColor(ContextCompat.getColor(context,
                        if (binding.unrealizedOrderTextView.text.toString().contains("-")) R.color.colorDanger else R.color.color9E9E9E
                    ))
                } else {
                    binding.unrealizedOrderTextView.text = "--"
                    binding.unrealizedOrderTextView.setTextColor(ContextCompat.getColor(context, R.color.color9E9E9E))
                }
            } else {
                binding.unrealizedOrderTextView.text = "--"
                binding.unrealizedOrderTextView.setTextColor(ContextCompat.getColor(context, R.color.color9E9E9E))
            }

            var allProfit = "--"
            if (item.matchedProfit.isNotEmptyString() && item.matchedProfit != null){
                // 总收益 = 未实现利润 + 已实现利润
                val unrealizedProfitTmp = if (unrealizedProfit.isNotEmptyString() && unrealizedProfit != "null") unrealizedProfit else "0"
                val matchedProfitTmp = if (item.matchedProfit.isNotEmptyString() && item.matchedProfit != "null") item.matchedProfit!! else "0"
                // "--" means there is no position, entry price or mark price, or the grid is still
                // in CREATE, so the total is realized profit alone. Otherwise the total is
                // unrealized plus realized, for example 10 + 5 = 15.
                allProfit = if (unrealizedProfit != "--") {
                    BigDecimal(unrealizedProfitTmp).add(BigDecimal(matchedProfitTmp)).toString()
                } else {
                    matchedProfitTmp
                }
                // The total is stored unformatted on the item; only the view gets the truncated
                // text.
                item.totalProfit = allProfit

                binding.totalProfitTextView.text = allProfit
                    .formatDecimal(
                        symbolInfo?.getMarginScale(0) ?: 2, RoundingMode.DOWN,
                        keepZero = false
                    ).formatDecimal()
                binding.totalProfitTextView.setTextColor(ContextCompat.getColor(context,
                    if (!binding.totalProfitTextView.text.toString().contains("-")) R.color.color9E9E9E else R.color.colorDanger
                ))
            } else {
                binding.totalProfitTextView.text = "--"
                binding.totalProfitTextView.setTextColor(ContextCompat.getColor(context, R.color.color9E9E9E))
            }

            if (item.triggerTime.isNotEmptyObject() && item.triggerTime != null) {
                // A finished grid, meaning any status other than CREATE or RUNNING, measures from
                // trigger time to stop time when it has one. Otherwise, and for CREATE or RUNNING
                // grids, it measures to currentTime. That value stays 0 until setCurrentTime is
                // called.
                val (day, _) = if (item.status != "CREATE" && item.status != "RUNNING") {
                    if (item.stopTime != null) {
                        ProfitCalculator.formatDuration(item.stopTime, item.triggerTime, context)
                    } else {
                        ProfitCalculator.formatDuration(currentTime, item.triggerTime, context)
                    }
                } else {
                    ProfitCalculator.formatDuration(currentTime, item.triggerTime, context)
                }

                // If the duration text contains a minus sign, for example when currentTime is
                // still 0, the row shows zero days instead.
                binding.investTextView.text = if(day.contains("-")) "0" + context.resources.getString(R.string.text_day) else day
                
                // 1. 利润率 (总收益率)
                if (allProfit != "--") {
                    // The total rate is total profit measured against the initial value. The text,
                    // including its "%", is also stored on the item.
                    val totalRate = "${item.initialValue?.let { ProfitCalculator.profitRate(allProfit, it) }}%"
                    binding.totalRevenueValueRate.text = totalRate
                    item.totalProfitRate = totalRate
                    if (binding.totalRevenueValueRate.text?.contains("-") == true) {
                        // The text's sign decides the badge colors: one pair when the rate has a
                        // minus sign, and the other pair for non-negative rates and "--".
                        ButtonStyles.styleButton(R.color.color88F24356, R.color.colorF24356, binding.totalRevenueValueRate)
                    } else {
                        ButtonStyles.styleButton(R.color.color13C7AD, R.color.color08B5A3, binding.totalRevenueValueRate)
                    }
                } else {
                    binding.totalRevenueValueRate.text = "--"
                    ButtonStyles.styleButton(R.color.color13C7AD, R.color.color08B5A3, binding.totalRevenueValueRate)
                }

                // 2. 已实现收益率
                if (item.matchedProfit.isNotEmptyString() && item.matchedProfit != null){
                    // The realized rate uses matched profit alone against the same initial value.
                    binding.hadYieldValueRate.text = "${item.initialValue?.let { ProfitCalculator.profitRate(item.matchedProfit, it) }}%"
                    if (binding.hadYieldValueRate.text?.contains("-") == true) {
                        ButtonStyles.styleButton(R.color.color88F24356, R.color.colorF24356, binding.hadYieldValueRate)
                    } else {
                        ButtonStyles.styleButton(R.color.color13C7AD, R.color.color08B5A3, binding.hadYieldValueRate)
                    }
                } else {
                    binding.hadYieldValueRate.text = "--"
                    ButtonStyles.styleButton(R.color.color13C7AD, R.color.color08B5A3, binding.hadYieldValueRate)
                }
                
                // 3. 未实现收益率
                if (unrealizedProfit != "--") {
                    // The unrealized rate needs a usable initial value; without one, it shows "--"
                    // even when unrealized profit was computed.
                    if (item.initialValue.isNotEmptyString() && item.initialValue != null && item.initialValue != "null"
                        && unrealizedProfit.isNotEmptyString() && unrealizedProfit != "null") {
                        val initialCalc = ProfitCalculator.profitRate(unrealizedProfit, item.initialValue!!)
                        binding.unrealizedValueRate.text = "${initialCalc}%"
                        if (binding.unrealizedValueRate.text?.contains("-") == true) {
                            ButtonStyles.styleButton(R.color.color88F24356, R.color.colorF24356, binding.unrealizedValueRate)
                        } else {
                            ButtonStyles.styleButton(R.color.color13C7AD, R.color.color08B5A3, binding.unrealizedValueRate)
                        }
                    } else {
                        binding.unrealizedValueRate.text = "--"
                        ButtonStyles.styleButton(R.color.color13C7AD, R.color.color08B5A3, binding.unrealizedValueRate)
                    }
                } else {
                    binding.unrealizedValueRate.text = "--"
                    ButtonStyles.styleButton(R.color.color13C7AD, R.color.color08B5A3, binding.unrealizedValueRate)
                }

            } else {
                // Without a trigger time, none of the run time or rate fields are computed, and
                // all of them show "--".
                binding.investTextView.text = "--"
                binding.totalRevenueValueRate.text = "--"
                ButtonStyles.styleButton(R.color.color13C7AD, R.color.color08B5A3, binding.totalRevenueValueRate)
                binding.hadYieldValueRate.text = "--"
                ButtonStyles.styleButton(R.color.color13C7AD, R.color.color08B5A3, binding.hadYieldValueRate)
                binding.unrealizedValueRate.text = "--"
                ButtonStyles.styleButton(R.color.color13C7AD, R.color.color08B5A3, binding.unrealizedValueRate)
            }
        }
    }

    /**
     * 设置仓位列表
     */
    fun setPositions(listPosition: List<PositionListResp>) {
        // The list is replaced, not merged. Rows that are already bound keep their old figures
        // until they are bound again, because nothing here refreshes the adapter.
        positions.clear()
        positions.addAll(listPosition)
    }

    /**
     * 设置当前时间 (用于计算运行时长)
     */
    fun setCurrentTime(currentTime: Long) {
        // This is only stored; like setPositions, it takes effect on the next bind of each row.
        this.currentTime = currentTime
    }
}
