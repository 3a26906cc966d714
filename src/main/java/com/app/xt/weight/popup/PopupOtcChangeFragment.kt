/*
 * Shows a popup anchored to the bottom, holding two panels from a data-binding layout. Tapping a
 * panel reports 1 or 2 to an optional listener. The base class builds binding from getLayoutRes,
 * and onViewCreated attaches the click handlers to it.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import animation.AnimationBuilder
import animation.AnimationType
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.databinding.PopupOtcChangeFragmentBinding
import com.app.xt.uikit.popup.BaseDBPopupWindow

class PopupOtcChangeFragment(context: Context) : BaseDBPopupWindow<PopupOtcChangeFragmentBinding>(context) {
    init {
        // Gravity is set in the constructor, so it is in place before the popup is first shown.
        setPopupGravity(Gravity.BOTTOM)
        init()
    }

    protected fun init() {
    }

    override fun getLayoutRes(): Int {
        return R.layout.popup_otc_change_fragment
    }

    /**
     * The listener is read with ?. at tap time, so it can be set after construction, and a tap
     * with no listener does nothing.
     */
    override fun onViewCreated(contentView: View) {
        binding.firstPanel.setClickListenerWithDelay {
            onItemClickListener?.onItemClick(1)
        }
        binding.secondPanel.setClickListenerWithDelay {
            onItemClickListener?.onItemClick(2)
        }

    }


    /**
     * Uses withType, unlike the direction-based animations in the other popups here.
     */
    override fun onCreateDismissAnimation(w: Int, h: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.DISMISS).toDismiss()
    }

    override fun onCreateShowAnimation(w: Int, h: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.SHOW).toShow()
    }


    private var onItemClickListener : OnOtcChangeClickListener? = null

    fun setOnItemClickListener(onClick: OnOtcChangeClickListener):PopupOtcChangeFragment{
        onItemClickListener = onClick
        return this
    }

    interface OnOtcChangeClickListener{
        fun onItemClick(pos:Int)
    }
}
