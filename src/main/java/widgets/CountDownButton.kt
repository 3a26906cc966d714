/*
 * Turns a TextView into a one-minute countdown for requesting an auth code, ticking once a second.
 * startCounting disables clicks, restyles the view and starts the timer. onTick shows the
 * remaining whole seconds. onFinish restores the label, background and colors and re-enables
 * clicks. The active, normal and bgEnabled flags are read both at start and at finish and choose
 * between a transparent background, a drawable, or leaving the background unchanged.
 */
package widgets

import android.content.Context
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.R

public class CountDownButton(@JvmField val context: Context, @JvmField val textView: TextView) :
    CountDownTimer(DateUtils.MINUTE_IN_MILLIS, 1000) {
    @JvmField
    var active = false
    @JvmField
    var normal = false
    @JvmField
    var bgEnabled = true
    fun startCounting() {
        textView.isClickable = false
        if (active || normal) {
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        } else {
            if (bgEnabled) {
                textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_17_rc18))
            }
        }

        textView.setTextColor(
            ContextCompat.getColor(
                context,
                if (active || normal) R.color.text_3B3945 else R.color.text_6C7381
            )
        )
        start()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors, so 59,400 ms left shows 59s.
        textView.text = (millisUntilFinished / 1000).toString() + "s"
    }

    override fun onFinish() {
        textView.text = context.getString(R.string.get_auth_code)
        if (active || normal) {
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        } else {
            if (bgEnabled) {
                textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_gr_bg_rc18))
            }
        }

        textView.setTextColor(
            ContextCompat.getColor(
                context,
                if (active || normal) R.color.primary else R.color.white
            )
        )
        // With backgrounds disabled, this replaces the white picked just above for the non-active,
        // non-normal case with the primary color.
        if (!bgEnabled) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.primary))
        }
        textView.isClickable = true
    }

    fun setNormal(normal: Boolean) {
        this.normal = normal
    }

    // 是否设置按钮背景
    fun setBgEnabled(isBg: Boolean) {
        bgEnabled = isBg
    }
}
