/*
 * Provides a numeric amount field that rewrites typed text into a normal form. The normal form
 * parses the integer part, cuts the fraction to `maxPointDeep` digits and caps the value at
 * `mMaxStorage`, and the parsed `BigDecimal` is reported to a listener. `afterTextChanged` does
 * the work. Its own rewrites go through `setTextWithoutWatcher`, so they do not re-enter it.
 * `onTextChanged` saves the caret so it can be put back after a rewrite. `setTextAmountContent`
 * can swap the editor for a read-only label.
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
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.format.DecimalUtils
import app.format.KeyboardUtils
import app.util.gone
import app.util.visible
import com.app.xt.R
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow

/**
 * 自定义的数量输入框
 */
class AmountPriceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, TextWatcher {

    private val viewCache = mutableMapOf<Int, View>()


    private lateinit var etAmount: EditText
    private lateinit var tvAmountContent: TextView

    /**
     * 默认的步进值，默认是1
     */
    var defaultStep = BigDecimal(1)
    /**
     * Holds the last parsed value; it is zero when the text is empty and is what `getValue`
     * returns.
     */
    private var amount = BigDecimal.ZERO

    /**
     * 输入的小数点后面最多8位
     */
    var maxPointDeep = 8
    /**
     * The caret position saved before each edit is applied, restored once the rewritten text is in
     * place.
     */
    private var selectionStart = 0
    /**
     * Set to `BigDecimal(Double.MAX_VALUE)` in `initListeners`, so until `setMaxStorage` is called
     * the cap is effectively unreachable.
     */
    lateinit var mMaxStorage: BigDecimal

    private var amountChangeListener: OnAmountChangeListener? = null

    private val attrs = attrs

    init {
        LayoutInflater.from(context).inflate(R.layout.app_include_amout_price, this)
        findViews()
        initListeners()
    }

    /**
     * 点击的时候，根据输入的数值获取步进值
     * 如果输入的数值中没有小数点，则用默认的步进值
     * 如果输入的数值中有小数点，且小数点不是最后一位，则处理小数值的步进值
     */
    private fun getStep(): BigDecimal {
        var step = defaultStep

        val input = etAmount.text.toString()
        if (DecimalUtils.isEmpty(input)) {
            step = defaultStep
        }
        // The step follows the number of typed decimal places: "12.345" has 3 digits, giving 10^-3
        // rounded to scale 3, which is 0.001. Text without a dot, or ending in a dot, keeps
        // `defaultStep`.
        if (input.contains(".") && !input.endsWith(".") && input != ".") {
            val inputDec = input.split("\\.".toRegex())
            val pointLen = inputDec[1].length
            step = BigDecimal(10.0.pow(-pointLen.toDouble())).setScale(pointLen, RoundingMode.HALF_UP)
        }
        return step
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        selectionStart = etAmount.selectionStart
    }

