package com.app.xt.contract

//合约交易
//合约分类
enum class ContractType {
    /**
     * Ordinals follow declaration order, so inserting a constant shifts all later ones.
     */
    PERPETUAL,              //永续
    PREDICT,                //预期（交割）
    CURRENT_WEEK,           //当前周
    CURRENT_MONTH,          //当前月
    CURRENT_QUARTER,        //当前季
    NEXT_WEEK,              //次周
    NEXT_MONTH,             //次月
    NEXT_QUARTER            //次季
}
