/*
 * A bottom popup that asks the user to choose between a blockchain withdrawal and an interior
 * withdrawal. Tapping either row reports its fixed position to the optional TypeSelectListener and
 * then closes the popup. If no listener is set, a tap only dismisses it.
 */
package com.app.xt.wallets.withdrawv2.popup

import app.util.setClickListenerWithDelay
import android.content.Context
import com.app.xt.uikit.popup.BaseBottomPopup
import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.PopupSelectWithdrawTypeBinding

class SelectWithdrawTypePopup(
    val mContext: Context
) : BaseBottomPopup<PopupSelectWithdrawTypeBinding>(mContext) {

    var listener: TypeSelectListener? = null

    init {
        initView()
    }

    fun initView() {
        binding.imgClose.setClickListenerWithDelay {
            dismiss()
        }

        binding.clBlockchain.setClickListenerWithDelay {
            listener?.onItemSelected(0)
            dismiss()
        }

        binding.clInterior.setClickListenerWithDelay {
            listener?.onItemSelected(1)
            dismiss()
        }

    }

    /**
     * Returns the popup itself, so the listener can be set in the same expression that creates the
     * popup.
     */
    fun setClickListener(clickListener: TypeSelectListener): SelectWithdrawTypePopup {
        listener = clickListener
        return this
    }

    override fun getLayoutRes(): Int = R.layout.popup_select_withdraw_type

    // position: 0 = blockchain withdrawal, 1 = interior withdrawal
    interface TypeSelectListener {
        fun onItemSelected(position: Int)
    }
}
