/*
 * Shows one text label in a fixed-size dialog over a supplied background. The constructor inflates
 * the layout, styles the text, sizes and positions the window, and sets the content view.
 * `showText` then updates the label and shows the dialog only if it is hidden. `hide` dismisses it
 * only while it is showing, so repeated calls from touch events do no extra work.
 */
package com.app.xt.wallets.recharge.ui

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.app.xt.wallets.R

class WalletRechargeDLTextDialog(
    val context: Context,
    private val mWeight: Int,
    private val mHeight: Int,
    private val textColor: Int,
    private val textSize: Float,
    private val bg: Drawable
) {
    /**
     * Initialised before the `init` block runs, so `setupDialog` can configure its window.
     */
    private var dialog: Dialog = Dialog(context, R.style.wallet_dialog)
    private lateinit var rootLayout: RelativeLayout
    private lateinit var textView: TextView
    /**
     * Inflated on first access inside `setupDialog` and reused for every label afterwards.
     */
    val view: View by lazy { LayoutInflater.from(context).inflate(R.layout.wallet_dl_dialog, null) }
    private val isShowing: Boolean get() = dialog.isShowing

    init {
        setupDialog()
    }

    fun hide() {
        if (isShowing) {
            dialog.dismiss()
        }
    }

    private fun setupDialog() {
        rootLayout = view.findViewById(R.id.rl)
        textView = view.findViewById(R.id.txt)
        rootLayout.background = bg
        textView.setTextColor(textColor)
        textView.textSize = textSize

        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            // The edited attributes are assigned back to the window so the width, height and
            // gravity take effect.
            attributes.apply {
                this.width = mWeight
                this.height = mHeight
                gravity = Gravity.CENTER
            }.also { attributes = it }
        }
        dialog.setContentView(view)
    }

    fun showText(text: String) {
        textView.text = text
        if (!isShowing) {
            dialog.show()
        }
    }

}
