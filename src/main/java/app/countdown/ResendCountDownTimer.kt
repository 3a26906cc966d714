/*
 * Runs a 60-second countdown on a TextView, ticking once per second. startCountDown makes the view
 * unclickable, picks a colour from mainTheme and starts the timer. onTick shows the remaining
 * whole seconds, and onFinish restores the finish text, the main colour and clickability before
 * calling the listener. state records TICK or FINISH.
 */
package app.countdown

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.uikit.R
import com.app.xt.uikit.textview.State

class ResendCountDownTimer(
    val context: Context,
    private val textView: TextView,
    private val finishText: String,
    private val mainTheme: Boolean? = false,
    private val onFinishListener: (() -> Unit)? = null
) :
    CountDownTimer(60 * 1000L, 1 * 1000L) {
    fun startCountDown() {
        textView.isClickable = false
        textView.setTextColor(ContextCompat.getColor(context,
            if (mainTheme == true) R.color.mainColor else R.color.textTertiaryColor))
        start()
    }

    var state = State.NONE

    override fun onFinish() {
        state = State.FINISH
        textView.text = finishText
        textView.setTextColor(ContextCompat.getColor(context, R.color.mainColor))
        textView.isClickable = true
        onFinishListener?.invoke()
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // The last tick can arrive with under a second left, so it shows finishText instead of
        // "0s" and leaves state unchanged.
        if (millisUntilFinished < 1000) {
            textView.text = finishText
            return
        }
        state = State.TICK
        // Integer division drops the fraction, so 59400 ms shows "59s".
        textView.text = "${(millisUntilFinished / 1000)}s"
    }
}
