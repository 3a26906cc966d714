/*
 * Shows a centered popup with a title and body text, and a button that only dismisses it. An empty
 * title or content leaves the text from the layout in place. The views are looked up in
 * onViewCreated, so they must exist before the init block writes to them.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.util.setClickListenerWithDelay
import com.app.xt.R
import razerdp.basepopup.compat.BasePopupWindow

class PopupLoanProtocol(
    context: Context,
    private val title: String,
    private val content: String,
) : BasePopupWindow(context) {

    init {
        popupGravity = Gravity.CENTER
        if (title.isNotEmpty()) {
            titleView.text = title
        }
        if (content.isNotEmpty()) {
            contentView.text = content
        }
    }

    private lateinit var titleView: TextView
    private lateinit var contentView: TextView
    private lateinit var confirmView: TextView

    override fun onViewCreated(contentView: View) {
        titleView = findViewById(R.id.title_puc)
        // "this." is needed because the parameter named contentView hides the field of the same
        // name.
        this.contentView = findViewById(R.id.content_puc)
        confirmView = findViewById(R.id.ok_puc)
        setupConfirmClick()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_loan_protocol)
    }

    fun setupConfirmClick() {
        confirmView.setClickListenerWithDelay {
           dismiss()
        }
    }
}