    override fun afterTextChanged(s: Editable) {
        val len = s.toString().length
        // Empty text counts as zero and is reported at once, without the rewrite below.
        if (len == 0) {
            val amount = BigDecimal.ZERO
            this.amount = amount
            if (amountChangeListener != null) {
                amountChangeListener!!.onAmountChanged(this, amount)
            }
            return
        }
        val str = s.toString()
        val strings = str.split("\\.".toRegex())
        if (strings.isEmpty()) return
        var integerPart = "0"

        // A part that cannot be parsed, such as the empty part in ".5", leaves `integerPart` as
        // "0", so ".5" becomes "0.5". Leading zeros are dropped because BigDecimal parses "007" as
        // 7.
        try {
            integerPart = BigDecimal(strings[0]).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val stringBuilder = StringBuilder()
        stringBuilder.append(integerPart)
        // Only the first two dot-separated parts are kept, so "1.2.3" becomes "1.2".
        if (strings.size > 1) {
            stringBuilder.append(".")
            if (!TextUtils.isEmpty(strings[1])) {
                stringBuilder.append(strings[1])
            }
        } else if (s.toString().endsWith(".")) {
            stringBuilder.append(".")
        }

        // 设置输入框的文本
        setTextWithoutWatcher(stringBuilder.toString())

        amount = BigDecimal(stringBuilder.toString())

        // 输入除的小数点后面的位数，最多是maxPointDeep位
        if (strings.size > 1 && strings[1].length > maxPointDeep) {
            amount = amount.setScale(maxPointDeep, RoundingMode.DOWN)
            setTextWithoutWatcher(amount.toPlainString())
        }
        // 如果输入的金额比最大金额大的化，设置成最大金额
        if (amount.compareTo(mMaxStorage) > 0) {
            amount = mMaxStorage
            setTextWithoutWatcher(amount.toPlainString())
        }
        // The saved caret can lie past the end when a rewrite shortened the text, so it is only
        // restored if it still fits.
        if(!DecimalUtils.isEmpty(etAmount.text.toString()) && selectionStart <= etAmount.text.length){
            etAmount.setSelection(selectionStart)
        }


        amountChangeListener?.onAmountChanged(this, amount)
    }

    private fun initListeners() {
        // Losing focus hides the soft keyboard.
        etAmount.onFocusChangeListener = OnFocusChangeListener { v, hasFocus -> onEditFocusChanged(v, hasFocus) }
        etAmount.addTextChangedListener(this)
        mMaxStorage = BigDecimal(Double.MAX_VALUE)
    }

    private fun findViews() {
        etAmount = this@AmountPriceView.findViewById(R.id.edit_price)
        tvAmountContent = this@AmountPriceView.findViewById(R.id.tvAmountContent)

        // Reads `android:textSize` from the `AmountView` styleable. The value is already in
        // pixels, hence `COMPLEX_UNIT_PX`, and 0 (absent) keeps the layout's size.
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.AmountView
        )
        val textSize = array.getDimensionPixelSize(R.styleable.AmountView_android_textSize, 0)
        array.recycle()
        if (textSize > 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
    }

    /**
     * Null or empty contents show the editor; anything else hides it and shows the text as a
     * label.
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
     * 设置editText的文本内容，暂时移除，后添加edittext的文本监听
     */
    private fun setTextWithoutWatcher(contents: String) {
        // Detaching the watcher keeps this `setText` from calling `afterTextChanged` again. The
        // caret goes to the end and is moved back later if a saved position applies.
        etAmount.removeTextChangedListener(this)
        etAmount.setText(contents)
        etAmount.setSelection(etAmount.text.toString().length)
        etAmount.addTextChangedListener(this)
    }

    override fun onClick(v: View) {

        // Saves the step derived from the current decimal places as `defaultStep`. The `setText`
        // below runs with the watcher attached, so the text is normalized and reported once there
        // and again by the last line.
        val step = getStep()

        defaultStep = step
        etAmount.setText(amount.toPlainString())
        etAmount.clearFocus()
        amountChangeListener?.onAmountChanged(this, amount)
    }

    fun setValue(amountValue: String?) {
        // Passes through the watcher, so the text is normalized, capped and reported like typed
        // input.
        etAmount.setText(amountValue)
    }

    fun setValue(amountValue: BigDecimal) {
        // Skips normalization, the cap and the listener; the value is shown exactly as given.
        this.amount = amountValue
        setTextWithoutWatcher(amountValue.toPlainString())
    }

    fun getEditText(): EditText {
        return etAmount
    }

    /**
     * 数量可以有小数点，所以是bigdecimal类型
     */
    fun getValue(): BigDecimal {
        return amount
    }

    fun setMaxStorage(maxValue: BigDecimal) {
        this.mMaxStorage = maxValue
    }

    fun setOnAmountChangeListener(listener: OnAmountChangeListener) {
        amountChangeListener = listener
    }

    /**
     * 定义一个数量发生变化的接口
     */
    interface OnAmountChangeListener {
        fun onAmountChanged(view: View, amount: BigDecimal)
    }

    companion object {
        private fun onEditFocusChanged(view: View, focus: Boolean) {
            if (!focus) {
                KeyboardUtils.hideKeyboard(view)
            }
        }
    }
}
