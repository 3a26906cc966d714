/*
 * Shows a selection sheet anchored at the bottom with two choices plus cancel, and reports the
 * choice to an optional listener as an integer position. Views are looked up and wired in the init
 * block right after the gravity is set, and the onViewCreated override is left empty. Slide
 * animations play on show and on dismiss. setClickListener returns the popup for chaining, and
 * every tap handler ends in dismiss.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import animation.AnimationBuilder
import animation.AnimationType
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.databinding.PopupLoanC2cSelectBinding
import com.app.xt.uikit.popup.BaseDBPopupWindow

class PopupLoanC2cSelect(
    val mContext: Context,
) : BaseDBPopupWindow<PopupLoanC2cSelectBinding>(mContext) {
    /**
     * Stays null until setClickListener is called, so taps on either choice only dismiss.
     */
    private var clickListener: OnSelectListener? = null

    private lateinit var orderText: TextView
    private lateinit var incomeText: TextView
    private lateinit var cancelButton: TextView
    var enabled: Boolean = true

    init {
        popupGravity = Gravity.BOTTOM
        initView()
    }

    private fun initView() {
        orderText = contentView.findViewById(R.id.tv_plcs_order)
        incomeText = contentView.findViewById(R.id.tv_plcs_income)
        cancelButton = contentView.findViewById(R.id.mBtn_Cancel)
        cancelButton.setClickListenerWithDelay {
            dismiss()
        }
        orderText.setClickListenerWithDelay {
            // The order choice reports 1 and the income choice reports 2; the listener runs before
            // the popup is dismissed.
            clickListener?.onSelect(1)
            dismiss()
        }
        incomeText.setClickListenerWithDelay {
            clickListener?.onSelect(2)
            dismiss()
        }
    }

    override fun onViewCreated(contentView: View) {

    }

    fun setClickListener(clickListener: OnSelectListener): PopupLoanC2cSelect {
        this.clickListener = clickListener
        return this
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create().withTranslation(AnimationType.SLIDE_SHOW).toShow()
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create().withTranslation(AnimationType.SLIDE_DISMISS).toDismiss()
    }

    /**
     * This is the layout the base class binds, so the ids read in initView must exist in it.
     */
    override fun getLayoutRes(): Int {
        return R.layout.popup_loan_c2c_select
    }

    /**
     * pos is 1 or 2, as sent by the two choice views.
     */
    interface OnSelectListener {
        fun onSelect(pos: Int)

    }
}
