/*
 * Shows an arrow-tipped popup inflated from popup_files whose arrow is centered horizontally on
 * each layout pass. onViewCreated caches the arrow, five item rows and a divider, and
 * onPopupLayout relies on those views already being bound when it positions the arrow. Show and
 * dismiss animations come from AnimationBuilder with the IN and OUT directions.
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

/**
 * The constructor is protected and passes a null Dialog to the base popup, so instances can only
 * come from subclasses.
 */
class PopupFiles protected constructor() : BasePopupWindow(null as Dialog?) {

    private lateinit var ivArrow: ImageView
    private lateinit var tvItem1: TextView
    private lateinit var tvItem2: TextView
    private lateinit var tvItem3: TextView
    private lateinit var tvItem4: TextView
    private lateinit var tvItem5: TextView
    private lateinit var lastLine: View


    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.asAnimation()
            .withDirection(AnimationDirections.OUT)
            .toDismiss()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.asAnimation()
            .withDirection(AnimationDirections.IN)
            .toShow()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_files)
    }

    /**
     * Receives the popup and anchor bounds but uses only the popup width.
     */
    override fun onPopupLayout(popupRect: Rect, anchorRect: Rect) {
        //箭头在中间
        //箭头在中间
        ivArrow.visibility = View.VISIBLE
        // shr binds looser than minus, so this is half of (popup width minus arrow width); a 300
        // px popup with a 20 px arrow gives 140. Rotating by 180 turns the arrow over, and a
        // translationY of 0 keeps it at its layout position.
        ivArrow.translationX = (popupRect.width() - ivArrow.width shr 1).toFloat()
        ivArrow.translationY = 0f
        ivArrow.rotation = 180f
        ivArrow.visibility = View.VISIBLE
    }

    override fun onViewCreated(contentView: View) {
        ivArrow = contentView.findViewById(R.id.iv_arrow)
        tvItem1 = contentView.findViewById(R.id.tv_item_1)
        tvItem2 = contentView.findViewById(R.id.tv_item_2)
        tvItem3 = contentView.findViewById(R.id.tv_item_3)
        tvItem4 = contentView.findViewById(R.id.tv_item_4)
        tvItem5 = contentView.findViewById(R.id.tv_item_5)
        lastLine = contentView.findViewById(R.id.last_line)
    }


    companion object {

    }
}
