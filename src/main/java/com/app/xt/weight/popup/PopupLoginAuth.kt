/*
 * A centered popup that asks for a verification code, and optionally a Google authenticator code,
 * then passes both to a listener. onViewCreated binds the views and wires the clicks. Tapping the
 * SMS title calls requestCode, which chooses mobile or email from App.userInfo and asks
 * SafetyViewModel to send a code. The result is observed with the activity as owner, which starts
 * the countdown and shows a toast. Confirm checks the required fields, calls OnAuthConfirmListener
 * and dismisses. The setters return this for chaining, and setGoogleMode only works once the views
 * exist.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import android.widget.TextView
import animation.AnimInterpolators
import animation.AnimationBuilder
import app.format.ClipboardUtil
import app.util.gone
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.visible
import com.app.xt.App
import com.app.xt.R
import com.app.xt.account.ui.safety.AttestLoginActivity
import com.app.xt.vm.SafetyViewModel
import razerdp.basepopup.compat.BasePopupWindow
import widgets.CountDownButton

class PopupLoginAuth constructor(
    context: Context,
    val activity: AttestLoginActivity,
    private val mViewModel: SafetyViewModel
) :
    BasePopupWindow(context) {
    /**
     * When true, the Google code section is shown and confirm rejects an empty Google code.
     */
    private var googleMode: Boolean = false

    private var emailMode = false

    /**
     * Read once in onViewCreated and shown as the title only when it is non-empty; otherwise the
     * layout's own text stays.
     */
    private var message: String? = null

    private var clickListener: OnAuthConfirmListener? = null

    /**
     * Null until onViewCreated, so the ?. calls in the send callbacks do nothing before the views
     * exist.
     */
    private var smsCountdown: CountDownButton? = null

    private var smsRequired = true

    /**
     * Assigned in onViewCreated; calling setGoogleMode before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewGoogle: View

    private lateinit var viewGetSms: View

    init {
        setPopupGravity(Gravity.CENTER)
    }

    /**
     * The response payload is ignored; any emitted result restarts the countdown and shows the
     * success toast.
     */
    private fun onSmsSent(o: Any?) {
        smsCountdown?.startCounting()
        context.getString(R.string.send_code_ok).showToast()
    }

    private fun onCodeSent(o: Any?) {
        smsCountdown?.startCounting()
        context.getString(R.string.send_code_ok).showToast()
    }

    override fun onViewCreated(contentView: View) {
        val textMsg = findViewById<TextView>(R.id.tv_msg_title)
        val textClose = findViewById<TextView>(R.id.tv_close)
        viewGetSms = findViewById(R.id.view_get_sms)
        val editCode = findViewById<EditText>(R.id.edit_sms_code)
        val textSmsTitle = findViewById<TextView>(R.id.tv_sms_title)
        viewGoogle = findViewById(R.id.view_get_google)
        val editGoogle = findViewById<EditText>(R.id.edit_google_code)
        val textGoogleTitle = findViewById<TextView>(R.id.tv_google_title)
        val textConfirm = findViewById<TextView>(R.id.tv_confirm)

        val c = context
        // The countdown drives textSmsTitle, which is also the view whose click calls requestCode.
        smsCountdown = CountDownButton(c, textSmsTitle)
        smsCountdown?.setNormal(true)

        if (!message.isNullOrEmpty()) {
            textMsg.text = message
        }

        textClose.setClickListenerWithDelay {
            dismiss()
        }

        textSmsTitle.setClickListenerWithDelay {
            requestCode()
        }

        // Pastes the clipboard text into the Google code field.
        textGoogleTitle.setClickListenerWithDelay {
            editGoogle.setText(ClipboardUtil.getText(c))
        }

        textConfirm.setClickListenerWithDelay {
            // The SMS code is checked before the Google code, and the first empty one toasts and
            // returns without dismissing.
            if (smsRequired && editCode.text.toString().isEmpty()) {
                c.getString(R.string.tips_input_sms_code).showToast()
                return@setClickListenerWithDelay
            }
            if (googleMode && editGoogle.text.toString().isEmpty()) {
                c.getString(R.string.tips_input_google_code).showToast()
                return@setClickListenerWithDelay
            }

            // Both strings are always passed, so googleCode may be empty when Google mode is off.
            clickListener?.confirm(editCode.text.toString(), editGoogle.text.toString())

            // The popup closes only after the listener has run.
            dismiss()
        }
    }

    fun setClickListener(clickListener: OnAuthConfirmListener): PopupLoginAuth {
        this.clickListener = clickListener
        return this
    }

    /**
     * The field visibility follows the flag, so calling it again with false hides a section that
     * was shown.
     */
    fun setGoogleMode(googleMode: Boolean): PopupLoginAuth {
        this.googleMode = googleMode
        if (googleMode) {
            viewGoogle.visible()
        } else {
            viewGoogle.gone()
        }
        return this
    }

    fun requestCode() {
        val r = App.userInfo
        // 1: verify by mobile, 2: verify by email
        val t = if (r.mobileAuth == 1) 1 else 2
        val countryCode = r.countryCode
        // Uses the same mobileAuth test as t, and a null account is sent as "".
        val account = if (r.mobileAuth == 1) r.mobile else r.email
        // emailMode chooses doSendCode and otherwise sendSMSCode; in both cases the observer is
        // tied to the activity.
        if (emailMode) {
            mViewModel.doSendCode(t, countryCode, account ?: "", "121").observe(
                activity
            ) {
                onSmsSent(it)
            }
        } else {
            mViewModel.sendSMSCode(t, countryCode, account ?: "", "199").observe(
                activity
            ) {
                onCodeSent(it)
            }
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        // The dismiss animation uses a negative overshoot tension, while the show animation uses
        // 1.5f.
        return AnimationBuilder.asAnimation()
            .withConfig(AnimInterpolators.DEFAULT.interpolator(OvershootInterpolator(-5.5f)))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationBuilder.asAnimation().withConfig(AnimInterpolators.DEFAULT.interpolator(OvershootInterpolator(1.5f))).toShow()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_login_auth)
    }

    /**
     * Gets the raw text of the code field and the Google field once both checks pass.
     */
    interface OnAuthConfirmListener {
        fun confirm(code: String, googleCode: String)
    }
}
