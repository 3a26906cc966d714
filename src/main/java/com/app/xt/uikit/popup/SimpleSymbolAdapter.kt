/*
 * Binds symbol rows from pairs, showing the second value with underscores turned into slashes.
 * When no symbol is set, the row whose first value is -1 gets mainColor. Once setSymbol stores a
 * symbol, the row whose second value equals that symbol in upper case gets mainColor instead.
 */
package com.app.xt.uikit.popup

import androidx.core.content.ContextCompat
import com.app.xt.uikit.R
import com.app.xt.spot.databinding.AdapterSimpleSymbolLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.util.Locale

class SimpleSymbolAdapter : BaseQuickAdapter<Pair<Int, String?>, BaseDataBindingHolder<AdapterSimpleSymbolLayoutBinding>>(R.layout.adapter_simple_symbol_layout) {
    private var symbol: String? = null
    override fun convert(
        holder: BaseDataBindingHolder<AdapterSimpleSymbolLayoutBinding>,
        item: Pair<Int, String?>
    ) {
        holder.dataBinding?.let {
            if (symbol == null) {
                it.symbolName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.first == -1) R.color.mainColor else R.color.textTertiaryColor
                    )
                )
            }
            it.symbolName.apply {
                if (symbol != null) {
                    // Only the symbol is upper-cased, so "btc_usdt" matches an item "BTC_USDT" but
                    // not "btc_usdt".
                    setTextColor(ContextCompat.getColor(context, if (item.second == symbol!!.uppercase(Locale.ROOT)) R.color.mainColor else R.color.textTertiaryColor))
                }
                text = item.second?.replace("_", "/")
            }
        }
    }

    fun setSymbol(mSymbol: String?): SimpleSymbolAdapter {
        symbol = mSymbol
        return this
    }
}
