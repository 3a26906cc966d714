/*
 * Builds an arrow-tipped dropdown from the popup_depth layout. onViewCreated binds the arrow and
 * four item views. onPopupLayout receives the popup and anchor rectangles and places the arrow.
 * AnimationBuilder supplies the show and dismiss animations using the SHOW and DISMISS directions.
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

class PopupDepth protected constructor() : BasePopupWindow(null as Dialog?) {
    /**
     * The only view this class changes after binding; the four item views are bound but given no
     * text or listeners here.
     */
    private lateinit var ivArrow: ImageView
    private lateinit var tvItem1: TextView
    private lateinit var tvItem2: TextView
    private lateinit var tvItem3: TextView
    private lateinit var tvItem4: TextView

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_depth)

    override fun onCreateShowAnimation(w: Int, h: Int): Animation? =
        AnimationBuilder.create().withDirection(AnimationDirections.SHOW).toShow()

    override fun onCreateDismissAnimation(w: Int, h: Int): Animation? =
        AnimationBuilder.create().withDirection(AnimationDirections.DISMISS).toDismiss()

    override fun onViewCreated(contentView: View) {
        ivArrow = contentView.findViewById(R.id.iv_arrow)
        tvItem1 = contentView.findViewById(R.id.tv_item_1)
        tvItem2 = contentView.findViewById(R.id.tv_item_2)
        tvItem3 = contentView.findViewById(R.id.tv_item_3)
        tvItem4 = contentView.findViewById(R.id.tv_item_4)
    }

    // Centers the arrow horizontally over the popup and flips it upwards
    override fun onPopupLayout(popupRect: Rect, anchorRect: Rect) {
        ivArrow.apply {
            this.visibility = View.VISIBLE
            // Takes half of the leftover width with shr 1: a 300px popup with a 20px arrow gives
            // (300 - 20) shr 1 = 140 as the arrow's offset. An arrow wider than the popup gives a
            // negative offset.
            translationX = ((popupRect.width() - width) shr 1).toFloat()
            translationY = 0f
            rotation = 180f
        }
        ivArrow.visibility = View.VISIBLE
    }

    companion object
}
