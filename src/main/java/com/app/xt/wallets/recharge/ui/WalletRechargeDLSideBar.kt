/*
 * Draws a vertical list of labels as a touchable index strip. Rows share the top four fifths of
 * the view's height. A touch's y position is mapped to a row index. When the index changes, the
 * listener is told, the label appears in a floating text dialog, and the row is redrawn in the
 * bold selected paint. Attribute values are read once at construction, with resource defaults used
 * for anything absent. `mChoose` is the state shared by touch handling and `onDraw`. Lifting or
 * cancelling the touch sets it back to -1, makes the strip transparent and hides the dialog.
 */
package com.app.xt.wallets.recharge.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.app.xt.wallets.R

class WalletRechargeDLSideBar(val mContext: Context?, val attrs: AttributeSet?) :
    View(mContext, attrs) {
    var mStringArray: Array<CharSequence>? = null

    private var sideTextColor = 0
    var mSideTextSelectColor = 0
    var mSideTextSize = 0f
    var mSideBackground: Drawable? = null

    private var dialogTextColor = 0
    var mDialogTextSize = 0f
    private var dialogTextBackground: Drawable? = null
    var mDialogTextBackgroundWidth = 0
    private var dialogTextBackgroundHeight = 0

    /**
     * Index of the highlighted row; -1 means none. Touch handling compares against it, so the
     * listener fires only when the finger moves to a different row.
     */
    var mChoose = -1
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var listener: OnTouchingLetterChangedListener? = null
    private var textDialog: WalletRechargeDLTextDialog? = null

    init {
        loadAttributes()
    }

    private fun loadAttributes() {
        val defaultArray = resources.getTextArray(R.array.wallet_dl_side_bar_def_list)
        val defSideTextColor = ContextCompat.getColor(context, R.color.default_side_text_color)
        val defSideTextSelectColor =
            ContextCompat.getColor(context, R.color.default_side_text_select_color)
        val defSideTextSize = resources.getDimension(R.dimen.default_side_text_size)
        val defSideBackground = ContextCompat.getDrawable(context, R.drawable.default_side_background)
        val defDialogTextColor = ContextCompat.getColor(context, R.color.default_dialog_text_color)
        val defDialogTextSize = resources.getDimension(R.dimen.default_dialog_text_size)
        val defDialogTextBackground = ContextCompat.getDrawable(context, R.drawable.default_dialog_text_background)
        val defDialogTextBackgroundWidth = resources.getDimensionPixelSize(R.dimen.default_dialog_text_background_width)
        val defDialogTextBackgroundHeight = resources.getDimensionPixelSize(R.dimen.default_dialog_text_background_height)

        // Each styled attribute falls back to the matching resource default read above when the
        // layout does not set it.
        val style = mContext!!.obtainStyledAttributes(attrs, R.styleable.DLSideBar).apply {
            // Fall back to the default list when the attribute is missing or empty
            mStringArray = getTextArray(R.styleable.DLSideBar_sideTextArray)?.takeIf { it.isNotEmpty() } ?: defaultArray
            sideTextColor = getColor(R.styleable.DLSideBar_sideTextColor, defSideTextColor)
            mSideTextSelectColor = getColor(R.styleable.DLSideBar_sideTextSelectColor, defSideTextSelectColor)
            mSideTextSize = getDimension(R.styleable.DLSideBar_sideTextSize, defSideTextSize)
            mSideBackground = getDrawable(R.styleable.DLSideBar_sideBackground) ?: defSideBackground
            dialogTextColor = getColor(R.styleable.DLSideBar_dialogTextColor, defDialogTextColor)
            mDialogTextSize = getDimension(R.styleable.DLSideBar_dialogTextSize, defDialogTextSize)
            dialogTextBackground = getDrawable(R.styleable.DLSideBar_dialogTextBackground) ?: defDialogTextBackground
            mDialogTextBackgroundWidth = getDimensionPixelSize(R.styleable.DLSideBar_dialogTextBackgroundWidth, defDialogTextBackgroundWidth)
            dialogTextBackgroundHeight = getDimensionPixelSize(R.styleable.DLSideBar_dialogTextBackgroundHeight, defDialogTextBackgroundHeight)
        }
        // All values have been copied out of the TypedArray by now, so it is returned to the pool.
        style.recycle()

        // The dialog is only created when a background is available
        textDialog = dialogTextBackground?.let {
            WalletRechargeDLTextDialog(mContext, mDialogTextBackgroundWidth, dialogTextBackgroundHeight, dialogTextColor, mDialogTextSize, it)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y
        val oldChoose = mChoose
        val listener = this.listener
        // Map the touch position onto an entry index
        val index = (y / (height * 4 / 5 / mStringArray!!.size)).toInt()
        when (action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Releasing or cancelling the touch clears the highlight and makes the bar transparent again.
                background = ColorDrawable(0x00000000)
                mChoose = -1
                invalidate()
                textDialog?.hide()
            }

            else -> {
                // Any down or move event shows the strip's background, even when no new row is
                // chosen.
                background = mSideBackground
                // Repeated events on the same row and out-of-range indexes leave the highlight,
                // listener and dialog untouched.
                if (oldChoose != index && index >= 0 && index < mStringArray!!.size) {
                    listener?.onTouchingLetterChanged(mStringArray!![index].toString())
                    textDialog?.showText(mStringArray!![index].toString())
                    mChoose = index
                    invalidate()
                }
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = this.height
        val width = this.width
        // Uses the same slot formula as `dispatchTouchEvent`, so drawn rows line up with their
        // touch areas.
        val singleHeight = height * 4 / 5 / mStringArray!!.size

        textPaint.color = sideTextColor
        textPaint.textSize = mSideTextSize
        textPaint.typeface = Typeface.DEFAULT

        selectedPaint.color = mSideTextSelectColor
        selectedPaint.textSize = mSideTextSize
        selectedPaint.typeface = Typeface.DEFAULT
        selectedPaint.isFakeBoldText = true

        for (i in mStringArray!!.indices) {
            val xPos = mStringArray!![i].toString()
            // Each label's baseline sits at the bottom of its slot, and the label is centred
            // horizontally. For example, width 60 with text 10 px wide gives x = 25, and row 0's
            // baseline is y = singleHeight.
            if (i == mChoose) {
                canvas.drawText(
                    xPos,
                    width / 2f - selectedPaint.measureText(xPos) / 2,
                    (singleHeight * i + singleHeight).toFloat(),
                    selectedPaint
                )
            } else {
                canvas.drawText(
                    xPos,
                    width / 2f - textPaint.measureText(xPos) / 2,
                    (singleHeight * i + singleHeight).toFloat(),
                    textPaint
                )
            }
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnTouchingLetterChangedListener(changedListener: OnTouchingLetterChangedListener) {
        listener = changedListener
    }

    /**
     * Receives the label text each time the touched row changes to a valid new index.
     */
    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(str: String?)
    }
}
