/*
 * Builds a dropdown menu, as wide as its anchor, that offers two trigger price choices and reports
 * the one tapped through an OnItemClickListener. setView runs in the init block and reads tvItem1
 * and tvItem2, so it relies on onViewCreated having bound them first. selectType highlights the
 * current choice. It and setOnItemClickListener both return this, so calls can be chained.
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
import com.app.xt.contract.TriggerPriceType
import razerdp.basepopup.compat.BasePopupWindow

/**
 * 触发类型菜单
 *
 */
class PopupContractTriggerType(context: Context) : BasePopupWindow(context) {
    /**
     * This is the top entry, for the latest price; it is assigned in onViewCreated.
     */
    lateinit var tvItem1: TextView
    lateinit var tvItem2: TextView
    fun interface OnItemClickListener {
        fun onItemClick(triggerPriceType: TriggerPriceType)
    }

    /**
     * Both click handlers read this without a check, so a tap before setOnItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    fun setOnItemClickListener(clickListener: OnItemClickListener): PopupContractTriggerType {
        this.onItemClickListener = clickListener
        return this
    }

    init {
        setWidthAsAnchorView(true)
        setView()
    }

    /**
     * Any type other than LATEST_PRICE highlights the second entry: for example, MARK_PRICE
     * colours tvItem2 with app_color and tvItem1 with text_primary.
     */
    fun selectType(triggerPriceType: TriggerPriceType): PopupContractTriggerType {
        when (triggerPriceType) {
            TriggerPriceType.LATEST_PRICE -> {
                tvItem1.setTextColor(ContextCompat.getColor(context, R.color.app_color))
                tvItem2.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
            }
            else -> {
                tvItem1.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                tvItem2.setTextColor(ContextCompat.getColor(context, R.color.app_color))
            }
        }
        return this
    }

    fun setView() {
        tvItem1.text = tvItem1.context.getString(R.string.latest_price)
        tvItem1.setClickListenerWithDelay {
            this.onItemClickListener.onItemClick(TriggerPriceType.LATEST_PRICE)
        }

        tvItem2.text = tvItem2.context.getString(R.string.contract_cost_price)
        tvItem2.setClickListenerWithDelay {
            tvItem2.text = tvItem2.context.getString(R.string.contract_cost_price)
            this.onItemClickListener.onItemClick(TriggerPriceType.MARK_PRICE)
        }
    }

    /**
     * The show and dismiss animations both come from AnimationBuilder and differ only in their
     * AnimationType.
     */
    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.DISMISS).toDismiss()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder
            .create()
            .withType(AnimationType.SHOW)
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        tvItem1 = findViewById(R.id.tv_item_1)
        tvItem2 = findViewById(R.id.tv_item_2)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_contract_trigger_type)
    }
}
