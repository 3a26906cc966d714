/*
 * Builds the same arrow-tipped dropdown as PopupDepth from the same popup_depth layout, and also
 * binds the line3 view. onViewCreated binds the views once. onPopupLayout receives the popup and
 * anchor rectangles and positions the arrow. AnimationBuilder supplies the show and dismiss
 * animations.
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

class PopupDepthAllCoin protected constructor() : BasePopupWindow(null as Dialog?) {
    private lateinit var ivArrow: ImageView
    private lateinit var tvItem1 : TextView
    private lateinit var tvItem2 : TextView
    private lateinit var tvItem3 : TextView
    private lateinit var tvItem4 : TextView
    /**
     * Bound from the layout's line3 id but not changed anywhere in this class.
     */
    private lateinit var line3 : View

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
        line3 = contentView.findViewById(R.id.line3)
    }

    // Centers the arrow horizontally over the popup and flips it upwards
    override fun onPopupLayout(popupRect: Rect, anchorRect: Rect) {
        ivArrow.apply {
            this.visibility = View.VISIBLE
            // Integer halving rounds odd differences down: a 241px popup with a 24px arrow gives
            // 217 shr 1 = 108. The arrow's width reads 0 until the arrow has been laid out, and
            // the offset is then half the popup width.
            translationX = ((popupRect.width() - width) shr 1).toFloat()
            translationY = 0f
            rotation = 180f
        }
        ivArrow.visibility = View.VISIBLE
    }

    companion object
}
