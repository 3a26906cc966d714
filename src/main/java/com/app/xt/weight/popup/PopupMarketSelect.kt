/*
 * A popup holding a coin RecyclerView and a cancel button. Both are exposed as fields so the
 * caller can fill the list and attach click handling. The base class receives a null Dialog.
 */
package com.app.xt.weight.popup

import android.app.Dialog
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import animation.AnimationBuilder
import animation.AnimationType
import com.app.xt.R
import razerdp.basepopup.compat.BasePopupWindow

class PopupMarketSelect protected constructor() : BasePopupWindow(null as Dialog?) {
    /**
     * Lateinit and assigned in onViewCreated, so reading it before the content view is created
     * throws.
     */
    lateinit var coinList: RecyclerView
    lateinit var cancelButton: TextView

    /**
     * The width and height are ignored, and preset show and dismiss animation types are used.
     */
    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.asAnimation().withType(AnimationType.DISMISS).toDismiss()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.asAnimation().withType(AnimationType.SHOW).toShow()
    }

    override fun onViewCreated(contentView: View) {
        coinList = contentView.findViewById<RecyclerView>(R.id.coin_list)
        cancelButton = contentView.findViewById<TextView>(R.id.mBtn_Cancel)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_select_coin)
    }
}
