/*
 * Shows a two-choice order-type popup that is as wide as its anchor, and reports the pick to the
 * caller as a fixed code rather than the shown label. setView fills the labels from a string array
 * and wires the clicks. It reads the views that onViewCreated binds from the inflated layout, so
 * those must be bound before it runs. refresh reruns setView and returns the popup so a caller can
 * chain showing it.
 */
package com.app.xt.spot.trade.popup

import android.content.Context
import app.util.setClickListenerWithDelay
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import animation.AnimationBuilder
import animation.AnimationType
import app.util.gone
import com.app.xt.spot.R
import razerdp.basepopup.compat.BasePopupWindow

/**
 * item 选择弹框
 */
class PopupOrderType(context: Context, private val onItemClickListener: ((String) -> Unit)?) :
    BasePopupWindow(context) {
    private lateinit var tvItem1: TextView
    private lateinit var tvItem2: TextView
    private lateinit var tvItem3: TextView
    private lateinit var lastLine: View
    private lateinit var mTypeList: List<String>

    init {
        setWidthAsAnchorView(true)
        setView()
    }

    fun setView() {
        // Only entries 0 and 1 are read, so the array must hold at least two labels or the
        // indexing throws.
        mTypeList = arrayListOf(*context.resources.getStringArray(R.array.deal_type_allcoin))
        tvItem1.text = mTypeList[0]
        tvItem1.setClickListenerWithDelay {
            onItemClickListener?.invoke("LIMIT")
            dismiss()
        }
        tvItem2.text = mTypeList[1]
        tvItem2.setClickListenerWithDelay {
            onItemClickListener?.invoke("MARKET")
            dismiss()
        }
        // The layout's third row and its divider are hidden, which leaves just the two choices.
        lastLine.gone()
        tvItem3.gone()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.SHOW).toShow()
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.DISMISS).toDismiss()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.spot_popup_order_type)
    }

    override fun onViewCreated(contentView: View) {
        tvItem1 = contentView.findViewById(R.id.tv_item_1)
        tvItem2 = contentView.findViewById(R.id.tv_item_2)
        tvItem3 = contentView.findViewById(R.id.tv_item_3)
        lastLine = contentView.findViewById(R.id.last_line)
    }

    fun refresh(): PopupOrderType {
        setView()
        return this
    }
}
