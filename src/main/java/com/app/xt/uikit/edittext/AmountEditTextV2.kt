/*
 * A numeric amount field with plus and minus buttons that keeps a BigDecimal in step with the
 * EditText text and reports each change to an optional listener. The constructor inflates the
 * layout and binds the views, reads the XML attributes, and then attaches the listeners; the
 * listener step needs the views bound first. Typed text passes through afterTextChanged, which
 * normalises the text, trims extra decimals, clamps to maxStorage and writes the text back through
 * updateContents. Button clicks change currentAmount by a step and call setText, so their result
 * also passes through afterTextChanged.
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
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.extensions.setVisibleOrGone
import com.app.xt.uikit.R
import java.math.BigDecimal
import kotlin.math.pow

class AmountEditTextV2 : CoordinatorLayout, View.OnClickListener, TextWatcher {
    private lateinit var increaseImage: AppCompatImageView
    private lateinit var decreaseImage: AppCompatImageView
    private var currentAmount: BigDecimal = BigDecimal.ZERO // 当前数量
    private var amountChangeListener: OnAmountChangeListener? = null
    /**
     * Also recomputes currentStep from the new depth, although onClick works out the step again on
     * every click.
     */
    var maxPointDeep: Int = 8 //最大小数点位数
        set(deep) {
            field = deep
            currentStep = getContractStep()
        }

    private var selectionStart = 0

    val editText: EditText
        get() = amountEditText

    val textView: TextView
        get() = amountTextView

    /**
     * The setter rewrites the text through updateContents with the watcher detached, so the value
     * is neither trimmed to maxPointDeep nor clamped to maxStorage.
     */
    var value: BigDecimal
        get() = currentAmount
        set(amountValue) {
            currentAmount = amountValue
            updateContents(amountValue.toPlainString())
        }

    interface OnAmountChangeListener {
        fun onAmountChanged(amountEditText: View, tradeAmount: BigDecimal)
    }

    private var currentStep: BigDecimal = BigDecimal.ONE
    /**
     * When set, this overrides the step derived from maxPointDeep on each click.
     */
    private var stepValue: BigDecimal? = null

    private var isContractStep = false
    private lateinit var maxStorage: BigDecimal // 最大值
    private lateinit var amountEditText: EditText//数量
    private lateinit var amountTextView: TextView
    private lateinit var decreaseLayout: RelativeLayout //减按钮
    private lateinit var increaseLayout: RelativeLayout //加按钮


    private fun getContractStep(): BigDecimal {
        // Gives one unit in the last allowed decimal place, e.g. maxPointDeep 8 gives 0.00000001
        // and 2 gives 0.01; setScale rounds away the error of the double power.
        return BigDecimal(10.0.pow(-maxPointDeep)).setScale(maxPointDeep, BigDecimal.ROUND_HALF_UP)
    }


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.xt_amount_edit_layout_v2, this)
        initAttributes(attrs)
        initListeners()
    }

    fun initListeners() {
        amountEditText.setOnFocusChangeListener { view: View, hasFocus: Boolean ->
            if (!hasFocus) {
                hideSoftInput(view)
            }
        }
        amountEditText.addTextChangedListener(this)
        // The default ceiling is Double.MAX_VALUE until setMaxStorage replaces it.
        maxStorage = BigDecimal(Double.MAX_VALUE)
        decreaseLayout.setOnClickListener(this)
        increaseLayout.setOnClickListener(this)
    }


    fun initAttributes(attrs: AttributeSet?) {
        decreaseImage = findViewById(R.id.img_decrease)
        increaseImage = findViewById(R.id.img_increase)
        amountEditText = findViewById(R.id.et_amount_content)
        amountTextView = findViewById(R.id.tv_amount_content)
        decreaseLayout = findViewById(R.id.decrease_layout)
        increaseLayout = findViewById(R.id.increase_layout)

        // With no attributes the layout's own sizes and visibility stay as they are.
        attrs?.run {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.AmountEditText
            )
            val textSize =
                a.getDimensionPixelSize(R.styleable.AmountEditText_atTextSize, 0)
            val showReduce =
                a.getBoolean(R.styleable.AmountEditText_atShowReduce, true)
            val showAdd =
                a.getBoolean(R.styleable.AmountEditText_atShowAdd, true)
            isContractStep = a.getBoolean(R.styleable.AmountEditText_isContractStep, false)
            val showCreaseBtn =
                a.getBoolean(R.styleable.AmountEditText_showCreaseBtn, true)
            val gravity =
                a.getInt(R.styleable.AmountEditText_gravity, -1)
            val paddingStart =
                a.getDimensionPixelSize(R.styleable.AmountEditText_paddingStart, -1)
            val paddingEnd =
                a.getDimensionPixelSize(R.styleable.AmountEditText_paddingEnd, -1)

            val atImageWidth = a.getDimensionPixelSize(R.styleable.AmountEditText_atImageWidth, 0)
            val atImageHeight =
                a.getDimensionPixelSize(R.styleable.AmountEditText_atImageHeight, 0)
            a.recycle()
            if (textSize > 0) {
                amountEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }
            setVisibleOrGone(decreaseLayout, showReduce)
            setVisibleOrGone(increaseLayout, showAdd)

            // A false showCreaseBtn hides both buttons whatever atShowReduce and atShowAdd say.
            if (!showCreaseBtn) {
                setVisibleOrGone(decreaseLayout, false)
                setVisibleOrGone(increaseLayout, false)
            }
            if (gravity != -1) {
                amountEditText.gravity = gravity
            }

            // Padding is applied only when both start and end are given, and top and bottom
            // padding are set to 0.
            if (paddingStart != -1 && paddingEnd != -1) {
                amountEditText.setPadding(paddingStart, 0, paddingEnd, 0)
            }
            val decreaseLayoutParams = decreaseImage.layoutParams
            val increaseLayoutParams = increaseImage.layoutParams
            if (atImageWidth > 0) {
                decreaseLayoutParams.width = atImageWidth
                increaseLayoutParams.width = atImageWidth
            }
            if (atImageHeight > 0) {
                decreaseLayoutParams.height = atImageHeight
                increaseLayoutParams.height = atImageHeight
            }
            decreaseImage.layoutParams = decreaseLayoutParams
            increaseImage.layoutParams = increaseLayoutParams
        }
    }

    override fun afterTextChanged(s: Editable) {
        try {
            if (s.toString().isEmpty()) {
                currentAmount = BigDecimal.ZERO
                amountChangeListener?.onAmountChanged(this, currentAmount)
                return
            }
            // Kotlin's split keeps empty pieces, so "." gives ["", ""], and only the first two
            // pieces are used, so "1.2.3" becomes "1.2".
            val split = s.toString().split("\\.".toRegex()).toTypedArray()
            if (split.isEmpty()) {
                return
            }

            // An integer part that won't parse, such as the empty one in "." or ".5", becomes ""
            // here; only the exact input "." becomes "0", so "." is shown as "0.".
            val result: String = try {
                val inputAmount = BigDecimal(split[0])
                inputAmount.toString()
            } catch (e: Exception) {
                var result = ""
                if (s.toString() == ".") {
                    result = "0"
                }
                e.printStackTrace()
                result
            }
            val builder = StringBuilder(result)
            if (split.size > 1) {
                builder.append(".")
                if (!TextUtils.isEmpty(split[1])) {
                    builder.append(split[1])
                }
            } else {
                if (s.toString().endsWith(".")) {
                    builder.append(".")
                }
            }
            //小数显示
            currentAmount = BigDecimal(builder.toString())
            updateContents(builder.toString())
            // For example "12.345" with maxPointDeep 2 is first shown as typed, then cut with
            // ROUND_DOWN to 12.34 and shown again.
            if (split.size > 1 && split[1].length > maxPointDeep) {
                currentAmount = currentAmount.setScale(maxPointDeep, BigDecimal.ROUND_DOWN)

                //小数点超过最大位数
                val plainStr = currentAmount.toPlainString()
                updateContents(plainStr)
            }
            //最大值只能这么多
            if (currentAmount > maxStorage) {
                currentAmount = maxStorage
                updateContents(maxStorage.toPlainString())
                amountEditText.setSelection(currentAmount.toPlainString().length)
            }

            // Puts the cursor back where onTextChanged saw it before the rewrite, or at the end if
            // that spot no longer exists.
            if (amountEditText.text.toString()
                    .isNotEmpty() && selectionStart <= amountEditText.text.length
            ) {
                amountEditText.setSelection(selectionStart)
            } else {
                amountEditText.setSelection(amountEditText.text.length)
            }

            // The listener can be called several times per edit, because each updateContents call
            // above notifies it as well.
            amountChangeListener?.onAmountChanged(this, currentAmount)
        } catch (ignore: Exception) {
        }
    }

    fun updateContents(contents: String) {
        // The watcher is detached while the text is set so that this write doesn't re-enter
        // afterTextChanged.
        amountEditText.removeTextChangedListener(this)
        amountEditText.setText(contents)
        amountEditText.setSelection(contents.length)
        amountEditText.addTextChangedListener(this)
        if (amountChangeListener != null) {
            // Unlike afterTextChanged, this passes the inner EditText rather than this view as the
            // source.
            amountChangeListener!!.onAmountChanged(amountEditText, currentAmount)
        }
    }

    override fun onClick(v: View) {

        if (stepValue != null) {
            currentStep = stepValue!!
        } else {
            currentStep = getContractStep()
        }

        when (v.id) {
            // While the read-only text view is shown instead of the editor, either button only
            // clears the editor and shows it again, without changing the amount.
            R.id.increase_layout -> if (amountEditText.visibility == VISIBLE) {
                if (currentAmount.compareTo(
                        maxStorage
                    ) < 0
                ) {
                    // A step that would pass maxStorage lands exactly on maxStorage. For example,
                    // amount 9.5, step 1 and max 10 give 10.
                    if (maxStorage.compareTo(currentAmount.add(currentStep)) >= 0) {
                        currentAmount = currentAmount.add(currentStep)
                        // The watcher is attached here, so this setText also runs
                        // afterTextChanged, which reparses the text and notifies the listener.
                        amountEditText.setText(currentAmount.toPlainString())
                    } else {
                        currentAmount = maxStorage
                        amountEditText.setText(currentAmount.toPlainString())
                    }
                } else {
                    // At or above the ceiling the amount is reset to maxStorage without rewriting
                    // the text.
                    currentAmount = maxStorage
                }
            } else {
                amountEditText.setText("")
                setVisibleOrGone(amountEditText, true)
                setVisibleOrGone(amountTextView, false)
            }
            R.id.decrease_layout -> if (amountEditText.visibility == VISIBLE) {
                // Amounts smaller than one step drop to zero with empty text. For example, 0.5
                // with step 1 gives "", and afterTextChanged then reports zero.
                if (currentAmount >= currentStep) {
                    currentAmount = currentAmount.subtract(currentStep)
                    amountEditText.setText(currentAmount.toPlainString())
                } else {
                    currentAmount = BigDecimal.ZERO
                    amountEditText.setText("")
                }
            } else {
                amountEditText.setText("")
                setVisibleOrGone(amountEditText, true)
                setVisibleOrGone(amountTextView, false)
            }
        }

        amountEditText.clearFocus()
    }


    /**
     * Non-blank content replaces the editor with a read-only label and makes both buttons
     * unclickable; blank content restores the editor and the buttons.
     */
    fun setTextAmountContent(contents: String?) {
        if (contents.isNullOrBlank()) {
            setVisibleOrGone(amountEditText, true)
            setVisibleOrGone(amountTextView, false)
            decreaseLayout.isClickable = true
            increaseLayout.isClickable = true
        } else {
            setVisibleOrGone(amountEditText, false)
            setVisibleOrGone(amountTextView, true)
            amountTextView.text = contents
            decreaseLayout.isClickable = false
            increaseLayout.isClickable = false
        }
    }

    /**
     * Toggles the same views as setTextAmountContent but leaves the buttons' clickable state as it
     * is.
     */
    fun setTextAmountContent2(contents: String?) {
        if (contents.isNullOrBlank()) {
            setVisibleOrGone(amountEditText, true)
            setVisibleOrGone(amountTextView, false)
        } else {
            setVisibleOrGone(amountEditText, false)
            setVisibleOrGone(amountTextView, true)
            amountTextView.text = contents
        }
    }


    fun setValue(amountValue: String?) {
        if (amountValue.isNullOrEmpty()) {
            // Setting empty text goes through afterTextChanged, which already reports zero; a
            // non-empty string that isn't a number makes the BigDecimal constructor throw.
            amountEditText.setText(amountValue)
            currentAmount = BigDecimal.ZERO
        } else {
            value = BigDecimal(amountValue)
        }

    }


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Saves the cursor position so afterTextChanged can restore it after rewriting the text.
        selectionStart = amountEditText.selectionStart
    }


    fun hideSoftInput(view: android.view.View) {
        // Called when the editor loses focus, which onClick causes by calling clearFocus.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun setMaxStorage(maxValue: BigDecimal) {
        maxStorage = maxValue
    }

    fun setOnAmountChangeListener(listener: OnAmountChangeListener) {
        amountChangeListener = listener
    }

    fun setStepValue(stepValue: String?) {
        if (stepValue != null) {
            // toBigDecimal throws NumberFormatException on text that isn't a number; null returns
            // the buttons to the step derived from maxPointDeep.
            this.stepValue = stepValue.toBigDecimal()
        } else {
            this.stepValue = null
        }
    }

    companion object
}
