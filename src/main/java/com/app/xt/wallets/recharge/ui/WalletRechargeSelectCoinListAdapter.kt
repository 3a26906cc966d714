/*
 * Binds each row of the deposit coin picker: the upper-cased name, the full name, the logo (a
 * bundled image when the URL is blank) and a pause tag whenever rechargeStatus is not 1. Each row
 * can also show a letter header, shown on the first row and wherever the letter differs from the
 * previous item's. Headers therefore only group correctly when coins sharing a letter are next to
 * each other. setRemoveHeader overrides this and hides all headers.
 */
package com.app.xt.wallets.recharge.ui

import android.view.View
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.WalletCoinBean
import com.app.xt.wallets.databinding.ItemWalletRechargeSelectCoinBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.wallet.sort.LetterIndexHelper
import app.util.gone
import app.util.loadImageWithDefault
import app.util.visible

/**
 * Desc: 沖幣 - 選擇幣種列表
 */
class WalletRechargeSelectCoinListAdapter : BaseQuickAdapter<WalletCoinBean, BaseDataBindingHolder<ItemWalletRechargeSelectCoinBinding>>(R.layout.item_wallet_recharge_select_coin) {
    /**
     * While true, every header is hidden whatever its position.
     */
    private var removeHeader = false

    override fun convert(holder: BaseDataBindingHolder<ItemWalletRechargeSelectCoinBinding>, item: WalletCoinBean) {

       holder.dataBinding?.let {

           holder.dataBinding?.tvCoinName?.text = item.coinName?.uppercase()
           holder.dataBinding?.tvCoinFullName?.text = item.coinFullName
           item.coinLogo.let {
               if (it.isNullOrBlank()) {
                   holder.dataBinding?.imgCoinLogo?.setImageResource(R.drawable.coin_iv)
               } else {
                   holder.dataBinding?.imgCoinLogo?.loadImageWithDefault(it, true)
               }

           }
           holder.dataBinding?.tvPause?.visibility =  if(item.rechargeStatus!=1) View.VISIBLE else View.GONE

           // The letter comes from the first character after "_" becomes "/" and the text is
           // upper-cased; for example, "usdt_trc20" gives "U". A present but empty coinName would
           // make substring throw.
           val indexString = item.coinName?.replace("_", "/")?.uppercase()?.substring(0, 1)
           val index = LetterIndexHelper.toIndexLetter(indexString)
           if (removeHeader){
               holder.dataBinding!!.tvIndex.gone()
           }else if (holder.layoutPosition ==0){
               holder.dataBinding!!.tvIndex.visible()
               holder.dataBinding!!.tvIndex.text = index
           }else{
               // The previous item's letter is derived the same way; for example, "btc" after
               // "bch" shares "B", so its header is hidden.
               if (LetterIndexHelper.toIndexLetter(getItem(holder.layoutPosition-1).coinName?.replace("_", "/")?.uppercase()?.substring(0, 1)) == index){
                   holder.dataBinding!!.tvIndex.gone()
               }else{
                   holder.dataBinding!!.tvIndex.visible()
                   holder.dataBinding!!.tvIndex.text = index
               }
           }
       }


    }

    fun setRemoveHeader(removeHeader: Boolean){
        this.removeHeader = removeHeader
        // Rebinding every row makes rows already on screen apply the new flag.
        notifyDataSetChanged()
    }
}
