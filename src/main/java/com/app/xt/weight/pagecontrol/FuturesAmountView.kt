/*
 * A numeric amount field with optional minus and plus buttons. Typing, button clicks and setValue
 * all end up in the private BigDecimal amount, which is then written back to the EditText. Every
 * keyboard edit passes through afterTextChanged, which strips leading zeros, truncates to
 * maxPointDeep decimals, caps at maxStorage and snaps to stepValue, rewriting the text through
 * setTextWithoutWatcher. The buttons add or subtract a step chosen in onClick, and a TextView can
 * replace the EditText to show fixed content. A registered OnAmountChangeListener is told of each
 * change.
 */
package com.app.xt.weight.pagecontrol

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.format.DecimalUtils
import app.format.KeyboardUtils
import app.ui.extensions.setVisibleOrGone
import app.util.gone
import androidx.core.view.isVisible
import app.util.visible
import com.app.xt.R
import java.math.BigDecimal
import kotlin.math.pow

class FuturesAmountView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, TextWatcher {

    private lateinit var llFuturesAmount: LinearLayout
    private lateinit var etAmount: EditText
    private lateinit var tvAmountContent: TextView
    private lateinit var decreaseLayout: LinearLayout
    private lateinit var increaseLayout: LinearLayout
    private lateinit var line: View

    /**
     * Upper bound for typed and stepped amounts. initListeners sets it to
     * BigDecimal(Double.MAX_VALUE), which sets no practical cap until setMaxStorage narrows it.
     */
    private lateinit var maxStorage: BigDecimal
    /**
     * Cursor position saved in onTextChanged so that afterTextChanged can put the cursor back
     * after it rewrites the text.
     */
    private var selectionStart: Int = 0
    /**
     * When non-null, this overrides the button step and forces typed values and setValue onto
     * multiples of it.
     */
    private var stepValue: BigDecimal? = null

    val editText: EditText
        get() = etAmount

    val editValue: String
        get() = etAmount.text.toString()

    val textView: TextView
        get() = tvAmountContent

    /**
     * Changing the decimal limit also resets step to contractStep, so getStep's fallback matches
     * the new precision.
     */
    var maxPointDeep = 8
        set(deep) {
            field = deep
            step = contractStep
        }
    private var contractMode = false
    private var showAdjustButtons = true
    val value: BigDecimal
        get() = amount
    private var amount: BigDecimal = BigDecimal.ZERO
    /**
     * Last step used by onClick; getStep falls back to it when the typed text has no decimals.
     */
    private var step: BigDecimal = BigDecimal.ONE
    /**
     * One unit in the last allowed decimal place: with maxPointDeep 8 this is 10^-8 at scale 8,
     * which is 0.00000001.
     */
    private val contractStep: BigDecimal
        get() = BigDecimal(10.0.pow(-maxPointDeep.toDouble())).setScale(maxPointDeep, BigDecimal.ROUND_HALF_UP)

    interface OnAmountChangeListener {
        fun onAmountChanged(v: View, amount: BigDecimal)
    }

    private var amountListener: OnAmountChangeListener? = null

    /**
     * The layout must be inflated into this LinearLayout before initView looks up its child views.
     */
    init {
        LayoutInflater.from(context).inflate(2131624549, this)
        initView()
    }

    fun initView() {
        llFuturesAmount = findViewById(R.id.ll_futures_amount)
        etAmount = findViewById(R.id.et_amount)
        tvAmountContent = findViewById(R.id.tv_amount_content)
        decreaseLayout = findViewById(R.id.decrease_layout)
        increaseLayout = findViewById(R.id.increase_layout)
        line = findViewById(R.id.line)
        val a = context.obtainStyledAttributes(attrs, R.styleable.FuturesAmountView)
        val textSize = a.getDimensionPixelSize(6, 0)
        a.getDimensionPixelSize(0, 0)
        showAdjustButtons =
            a.getBoolean(4, true)
        val textGravity = a.getInt(1, 0)
        contractMode = a.getBoolean(2, false)
        val background = a.getBoolean(3, true)
        a.recycle()
        // A size of zero means the attribute was absent, so the layout's own text size is kept;
        // otherwise the size is applied in raw pixels.
        if (textSize > 0) etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        when (textGravity) {
            0 -> {
                etAmount.gravity = Gravity.CENTER_VERTICAL
            }

            else -> {
                etAmount.gravity = Gravity.CENTER
                etAmount.setPadding(0, 0, 0, 0)
            }
        }
        if (!background) llFuturesAmount.setBackgroundColor(
            ContextCompat.getColor(
                context,
                2131100755
            )
        )
        // The hidden buttons still get click listeners below. setTextAmountContent2 checks
        // showAdjustButtons before showing them again.
        if (!showAdjustButtons) {
            decreaseLayout.gone()
            increaseLayout.gone()
            line.gone()
        }
        decreaseLayout.setOnClickListener(this)
        increaseLayout.setOnClickListener(this)
    }

