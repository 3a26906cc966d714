package com.app.xt.otc.thirdparty.ui

import com.app.xt.data.resp.LevelInfo
import com.app.xt.databinding.FragmentNewCreditCardBinding
import com.app.xt.weight.popup.PopupBindSafe

class LevelInfoHandler(val fragment: CreditCardFragment) :
    (com.app.xt.data.resp.LevelInfo) -> Unit {
    override fun invoke(levelInfo: LevelInfo) {
        // Level 1 or below opens the bind popup; otherwise a channel lookup runs only when a price
        // is typed.
        if (levelInfo.level <= 1) {
            PopupBindSafe(fragment.requireActivity(), 2).showPopupWindow()
        } else {
            if ((fragment.binding as FragmentNewCreditCardBinding).editPrice.length() > 0) {
                fragment.requestBestChannel()
            }
        }
    }
}
