/*
 * Binds symbol choices into a selectable list, where each row shows the symbol text and a check
 * image that is visible only when the item is selected.
 */
package com.app.xt.futures.zalmevik2th.copysetting.advance.adapter

import android.view.View
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import com.app.xt.futures.R
import com.app.xt.futures.databinding.ItemSelectCopySymbolBinding
import com.app.xt.futures.documentary.data.PopupSymbolSelectResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SelectCopySymbolAdapter :
    BaseQuickAdapter<PopupSymbolSelectResp, BaseDataBindingHolder<ItemSelectCopySymbolBinding>>(R.layout.item_select_copy_symbol) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectCopySymbolBinding>,
        item: PopupSymbolSelectResp
    ) {
        val binding = holder.dataBinding ?: return
        with(binding) {
            // The symbol is shown only for non-empty content other than the literal "null"; otherwise the text is cleared.
            if (isNotEmptyObject(item.content) && isNotEmptyString(item.content) && item.content != "null"){
                // Underscores are removed and letters uppercased, so "btc_usdt" becomes "BTCUSDT".
                tvSymbolContent.text = item.content?.replace("_", "")?.uppercase()
            }else{
                tvSymbolContent.text = ""
            }
            // Both branches set visibility because recycled holders would otherwise keep the
            // previous item's state.
            if (item.isSelect){
                imgSelect.visibility = View.VISIBLE
            }else{
                imgSelect.visibility = View.GONE
            }
        }
    }
}
