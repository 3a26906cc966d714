/*
 * Provides an amount input that combines an EditText, a read-only TextView and decrease/increase
 * buttons, with amount holding the parsed value. When the user types, onTextChanged records the
 * caret first. afterTextChanged then normalizes the text, clamps it to maxStorage, aligns it to
 * the step, and writes it back through setTextSilently so the watcher does not re-enter. Button
 * clicks change amount by the step and call plain setText, so the watcher runs again on that text.
 * The init block must call initViews before initListeners, because the listeners use the views and
 * initListeners sets the default maxStorage.
 */
package com.app.xt.uikit.edittext

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.extensions.setVisibleOrGone
import com.app.xt.uikit.R
import java.math.BigDecimal
import kotlin.math.pow

/**
 * 自定义 AmountEditText 组件，实现了数量的增减控制，并且支持设置最大值，仅允许输入特定格式的数字。
 * 实现了接口 [TextWatcher] 以用于监控文本框内容的变化，同时实现了接口 [View.OnClickListener] 以响应用户的点击事件。
 *
 * @param context 上下文对象
 * @param attrs 属性集合，用于布局解析
 */
class AmountEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CoordinatorLayout(context, attrs), View.OnClickListener, TextWatcher {

    /**
     * 声明一个 AppCompatImageView，作为增加和减少按钮的图标
     */
    lateinit var imgDecrease: AppCompatImageView
    lateinit var imgIncrease: AppCompatImageView

    /**
     * 声明输入框和展示文本的内容 View
     */
    lateinit var etAmount: EditText
    lateinit var tvAmountContent: TextView

    /**
     * 相关布局的声明
     */
    lateinit var decreaseLayout: RelativeLayout
    lateinit var increaseLayout: RelativeLayout
    lateinit var layoutContainer: LinearLayout

    /**
     * Caret position captured in onTextChanged before the text is rewritten; afterTextChanged
     * restores it when it still fits the new text.
     */
    var selectionStart: Int = 0

    var isContractStep: Boolean = false
    val viewCache = mutableMapOf<Int, View>()

    /**
     * 定义数量增加或减少值,即每次点击按钮时数量的变化
     */
    private var stepValue: BigDecimal? = null

    /**
     * 最大存储的数量
     */
    private lateinit var maxStorage: BigDecimal

    /**
     * 当前的数量,默认为 0
     */
    private var amount = BigDecimal.ZERO

    init {
        LayoutInflater.from(context).inflate(R.layout.xt_amount_edit_layout, this)
        initViews(attrs)
        initListeners()
    }

    /**
     * Amount added or removed per button click; onClick recomputes it before each use, so this
     * starting value and the maxPointDeep setter only matter for reads in between.
     */
    private var stepAmount = BigDecimal.ONE

    /**
     * Builds one unit of the last allowed decimal place: for 2, 10^-2 as a double becomes a
     * BigDecimal slightly above 0.01, and setScale(2, HALF_UP) rounds it to exactly 0.01.
     */
    private fun getContractStep(): BigDecimal {
        val result = 10.0.pow(-maxPointDeep.toDouble())
        return BigDecimal(result).setScale(maxPointDeep, BigDecimal.ROUND_HALF_UP)
    }

    /**
     * The initializer writes the field directly without running the setter, so stepAmount stays
     * ONE until maxPointDeep is assigned later.
     */
    var maxPointDeep: Int = 8
        set(deep) {
            field = deep
            stepAmount = getContractStep()
        }

    companion object

    //改变数量的监听器
    private var amountChangeListener: OnAmountChangeListener? = null

    /**
     * Receives amount after each change; one edit can call it several times, from setTextSilently
     * and again from afterTextChanged.
     */
    interface OnAmountChangeListener {
        fun onAmountChanged(view: View, newAmount: BigDecimal)
    }

