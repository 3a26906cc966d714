/*
 * Turns an EditText into a six-cell code entry. The text is limited to six digits. onDraw paints
 * the cells without calling super, so it replaces the usual text rendering. The TextWatcher added
 * in init forwards every change to the listener from setOnInputTextListener. setError only changes
 * the underline colour and repaints.
 */
package com.app.xt.uikit.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 验证码输入框：6 个格子，每格一位数字，格子下画底线（出错时为红色）；
 * 每次输入变化回调 onInputTextChange，输满 6 位回调 onInputTextComplete。
 */
class VerificationCodeEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnInputTextListener {
        fun onInputTextChange(phoneNumber: CharSequence)
        fun onInputTextComplete(verCode: CharSequence)
    }

    private val figures = 6
    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * density }
    private val digitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var isError = false
    private var inputListener: OnInputTextListener? = null

    init {
        // The length filter caps the text at six characters, so the complete callback fires at
        // exactly six and never beyond.
        filters = arrayOf(InputFilter.LengthFilter(figures))
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        background = null
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is treated as empty, so the change callback still gets a value.
                val text = s ?: ""
                inputListener?.onInputTextChange(text)
                // At six digits both callbacks run on the same edit, change first and then
                // complete. Deleting a digit and typing it again fires complete again.
                if (text.length == figures) inputListener?.onInputTextComplete(text)
            }
        })
    }

    fun setOnInputTextListener(listener: OnInputTextListener) {
        inputListener = listener
    }

    fun setError(error: Boolean) {
        isError = error
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val h = (48 * density).toInt()
        // The width follows the parent spec. The height defaults to 48 dp, for example 144 px at
        // density 3.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // The cells split the full width evenly and ignore padding. At 360 px each cell is 60 px,
        // and at density 2 a 12 px gap on each side leaves a 36 px underline.
        val cell = width.toFloat() / figures
        val gap = 6 * density
        linePaint.color = if (isError) Color.rgb(0xF6, 0x46, 0x5D) else Color.GRAY
        digitPaint.color = currentTextColor
        digitPaint.textSize = textSize
        val text = text?.toString().orEmpty()
        // Centres the glyphs vertically: ascent is negative, so subtracting half of descent plus
        // ascent moves the baseline below the middle.
        val baseline = height / 2f - (digitPaint.descent() + digitPaint.ascent()) / 2
        for (i in 0 until figures) {
            val left = i * cell + gap
            val right = (i + 1) * cell - gap
            // The lines sit one stroke width above the bottom edge, so the 2 dp stroke is not
            // clipped.
            canvas.drawLine(left, height - linePaint.strokeWidth, right, height - linePaint.strokeWidth, linePaint)
            // Only typed cells get a digit; empty cells show just their underline.
            if (i < text.length) canvas.drawText(text[i].toString(), (left + right) / 2, baseline, digitPaint)
        }
    }
}
