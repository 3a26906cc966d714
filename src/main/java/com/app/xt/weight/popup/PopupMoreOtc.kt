/*
 * Shows a popup menu of text items with an arrow image, and reports taps as positions 1 to 5 to a
 * listener set through setOnItemClickListener. onViewCreated binds the views from the inflated
 * layout. The init block then wires the clicks and the arrow pivot, and onPopupLayout places the
 * arrow on each layout pass. The setters return the popup so calls can be chained before it is
 * shown.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import animation.AnimationBuilder
import animation.AnimationDirections
import app.util.setClickListenerWithDelay
import com.app.xt.R
import razerdp.basepopup.compat.BasePopupWindow

class PopupMoreOtc(context: Context) : BasePopupWindow(context) {
    /**
     * Bound in onViewCreated; the init block and onPopupLayout both read it, so both rely on that
     * binding having run first.
     */
    private lateinit var ivArrow: ImageView
    private lateinit var tvOtcUserCenter: TextView
    private lateinit var tvItem3: TextView
    private lateinit var tvItem4: TextView
    private lateinit var tvItem5: TextView
    private lateinit var tvItem6: TextView

    init {
        // The pivot is set inside post so that width and height are read after the view is
        // measured. Read earlier they could be 0, leaving the pivot at the top-left corner.
        ivArrow.post {
            ivArrow.pivotX = ivArrow.width * 0.5f
            ivArrow.pivotY = ivArrow.height * 0.5f
        }

        // Each tap passes a fixed position to the listener, so setOnItemClickListener must run
        // before any tap. The field is lateinit, and reading it while unset throws.
        tvOtcUserCenter.setClickListenerWithDelay(block = {
            onItemClickListener.onItemClick(1)
        })
        tvItem3.setClickListenerWithDelay(block = {
            onItemClickListener.onItemClick(2)
        })
        tvItem4.setClickListenerWithDelay(block = {
            onItemClickListener.onItemClick(3)
        })
        tvItem5.setClickListenerWithDelay(block = {
            onItemClickListener.onItemClick(4)
        })
        tvItem6.setClickListenerWithDelay(block = {
            onItemClickListener.onItemClick(5)
        })
    }

    /**
     * Replaces the labels of four items with string resources; tvItem6 keeps whatever text the
     * layout gives it.
     */
    fun setItemTexts(): PopupMoreOtc{
        tvOtcUserCenter.text = context.getString(R.string.text_order_center)
        tvItem3.text = context.getString(R.string.text_quick_trade)
        tvItem4.text = context.getString(R.string.text_add_banks)
        tvItem5.text = context.getString(R.string.text_pending_trades)
        return this
    }


    override fun onViewCreated(contentView: View) {
        ivArrow = contentView.findViewById(R.id.iv_arrow)
        tvOtcUserCenter = contentView.findViewById(R.id.tv_user_center)
        tvItem3 = contentView.findViewById(R.id.tv_item_3)
        tvItem4 = contentView.findViewById(R.id.tv_item_4)
        tvItem5 = contentView.findViewById(R.id.tv_item_5)
        tvItem6 = contentView.findViewById(R.id.tv_item_6)
    }


    override fun onCreateShowAnimation(w: Int, h: Int): Animation? {
        return AnimationBuilder.create().withDirection(AnimationDirections.SHOW).toShow()
    }

    override fun onCreateDismissAnimation(w: Int, h: Int): Animation? {
        return AnimationBuilder.create().withDirection(AnimationDirections.DISMISS).toDismiss()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_more_otc)
    }


    /**
     * Read only inside the click handlers, not during construction.
     */
    private lateinit var onItemClickListener : OnItemClickListener

    fun setOnItemClickListener(clickListener:OnItemClickListener):PopupMoreOtc{
        onItemClickListener = clickListener
        return this
    }

    /**
     * Places the arrow at five sevenths of the popup width using integer maths: a 700 px popup
     * gives 500 px, and a 300 px popup gives 214. The 180 degree rotation turns the arrow about
     * the centre pivot set in init.
     */
    override fun onPopupLayout(popupRect: Rect, anchorRect: Rect) {
        ivArrow.visibility = View.VISIBLE
        ivArrow.translationX = (popupRect.width() * 5 / 7).toFloat()
        ivArrow.translationY = 0f
        ivArrow.rotation = 180f
        ivArrow.visibility = View.VISIBLE
    }

    /**
     * Receives 1 for tvOtcUserCenter, then 2 to 5 for tvItem3 through tvItem6.
     */
    interface OnItemClickListener{
        fun onItemClick(pos:Int)
    }
}
