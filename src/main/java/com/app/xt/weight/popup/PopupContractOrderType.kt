/*
 * Shows a dropdown as wide as its anchor with four fixed text choices. A tap reports the choice's
 * index (0 to 3) and its current text to the listener, then dismisses the popup. onViewCreated
 * binds the four TextViews, and setupItems, called from init, then fills them, so the views must
 * be bound before setupItems runs. selectItem highlights one choice and refresh re-applies the
 * texts and click handlers; both return the popup so calls can be chained.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.content.ContextCompat
import animation.AnimationBuilder
import animation.AnimationType
import app.util.setClickListenerWithDelay
import com.app.xt.R
import razerdp.basepopup.compat.BasePopupWindow

class PopupContractOrderType(context: Context) : BasePopupWindow(context) {

    interface OnTypeSelectListener {
        fun onTypeSelected(index: Int, textName: String)
    }

    private lateinit var tvItem1: TextView
    private lateinit var tvItem2: TextView
    private lateinit var tvItem3: TextView
    private lateinit var tvItem4: TextView

    /**
     * Read only inside the item click handlers, so setClickListener must be called before the user
     * can tap a choice.
     */
    private lateinit var onItemClickListener: OnTypeSelectListener
    fun setClickListener(clickListener: OnTypeSelectListener): PopupContractOrderType {
        this.onItemClickListener = clickListener
        return this
    }

    init {
        setWidthAsAnchorView(true)
        setupItems()
    }

    fun refresh(): PopupContractOrderType {
        setupItems()
        return this
    }


    /**
     * Resets all four texts to the default colour, then recolours only the one matching index.
     * Null or any value outside 0..3 leaves every item in the default colour.
     */
    fun selectItem(index: Int?): PopupContractOrderType {
        val defaultColor = ContextCompat.getColor(context, 2131100682)
        tvItem1.setTextColor(defaultColor)
        tvItem2.setTextColor(defaultColor)
        tvItem3.setTextColor(defaultColor)
        tvItem4.setTextColor(defaultColor)
        val color = ContextCompat.getColor(context, 2131100386)
        when (index) {
            0 -> tvItem1.setTextColor(color)
            1 -> tvItem2.setTextColor(color)
            2 -> tvItem3.setTextColor(color)
            3 -> tvItem4.setTextColor(color)
        }
        return this
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_contract_order_type)
    }

    override fun onViewCreated(contentView: View) {
        tvItem1 = findViewById(R.id.tv_item_1)
        tvItem2 = findViewById(R.id.tv_item_2)
        tvItem3 = findViewById(R.id.tv_item_3)
        tvItem4 = findViewById(R.id.tv_item_4)
    }

    /**
     * Each handler reads its view's text at click time, so the name passed to the listener is
     * whatever the view shows when tapped, not a value captured here.
     */
    private fun setupItems() {
        tvItem1.text = tvItem1.context.getString(2132019102)
        tvItem1.setClickListenerWithDelay {
            onItemClickListener.onTypeSelected(0, tvItem1.text.toString())
            dismiss()
        }

        tvItem2.text = tvItem2.context.getString(2132019103)
        tvItem2.setClickListenerWithDelay {
            onItemClickListener.onTypeSelected(1, tvItem2.text.toString())
            dismiss()
        }

        tvItem3.text = tvItem3.context.getString(2132019105)
        tvItem3.setClickListenerWithDelay {
            onItemClickListener.onTypeSelected(2, tvItem3.text.toString())
            dismiss()
        }

        tvItem4.text = tvItem4.context.getString(2132019104)
        tvItem4.setClickListenerWithDelay {
            onItemClickListener.onTypeSelected(3, tvItem4.text.toString())
            dismiss()
        }
    }

    override fun onCreateShowAnimation(w: Int, h: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.SHOW).toShow()
    }

    override fun onCreateDismissAnimation(w: Int, h: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.DISMISS).toDismiss()
    }
}
