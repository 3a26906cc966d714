/*
 * Bottom popup for choosing a header: cancel dismisses it, while the two choices pass code 1 or 2
 * to a listener set through the chainable setter and leave the popup open.
 */
package com.app.xt.futures.zalmevik2th.setting.popup

import android.content.Context
import app.util.setClickListenerWithDelay
import com.app.xt.futures.R
import com.app.xt.futures.databinding.PopupReplaceHeaderBinding
import com.app.xt.uikit.popup.BaseBottomPopup

class ReplaceHeaderPopup(mContext: Context) : BaseBottomPopup<PopupReplaceHeaderBinding>(mContext) {
    override fun getLayoutRes() = R.layout.popup_replace_header
    init {
        initView()
    }
    fun initView() {
        binding.tvCancel.setClickListenerWithDelay {
            dismiss()
        }
        binding.tvDefaultHeader.setClickListenerWithDelay {
            // Taps before setClickListener do nothing, since the listener is read only at tap
            // time.
            clickListener?.onHeaderSelected(1)
        }
        binding.tvPhoto.setClickListenerWithDelay {
            clickListener?.onHeaderSelected(2)
        }
    }

    private var clickListener: HeaderClickListener ?= null
    /**
     * Returns this so it can be chained after construction.
     */
    fun setClickListener(clickListener: HeaderClickListener): ReplaceHeaderPopup {
        this.clickListener = clickListener
        return this
    }

    interface HeaderClickListener {
        /**
         * @param pos 1 默认头像，2 相册中选取
         */
        fun onHeaderSelected(pos:Int)
    }
}
