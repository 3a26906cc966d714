/*
 * Shows popup_trade_data_tip as a bottom popup whose height is set in init to half the screen
 * height, using integer division, so a 2401-pixel screen gives 1200. Its close icon dismisses it,
 * and SinglePerformanceFragment creates it lazily once.
 */
package com.app.xt.futures.zalmevik2th.single.fragment.performance

import android.content.Context
import android.view.View
import com.app.xt.futures.R
import com.app.xt.futures.databinding.PopupTradeDataTipBinding
import com.app.xt.uikit.popup.BaseBottomPopup
import app.format.ScreenUtils
import app.util.setClickListenerWithDelay

class TradeDataTipPopup(father: SinglePerformanceFragment, context: Context) : BaseBottomPopup<PopupTradeDataTipBinding>(context) {

    init {
        setHeight(ScreenUtils.getScreenHeight(father.requireContext()) / 2)
    }

    override fun getLayoutRes(): Int = R.layout.popup_trade_data_tip

    override fun onViewCreated(contentView: View) {
        binding.ivClose.setClickListenerWithDelay { dismiss() }
    }
}
