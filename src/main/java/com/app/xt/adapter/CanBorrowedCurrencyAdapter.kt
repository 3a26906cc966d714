/*
 * Binds each borrowable coin into a row with its icon, its upper-cased coin type and a check mark.
 * The border is hidden on every row. The check mark is shown only when item.isCheck is true, so
 * moving the selection means changing isCheck on the items and notifying the adapter.
 */
package com.app.xt.adapter

import android.widget.ImageView
import android.widget.TextView
import com.app.xt.R
import com.app.xt.data.resp.BorrowCoinListResp
import com.app.xt.databinding.ItemCanborrowedCurrencyBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.util.loadImageWithDefault
import java.util.Locale

class CanBorrowedCurrencyAdapter :
    BaseQuickAdapter<BorrowCoinListResp, BaseDataBindingHolder<ItemCanborrowedCurrencyBinding>>(R.layout.item_canborrowed_currency) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemCanborrowedCurrencyBinding>,
        item: BorrowCoinListResp
    ) {
        val iconView = holder.getView<ImageView>(R.id.icon_seconde_e)
        // Stores the image URL on the icon under its own id. This happens even when img is null.
        iconView.setTag(R.id.icon_seconde_e, item.img)
        // A null img skips the load call entirely.
        item.img?.let { iconView.loadImageWithDefault(it, true) }
        // Locale.ROOT keeps the upper-casing the same on every device language. A null coinType
        // sets null text.
        holder.getView<TextView>(R.id.tv_symbol_name).text = item.coinType?.uppercase(Locale.ROOT)
        holder.setGone(R.id.view_border, true)
        holder.getView<ImageView>(R.id.icon_seconde_e_check)
        // Equivalent to setGone(!isCheck): visible when checked, hidden otherwise.
        if (item.isCheck) {
            holder.setGone(R.id.icon_seconde_e_check, false)
        } else {
            holder.setGone(R.id.icon_seconde_e_check, true)
        }
    }
}
