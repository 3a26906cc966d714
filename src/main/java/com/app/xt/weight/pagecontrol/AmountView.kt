/*
 * Numeric amount input made of an EditText between decrease and increase buttons, plus a TextView
 * that can replace the field to show fixed content and an optional unit label. The BigDecimal
 * amount is the shared state. Typing goes through afterTextChanged, which normalizes the text,
 * cuts extra decimals, caps the value at maxStorage and snaps it to the step. Button clicks change
 * the amount and write it back with setText, so the same watcher runs again. Programmatic writes
 * go through setDisplayText, which detaches the watcher so they do not re-enter it, and changes
 * are reported to the optional OnAmountChangeListener.
 */
package com.app.xt.weight.pagecontrol

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import app.format.DecimalUtils
import app.format.KeyboardUtils
import app.ui.extensions.setVisibleOrGone
import app.util.gone
import androidx.core.view.isVisible
import app.util.visible
import com.app.xt.R
import java.math.BigDecimal
import kotlin.math.pow

/**
 * Styled attributes are read once in bindViews, which is the only place attrs is used.
 */
class AmountView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, TextWatcher {

    private lateinit var decreaseButton: Button
    private lateinit var increaseButton: Button
    lateinit var editText: EditText
        private set
    val textView get() = amountContentView
    private lateinit var amountContentView: TextView
    private lateinit var unitView: TextView

    private lateinit var decreaseLayout: LinearLayout
    private lateinit var increaseLayout: LinearLayout
    private lateinit var line1: View
    private lateinit var line2: View
    /**
     * Fixed step from setStepValue; when non-null it overrides the contract and typed-precision
     * steps in onClick and drives the snapping in setValue and afterTextChanged.
     */
    private var stepValue: BigDecimal? = null
    /**
     * Caret position captured in onTextChanged, before afterTextChanged rewrites the text and
     * moves the caret to the end; afterTextChanged puts it back here when it still fits.
     */
    private var cursorPosition = 0

    /**
     * Upper bound for the amount; bindListeners starts it at the largest double, so it caps
     * nothing until setMaxStorage is called. Typing and the increase button clamp to it, setValue
     * does not.
     */
    private lateinit var maxStorage: BigDecimal
    private var amountChangeListener: OnAmountChangeListener? = null
    /**
     * The setter also resets currentStep to one unit of the last place, e.g. 3 gives 0.001,
     * whatever contractMode is. The initializer writes the field directly, so currentStep stays
     * ONE until the setter is used.
     */
    var maxPointDeep = 8
        set(value) {
            field = value
            currentStep = getContractStep()
        }
    /**
     * When true and no stepValue is set, the buttons step by one unit of the last allowed decimal
     * place.
     */
    private var contractMode = false

    interface OnAmountChangeListener {
        fun onAmountChanged(view: View, amount: BigDecimal)
    }

    /**
     * Inflation and binding run here, before the amount and currentStep initializers below, which
     * then set those two fields to ZERO and ONE.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_amount, this)
        bindViews()
        bindListeners()
    }

    private var amount: BigDecimal = BigDecimal.ZERO
        private set
    val value get() = amount

    /**
     * onClick overwrites this on each press, so getStep falls back to whatever the previous press
     * or the maxPointDeep setter left.
     */
    private var currentStep: BigDecimal = BigDecimal.ONE

    /**
     * 10^-maxPointDeep is built through a double, whose BigDecimal is the inexact binary value;
     * setScale with HALF_UP rounds it back to exactly one unit of the last place, e.g. 8 gives
     * 0.00000001.
     */
    private fun getContractStep(): BigDecimal {
        val stepDouble = 10.0.pow(-maxPointDeep)
        return BigDecimal(stepDouble).setScale(maxPointDeep, BigDecimal.ROUND_HALF_UP)
    }

