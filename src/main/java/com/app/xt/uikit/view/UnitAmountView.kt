/*
 * An amount input made of an inflated layout holding an edit field and a unit label. Every edit
 * passes through afterTextChanged. It tidies partial text (a leading dot, a doubled zero, a lone
 * minus), cuts the value to maxPointDeep decimals, caps it at maxValue and rounds it up to a
 * multiple of stepValue. It then stores the result in amount and notifies the listener. Text it
 * rewrites goes through setTextSilently, so the watcher does not run on its own output.
 */
package com.app.xt.uikit.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.app.xt.uikit.R
import java.math.BigDecimal
import java.math.RoundingMode

class UnitAmountView @JvmOverloads constructor(
        context: Context, private val attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TextWatcher {

    lateinit var editText: EditText
        private set
    private lateinit var unitText: TextView

    private var signed: Boolean = false                                                                                                             // 是否支持输入符号
    private var maxPointDeep: Int = 2                                                                                                               // 保留几位小数，默认两位小数
    /**
     * Null means no step rounding. setStepValue builds it from a decimal string.
     */
    private var stepValue: BigDecimal? = null
    /**
     * The default is the largest double, so in practice only setMaxStorage limits input.
     */
    private var maxValue: BigDecimal = BigDecimal(Double.MAX_VALUE)
    private var amount: BigDecimal = BigDecimal.ZERO

    private var amountListener: OnAmountChangeListener? = null
    private var cursorPosition = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_unit_amount_view, this)
        initViews()
        bindListeners()
    }


    val textview: TextView
        get() {
            return unitText
        }

    val value: BigDecimal
        get() {
            return amount
        }

    val editValue: String
        get() {
            return editText.text.toString()
        }

    /**
     * Changes made to editable inside this method run it again on the new text. Every early return
     * except the empty case leaves amount at its previous value.
     */
    override fun afterTextChanged(editable: Editable) {

        val str = editable.toString()
        if (str.isEmpty()) {
            amount = BigDecimal.ZERO
            amountListener?.onAmountChanged(amount)
            return
        }

        // A lone minus is kept as an unfinished entry only when signed is set; otherwise it is
        // removed at once.
        if (str == "-") {
            if (!signed) {
                editable.delete(0, 1)
            }
            return
        }

        // For example, ".5" becomes "0.5", which is then checked again from the top.
        if (str.startsWith(".")) {
            editable.insert(0, "0")
            return
        }

        // "00" becomes "0". "07" passes on and parses as 7.
        if (str.startsWith("00")) {
            editable.delete(0, 1)
            return
        }

        // Text that BigDecimal rejects loses its first character. That removal starts the checks
        // again on the shorter text.
        var value: BigDecimal = try {
            BigDecimal(str)
        } catch (e: Exception) {
            editable.delete(0, 1)
            return
        }

        // 保留小数位
        val split = str.split(".")
        // With maxPointDeep 2, "1.239" splits into "1" and "239". It is cut down, not rounded, to
        // 1.23, and the field is rewritten.
        if (split.size > 1) {
            if (split[1].length > maxPointDeep) {
                value = value.setScale(maxPointDeep, RoundingMode.DOWN)
                amount = value
                val valueStr = value.toPlainString()
                setTextSilently(valueStr)                                                                               // 设置余额后，光标不在末尾，要重新定位。
                editText.setSelection(value.toPlainString().length)
            }
        }
        // 最大支持
        if (value.compareTo(maxValue) > 0) {
            value = maxValue
            amount = value
            val valueStr = value.toPlainString()
            setTextSilently(valueStr)                                                                               // 设置余额后，光标不在末尾，要重新定位。
            editText.setSelection(value.toPlainString().length)
        }

        // 步进值
        val step = stepValue
        // With step 0.5, the value 1.2 leaves remainder 0.2. temp is 1.0 and value becomes 1.5. If
        // maxValue is 1.4, value falls back to 1.0.
        if (step != null) {
            val leftAndRight = value.divideAndRemainder(step)
            if (leftAndRight[1].compareTo(BigDecimal.ZERO) != 0) {                                                      // 除不尽时，做除法的微调
                val reduceValue = leftAndRight[1]
                val temp = value.subtract(reduceValue)
                value = temp.add(step)
                // A step past the maximum goes back to the step below it.
                if (value.compareTo(maxValue) > 0) value = temp
                amount = value
                val valueStr = value.toPlainString()

                setTextSilently(valueStr)                                                                               // 设置余额后，光标不在末尾，要重新定位。
                editText.setSelection(value.toPlainString().length)
            }
        }

        amount = value
        amountListener?.onAmountChanged(amount)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    private fun hideKeyboard(v: View) {
        val inputMethodManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
    }

    private fun bindListeners() {

        // The soft keyboard is hidden whenever the field loses focus.
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                hideKeyboard(v)
            }
        }

        editText.addTextChangedListener(this)
    }

    private fun initViews() {
        editText = findViewById(R.id.etAmount)
        unitText = findViewById(R.id.tvUnit)

        // When attrs is null, both strings come back null, which leaves the hint and the unit
        // label empty.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnitAmountView)
        val hintStr = typedArray.getString(R.styleable.UnitAmountView_unitAmountHint)
        val unitStr = typedArray.getString(R.styleable.UnitAmountView_unitAmountUnit)
        typedArray.recycle()

        editText.hint = hintStr
        unitText.text = unitStr
    }

    // Replaces the text without triggering this watcher
    private fun setTextSilently(contents: String) {
        // The watcher must be removed before setText, or afterTextChanged would parse the
        // rewritten text again. The cursor is then put at the end.
        editText.removeTextChangedListener(this)
        editText.setText(contents)
        editText.setSelection(contents.length)
        editText.addTextChangedListener(this)

        // Reports the amount the caller has already stored, not a value parsed from the new text.
        amountListener?.onAmountChanged(amount)
    }

    /**
     * Null, empty or unparseable strings clear the field and set amount to zero. The plain
     * setText("") goes through the watcher, which also reports zero.
     */
    fun setValue(amountValue: String?) {

        amountValue?.let {

            if (amountValue.isNotEmpty()) {
                try {
                    setValue(BigDecimal(amountValue))
                } catch (e: Exception) {
                    editText.setText("")
                    amount = BigDecimal.ZERO
                }
            } else {
                editText.setText("")
                amount = BigDecimal.ZERO
            }

        } ?: apply {
            editText.setText("")
            amount = BigDecimal.ZERO
        }
    }

    /**
     * With maxPointDeep 2 and step 0.25, 1.337 becomes 1.33, which leaves remainder 0.08. It
     * becomes 1.25 + 0.25 = 1.50. maxValue is not applied on this path.
     */
    fun setValue(amountValue: BigDecimal) {
        amount = amountValue.setScale(maxPointDeep, RoundingMode.DOWN)
        val step = stepValue
        if (step != null) {
            val leftAndRight = amount.divideAndRemainder(step)
            if (leftAndRight[1].compareTo(BigDecimal.ZERO) != 0) {                                                                  // 除不尽时，做除法的微调
                val reduceValue = leftAndRight[1]
                amount = amount.subtract(reduceValue).add(step)
            }
        }

        setTextSilently(amount.toPlainString())
    }

    /**
     * The watcher sees "-" and deletes it right away unless setHasSigned(true) was called first.
     */
    fun showNegativeSign() {
        editText.setText("-")
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        cursorPosition = editText.selectionStart
    }

    fun setEditEnabled(isEnabled: Boolean) {
        editText.isEnabled = isEnabled
    }

    fun setHasSigned(hasSigned: Boolean) {
        this.signed = hasSigned
    }

    fun setHint(hint: String) {
        editText.hint = hint
    }

    /**
     * Affects only later edits and setValue calls; text already shown is not cut again.
     */
    fun setMaxPointDeep(deep: Int) {
        maxPointDeep = deep
    }

    fun setMaxStorage(maxValue: BigDecimal) {
        this.maxValue = maxValue
    }

    fun setOnAmountChangeListener(listener: OnAmountChangeListener) {
        amountListener = listener
    }

    /**
     * A string that is not a decimal number makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    fun setStepValue(stepValue: String?) {
        this.stepValue = stepValue?.let { BigDecimal(stepValue) }
    }

    fun setUnit(unit: String) {
        unitText.text = unit
    }

    fun interface OnAmountChangeListener {
        fun onAmountChanged(amount: BigDecimal)
    }

}
