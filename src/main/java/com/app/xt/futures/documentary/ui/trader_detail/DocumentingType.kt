/*
 * Defines the closed set of string values for a list mode, such as the type passed to
 * DocumentingIndexFragment.newInstance. StringDef lets lint flag a String annotated with
 * DocumentingType that receives a value outside the listed constants. Runtime retention keeps the
 * annotation visible to reflection. The constants are plain strings, so a mode is matched by exact
 * text.
 */
package com.app.xt.futures.documentary.ui.trader_detail

import androidx.annotation.StringDef

@Retention(AnnotationRetention.RUNTIME)
@StringDef(
    DocumentingType.MY_TRADERS,// 我的带单员
    DocumentingType.FOLLOWS,// 别人添加我跟单列表
    DocumentingType.FOLLOWS_SELF,// 我添加的带单员跟单列表
    DocumentingType.CURRENTLY,// 当前委托
    DocumentingType.HISTORY,// 历史委托
    DocumentingType.COPY_INFO,// 跟单信息
    DocumentingType.CURRENTLY_CAN_EDIT,// 跟单信息开启编辑
    DocumentingType.CURRENTLY_CAN_EDIT_SINGLE,// 指定仓位编辑
    DocumentingType.SINGLE_COPY_INFO,// 指定仓位跟单信息
    DocumentingType.MAIN_COPY,// 多空合约跟单
    DocumentingType.MAIN_SINGLE,// 多空合约
    DocumentingType.EXPECTED_DISTRIBUTED,// 预期跟单分配
    DocumentingType.COPY_HISTORY,// 跟单历史详情
    DocumentingType.PROFIT_DISTRIBUTION_DETAILS,// 累计分润明细
    DocumentingType.ACCUMULATED_PROFIT,// 累计分润
    DocumentingType.SINGLE_HISTORY,// 指定仓位历史
)
/**
 * The constants sit in the companion so the StringDef list and callers refer to the same
 * compile-time values.
 */
annotation class DocumentingType {
    companion object {
        const val MY_TRADERS = "my_traders"
        const val FOLLOWS = "follows"
        const val FOLLOWS_SELF = "follows_self"
        const val CURRENTLY = "currently"
        const val HISTORY = "history"
        const val COPY_INFO = "copy_info"
        const val CURRENTLY_CAN_EDIT = "currently_can_edit"
        const val CURRENTLY_CAN_EDIT_SINGLE = "currently_can_edit_single"
        const val SINGLE_COPY_INFO = "single_copy_info"
        const val MAIN_COPY = "main_copy"
        const val MAIN_SINGLE = "main_single"
        const val EXPECTED_DISTRIBUTED = "expected_distributed"
        /**
         * Matching is exact, so this mode matches only the uppercase text "COPY_HISTORY", unlike
         * the lowercase values around it.
         */
        const val COPY_HISTORY = "COPY_HISTORY"
        const val PROFIT_DISTRIBUTION_DETAILS = "profit_distribution_details"
        const val SINGLE_HISTORY = "single_history"
        const val ACCUMULATED_PROFIT = "accumulated_profit"
    }
}