    /**
     * Steps by the precision the user typed: text with digits after the point steps by one unit of
     * its last decimal, so "3.25" gives 0.01; text without a fraction, or ending in the point,
     * keeps currentStep.
     */
    private fun getStep(): BigDecimal {
        var step = currentStep

        val textAmount = editText.text.toString()

        if (DecimalUtils.isNullOrEmpty(textAmount)) {
            step = currentStep
        }

        if (textAmount.contains(".") && !textAmount.endsWith(".") && textAmount != ".") {
            // Only the part right after the first point is counted, so "1.2.3" gives one decimal.
            val deep = textAmount.split("\\.".toRegex()).get(1).length

            val stepDouble = 10.0.pow(-deep)
            step = BigDecimal(stepDouble).setScale(deep, BigDecimal.ROUND_HALF_UP)

        }
        return step

    }


    /**
     * The current amount is not re-clamped; the new bound applies from the next edit or increase
     * press.
     */
    fun setMaxStorage(maxValue: BigDecimal) {
        this.maxStorage = maxValue
    }


    private fun bindListeners() {
        // onClick clears focus after each press, so a button press also closes the keyboard
        // through this listener.
        editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                KeyboardUtils.hideKeyboard(v)
            }
        }
        editText.addTextChangedListener(this)
        maxStorage = BigDecimal(Double.MAX_VALUE)

        decreaseButton.setOnClickListener(this)
        increaseButton.setOnClickListener(this)
    }

    private fun bindViews() {
        decreaseButton = findViewById(R.id.btn_decrease)
        increaseButton = findViewById(R.id.btn_increase)
        editText = findViewById(R.id.et_amount)
        amountContentView = findViewById(R.id.tv_amount_content)
        unitView = findViewById(R.id.tv_amount_unit)

        decreaseLayout = findViewById(R.id.decrease_layout)
        increaseLayout = findViewById(R.id.increase_layout)
        line1 = findViewById(R.id.line1)
        line2 = findViewById(R.id.line2)

        // Values are read by fixed index, so these numbers must match the attribute order of the
        // AmountView styleable.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AmountView)

        val textSize = typedArray.getDimensionPixelSize(4, 0)
        val buttonTextSize = typedArray.getDimensionPixelSize(0, 0)
        val isVisible = typedArray.getBoolean(2, true) // 获取设置的显示属性
        contractMode = typedArray.getBoolean(1, false)
        typedArray.recycle()

        // Sizes are in pixels and zero means the attribute was absent, so the layout's own sizes
        // are kept.
        if (buttonTextSize > 0) {
            increaseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize.toFloat())
            decreaseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize.toFloat())
        }

        if (textSize > 0) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }

        if (!isVisible) {
            decreaseLayout.gone()
            increaseLayout.gone()
            line1.gone()
            line2.gone()
        }
    }

    /**
     * 设置金额内容文本
     */
    fun setTextAmountContent(contents: String?) {
        // Empty or null content brings the editable field back and makes both buttons clickable;
        // other content replaces the field with the text and disables the buttons, leaving amount
        // unchanged.
        if (DecimalUtils.isNullOrEmpty(contents)) {
            editText.visible()
            amountContentView.gone()
            increaseButton.isClickable = true
            decreaseButton.isClickable = true
        } else {
            // 如果要显示文本内容就要把editText隐藏
            editText.gone()
            amountContentView.visible()
            amountContentView.text = contents
            decreaseButton.setClickable(false)
            increaseButton.setClickable(false)
        }
    }

    /**
     * Same swap as setTextAmountContent but button clickability is left alone, so a press while
     * the text shows reaches the onClick branch that restores an empty field.
     */
    fun setTextAmountContent2(contents: String?) {
        if (DecimalUtils.isNullOrEmpty(contents)) {
            editText.visible()
            amountContentView.gone()
        } else {
            // 如果要显示文本内容就要把editText隐藏
            editText.gone()
            amountContentView.visible()
            amountContentView.text = contents
        }
    }

    /**
     * Null or empty text goes through setText with the watcher attached, so afterTextChanged also
     * runs; any other string must parse as a BigDecimal or the constructor throws.
     */
    fun setValue(amountValue: String?) {
        if (amountValue.isNullOrEmpty()) {
            editText.setText(amountValue)
            amount = BigDecimal.ZERO
        } else {
            setValue(BigDecimal(amountValue))
        }
    }

    /**
     * Snaps up to the next multiple of stepValue: with step 10.3, 15 gives remainder 4.7, so 15 -
     * 4.7 + 10.3 = 20.6. The full step is used here, unlike afterTextChanged, and the result is
     * not capped at maxStorage.
     */
    fun setValue(amountValue: BigDecimal) {
        this.amount = amountValue

        stepValue?.let {
            // 余数处理，比如如果设置步进值是10.3，那输入的值就应该是10.3或者20.6，不能是15这样

            val divideResult = amountValue.divideAndRemainder(it)

            if (divideResult[1].compareTo(BigDecimal.ZERO) != 0) {

                amount = amount - divideResult[1]

                amount = amount + it

            }
        }

        this.setDisplayText(this.amount.toPlainString())
    }

    /**
     * The watcher is detached because afterTextChanged itself calls this method and would
     * re-enter; the listener gets editText as its view here, while afterTextChanged's own calls
     * pass the AmountView.
     */
    private fun setDisplayText(text: String) {
        editText.removeTextChangedListener(this)
        editText.setText(text)
        editText.setSelection(text.length)
        editText.addTextChangedListener(this)

        amountChangeListener?.onAmountChanged(editText, amount)
    }



    override fun onClick(v: View) {
        // A set stepValue wins; otherwise contract mode uses the maxPointDeep unit and normal mode
        // the typed precision. The choice is kept in currentStep.
        currentStep = stepValue ?: if (contractMode) {
            getContractStep()
        } else {
            getStep()
        }

        when (v.id) {
            R.id.btn_decrease -> {
                if (editText.isVisible) {
                    // A step larger than the amount would go below zero, so the amount becomes
                    // zero and the field is emptied instead.
                    if (amount >= currentStep) {
                        amount -= currentStep
                        // setText runs with the watcher attached, so afterTextChanged re-parses
                        // this text, clamps, snaps and notifies.
                        editText.setText(amount.toPlainString())
                    } else {
                        amount = BigDecimal.ZERO
                        editText.setText("")
                    }
                } else {
                    // While the content text is showing, a press only swaps back to an empty field
                    // without stepping.
                    editText.setText("")
                    editText.setVisibleOrGone(true)
                    amountContentView.setVisibleOrGone(false)
                }
            }

            R.id.btn_increase -> {
                if (editText.isVisible) {
                    // Example with maxStorage 10 and step 1: amount 9.5 has less than a step of
                    // room, so it lands on 10 rather than 10.5.
                    if (amount >= maxStorage) {
                        amount = maxStorage
                        editText.setText(amount.toPlainString())
                    } else if (maxStorage - amount >= currentStep) {
                        amount += currentStep
                        editText.setText(amount.toPlainString())
                    } else {
                        amount = maxStorage
                        editText.setText(amount.toPlainString())
                    }
                } else {
                    editText.setText("")
                    editText.setVisibleOrGone(true)
                    amountContentView.setVisibleOrGone(false)
                }
            }
        }

        editText.clearFocus()
    }

    /**
     * 设置金额的Gravity
     */
    fun setAmountGravity(gravity: Int) {
        editText.gravity = gravity
        amountContentView.gravity = gravity
    }

    /**
     * 设置金额单位的显示名称
     */
    fun setAmountUnit(unit: String?) {
        unitView.text = unit
        unitView.visible()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Read after the change, so it is the caret in the new text before any rewrite below moves
        // it.
        cursorPosition = editText.selectionStart
    }

    override fun afterTextChanged(s: Editable) {
        try {
            val length = s.toString().length

            // An emptied field counts as zero and stays empty rather than being rewritten to "0".
            if (length == 0) {
                amount = BigDecimal.ZERO
                amountChangeListener?.onAmountChanged(this, amount)
                return
            }
            val textAmount = s.toString()
            val amountPart = textAmount.split("\\.".toRegex())
            if (amountPart.isEmpty()) {
                return
            }
            // 获取小数点前的字符串；获取的时候会把0去掉
            val beforePointWord = try {
                // "007.50" becomes "7.50"; an empty integer part, as in ".5", throws and lands in
                // the catch below.
                amountPart[0].toBigDecimal().toString()
            } catch (e: Exception) {
                // A lone point becomes "0."; any other failure leaves the integer part empty, so
                // ".5" is kept as ".5".
                e.printStackTrace()
                // 如果是一开始的0.类型
                if (s.toString() == ".") "0"
                else ""
            }
            val stringBuilder = StringBuilder()
            stringBuilder.append(beforePointWord)
            //如果有小数点
            if (amountPart.size > 1) {
                stringBuilder.append(".")
                if (!TextUtils.isEmpty(amountPart[1])) {
                    stringBuilder.append(amountPart[1])
                }
            } else {
                if (s.toString().endsWith(".")) {
                    stringBuilder.append(".")
                }
            }
            // Each setDisplayText below notifies the listener, so one edit can produce several
            // onAmountChanged calls before the final one.
            amount = BigDecimal(stringBuilder.toString())
            setDisplayText(stringBuilder.toString())

            // Extra decimals are cut, not rounded: with maxPointDeep 8, 1.123456789 becomes
            // 1.12345678.
            if (amountPart.size > 1 && amountPart[1].length > maxPointDeep) {
                amount = amount.setScale(maxPointDeep, BigDecimal.ROUND_DOWN)
                setDisplayText(amount.toPlainString())
            }

            if (amount > maxStorage) {
                amount = maxStorage
                setDisplayText(amount.toPlainString())
                editText.setSelection(this.amount.toPlainString().length)
            }

            // Typing snaps to the step capped at one, so a step of 10.3 snaps to whole numbers;
            // with step 0.25, 1.3 has remainder 0.05 and becomes 1.25 + 0.25 = 1.50.
            stepValue?.let {
                val divideResult = amount.divideAndRemainder(it.min(BigDecimal.ONE))

                if (divideResult[1].compareTo(BigDecimal.ZERO) != 0) {

                    amount = amount - divideResult[1]

                    amount += (it.min(BigDecimal.ONE))
                    // A step past maxStorage goes back to the step below it.
                    if (amount > maxStorage) amount -= (it.min(BigDecimal.ONE))

                    setDisplayText(amount.toPlainString())
                }
            }

            val editContent: String = editText.text.toString()

            // The caret returns to where onTextChanged saw it if the rewritten text is still long
            // enough, else it goes to the end.
            @Suppress("KotlinConstantConditions") var para = !DecimalUtils.isNullOrEmpty(editContent)
            para = para && cursorPosition <= editText.text.length
            if (para) {
                editText.setSelection(cursorPosition)
            } else {
                editText.setSelection(editText.text.length)
            }

            // Any parse failure jumps to the catch. The amount keeps its
            // last value and no listener is told.
            amountChangeListener?.onAmountChanged(this, amount)
        } catch (e: Exception) {

        }
    }

    fun setOnAmountChangeListener(listener: OnAmountChangeListener) {
        this.amountChangeListener = listener
    }

    fun setAmountUnitTextColor(@ColorRes colorRes: Int) {
        unitView.setTextColor(context.getColor(colorRes))

    }

    /**
     * Null clears the fixed step; text that is not a number throws from the BigDecimal
     * constructor.
     */
    fun setStepValue(stepValue: String?) {
        this.stepValue = stepValue?.let { BigDecimal(it) }
    }

    companion object
}
