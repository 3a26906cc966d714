/*
 * Binds each CoinParam to a row showing the uppercased coin name, the available amount and an
 * approximate XT amount. Rows whose isConvert is false are greyed out, and a checkbox icon
 * reflects selected. Taps on the layout view arrive as child clicks, so the owner handles
 * selection through the adapter's child click listener.
 */
package com.app.xt.wallets.lessasset.ui

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.wallets.R
import com.app.xt.wallets.data.resp.EvaluateResp.CoinParam
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale

class WalletLessAssetExchangeAdapter : BaseQuickAdapter<CoinParam, BaseViewHolder>(R.layout.item_less_asset_exchange,null) {

    init {
        // Without this registration, taps on R.id.layout would not reach the child click listener.
        addChildClickViewIds(R.id.layout)
    }

    override fun convert(holder: BaseViewHolder, item: CoinParam) {
        val tvName = holder.getView<TextView>(R.id.coin_name) //币种
        val tvAvailable = holder.getView<TextView>(R.id.available)
        val tvXtNum = holder.getView<TextView>(R.id.xt_amount)
        tvName.text = item.coinName?.uppercase(Locale.ROOT)
        tvAvailable.text = item.amount
        tvXtNum.text =  "\u2248" + item.xtAmount
        // Only an explicit false greys the row; a null isConvert is drawn in the primary color.
        if(item.isConvert == false){
            val color = ContextCompat.getColor(context, R.color.textTertiaryColor)
            tvName.setTextColor(color)
            tvAvailable.setTextColor(color)
            tvXtNum.setTextColor(color)
        }else{
            val color = ContextCompat.getColor(context, R.color.textPrimaryColor)
            tvName.setTextColor(color)
            tvAvailable.setTextColor(color)
            tvXtNum.setTextColor(color)
        }
        // The icon only mirrors selected; the adapter never changes that flag, so the click
        // handler must update it and rebind the row.
        holder.setImageResource(R.id.cb,if (item.selected)R.drawable.wallet_icon_check_box_yes else R.drawable.wallet_icon_check_box_not)
    }
}
