/*
 * A bottom popup that lets the user pick a withdrawal account type. Each option reports a fixed
 * position to the optional AccountSelectListener and then closes the popup. If no listener is set,
 * picking an option only dismisses it.
 */
package com.app.xt.wallets.withdrawv2.popup

import app.util.setClickListenerWithDelay
import android.content.Context
import com.app.xt.uikit.popup.BaseBottomPopup
import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.PopupSelectWithdrawAccountBinding

class SelectWithdrawAccountPopup(
    val mContext: Context
) : BaseBottomPopup<PopupSelectWithdrawAccountBinding>(mContext) {

    var listener: AccountSelectListener? = null

    init {
        initView()
    }

    fun initView() {
        binding.imgClose.setClickListenerWithDelay {
            dismiss()
        }

        binding.tvPhoneNumber.setClickListenerWithDelay {
            // Calling the listener before dismissing means its handler runs while the popup is
            // still showing.
            listener?.onItemSelected(0)
            dismiss()
        }

        binding.tvEmail.setClickListenerWithDelay {
            listener?.onItemSelected(1)
            dismiss()
        }

        binding.tvUserId.setClickListenerWithDelay {
            listener?.onItemSelected(2)
            dismiss()
        }

    }

    /**
     * Returns the popup itself, so the listener can be set in the same expression that creates the
     * popup.
     */
    fun setClickListener(clickListener: AccountSelectListener): SelectWithdrawAccountPopup {
        listener = clickListener
        return this
    }

    override fun getLayoutRes(): Int = R.layout.popup_select_withdraw_account

    // position: 0 = phone number, 1 = email, 2 = user id
    interface AccountSelectListener {
        fun onItemSelected(position: Int)
    }
}
