/*
 * Wraps an inflated submit TextView in a FrameLayout and turns its clicks into a one- or two-step
 * flow driven by an OnSubmitListener. When isSubmitEnabled is false, a click calls onSubmit. When
 * it is true and noTwoSubmit is set, the first click swaps in the second-step text, color and
 * background, and the next click may call onCancel before resetSubmitState restores the button.
 * setTexts and setBackgroundResource only store values that resetSubmitState applies later, and
 * setIsPauseTrade(true) makes clicks do nothing.
 */
package com.app.xt.uikit.textview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.uikit.R

class TradeSubmitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var submitView: TextView
    private var isTwoSubmitted: Boolean = false
    private var twoSubmitText: String?
    private var twoSubmitTextColor: Int = -1
    /**
     * Holds a drawable or color resource id; -1 is replaced by the init default.
     */
    private var twoSubmitBackground: Int = -1
    /**
     * -1 means no normal background was stored, so a reset leaves the current background in place.
     */
    private var normalBackground: Int = -1
    private var submitListener: OnSubmitListener? = null
    private var texts: CharSequence? = null
    /**
     * True selects the two-click flow; false makes an enabled click cancel and reset at once.
     */
    private var noTwoSubmit : Boolean = true
    private var isPauseTrade: Boolean = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TradeSubmitView)
        noTwoSubmit = typedArray.getBoolean(R.styleable.TradeSubmitView_noTwoSubmit, true)
        // Without the attribute, the second-step text falls back to R.string.btn_all.
        val strResourceId = typedArray.getResourceId(R.styleable.TradeSubmitView_twoSubmitText, R.string.btn_all)
        twoSubmitText = context.resources.getString(strResourceId)
        // This stores a color resource id, not a color value, because the click handler resolves
        // it with ContextCompat.getColor.
        twoSubmitTextColor = typedArray.getResourceId(R.styleable.TradeSubmitView_twoSubmitTextColor, R.color.textTertiaryColor)
        twoSubmitBackground = typedArray.getResourceId(R.styleable.TradeSubmitView_twoSubmitBackground, R.color.textTertiaryColor)
        initView()
        typedArray.recycle()
    }

    fun resetSubmitState() {
        isTwoSubmitted = false  // 重置二次提交标志
        // If setTexts was never called, texts is null and the button is left without text.
        submitView.text = texts
        submitView.setTextColor(Color.WHITE)  // 重置为常规颜色
        // 如果没有设置过背景则无需重置
        if (normalBackground != -1) {
            submitView.setBackgroundResource(normalBackground)
        }
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_trade_submit_view, this);
        submitView = findViewById(R.id.btn_submit)
        submitView.setOnClickListener{
            if (isPauseTrade) return@setOnClickListener
            // This is null when no listener is set; null fails every == true check, so the click
            // reaches the onSubmit branch, which then does nothing.
            val submitEnabled = submitListener?.isSubmitEnabled() // 检查提交是否可用
            if (noTwoSubmit) {
                if (submitEnabled == true && isTwoSubmitted) {
                    // 已经点击过一次，用户确认提交
                    // 如果提供了取消监听器并且功能可用，则调用它来取消操作。
                    val cancelListener = this.submitListener;
                    if (cancelListener != null && cancelListener.isCancelEnabled()) {
                        // 调用取消函数
                        cancelListener.onCancel();
                    }
                    // The reset runs even when isCancelEnabled is false.
                    resetSubmitState()
                } else if (submitEnabled == true) {
                    isTwoSubmitted = true  // 切换为二次提交状态
                    submitView.text = twoSubmitText
                    submitView.setTextColor(ContextCompat.getColor(submitView.context, twoSubmitTextColor))
                    submitView.setBackgroundResource(twoSubmitBackground)
                } else {
                    submitListener?.onSubmit() // 用户点击提交按钮，提交表单
                }
            } else {
                if (submitEnabled == true){
                    submitListener?.onCancel()
                    resetSubmitState()
                } else {
                    submitListener?.onSubmit() // 用户点击提交按钮，提交表单
                }
            }
        }
    }

    fun setLanTwoSubmitText(text : String){
        twoSubmitText = text
        // This shows the text at once, whether or not the button is in the second step.
        submitView.text = twoSubmitText
    }

    fun getIsPauseTrade(): Boolean {
        return isPauseTrade
    }

    fun setIsPauseTrade(mIsPauseTrade: Boolean) {
        this.isPauseTrade = mIsPauseTrade
    }

    fun getTexts(): CharSequence? {
        return texts
    }

    fun setTexts(text: CharSequence) {
        this.texts = text
    }

    /**
     * Because super is not called, this never changes this view's own background; the id is used
     * only on reset.
     */
    override fun setBackgroundResource(resid: Int) {
        // 仅保存常规状态的背景资源ID，不直接设置背景
        normalBackground = resid
    }

    fun setOnSubmitClickListener(listener: OnSubmitListener) {
        this.submitListener = listener
    }

    /**
     * A new value applies from the next first click onward.
     */
    fun setTwoSubmitTextBackground(resId : Int){
        this.twoSubmitBackground = resId
    }

    fun setTwoSubmitTextColor(resId : Int){
        this.twoSubmitTextColor = resId
    }


    interface OnSubmitListener {
        fun isSubmitEnabled(): Boolean
        fun onSubmit()
        fun isCancelEnabled(): Boolean
        fun onCancel()
    }

}
