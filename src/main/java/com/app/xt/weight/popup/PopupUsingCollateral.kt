/*
 * Shows a centered confirmation popup that takes its title and body from the constructor. Its
 * confirm button notifies an optional CollateralListener and then dismisses. onViewCreated looks
 * up the views and attaches the click handler. The listener is read only at click time, so
 * setClickListener may be chained after construction.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.util.setClickListenerWithDelay
import com.app.xt.R
import razerdp.basepopup.compat.BasePopupWindow

class PopupUsingCollateral(context: Context, val title: String, val content: String) : BasePopupWindow(context) {
    private var listener: CollateralListener? = null
    lateinit var title_puc: TextView
    lateinit var content_puc: TextView
    lateinit var confirm: TextView

    init {
        setPopupGravity(Gravity.CENTER)
        // An empty string keeps the layout's own text. These lines need the views already bound by
        // onViewCreated, because reading an unassigned lateinit throws.
        if (title.isNotEmpty()) title_puc.text = title
        if (content.isNotEmpty()) content_puc.text = content
    }

    override fun onViewCreated(contentView: View) {
        title_puc = findViewById(R.id.title_puc)
        content_puc = findViewById(R.id.content_puc)
        confirm = findViewById(R.id.ok_puc)
        onClickLisener()
    }

    /**
     * The confirm button tells the listener that the collateral is accepted, then dismisses.
     */
    fun onClickLisener() {
        confirm.setClickListenerWithDelay {
            listener?.onCollateralListener()
            dismiss()
        }
    }

    fun setClickListener(clickListener: CollateralListener): PopupUsingCollateral {
        listener = clickListener
        return this
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_using_collateral)
    }

    interface CollateralListener {
        fun onCollateralListener()
    }
}
