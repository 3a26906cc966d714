package com.app.xt.data.resp

import androidx.annotation.Keep
import app.format.DateUtils
import java.math.BigDecimal

@Keep
data class StrategyDetailResp(
    val strategyId: Long?, //策略ID
    val code: String?, //策略代号
    val symbol: String?, //交易对
    val directionType: String?, //方向
    val positionType: String?, //建仓方式
    val gridType: String?, //网格模式
    val leverage: Int?, //杠杆倍数
    val gridLowerLimit: BigDecimal?, //网格下限
    val gridUpperLimit: BigDecimal?, //网格上限
    val gridCount: Int?, //网格数量
    val initialValue: BigDecimal?, //初始价值
    val timePeriod: Int?, //时间分区
    val triggerType: String?, //触发方式
    val triggerPrice: BigDecimal?, //触发价
    val singleProfit: String?, //单格利润
    val stopTriggerType: String?, //停止方式
    val stopLowerLimit: BigDecimal?, //停止下限
    val stopUpperLimit: BigDecimal?, //停止上限
    val stopCancelOrder: Int?, //停止时取消委托
    val stopClosePosition: Int?, //停止时平仓
    val stopDesc: String?, //停止说明
    val status: String?, //状态
    val triggerTime: Long?, //触发时间
    val stopTime: Long?, //停止时间
    val matchedProfit: BigDecimal?, //已实现利润
    val positionSize: BigDecimal?, //备货数量
    val positionPrice: BigDecimal?, //备货成本
    val positionSide: Int?, //备货方向
    val createdTime: Long?, //创建时间
    val singleVolume: BigDecimal?, //单格数量

) {

    /**
     * 状态:
     * CREATE <-> 创建 / RUNNING <-> 运行中 / STOPPING <-> 停止中 / CANCELED <-> 已停止 / EXPIRED <-> 已过期
     */
    enum class StrategyState{CREATE, RUNNING, STOPPING, CANCELED, EXPIRED}

    /**
     * 中立 / 多 / 空
     */
    enum class DirectionType{NEUTRAL, MORE, LESS}

    /**
     * 建仓方式 全仓 / 逐步
     */
    enum class PositionType{FULL, GRADUALLY}

    /**
     * 停止时间，未停止时为当前时间
     */
    fun getRunningTime(): Long{
        // This is an end timestamp, not an elapsed span. A null stopTime counts as not yet
        // stopped, so the current clock time is used. A zero stopTime is still returned as is.
        val endTime = stopTime ?: DateUtils.currentMillis()
        return endTime
    }

}
