/*
 * Shows a trading-password sheet anchored to the bottom of the screen. onCreateContentView
 * inflates the layout. onViewCreated then binds the views, fills in their texts and wires the
 * clicks. The submit button passes a trimmed code of six or more characters to the
 * DealCodeListener registered through setDealListener. Inside this class, the held activity is
 * used to open the password reset screen.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import animation.AnimationBuilder
import animation.AnimationType
import com.angcyo.widget.DslButton
import com.app.xt.R
import com.app.xt.account.ui.CommonJumpUtils
import app.util.setClickListenerWithDelay
import app.util.showToast
import razerdp.basepopup.compat.BasePopupWindow
class PopupDealPwd(context: Context, val activity: AppCompatActivity) :
    BasePopupWindow(context) {

    /**
     * Single-method interface, so callers can pass a lambda; it receives the code only after
     * submit's length check.
     */
    fun interface DealCodeListener {
        fun onDealCodeEntered(dealCode: String)
    }

    /**
     * Stays null until setDealListener runs; while null, tapping submit skips validation and only
     * closes the popup.
     */
    private var dealListener: DealCodeListener? = null
    private lateinit var ivClose: ImageView
    private lateinit var etDealCode: EditText
    private lateinit var mTvNotPass: TextView
    private lateinit var etSmsCode: EditText
    private lateinit var tips: TextView
    private lateinit var tvSubmit: DslButton
    private lateinit var mTvTitle: TextView

    init {
        // Places the popup at the bottom, matching the slide-in and slide-out animations below.
        popupGravity = Gravity.BOTTOM
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_deal_password)
    }

    override fun onCreateShowAnimation(w: Int, h: Int): Animation? =
        AnimationBuilder.create().withType(AnimationType.FROM_BOTTOM).toShow()
    
    override fun onCreateDismissAnimation(w: Int, h: Int): Animation? =
        AnimationBuilder.create().withType(AnimationType.TO_BOTTOM).toDismiss()
    
    override fun onViewCreated(contentView: View) {
        ivClose = contentView.findViewById(R.id.ivClose)
        mTvTitle = findViewById(R.id.tv_hint_dialog_title)
        etDealCode = findViewById(R.id.et_deal_code)
        mTvNotPass = findViewById(R.id.tv_not_pass)
        etSmsCode = findViewById(R.id.et_sms_code)
        tips = findViewById(R.id.tv_hint_dialog_title_tips)
        tvSubmit = findViewById(R.id.tv_hint_dialog_right)

        mTvTitle.text = context.getString(R.string.deal_title)
        tips.text = context.getString(R.string.deal_tips)
        mTvNotPass.text = context.getString(R.string.deal_not_pass)

        // Opens the password reset flow through the held activity, then closes the popup.
        mTvNotPass.setClickListenerWithDelay {
            CommonJumpUtils().goToSafePwdReset(activity)
            dismiss()
        }

        ivClose.setClickListenerWithDelay { dismiss() }
        tvSubmit.setClickListenerWithDelay {
            if (dealListener != null) {
                submit()
            }
            // Runs whether or not submit accepted the code, so a too-short entry shows its toast
            // and the popup still closes.
            dismiss()
        }
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setDealListener(clickListener: DealCodeListener): PopupDealPwd {
        this.dealListener = clickListener
        return this
    }

    // Passes the code on only when it has at least 6 characters, otherwise shows a toast
    private fun submit() {
        // Trimming turns " 12345 " into "12345", whose length of 5 fails the check; "123456" is
        // passed on.
        val code = etDealCode.text.toString().trim()
        if (TextUtils.isEmpty(code) || code.length < 6) {
            showToast(context.getString(R.string.toast_not_input_safe_pwd))
            return
        }
        dealListener?.onDealCodeEntered(code)
    }
}
