/*
 * Center popup that shows a reminder with a checkbox and reports a confirm only while the box is
 * ticked. Callers register a ConfirmListener through the chainable setClickListener and fill the
 * texts with showContent before showing it. Dismissing clears the box so each showing starts
 * unticked.
 */
package com.app.xt.otc.p2p.ui

import android.content.Context
import android.view.View
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.databinding.PopupConfirmReleaseRemindBinding
import com.app.xt.uikit.popup.BaseCenterPopup
import razerdp.basepopup.BasePopupWindow

/**
 * 确认释放前的提示框，勾选复选框后才可点击确认
 */
class PopupConfirmReleaseRemind(context: Context)
    : BaseCenterPopup<PopupConfirmReleaseRemindBinding>(context) {

    override fun getLayoutRes(): Int = R.layout.popup_confirm_release_remind

    override fun onViewCreated(contentView: View) {
        // Confirm is gated on the box state at click time; the listener runs before dismiss.
        binding.secondText.setClickListenerWithDelay {
            if (binding.checkBox.isChecked) {
                clickListener?.onConfirm()
                dismiss()
            }
        }
        binding.firstText.setClickListenerWithDelay {
            dismiss()
        }
        // The button's look and clickability follow the box, and the state before any toggle comes
        // from the layout.
        binding.checkBox.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.secondText.isClickable = true
                binding.secondText.setBackgroundResource(R.drawable.btn_blue_normal)
            } else {
                binding.secondText.isClickable = false
                binding.secondText.setBackgroundResource(R.drawable.btn_blue_disable)
            }
        }
        // Clearing a ticked box here also fires the change listener above, restoring the disabled
        // button for the next showing.
        setOnDismissListener(object: BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                binding.checkBox.isChecked = false
            }
        })
    }

    fun showContent(remindContent: String, cbContent: String) {
        binding.thirdText.text = remindContent
        binding.checkBox.text = cbContent
    }

    private var clickListener: ConfirmListener? = null

    /**
     * Returns this for chaining, and a later call replaces the earlier listener.
     */
    fun setClickListener(clickListener: ConfirmListener): PopupConfirmReleaseRemind {
        this.clickListener = clickListener
        return this
    }

    interface ConfirmListener {
        fun onConfirm()
    }

}
