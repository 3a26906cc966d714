/*
 * Handles a chain picked in the chain popup: resolves and stores its index in the activity's coin
 * list, shows the chain name, then uses that chain's flags to toggle the memo row and the paused
 * or withdrawable views. The chain address request and raise asset reload happen only for
 * withdrawable chains.
 */
package com.app.xt.wallets.withdraw.ui

import androidx.core.content.ContextCompat

import com.app.xt.wallets.R
import com.app.xt.wallets.chain.WalletPopupChainSelect
import com.app.xt.wallets.data.bean.WalletCoinChinaBean

import android.view.View

class WithdrawChainSelectListener(val activity: WalletWithdrawActivity) : WalletPopupChainSelect.ChainSelectListener {
    override fun onChainSelected(idx: Int, chainName: String, isXT: Boolean) {
        var index = idx
        if (isXT) // 仅在 isXT 为 true 时按链名重新定位下标
        {
            val chainList = getCoinList(activity)
            // Matches the lowercased name, e.g. "TRC20" finds a "trc20" entry at position 2; with
            // no match firstOrNull gives null, indexOf returns -1 and the popup index is kept.
            val sda = getCoinList(activity).firstOrNull { it.chain == chainName.lowercase() }
            val tmpIdx = chainList.indexOf(sda)
            index = if (tmpIdx < 0) idx else tmpIdx
        }

        setChainIndex(activity, index)
        activity.getBinding().chainTv.text = chainName
        activity.getBinding().chainTv.setTextColor(ContextCompat.getColor(activity, R.color.textPrimaryColor))
        // A negative stored index still shows the name but skips the flag checks, which would
        // otherwise index the list at -1.
        if (getChainIndex(activity) < 0) {
            return
        }
        val bean = getCoinList(activity)[getChainIndex(activity)]
        // The memo row shows only when isNeedMemo is exactly 1.
        if (bean.isNeedMemo == null || bean.isNeedMemo != 1) {
            activity.getBinding().llViewMemo.visibility = View.GONE
        } else {
            activity.getBinding().llViewMemo.visibility = View.VISIBLE
        }
        // Both statuses must equal 1; e.g. withdrawStatus 1 with relationWithdrawStatus 0 shows
        // the paused views.
        if (bean.withdrawStatus == null || bean.withdrawStatus != 1 || bean.relationWithdrawStatus == null || bean.relationWithdrawStatus != 1) {
            activity.getBinding().tvPause.visibility = View.VISIBLE
            activity.getBinding().rlNotPause.visibility = View.VISIBLE
            activity.getBinding().llViewRaise.visibility = View.GONE
            activity.getBinding().rlNotRaise.visibility = View.GONE
            activity.getBinding().llRaiseSubmit.visibility = View.GONE
        } else {
            activity.getBinding().tvPause.visibility = View.GONE
            activity.getBinding().rlNotPause.visibility = View.GONE
            activity.requestChainAddressOf()
            reloadRaiseAsset(activity)
        }
    }
}
