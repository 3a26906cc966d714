/*
 * A popup shown at the bottom of the screen takes a number up to a stored maximum and passes it,
 * with the coin and config ids, to a registered listener. Callers chain setCoin, setVote,
 * setDialogTitle and setOnVoteConfirmListener. setVote and setDialogTitle write to lateinit views
 * that onViewCreated binds, so calling them before that throws. A TextWatcher on etNum recolors
 * the submit button when the text parses to a positive number and trims input above the maximum.
 * Tapping submit forwards the trimmed text and then dismisses.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import animation.AnimationBuilder
import animation.AnimationType
import com.angcyo.widget.DslButton
import com.app.xt.R
import app.util.formatDecimal
import razerdp.basepopup.compat.BasePopupWindow
import android.text.TextUtils
import app.util.setClickListenerWithDelay
class PopupDoVote(context: Context) : BasePopupWindow(context) {

    private var coinId: String? = null
    private var configId: String? = null
    private var vote = "0"

    interface OnVoteConfirmListener {
        fun onConfirm(dealCode: String, mCoinId: String?, mConfigId: String?)
    }

    private var confirmListener: OnVoteConfirmListener? = null //提交回调

    private lateinit var closeTv: TextView
    private lateinit var mTvTitle: TextView
    private lateinit var etNum: EditText
    private lateinit var allTv: TextView
    private lateinit var ticketNumTv: TextView
    private lateinit var tvSubmit: DslButton

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_do_vote)
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.ENTER).toShow()
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.EXIT).toDismiss()
    }

    init {
        popupGravity = Gravity.BOTTOM
    }

    override fun onViewCreated(contentView: View) {
        closeTv = findViewById(R.id.close_tv)
        mTvTitle = findViewById(R.id.tv_hint_dialog_title)
        etNum = findViewById(R.id.et_num)
        allTv = findViewById(R.id.all_tv)
        ticketNumTv = findViewById(R.id.ticket_num_tv)
        tvSubmit = findViewById(R.id.tv_submit)
        closeTv.setClickListenerWithDelay {
            dismiss()
        }
        // The listener is only called when one is registered, but the popup is dismissed in either
        // case.
        tvSubmit.setClickListenerWithDelay {
            confirmListener?.run {
                submit()
            }
            dismiss()
        }
        // OR-ing keeps the existing paint flags and adds the underline.
        allTv.getPaint().flags = allTv.getPaint().flags or Paint.UNDERLINE_TEXT_FLAG
        allTv.setClickListenerWithDelay {
            // Fills the field with the full maximum, which re-runs the watcher below.
            etNum.setText(vote)
        }
        etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Text that is blank or won't parse counts as 0.0. So "abc" or "0.00" gets the
                // disabled color and "1.5" gets the active one.
                if (!s.toString().trim().isEmpty() && (s.toString().toDoubleOrNull() ?: 0.0) > 0) {
                    tvSubmit.setButtonSolidColor(
                        ContextCompat.getColor(
                            tvSubmit.context,
                            R.color.C_339CFF
                        )
                    )
                    tvSubmit.updateDrawable()
                    tvSubmit.isClickable = true
                } else {
                    tvSubmit.isClickable = false
                    tvSubmit.setButtonSolidColor(
                        ContextCompat.getColor(
                            tvSubmit.context,
                            R.color.disable_bg_color
                        )
                    )
                    tvSubmit.updateDrawable()
                    tvSubmit.isClickable = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Returns early on blank input, so clearing the field skips the limit check.
                if (s.toString().trim().isEmpty()) {
                    return
                }
                // 超过可用票数时删掉最后输入的字符
                if ((s.toString().toDoubleOrNull() ?: 0.0) > vote.toDouble()) {
                    // For example, with vote "10", typing "105" parses to 105, which is above 10,
                    // so the text becomes "10". setText fires the watcher again, and the check
                    // passes because 10 is not greater than 10.
                    etNum.setText(
                        s.toString().removeRange(
                            s.toString().length - 1,
                            s.toString().length
                        )
                    )
                    // Moves the cursor to the end, since setText resets it.
                    etNum.setSelection(etNum.length())
                }
            }

        })
    }

    /**
     * 设置提交回调
     *
     * @param clickListener 提交回调
     */
    fun setOnVoteConfirmListener(clickListener: OnVoteConfirmListener): PopupDoVote {
        this.confirmListener = clickListener
        return this
    }

    /**
     * 设置币种信息
     *
     */
    fun  setCoin(mCoinId: String, mConfigId: String?): PopupDoVote {
        // Both ids are passed unchanged to onConfirm, and configId may be null.
        configId = mConfigId
        coinId = mCoinId
        return this
    }


    /**
     * 设置票数
     *
     */
    fun setVote(vote: String?): PopupDoVote {

        // A null argument keeps the previous value, and that value is still reformatted into
        // ticketNumTv.
        vote?.let {
            this.vote = it
        }
        ticketNumTv.text = this.vote.formatDecimal()
        return this
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    fun setDialogTitle(title: String): PopupDoVote {
        mTvTitle.text= title
        return this
    }

    /**
     * 确认
     */
    private fun submit() {
        // Sends the trimmed text as typed. Empty or all-space input returns without calling the
        // listener.
        val num = etNum.text.toString().trim()
        if (TextUtils.isEmpty(num)) {
            return
        }
        confirmListener?.onConfirm(num, coinId, configId)
    }




}
