/*
 * Wraps a Dialog that shows one line of text in an inflated layout with the given background, text
 * colour and text size. setup runs once at construction: it makes the window transparent and
 * unpadded and sizes it to mWeight by mHeight. showText then updates the text and shows the
 * dialog, and dismiss hides it.
 */
package com.app.xt.weight.pagecontrol

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.app.xt.R

class DLTextDialog(
    val context: Context,
    val mWeight: Int,
    val mHeight: Int,
    val textColor: Int,
    val textSize: Float,
    val bg: Drawable
) {
    private lateinit var rL: RelativeLayout
    private lateinit var txt: TextView

    var dialog: Dialog = Dialog(context, 2132083835)

    val view by lazy {
        LayoutInflater.from(context).inflate(2131624221, null)
    }

    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Placed after the dialog and view declarations so both exist when setup runs.
     */
    init {
        setup()
    }

    private fun setup() {
        rL = view.findViewById(R.id.rl)
        txt = view.findViewById(R.id.txt)

        rL.background = bg
        txt.setTextColor(textColor)
        // The single-float setTextSize treats textSize as scaled pixels.
        txt.setTextSize(textSize)

        // When the dialog has no window, these background, padding and size settings are skipped.
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawableResource(android.R.color.transparent)  //将window的背景设置为空，（系统会给window设置一个默认的黑色背景）
            window.decorView.setPadding(0, 0, 0, 0)

            val lp = window.attributes
            // mWeight is used as the window width.
            lp.width = mWeight
            lp.height = mHeight
            lp.gravity = Gravity.CENTER
            window.attributes = lp
        }

        dialog.setContentView(view)
    }

    /**
     * The same dialog is reused, so calling this while it is shown only replaces the text.
     */
    fun showText(str: String) {
        txt.text = str
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}