    /**
     * 当文本框中的数字发生变化时执行操作,这里的数字会采用一些控制方案（特定格式和数值）
     */
    override fun afterTextChanged(s: Editable) {
        // Any exception during normalization is swallowed by the outer catch, leaving amount and
        // the text as they were at that point; for example "-" fails to parse as the integer part
        // and then as the whole string, and the second failure ends the method.
        try {
            if (s.toString().isEmpty().not()) {
                val amountStr = StringBuilder()
                val sValue = s.toString()
                // Only the first two dot-separated parts are kept, so "1.2.3" is rewritten as
                // "1.2".
                val split = sValue.split("\\.".toRegex()).toTypedArray()
                if (split.isEmpty()) {
                    return
                }
                var value = ""
                // Parsing and printing the integer part drops leading zeros, so "007.50" becomes
                // "7.50"; a lone "." fails to parse and becomes "0.", giving amount 0.
                try {
                    // 先用**.toString来去除0开头的值
                    // 再用BigDecimal的setScale方法来设置精度
                    val amount = BigDecimal(split[0])
                    value = amount.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (s.toString() == ".") {
                        value = "0"
                    }
                }
                amountStr.append(value)
                //这里针对小数点的逻辑处理
                if (split.size > 1) {
                    amountStr.append(".")
                    if (TextUtils.isEmpty(split[1]).not()) {
                        amountStr.append(split[1])
                    }
                } else if (s.toString().endsWith(".")) {
                    amountStr.append(".")
                }
                // Rewriting the text also moves the caret to the end; the saved selection is
                // restored further down.
                amount = BigDecimal(amountStr.toString())
                setTextSilently(amountStr.toString())

                // 小数位数超过 maxPointDeep 时截断
                if (split.size > 1 && split[1].length > maxPointDeep) {
                    // Extra decimals are cut, not rounded: with maxPointDeep 8, "1.123456789"
                    // becomes 1.12345678.
                    amount = amount.setScale(maxPointDeep, BigDecimal.ROUND_DOWN)
                    setTextSilently(amount.toPlainString())
                }
                // 检查最大存储量是否达到限制
                if (amount.compareTo(maxStorage) > 0) {
                    // Values above the limit are replaced by maxStorage itself, written in plain
                    // notation so no exponent appears in the field.
                    amount = maxStorage
                    setTextSilently(maxStorage.toPlainString())
                    etAmount.setSelection(amount.toPlainString().length)
                }
                // Alignment uses the step capped at 1, so steps above 1 align to whole units. A
                // non-multiple is raised to the next multiple: step 0.5 and typed 1.2 give
                // remainder 0.2 and amount 1.5. A zero step makes divideAndRemainder throw, which
                // the outer catch ignores.
                stepValue?.let { stepValue ->
                    //这里处理步长的问题,更新后的数量step倍数的变化
                    val divideAndRemainder = amount.divideAndRemainder(
                        stepValue.min(BigDecimal.ONE)
                    )
                    if (divideAndRemainder[1].compareTo(BigDecimal.ZERO) != 0) {
                        amount = amount.subtract(divideAndRemainder[1]).add(
                            stepValue.min(BigDecimal.ONE)
                        )
                        // Rounding up can pass maxStorage; stepping back one unit puts the value
                        // at the multiple just below instead.
                        if (amount.compareTo(maxStorage) > 0) {
                            amount = amount.subtract(stepValue.min(BigDecimal.ONE))
                        }
                        setTextSilently(amount.toPlainString())
                    }
                }
                // selectionStart may point past shortened text, for example after truncation, so
                // in that case the caret falls back to the end.
                if (etAmount.text.toString().isNotEmpty() && selectionStart <= etAmount.text.length) {
                    etAmount.setSelection(selectionStart)
                } else {
                    etAmount.setSelection(etAmount.text.length)
                }
                amountChangeListener?.onAmountChanged(this, amount)
            } else {
                // Empty text means zero; this branch does not rewrite the field.
                amount = BigDecimal.ZERO
                amountChangeListener?.onAmountChanged(this, amount)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 隐藏软键盘的方法
     */
    fun hideKeyboard(view: View) {
        // Hides the soft keyboard for the window holding the given view, with no flags.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 初始化布局中的监听器,并设置了增加和减少按钮的点击事件、文本框的焦点改变事件等。
     */
    private fun initListeners() {
        // 文本框失去焦点时隐藏软键盘
        etAmount.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // Runs whenever the field loses focus, including after onClick clears focus.
                hideKeyboard(v)
            }
        }
        // 将文本框添加监听器并与 TextWatcher 关联
        etAmount.addTextChangedListener(this)
        // The default ceiling is the largest double, so typed values are not clamped until
        // setMaxStorage is called; it has to be set here because afterTextChanged compares against
        // it on the first edit.
        maxStorage = BigDecimal(Double.MAX_VALUE)
        decreaseLayout.setOnClickListener(this)
        increaseLayout.setOnClickListener(this)
    }

    /**
     * 初始化控件和布局相关的变量，包括按钮、文本框、输出展示的 TextView 等。
     */
    fun initViews(attrs: AttributeSet?) {
        // Each ID is looked up in the layout inflated by the init block, so these lookups must run
        // after inflation.
        imgDecrease = findViewById(R.id.img_decrease)
        imgIncrease = findViewById(R.id.img_increase)
        etAmount = findViewById(R.id.et_amount_content)
        tvAmountContent = findViewById(R.id.tv_amount_content)
        decreaseLayout = findViewById(R.id.decrease_layout)
        increaseLayout = findViewById(R.id.increase_layout)
        layoutContainer = findViewById(R.id.layout)
        // Without attributes, the sizes, visibility and background from the layout are kept.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.AmountEditText)
            // 从ta中读取数据
            val textSize = ta.getDimensionPixelSize(R.styleable.AmountEditText_atTextSize, 0)
            val showReduce = ta.getBoolean(R.styleable.AmountEditText_atShowReduce, true)
            val showAdd = ta.getBoolean(R.styleable.AmountEditText_atShowAdd, true)
            val bgId = ta.getResourceId(R.styleable.AmountEditText_bg, R.drawable.input_bg_3dp_gray)
            layoutContainer.setBackgroundResource(bgId)
            isContractStep = ta.getBoolean(R.styleable.AmountEditText_isContractStep, false)
            val isShowCreaseBtn = ta.getBoolean(R.styleable.AmountEditText_showCreaseBtn, true)
            // 获取自定义属性
            val gravity = ta.getInt(R.styleable.AmountEditText_gravity, -1)
            val paddingStart = ta.getDimensionPixelSize(R.styleable.AmountEditText_paddingStart, -1)
            val paddingEnd = ta.getDimensionPixelSize(R.styleable.AmountEditText_paddingEnd, -1)

            val atImageWidth = ta.getDimensionPixelSize(R.styleable.AmountEditText_atImageWidth, 0)
            val atImageHeight =
                ta.getDimensionPixelSize(R.styleable.AmountEditText_atImageHeight, 0)
            ta.recycle()
            if (textSize > 0)
                etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            decreaseLayout.setVisibleOrGone(showReduce)
            increaseLayout.setVisibleOrGone(showAdd)
            // showCreaseBtn set to false hides both buttons regardless of atShowReduce and
            // atShowAdd.
            if (isShowCreaseBtn.not()) {
                decreaseLayout.setVisibleOrGone(false)
                increaseLayout.setVisibleOrGone(false)
            }
            if (gravity != -1)  // 设置EditText的gravity
                etAmount.gravity = gravity
            // Padding applies only when both ends are given, and then sets top and bottom padding
            // to zero; a gravity of -1 likewise means unset.
            if (paddingStart != -1 && paddingEnd != -1)  // 设置EditText的padding
                etAmount.setPadding(paddingStart, 0, paddingEnd, 0)
            // 自定义图片
            val paramsDecrease = imgDecrease.layoutParams
            val paramsIncrease = imgIncrease.layoutParams
            // Zero keeps the image size from the layout; layoutParams is reassigned below so the
            // new size takes effect.
            if (atImageWidth > 0) {
                paramsDecrease.width = atImageWidth
                paramsIncrease.width = atImageWidth
            }
            if (atImageHeight > 0) {
                paramsDecrease.height = atImageHeight
                paramsIncrease.height = atImageHeight
            }
            imgDecrease.layoutParams = paramsDecrease
            imgIncrease.layoutParams = paramsIncrease
        }
    }

    // 设置文本时暂时移除监听，避免再次触发 afterTextChanged
    fun setTextSilently(contents: String) {
        // The watcher is detached during setText so afterTextChanged does not run again on its own
        // output; the caret is then placed at the end.
        etAmount.removeTextChangedListener(this)
        etAmount.setText(contents)
        etAmount.setSelection(contents.length)
        etAmount.addTextChangedListener(this)
        // Reports amount as it is at this moment, so amount is set before each call.
        amountChangeListener?.onAmountChanged(etAmount, amount)
    }

    /**
     * 重写 View.OnClickListener 的回调方法，用于处理增加和减少按钮的点击事件。
     * 在对应按钮点击时，增减数量并更新 amount 的值。如果当前编辑框 etAmount 是隐藏的，则清空并显示 etAmount，隐藏 tvAmountContent。
     */
    override fun onClick(v: View) {
        // A set stepValue is used as is; otherwise the step is one unit of the last decimal place,
        // for example 0.00000001 for maxPointDeep 8.
        stepAmount = if (stepValue != null) (stepValue ?: getContractStep()) else getContractStep()
        //如果数量大于或等于stepValue，则减少stepValue，否则为0且重新填写
        when (v.id) {
            R.id.increase_layout -> {
                // The field is visible unless setTextAmountContent or setTextAmountContent2
                // switched the view to read-only text.
                if (etAmount.visibility == View.VISIBLE) {
                    if (amount.compareTo(maxStorage) < 0) {
                        // Adding a step that would pass maxStorage sets the limit instead: with
                        // limit 10, step 3 and amount 9, the result is 10. setText here keeps the
                        // watcher attached, so afterTextChanged parses the new text again.
                        if (maxStorage >= amount + stepAmount) {
                            amount = amount + stepAmount
                            etAmount.setText(amount.toPlainString())
                        } else {
                            amount = maxStorage
                            etAmount.setText(amount.toPlainString())
                        }
                    } else {
                        // At or above the limit, only amount is reset and the text is left
                        // unchanged.
                        amount = maxStorage
                    }
                } else {
                    // When read-only text is showing, a click only returns to editing with an
                    // empty field. setTextAmountContent makes the buttons unclickable, so taps
                    // reach this branch after setTextAmountContent2.
                    etAmount.setText("")
                    etAmount.setVisibleOrGone(true)
                    tvAmountContent.setVisibleOrGone(false)
                }
            }
            R.id.decrease_layout -> {
                if (etAmount.visibility == View.VISIBLE) {
                    // Amounts below one step drop to zero and the field is cleared: step 3 and
                    // amount 2 give an empty field.
                    if (amount >= stepAmount) {
                        amount -= stepAmount
                        etAmount.setText(amount.toPlainString())
                    } else {
                        amount = BigDecimal.ZERO
                        etAmount.setText("")
                    }
                } else {
                    etAmount.setText("")
                    etAmount.setVisibleOrGone(true)
                    tvAmountContent.setVisibleOrGone(false)
                }
            }
        }
        // Clearing focus triggers the focus listener, which hides the keyboard.
        etAmount.clearFocus()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * 重写 TextWatcher 的回调方法，用于在文本内容发生改变时进行处理。
     * 在文本框内容变化时动态设置 imgDecrease 和 imgIncrease 的图标，用于显示选中或未选中状态，并更新 selectionStart。
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Both icons show the selected state only while the field holds text.
        imgDecrease.setImageResource(if (s.toString().isEmpty().not()) R.drawable.spot_reduce_select_icon else R.drawable.spot_reduce_unselect_icon)
        imgIncrease.setImageResource(if (s.toString().isEmpty().not()) R.drawable.spot_add_select_icon else R.drawable.spot_add_unselect_icon)
        // The caret is read during the edit, before afterTextChanged rewrites the text.
        selectionStart = etAmount.selectionStart
    }

    /**
     * 设置文本内容的方法，用于更新显示在 tvAmountContent 和 etAmount 中的值。
     * 如果传入的 contents 不为空，则隐藏 etAmount，显示 tvAmountContent，并将 contents 设置到 tvAmountContent 中；
     * 否则，显示 etAmount，并隐藏 tvAmountContent。
     */
    fun setTextAmountContent(contents: String?) {
        // Blank content returns to editing and re-enables the buttons; any other content is shown
        // read-only and button clicks are disabled.
        if (contents.isNullOrBlank()) {
            etAmount.setVisibleOrGone(true)
            tvAmountContent.setVisibleOrGone(false)
            decreaseLayout.isClickable = true
            increaseLayout.isClickable = true
        } else {
            etAmount.setVisibleOrGone(false)
            tvAmountContent.setVisibleOrGone(true)
            tvAmountContent.text = contents
            decreaseLayout.isClickable = false
            increaseLayout.isClickable = false
        }
    }

    /**
     * 设置文本内容的方法，用于更新显示在 tvAmountContent 和 etAmount 中的值。
     * 如果传入的 contents 不为空，则隐藏 etAmount，显示 tvAmountContent，并将 contents 设置到 tvAmountContent 中；
     * 否则，显示 etAmount，并隐藏 tvAmountContent。
     */
    fun setTextAmountContent2(contents: String?) {
        // Switches views the same way as setTextAmountContent but leaves the buttons clickable, so
        // a click returns to an empty editing field.
        if (contents.isNullOrBlank()) {
            etAmount.setVisibleOrGone(true)
            tvAmountContent.setVisibleOrGone(false)
        } else {
            etAmount.setVisibleOrGone(false)
            tvAmountContent.setVisibleOrGone(true)
            tvAmountContent.text = contents
        }
    }

    /**
     * 根据传入的 amountValue 字符串，更新数量值及相关逻辑。如果 amountValue 为空，则将 etAmount 的文本设置为 amountValue，并将 amount 设置为0；
     * 否则，将 amountValue 转化为 BigDecimal 类型后调用 setValue(BigDecimal)。
     */
    fun setValue(amountValue: String?) {
        // Empty input goes through setText with the watcher attached, so afterTextChanged also
        // resets amount to zero and notifies; other text must parse as BigDecimal or this throws.
        if (amountValue.isNullOrEmpty())
            etAmount.setText(amountValue).also { amount = BigDecimal.ZERO }
        else
            setValue(BigDecimal(amountValue))
    }

    /**
     * 设置数字的函数，按步长对齐 amount，并调用 setTextSilently() 设置文本框内容。
     */
    fun setValue(amountValue: BigDecimal) {
        // Unlike typing, this aligns to the full step rather than the step capped at 1, and skips
        // the maxStorage clamp and decimal truncation; step 2 and value 3 give 4. A zero step
        // throws here and is not caught.
        amount = amountValue
        stepValue?.let {
            val divideAndRemainder = amountValue.divideAndRemainder(it)
            if (divideAndRemainder[1].compareTo(BigDecimal.ZERO) != 0) {
                amount = amount.subtract(divideAndRemainder[1]).add(it)
            }
        }
        setTextSilently(amount.toPlainString())
    }

    fun getEditText() = etAmount

    fun getTextView() = tvAmountContent

    /**
     * Returns the last value parsed or set, not a fresh reading of the field.
     */
    fun getValue(): BigDecimal = amount

    /**
     * 设置最大数量值
     *
     * @param maxValue 用于设置最大数量值的参数
     */
    fun setMaxStorage(maxValue: BigDecimal) {
        // Only later edits and clicks use the new limit; the current amount is not clamped again.
        maxStorage = maxValue
    }

    /**
     * 设置数量变化的监听器
     *
     * @param listener 数量变化时回调的监听器
     */
    fun setOnAmountChangeListener(listener: OnAmountChangeListener) {
        amountChangeListener = listener
    }

    /**
     * null clears the step so clicks fall back to the decimal unit; a non-numeric string throws
     * NumberFormatException.
     */
    fun setStepValue(value: String?) {
        stepValue = if (value != null) value.toBigDecimal() else null
    }

}
