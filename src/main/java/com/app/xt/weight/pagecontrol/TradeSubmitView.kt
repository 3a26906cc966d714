/*
 * Shows a trade submit button that can ask for a second click to confirm before acting. Init reads
 * the second-step text, color and background from attributes, then inflates the layout and wires
 * the click handler. On each click the handler asks the SubmitCallback whether a second step is
 * pending, then either calls onConfirm, switches the button to its confirm look, or cancels and
 * restores the normal look. The submitted flag carries state between clicks, and resetSubmitView
 * clears it and brings back the label set by setTexts.
 */
package com.app.xt.weight.pagecontrol

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.App
import com.app.xt.R

/**
 * 交易提交按钮；[二次确认]功能：提交按钮文字改为确认，按钮颜色标记
 * 具体逻辑由[submitListener] 通过回调传递
 */
class TradeSubmitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

    ) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in initView during init, so every public method that touches the button can run
     * right after construction.
     */
    private lateinit var submitView: TextView

    /**
     * 是否是第一次点击
     */
    private var submitted: Boolean = false

    /**
     * The normal label. setTexts only stores it; it reaches the button when resetSubmitView runs.
     */
    private var texts: CharSequence? = null
    private var submitListener: SubmitCallback? = null

    //暂停交易
    private var isPauseTrade = false
    /**
     * A value of -1 means no background was recorded, and resetSubmitView then leaves the inner
     * button's background alone.
     */
    private var backgroundResId: Int = -1

    /**
     * 是否是 二次确认模式
     */
    private var twoStepSubmit: Boolean = true

    //二次确认后显示的文字
    private var lanTwoSubmitText: String? = null

    //二次确认后显示的文字颜色
    private var twoSubmitTextColor: Int = -1

    //二次确认后显示的按钮背景
    private var twoSubmitTextBackground: Int = -1

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TradeSubmitView)
        twoStepSubmit = ta.getBoolean(R.styleable.TradeSubmitView_ts_two_step_submit, true)

        // If the attribute is absent, the id of the default string resource is used, so
        // lanTwoSubmitText is never null after init.
        var id =
            ta.getResourceId(
                R.styleable.TradeSubmitView_ts_two_step_text,
                R.string.two_submit_text_default
            )
        lanTwoSubmitText = context.getString(id)

        // Holds a color resource id, not a color value, because the click handler resolves it with
        // ContextCompat.getColor. setTwoSubmitTextColor must receive a resource id for the same
        // reason.
        twoSubmitTextColor = ta.getResourceId(
            R.styleable.TradeSubmitView_ts_two_step_text_color,
            R.color.colorPrimary
        )

        //背景颜色
        twoSubmitTextBackground = ta.getResourceId(
            R.styleable.TradeSubmitView_ts_two_step_text_background,
            R.color.colorPrimary
        )
        initView()
        ta.recycle()
    }

    private fun initView() {
        inflate(context, R.layout.view_trade_submit_button, this)
        submitView = findViewById(R.id.btn_submit)
        submitView.setOnClickListener { v ->
            if (isPauseTrade) {
                // A click is ignored only when trading is paused and the user is logged in. A
                // paused button with a logged-out user still runs the logic below.
                if (App.userInfo.isLogin)
                    return@setOnClickListener
            }
            // With no listener this is null, which never equals true, so the click falls through
            // to onConfirm. The ?. call then does nothing.
            val twoStepState = submitListener?.isTwoStepState()
            if (twoStepSubmit) {
                // This is the second click while the callback reports a second-step state.
                // onCancel runs only if canCancel allows it, but the button resets in every case.
                if (twoStepState == true && submitted) {
                    if (submitListener?.canCancel() == true) {
                        submitListener?.onCancel()
                    }
                    resetSubmitView()
                } else {
                    // This is the first click in a second-step state. The button only changes its
                    // look, and onConfirm is not called.
                    if (twoStepState == true) {
                        submitted = true
                        //换按钮颜色
                        submitView.text = lanTwoSubmitText
                        submitView.setTextColor(
                            ContextCompat.getColor(
                                submitView.context,
                                twoSubmitTextColor
                            )
                        )
                        submitView.setBackgroundResource(twoSubmitTextBackground)

                    } else {
                        submitListener?.onConfirm()
                    }
                }
            } else {
                // With second-step mode off, a click in a second-step state cancels at once and
                // skips canCancel.
                if (twoStepState == true) {
                    submitListener?.onCancel()
                    resetSubmitView()
                } else {
                    submitListener?.onConfirm()
                }
            }
        }
    }

    fun setLanTwoSubmitText(text: String) {
        lanTwoSubmitText = text
        // Writes the text to the button straight away, even when the button is not in its confirm
        // look.
        submitView.text = lanTwoSubmitText
    }

    fun getIsPauseTrade(): Boolean = isPauseTrade

    fun setIsPauseTrade(mIsPauseTrade: Boolean) {
        isPauseTrade = mIsPauseTrade
    }

    fun getTexts(): CharSequence? = texts

    fun setTexts(text: CharSequence) {
        texts = text
    }

    fun setOnSubmitClickListener(listener: SubmitCallback) {
        submitListener = listener
    }

    fun setTwoSubmitTextColor(resId: Int) {
        twoSubmitTextColor = resId
    }

    fun setTwoSubmitTextBackground(resId: Int) {
        twoSubmitTextBackground = resId
    }


    /**
     * Overridden so the id is only recorded, not applied to this FrameLayout. resetSubmitView
     * later applies it to the inner button.
     */
    override fun setBackgroundResource(backgroundResId: Int) {
        this.backgroundResId = backgroundResId
    }

    fun resetSubmitView() {
        submitted = false
        submitView.text = texts
        // The text color is always set to white here, whatever color the layout first gave the
        // button.
        submitView.setTextColor(Color.WHITE)
        if (backgroundResId != -1) {
            submitView.setBackgroundResource(backgroundResId)
        }
    }

    interface SubmitCallback {
        /**
         * 回调控制按钮文字
         * true:处于二次确认状态 文字显示确认
         * false:不处于二次确认状态 文字显示正常
         */
        fun isTwoStepState(): Boolean

        /**
         * 不处于二次确认状态时点击按钮的回调
         */
        fun onConfirm()

        /**
         * [twoStepState] = true 再次点击时[canCancel] = true 后面才运行→onCancel（）。
         */
        fun canCancel(): Boolean
        fun onCancel()
    }

}
