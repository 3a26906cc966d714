/*
 * Wraps an edit field and a counter label in one layout and caps the typed text at maxLength
 * characters. Construction inflates the layout, lets initViews bind the children and apply the
 * XTLimitLengthEditText attributes, then has initState register this view as the field's own
 * TextWatcher. After each edit, afterTextChanged trims any overflow, rewrites the field and
 * refreshes the "length/max" counter. The trimming loop, the counter and editLimitMaxLength all
 * share maxLength.
 */
package com.app.xt.uikit.textview

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import app.ui.extensions.dpToPxInt
import app.ui.extensions.spToPx
import com.app.xt.uikit.R

class LimitLengthEdtText @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), TextWatcher {

    private lateinit var xtEditText: AppCompatEditText
    private lateinit var xtEditLimitText: AppCompatTextView

    /**
     * Character cap for the field, which is 20 unless the attribute or editLimitMaxLength replaces
     * it.
     */
    private var maxLength = 20

    init {
        LayoutInflater.from(context).inflate(R.layout.xt_limit_length_edit_layout, this)
        initViews()
        initState()
    }

    fun initViews() {
        xtEditText = findViewById(R.id.xtEditText)
        xtEditLimitText = findViewById(R.id.xtTvLimit)

        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.XTLimitLengthEditText)

        val editTextSize = typedArray.getDimensionPixelSize(R.styleable.XTLimitLengthEditText_xtEditTextSize, context.spToPx(14f))
        xtEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize.toFloat())
        val editLimitTextSize = typedArray.getDimensionPixelSize(R.styleable.XTLimitLengthEditText_xtEditLimitLengthTextSize, context.spToPx(14f))
        xtEditLimitText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editLimitTextSize.toFloat())
        maxLength = typedArray.getInt(R.styleable.XTLimitLengthEditText_xtMaxLimitLength, 20)
        xtEditLimitText.setText("0/$maxLength")
        val editTextColor = typedArray.getColor(R.styleable.XTLimitLengthEditText_xtEditTextColor, ContextCompat.getColor(context, R.color.textPrimaryColor))
        xtEditText.setTextColor(editTextColor)
        // A result of 0 means the attribute is absent or zero, and the blocks below then keep the
        // layout's current top padding.
        val editTextPaddingTop = typedArray.getDimensionPixelSize(R.styleable.XTLimitLengthEditText_xtEditTextPaddingTop, 0)
        // The top padding is applied to this layout, not to the child views
        xtEditText.layoutParams.apply {
            updatePadding(
                top = if (editTextPaddingTop == 0) paddingTop else editTextPaddingTop
            )
        }
        xtEditLimitText.layoutParams.apply {
            updatePadding(
                top = if (editTextPaddingTop == 0) paddingTop else editTextPaddingTop
            )
        }
        val editLimitTextColor = typedArray.getColor(R.styleable.XTLimitLengthEditText_xtEditLimitTextColor, ContextCompat.getColor(context, R.color.textBlackColorA40))
        xtEditLimitText.setTextColor(editLimitTextColor)
        // Attribute value 1 maps to INVISIBLE and 2 to GONE, while 0 (the default) or any other
        // value maps to VISIBLE.
        val editLimitTextVisibility = typedArray.getInt(R.styleable.XTLimitLengthEditText_xtEditLimitTextVisibility, 0)
        xtEditLimitText.visibility = when (editLimitTextVisibility) {
            1 -> INVISIBLE
            2 -> GONE
            else -> VISIBLE
        }

        typedArray.recycle()
    }

    fun initState() {
        xtEditText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        var length = s?.length ?: 0

        var selectionStart = xtEditText.selectionStart
        var selectionEnd = xtEditText.selectionEnd
        // Detaching first keeps the delete and setText calls below from running this method again.
        xtEditText.removeTextChangedListener(this)

        // Drop characters before the cursor until the text fits the limit
        if (s.toString().isNotEmpty()) {
            // When the cursor is past the start, each pass deletes the character just before it.
            // With maxLength 20, 23 characters and the cursor at 23, three passes remove positions
            // 22, 21 and 20 and leave the cursor at 20. With the cursor at 0, a single pass cuts
            // everything after maxLength.
            while (length > maxLength) {
                if (selectionStart <= 0) {
                    s?.delete(maxLength, length)
                } else {
                    // The range runs from one before the selection start to its end, so an active
                    // selection is removed together with that character.
                    s?.delete(selectionStart - 1, selectionEnd)
                    selectionStart--
                    selectionEnd--
                }
                length = s?.length ?: 0
            }
        }
        xtEditText.setText(s)
        // Puts the cursor back at the adjusted start once the field has been rewritten.
        xtEditText.setSelection(selectionStart)
        xtEditText.addTextChangedListener(this)

        // Shows the length left after trimming, for example "20/20" after the paste above.
        xtEditLimitText.setText("$length/$maxLength")
    }

    fun getText(): String {
        // Leading and trailing whitespace are removed, so the result can be shorter than the
        // counter shows.
        return xtEditText.text.toString().trim()
    }

    fun setText(text: String) {
        xtEditText.setText(text)
    }

    fun setEditLimitTextSize(textSize: Float) {
        // The textSize property takes scaled-pixel units, unlike the pixel sizes that initViews
        // applies from attributes.
        xtEditLimitText.textSize = textSize
    }

    fun setEditLimitTextColor(@ColorRes color: Int) {
        xtEditLimitText.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setEditLimitTextVisibility(visibility: Int) {
        xtEditLimitText.visibility = visibility
    }

    fun setEditTextSize(textSize: Float) {
        xtEditText.textSize = textSize
    }

    fun setEditTextColor(@ColorRes color: Int) {
        xtEditText.setTextColor(ContextCompat.getColor(context, color))
    }

    var editLimitMaxLength: Int
        get() = maxLength
        set(max) {
            // Only the counter is refreshed here, and text longer than the new limit stays until
            // the next edit runs afterTextChanged.
            this.maxLength = max
            xtEditLimitText.text = "${xtEditText.text?.length ?: 0}/$maxLength"
        }

    var editTextEnable: Boolean
        get() = xtEditText.isEnabled
        set(enable) {
            xtEditText.isEnabled = enable
        }

    var editTextPaddingTop: Int
        get() = paddingTop
        set(top) {
            xtEditText.layoutParams.apply {
                updatePadding(
                    top = context.dpToPxInt(top)
                )
            }
            xtEditLimitText.layoutParams.apply {
                updatePadding(
                    top = context.dpToPxInt(top)
                )
            }
        }

    val editTextView: AppCompatEditText
        get() = xtEditText

    val editLimitTextView: AppCompatTextView
        get() = xtEditLimitText
}