    /**
     * Derives the step from the typed text: "1.25" has two decimals, so the step is 0.01. Text
     * with no dot, or ending in a dot, keeps the current step field.
     */
    private fun getStep(): BigDecimal {
        var step = step
        val inputText = etAmount.text.toString()
        if (DecimalUtils.isEmpty(inputText)) {
            step = this.step
        }
        // The step follows the number of decimals already typed
        if (inputText.contains(".") && !inputText.endsWith(".") && inputText != ".") {
            val splits = inputText.split("\\.".toRegex(), limit = 0).toTypedArray()
            val decimals = splits[1].length
            step = BigDecimal(10.0.pow(-decimals.toDouble())).setScale(decimals, BigDecimal.ROUND_HALF_UP)
        }
        return step
    }

    init {
        initListeners()
    }

    fun initListeners() {
        etAmount.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                KeyboardUtils.hideKeyboard(v)
            }
        }
        etAmount.addTextChangedListener(this)
        // afterTextChanged reads maxStorage, so it has to be set before the first text change.
        maxStorage = BigDecimal(Double.MAX_VALUE)
    }

    override fun onClick(v: View) {
        // Step precedence: an explicit stepValue first, then the contract step in contract mode,
        // then the step inferred from the typed decimals.
        step = if (stepValue != null) stepValue!! else if (contractMode) contractStep else getStep()
        when (v.id) {
            // While the TextView is showing, a click only brings back an empty EditText and leaves
            // the amount unchanged.
            R.id.decrease_layout -> if (etAmount.isVisible) {
                // Decreasing never goes negative: with amount 0.3 and step 1, the amount becomes
                // zero and the field is emptied.
                if (amount >= step) {
                    amount = amount - step
                    // This setText goes through the watcher, so afterTextChanged also re-parses
                    // the text, applies its limits and notifies the listener.
                    etAmount.setText(amount.toPlainString())
                } else {
                    amount = BigDecimal.ZERO
                    etAmount.setText("")
                }
            } else {
                etAmount.setText("")
                setVisibleOrGone(etAmount, true)
                setVisibleOrGone(tvAmountContent, false)
            }

            R.id.increase_layout -> {
                if (etAmount.isVisible) {
                    // The inner else caps the amount at maxStorage when one more step would pass
                    // it. The outer else pins an amount already at or above the cap to maxStorage.
                    if (amount < maxStorage) if (maxStorage >= amount + step) {
                        amount = amount + step
                        etAmount.setText(amount.toPlainString())
                    } else {
                        amount = maxStorage
                        etAmount.setText(amount.toPlainString())
                    } else {
                        amount = maxStorage
                        etAmount.setText(amount.toPlainString())
                    }
                } else {
                    etAmount.setText("")
                    setVisibleOrGone(etAmount, true)
                    setVisibleOrGone(tvAmountContent, false)
                }
            }
        }
        // Losing focus triggers the focus listener from initListeners, which hides the keyboard.
        etAmount.clearFocus()
    }

    /**
     * Shows contents in the TextView in place of the EditText, or restores the EditText when
     * contents is empty. The buttons are left as they are.
     */
    fun setTextAmountContent(contents: String?) {
        if (DecimalUtils.isEmpty(contents)) {
            etAmount.visible()
            tvAmountContent.gone()
        } else {
            etAmount.gone()
            tvAmountContent.visible()
            tvAmountContent.text = contents
        }
    }

    /**
     * Like setTextAmountContent, but it also hides or shows the adjust buttons, and only when the
     * attributes enabled them.
     */
    fun setTextAmountContent2(contents: String?) {
        if (DecimalUtils.isEmpty(contents)) {
            etAmount.visible()
            tvAmountContent.gone()
            if (showAdjustButtons) {
                decreaseLayout.visible()
                increaseLayout.visible()
                line.visible()
            }
        } else {
            etAmount.gone()
            tvAmountContent.visible()
            tvAmountContent.text = contents
            if (showAdjustButtons) {
                decreaseLayout.gone()
                increaseLayout.gone()
                line.gone()
            }
        }
    }

    fun setValue(value: String?) {
        // Empty input goes through the watcher, which reports zero. A non-numeric string makes the
        // BigDecimal constructor throw.
        if (value == null || value.isEmpty()) {
            etAmount.setText(value)
            amount = BigDecimal.ZERO
            return
        }
        setValue(BigDecimal(value))
    }

    fun setValue(value: BigDecimal) {
        amount = value
        if (stepValue != null) {
            // Rounds up to the next multiple of stepValue: with stepValue 5, setting 7 leaves
            // remainder 2 and gives 10. maxStorage is not applied here.
            val remainder = amount.divideAndRemainder(stepValue)
            if (remainder[1].compareTo(BigDecimal.ZERO) != 0) {
                amount = amount.subtract(remainder[1]).add(stepValue)
            }
        }
        setTextWithoutWatcher(amount.toPlainString())
    }

    fun resetMaxStorage() {
        maxStorage = BigDecimal(Double.MAX_VALUE)
    }

    fun setMaxStorage(maxValue: BigDecimal) {
        maxStorage = maxValue
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        selectionStart = etAmount.selectionStart
    }

    override fun afterTextChanged(s: Editable) {
        try {
            val length = s.toString().length
            if (length == 0) {
                amount = BigDecimal.ZERO
                if (amountListener != null) amountListener?.onAmountChanged(this, this.amount)
                return
            }
            // Kotlin's split keeps trailing empty parts, so "7." splits into "7" and "", and "."
            // splits into two empty strings.
            val result = s.toString().split("\\.".toRegex(), limit = 0).toTypedArray()
            if (result.isEmpty()) return
            val tempStr: String
            // Parsing the integer part drops leading zeros, so "007.5" becomes "7.5". When the
            // whole text is ".", the failed parse yields "0", giving "0.".
            tempStr = try {
                BigDecimal(result[0]).toString()
            } catch (e: Exception) {
                e.printStackTrace()
                if (s.toString() == ".") "0" else ""
            }
            val builder = StringBuilder()
            builder.append(tempStr)
            if (result.size > 1) {
                builder.append(".")
                if (!TextUtils.isEmpty(result[1])) {
                    builder.append(result[1])
                }
            } else if (s.toString().endsWith(".")) {
                builder.append(".")
            }
            val newText = builder.toString()
            amount = BigDecimal(newText)
            setTextWithoutWatcher(newText)
            if (result.size > 1) {
                // Extra decimals are cut, not rounded: with maxPointDeep 2, "1.239" becomes 1.23.
                if (result[1].length > maxPointDeep) {
                    amount = amount.setScale(maxPointDeep, BigDecimal.ROUND_DOWN)
                    setTextWithoutWatcher(amount.toPlainString())
                }
            }
            // A typed value above the cap is replaced by the cap itself: with maxStorage 100,
            // typing 150 gives 100.
            if (amount > maxStorage) {
                amount = maxStorage
                setTextWithoutWatcher(amount.toPlainString())
                etAmount.setSelection(amount.toPlainString().length)
            }
            if (stepValue != null) {
                // Typed values snap to the step capped at one. A stepValue of 0.5 turns 1.2 into
                // 1.5, while a stepValue of 5 snaps only to whole numbers, so 7.5 becomes 8.
                val remainder = amount.divideAndRemainder(stepValue!!.min(BigDecimal.ONE))
                if (remainder[1].compareTo(BigDecimal.ZERO) != 0) {
                    amount = amount.subtract(remainder[1]).add(stepValue!!.min(BigDecimal.ONE))
                    // A step past maxStorage goes back to the step below it.
                    if (amount > maxStorage) amount = amount.subtract(stepValue!!.min(BigDecimal.ONE))
                    setTextWithoutWatcher(amount.toPlainString())
                }
            }
            // Restore the cursor position captured before the edit when it is still valid
            if (DecimalUtils.isEmpty(etAmount.text.toString()) || selectionStart > etAmount.text.length) {
                etAmount.setSelection(etAmount.text.length)
            } else {
                etAmount.setSelection(selectionStart)
            }
            // setTextWithoutWatcher above may already have notified the listener, so one edit can
            // notify it more than once.
            if (amountListener != null) amountListener?.onAmountChanged(this, amount)
        } catch (e: Exception) {
        }
    }

    /**
     * Detaching the watcher stops setText from re-entering afterTextChanged, which itself calls
     * this method. The listener receives etAmount as the view, not this view.
     */
    fun setTextWithoutWatcher(value: String) {
        etAmount.removeTextChangedListener(this)
        etAmount.setText(value)
        etAmount.setSelection(value.length)
        etAmount.addTextChangedListener(this)
        if (amountListener != null) amountListener?.onAmountChanged(etAmount, amount)
    }

    fun setOnAmountChangeListener(listener: OnAmountChangeListener) {
        amountListener = listener
    }

    fun setStepValue(stepValue: String?) {
        // Null clears the override; a non-numeric string makes the BigDecimal constructor throw.
        this.stepValue = stepValue?.let { BigDecimal(it) }
    }
}
