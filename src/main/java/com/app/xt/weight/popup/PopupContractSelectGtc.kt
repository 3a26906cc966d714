/*
 * Shows a popup anchored to the bottom of the screen that offers three order types. When one is
 * tapped, it reports that type to a listener and closes. Each option sends a fixed id and name
 * pair: 1 with GTC, 2 with IOC and 3 with FOK. Callers chain setOnItemClickListener before any
 * tap, and may call highlightSelectedType to recolor the label for the current type.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import animation.AnimationBuilder
import animation.AnimationType
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.databinding.PopupContractSelectGtcBinding
import com.app.xt.uikit.popup.BaseDBPopupWindow

class PopupContractSelectGtc(context: Context) :
    BaseDBPopupWindow<PopupContractSelectGtcBinding>(context) {

    /**
     * Must be set through setOnItemClickListener before any option is tapped, because reading an
     * unset lateinit property throws.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    private fun setupClickListeners() {
        binding.b.setClickListenerWithDelay {
            onItemClickListener.onItemClick(1, "GTC")
            dismiss()
        }

        binding.c.setClickListenerWithDelay {
            onItemClickListener.onItemClick(2, "IOC")
            dismiss()
        }

        binding.a.setClickListenerWithDelay {
            onItemClickListener.onItemClick(3, "FOK")
            dismiss()
        }

        // This view closes the popup without notifying the listener.
        binding.j.setClickListenerWithDelay {
            dismiss()
        }
    }

    /**
     * Ids match those sent by setupClickListeners; any other value leaves every label unchanged.
     */
    fun highlightSelectedType(gtcType: Int) {
        when (gtcType) {
            1 -> binding.f.setTextColor(ContextCompat.getColor(context, 2131100724))
            2 -> binding.h.setTextColor(ContextCompat.getColor(context, 2131100724))
            3 -> binding.d.setTextColor(ContextCompat.getColor(context, 2131100724))
        }
    }

    /**
     * Slides down out of view, mirroring the slide-up show animation.
     */
    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.TO_BOTTOM).toDismiss()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.FROM_BOTTOM).toShow()
    }

    override fun getLayoutRes(): Int {
        return R.layout.popup_contract_select_gtc
    }

    /**
     * Returns this so listener setup can be chained onto construction.
     */
    fun setOnItemClickListener(clickListener: OnItemClickListener): PopupContractSelectGtc {
        this.onItemClickListener = clickListener
        return this
    }

    override fun onViewCreated(contentView: View) {
        setupClickListeners()
    }

    interface OnItemClickListener {
        fun onItemClick(id: Int, context: String)
    }
}
