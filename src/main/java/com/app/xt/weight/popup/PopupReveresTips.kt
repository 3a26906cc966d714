/*
 * Bottom sheet tied to one position that offers a single action and a do-not-remind choice.
 * Tapping titleText hands bean to the listener set through setOnTipsListener, if there is one, and
 * then closes the sheet; tapping iconImage only closes it.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.View
import app.contract.format.ContractSettings
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.databinding.PopupReveresTipsBinding
import com.app.xt.uikit.popup.BaseBottomPopup

class PopupReveresTips(context: Context, val bean : PositionListResp): BaseBottomPopup<PopupReveresTipsBinding>(context) {

    private var clickListener: OnTipsListener? = null

    override fun onViewCreated(contentView: View) {

        binding.iconImage.setClickListenerWithDelay {
            dismiss()
        }
        // Checked means "do not remind", so ContractSettings.reveresTips stores the inverse.
        binding.checkBox.setOnCheckedChangeListener { _, b ->
            ContractSettings.reveresTips = !b
        }
        binding.titleText.setClickListenerWithDelay {
            clickListener?.onTips(bean)
            dismiss()
        }
    }
    override fun getLayoutRes() = R.layout.popup_reveres_tips
    fun setOnTipsListener(clickListener: OnTipsListener) : PopupReveresTips{
        this.clickListener = clickListener
        return this
    }
    interface OnTipsListener {
        fun onTips(bean: PositionListResp)
    }
}
