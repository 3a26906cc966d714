/*
 * Wraps one row on the search results page. It implements MultiItemEntity so the list adapter can
 * choose a layout from itemType, which mirrors the mutable mItemType field (default 1).
 */
package com.app.xt.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 搜索的转页的展示的对象的封装
 */
class SearchItemBean(
        val market :String?,
        val sellCoin:String,    //基准币
        val buyCoin:String,     //标准币
        var price: String?,
        var rate: String?,
        var type :String?,      //如合约时用于表示全仓或者逐仓
        var multiple:Int?,              //如合约时表示当前分组的倍数
        var maxLeverage:Int?,           //如合约时表示当前分组的最大可支持倍数
        var contractEnName :String?,    //合约名字的英文简称，如BNB-PERPUA
        var contractCnName :String?,    //合约名字的中文简称，如BNB永续U本位
        var marketIndexName :String?,
        var ifCollection :Boolean?,
        var marketTitle:String="",
        var mItemType: Int= 1,
        var mBuyCoin:Boolean = false
):MultiItemEntity {
    /**
     * This reads mItemType on every access, so reassigning mItemType later changes the view type
     * the adapter gets.
     */
    override val itemType: Int
        get() = mItemType

    /**
     * 定义一组整型常量，用于表示Item的类型，从而联动adapter
     */
    enum class SearchItemType{
        /**
         * Ordinals follow declaration order, from SPOT as 0 to ALL_COIN as 5. Inserting or
         * reordering constants shifts every ordinal after that point.
         */
        SPOT,           //币币
        ETF,            //ETF
        MARGIN,         //杠杆
        U_CONTRACT,     //U本位合约
        B_CONTRACT,     //币本位合约
        ALL_COIN        //所有币种历史记录
    }
}
