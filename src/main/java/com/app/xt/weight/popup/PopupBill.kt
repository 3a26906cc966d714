/*
 * Shows the popup_order_type layout as a popup that fades in and out with alpha animations. When
 * the base popup lays itself out against its anchor, onPopupLayout places the arrow image. That
 * arrow is bound in onViewCreated, so layout must not run before the view is created.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.app.xt.R
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.AlphaConfig
import razerdp.basepopup.compat.BasePopupWindow

class PopupBill(context: Context) : BasePopupWindow(context) {
    private lateinit var ivArrow: ImageView
    private lateinit var item1Text: TextView
    private lateinit var item2Text: TextView
    private lateinit var item3Text: TextView
    private lateinit var lastLine: View

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
    }

    override fun onPopupLayout(popupRect: Rect, anchorRect: Rect) {
        // Centre the arrow horizontally over the popup and point it upwards
        ivArrow.apply {
            visibility = View.VISIBLE
            // Half the leftover width centres the arrow; with a 300 px popup and a 20 px arrow,
            // (300 - 20) shr 1 gives a 140 px offset.
            translationX = ((popupRect.width() - width) shr 1).toFloat()
            translationY = 0f
            // A 180-degree rotation flips the arrow drawable so it points upward.
            rotation = 180f
        }
        ivArrow.visibility = View.VISIBLE
    }

    override fun onViewCreated(contentView: View) {
        // onPopupLayout uses ivArrow, so this assignment has to happen before the first layout
        // pass.
        ivArrow = contentView.findViewById(R.id.iv_arrow)
        item1Text = contentView.findViewById(R.id.tv_item_1)
        item2Text = contentView.findViewById(R.id.tv_item_2)
        item3Text = contentView.findViewById(R.id.tv_item_3)
        lastLine = contentView.findViewById(R.id.last_line)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_order_type)
    }
}
