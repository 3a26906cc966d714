/*
 * Shows symbol rows for the futures symbol search. Outside search mode the first row shows its
 * string as it is. Every other row, and every row while searching, shows the uppercased symbol
 * followed by the what_do string.
 */
package com.app.xt.ui.act.contract.grid.adapter

import com.app.xt.R
import com.app.xt.databinding.ItemFuturesOrderSymbolSearchBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 *  描述：合约交易 币对搜索Adapter
 */
class FuturesOrderSymbolSearchAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemFuturesOrderSymbolSearchBinding>>(R.layout.item_futures_order_symbol_search) {

    var isSearch = false

    override fun convert(
        holder: BaseDataBindingHolder<ItemFuturesOrderSymbolSearchBinding>,
        item: String
    ) {
        val dataBinding = holder.dataBinding ?: return
        // The row index decides whether the first-row case applies.
        val mPosition = holder.layoutPosition

        val name = if (mPosition == 0 && !isSearch) item else item.uppercase() + " " + context.getString(R.string.what_do)
        dataBinding.symbolText.text = name
    }

    fun updateSearchList(isSearch: Boolean, list: List<String>) {
        // Set before setList so that convert reads the new mode when the list rebinds.
        this.isSearch = isSearch
        setList(list)
    }
}
