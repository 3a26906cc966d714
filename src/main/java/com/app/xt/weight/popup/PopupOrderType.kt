/*
 * Shows a popup built from the popup_order_type layout with three text items, a line view and an
 * arrow image. It uses show and dismiss animations from AnimationBuilder. onViewCreated binds the
 * views, and onPopupLayout centres the arrow horizontally on every layout pass.
 */
package com.app.xt.weight.popup

import android.app.Dialog
import android.graphics.Rect
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import animation.AnimationBuilder
import animation.AnimationDirections
import com.app.xt.R
import razerdp.basepopup.compat.BasePopupWindow

class PopupOrderType protected constructor() : BasePopupWindow(null as Dialog?) {
    private lateinit var ivArrow: ImageView
    private lateinit var tvItem1: TextView
    private lateinit var tvItem2: TextView
    private lateinit var tvItem3: TextView
    private lateinit var lastLine: View


    /**
     * Every view the popup touches is bound here; onPopupLayout reads ivArrow, so it depends on
     * this having run.
     */
    override fun onViewCreated(contentView: View) {
        ivArrow = contentView.findViewById(R.id.iv_arrow)
        tvItem1 = contentView.findViewById(R.id.tv_item_1)
        tvItem2 = contentView.findViewById(R.id.tv_item_2)
        tvItem3 = contentView.findViewById(R.id.tv_item_3)
        lastLine = contentView.findViewById(R.id.last_line)
    }


    override fun onCreateShowAnimation(w: Int, h: Int): Animation? {
        return AnimationBuilder.create().withDirection(AnimationDirections.SHOW).toShow()
    }

    override fun onCreateDismissAnimation(w: Int, h: Int): Animation? {
        return AnimationBuilder.create().withDirection(AnimationDirections.DISMISS).toDismiss()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_order_type)
    }

    /**
     * Centres the arrow by taking half of the width left after subtracting the arrow's width. For
     * example, a 300 px popup with a 20 px arrow gives (300 - 20) shr 1 = 140. An odd remainder is
     * rounded down by the shift, and the 180 degree rotation flips the arrow.
     */
    override fun onPopupLayout(popupRect: Rect, anchorRect: Rect) {
        ivArrow.visibility = View.VISIBLE
        ivArrow.translationX = (popupRect.width() - ivArrow.width).shr(1).toFloat()
        ivArrow.translationY = 0f
        ivArrow.rotation = 180f
        ivArrow.visibility = View.VISIBLE
    }

    companion object {
    }
}
