/*
 * Applies a chain picked in the chain selection popup to the fragment's shared state
 * (internalTransfer, selectedChainIndex, memo) and to the withdrawal views. The picked position is
 * first mapped to an index in the fragment's coinList, and the chain label and memo row are
 * updated. If both the chain and its relation allow withdrawal, it loads the fee, shows the
 * minimum-amount tip, refreshes raise status and fee, and may start an internal-transfer lookup
 * for an address already entered. Otherwise it shows the pause views and hides the raise views.
 */
package com.app.xt.wallets.withdrawv2.ui

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.app.xt.wallets.R
import com.app.xt.wallets.chain.WalletPopupChainSelect
import com.app.xt.wallets.data.bean.WalletCoinChinaBean
import com.app.xt.wallets.databinding.FragmentBlockchainBinding
import java.util.Locale
import app.util.formatDecimal
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.roundHalfUpString
import app.util.stripTrailingZeros

/**
 * Applies the chain picked in the chain selection popup to BlockchainFragment.
 */
class BlockchainFragmentPopupChainSelect2A(val fragment: BlockchainFragment) : WalletPopupChainSelect.ChainSelectListener {
  /**
   * For XT chains the popup position is replaced by the coinList index whose chain equals the
   * lower-cased name, e.g. "TRC20" against chains ["erc20", "trc20"] gives pos 1.
   */
  override fun onChainSelected(pos: Int, chainName: String, isXT: Boolean) {
    var pos = pos
    this.fragment.internalTransfer = false
    if (isXT) {
      // Look up the chain by its lower-case name to get its index in the coin list
      var obj: WalletCoinChinaBean? = null
      val it = this.fragment.coinList.iterator()
      while (true) {
        if (!it.hasNext()) {
          // Resetting to null when the list runs out makes indexOf return -1 unless coinList holds
          // a null entry, so the popup's position is kept.
          obj = null
          break
        }
        obj = it.next()
        // Only chainName is lower-cased here, so an entry whose chain field contains capitals
        // never matches.
        if (obj.chain == chainName.lowercase(Locale.ROOT)) {
          break
        }
      }
      val iIndexOf = this.fragment.coinList.indexOf(obj)
      if (iIndexOf >= 0) {
        pos = iIndexOf
      }
    }
    // Both branches below read the coinList entry at this index.
    this.fragment.selectedChainIndex = pos
    (this.fragment.binding as FragmentBlockchainBinding).tvChain.setText(chainName)
    (this.fragment.binding as FragmentBlockchainBinding).tvChain.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.textPrimaryColor))
    val blockchainFragment = this.fragment
    blockchainFragment.memo = blockchainFragment.coinList.get(this.fragment.selectedChainIndex).id.toString()
    if (this.fragment.selectedChainIndex < 0) {
      return
    }
    val needMemo = this.fragment.coinList.get(this.fragment.selectedChainIndex).isNeedMemo
    // The memo row shows only when isNeedMemo is exactly 1; null or any other value hides it.
    if (needMemo == null || needMemo != 1) {
      (this.fragment.binding as FragmentBlockchainBinding).llViewMemo.setVisibility(View.GONE)
    } else {
      (this.fragment.binding as FragmentBlockchainBinding).llViewMemo.setVisibility(View.VISIBLE)
    }
    // Withdrawal counts as open only when withdrawStatus and relationWithdrawStatus both equal 1.
    // Any other value, null included, falls through to the pause layout at the end.
    val withdrawStatus = this.fragment.coinList.get(this.fragment.selectedChainIndex).withdrawStatus
    if (withdrawStatus != null && withdrawStatus == 1) {
      val relationWithdrawStatus = this.fragment.coinList.get(this.fragment.selectedChainIndex).relationWithdrawStatus
      if (relationWithdrawStatus != null && relationWithdrawStatus == 1) {
        (this.fragment.binding as FragmentBlockchainBinding).tvPause.setVisibility(View.GONE)
        (this.fragment.binding as FragmentBlockchainBinding).rlNotPause.setVisibility(View.GONE)
        val chainId = this.fragment.coinList.get(this.fragment.selectedChainIndex).chainId
        if (chainId != null) {
          // With a null chainId the fee request is skipped, but the rest of the open-chain setup
          // still runs.
          this.fragment.withdrawViewModel.loadWithdrawalFee(chainId, this.fragment.withdrawViewModel.currencyId)
        }
        val textView: TextView = (this.fragment.binding as FragmentBlockchainBinding).tvAvailableTip
        val fragment: Fragment = this.fragment
        val i = R.string.wallet_cannot_less_minimum
        val objArr = arrayOfNulls<Any>(1)
        val sb = StringBuilder()
        val withdrawMinAmount = this.fragment.coinList.get(this.fragment.selectedChainIndex).withdrawMinAmount
        var strStripTrailingZeros: String? = null
        // The minimum amount is rounded to the chain's precision, then stripped of trailing zeros
        // and formatted. For example, 1.5 at precision 4 gives "1.5000" and then "1.5".
        var strRoundHalfUpString: String? = if (withdrawMinAmount != null) roundHalfUpString(withdrawMinAmount, this.fragment.coinList.get(this.fragment.selectedChainIndex).precision!!) else null
        if (strRoundHalfUpString != null) {
          strRoundHalfUpString = stripTrailingZeros(strRoundHalfUpString)
          if (strRoundHalfUpString != null) {
            strStripTrailingZeros = strRoundHalfUpString.formatDecimal()
          }
        }
        val sbAppend = sb.append(strStripTrailingZeros)
        val strLowerCase = this.fragment.currencyName.lowercase(Locale.ROOT)
        // The tip argument is the amount followed by the lower-cased currency name, e.g. "1.5" and
        // "ABC" give "1.5abc".
        objArr[0] = sbAppend.append(strLowerCase).toString()
        textView.setText(fragment.getString(i, *objArr))
        this.fragment.reloadRaiseStatus()
        this.fragment.refreshChainFee()
        // The internal-transfer lookup runs only for a non-blank address while the address error
        // is hidden.
        if (isNotEmptyString((this.fragment.binding as FragmentBlockchainBinding).etRaiseAddress.getText().toString().trim()) && (this.fragment.binding as FragmentBlockchainBinding).tvAddressErrorRemind.getVisibility() == View.GONE) {
          val string = (this.fragment.binding as FragmentBlockchainBinding).etWithdrawMemo.getText().toString().trim()
          // The size check keeps the get below within bounds of the coin list, and the id must be
          // present because it is sent as the chain key.
          if (isNotEmptyObject(this.fragment.coinList) && !this.fragment.coinList.isEmpty() && this.fragment.coinList.size > this.fragment.selectedChainIndex && isNotEmptyObject(this.fragment.coinList.get(this.fragment.selectedChainIndex).id)) {
            // The memo is sent only when its row is visible and the typed memo is non-blank;
            // otherwise null is passed.
            if ((this.fragment.binding as FragmentBlockchainBinding).llViewMemo.getVisibility() == View.VISIBLE && isNotEmptyString(string)) {
              this.fragment.withdrawViewModel.loadInternalTransfers((this.fragment.binding as FragmentBlockchainBinding).etRaiseAddress.getText().toString().trim(), this.fragment.coinList.get(this.fragment.selectedChainIndex).id.toString(), string)
              return
            } else {
              this.fragment.withdrawViewModel.loadInternalTransfers((this.fragment.binding as FragmentBlockchainBinding).etRaiseAddress.getText().toString().trim(), this.fragment.coinList.get(this.fragment.selectedChainIndex).id.toString(), null)
              return
            }
          }
          // Each return in this branch skips the pause-layout changes that follow the if block.
          return
        }
        return
      }
    }
    (this.fragment.binding as FragmentBlockchainBinding).tvPause.setVisibility(View.VISIBLE)
    (this.fragment.binding as FragmentBlockchainBinding).rlNotPause.setVisibility(View.VISIBLE)
    (this.fragment.binding as FragmentBlockchainBinding).llViewRaise.setVisibility(View.GONE)
    (this.fragment.binding as FragmentBlockchainBinding).rlNotRaise.setVisibility(View.GONE)
    (this.fragment.binding as FragmentBlockchainBinding).llRaiseSubmit.setVisibility(View.GONE)
  }
}
