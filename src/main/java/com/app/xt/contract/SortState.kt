package com.app.xt.contract

/**
 * 标签排序顺序
 */
enum class SortState {
    /**
     * Each prefix pairs an ascending and a descending state; NO clears sorting.
     */
    N_TOP,      //升序
    N_DOWN,     //降序
    P_TOP,      //升序
    P_DOWN,     //降序
    R_TOP,      //升序
    R_DOWN,     //降序
    NO,         //无排序状态
}
