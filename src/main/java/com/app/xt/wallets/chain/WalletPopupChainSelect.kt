/*
 * Shows a bottom popup where the user picks a network for a coin and reports the pick through
 * ChainSelectListener. show copies the incoming chains into chainList, dropping two fixed chain
 * names, then configures the row adapter and sets the height. setAddressMatches later marks
 * entries in that same list and rebinds it. Whether a tap counts as a pick depends on the type
 * passed to show: some types accept any chain, while the rest accept only chains that are open for
 * withdrawal and match the address. setClickListener and show return the popup, so calls can be
 * chained.
 */
package com.app.xt.wallets.chain

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.isNotEmptyObject
import app.ui.extensions.setVisibleOrGone
import app.util.setClickListenerWithDelay
import com.app.xt.uikit.popup.BaseBottomPopup
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.WalletCoinChinaBean
import com.app.xt.wallets.data.resp.WithdrawalAddressChainResp
import com.app.xt.wallets.databinding.WalletPopupChainSelectBinding
import app.format.ScreenUtils

class WalletPopupChainSelect(context: Context, private val isShowTx: Boolean) :
    BaseBottomPopup<WalletPopupChainSelectBinding>(context) {
    interface ChainSelectListener {
        /**
         * isXT is passed back exactly as it was given to show.
         */
        fun onChainSelected(pos: Int, chainName: String, isXT: Boolean)
    }

    private var isXT = false;
    private lateinit var chainRev: RecyclerView
    private lateinit var closeTv: ImageView
    private lateinit var tipTx: TextView
    private lateinit var xtTipText: TextView
    private var clickListener: ChainSelectListener? = null
    /**
     * This one list is reused on every show, which clears and refills it, and setAddressMatches
     * mutates its entries in place.
     */
    private var chainList: ArrayList<WalletCoinChinaBean> = ArrayList()
    private var type: Int = 1
    /**
     * The click handler reads type and isXT when a tap happens, so it uses the values from the
     * latest show call.
     */
    private val mAdapter by lazy {
        WalletCoinChainAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as WalletCoinChinaBean
                // Types 1 and 3 accept any chain; otherwise the chain must be open for withdrawal and match the address
                if (type == 1 || type == 3) {
                    if (item.chain != null) {
                        clickListener?.onChainSelected(position, item.chain!!, isXT)
                    }
                    dismiss()
                } else {
                    // Under the other types, for example type 0 (the default in show), a row with
                    // both statuses 1 but addressMatch null is ignored and the popup stays open.
                    if (item.withdrawStatus == 1 && item.relationWithdrawStatus == 1 && item.addressMatch == true) {

                        if (item.chain != null) {
                            clickListener?.onChainSelected(position, item.chain!!, isXT)
                        }
                        dismiss()
                    }
                }

            }
        }
    }

    /**
     * initView reads lateinit views, so onViewCreated must already have assigned them when this
     * block runs; otherwise they throw when accessed.
     */
    init {
        setPopupGravity(Gravity.BOTTOM)
        setMinHeight(-2)
        initView()
    }

    /**
     * Entries are matched by chainId, and entries with no match keep their previous addressMatch;
     * if checkList repeats a chainId, the last one wins.
     */
    fun setAddressMatches(checkList: List<WithdrawalAddressChainResp>) {
        checkList.forEach {
            val findItem = chainList.find { withdrawItem -> withdrawItem.chainId == it.chainId }
            if (findItem.isNotEmptyObject()) {
                findItem?.addressMatch = it.isMatch
            }
        }
        mAdapter.setList(chainList)
    }

    private fun initView() {
        chainRev.layoutManager = LinearLayoutManager(chainRev.context)
        chainRev.adapter = mAdapter

        closeTv.setClickListenerWithDelay {
            dismiss()
        }
        tipTx.setVisibleOrGone(isShowTx)
    }

    fun show(
        list: List<WalletCoinChinaBean>?,
        mIsXT: Boolean,
        isRecharge: Boolean,
        currencyName: String? = "",
        type: Int = 0
    ): WalletPopupChainSelect {
        isXT = mIsXT
        this.type = type
        // A null list leaves chainList empty after the clear.
        val newList = list?.filterNot { it.chain == "xt-erc20" || it.chain == "xt-trc20" }
        chainList.clear()
        newList?.let { chainList.addAll(it) }
        if (isRecharge) {
            tipTx.text = context.getString(R.string.wallet_network_china_tips)
        } else {
            tipTx.text = context.getString(R.string.wallet_withdraw_network_china_tips)
        }
        // Only type 3 turns on highlighted styling for paused rows; isRecharge decides between
        // deposit and withdraw rendering.
        if (type == 3) {
            mAdapter.setConfig(isRecharge, currencyName.toString(), true)
        } else {
            mAdapter.setConfig(isRecharge, currencyName.toString(), false)
        }
        mAdapter.setList(chainList)

        // With 5 or more rows, the popup is limited to half the screen height.
        if (mAdapter.itemCount > 4) {
            setMaxHeight(ScreenUtils.getScreenHeight(context) / 2)
        } else {
            setMaxHeight(-2)
        }
        return this
    }

    override fun onViewCreated(contentView: View) {
        chainRev = findViewById(R.id.rev)
        closeTv = findViewById(R.id.close_tv)
        tipTx = findViewById(R.id.tip_tx)
        xtTipText = findViewById(R.id.xt_tip)
    }

    override fun getLayoutRes(): Int = R.layout.wallet_popup_chain_select

    fun setClickListener(clickListener: ChainSelectListener): WalletPopupChainSelect {
        this.clickListener = clickListener
        return this
    }
}
