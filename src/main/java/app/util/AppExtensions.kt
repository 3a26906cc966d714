/*
 * Adds View click helpers that drop taps arriving too soon after the previous one, Activity-start
 * shortcuts that let a block fill the Intent first, and toast helpers with fixed white text and
 * toast background colors. Throttling stores the delay and the last click time as view tags, so
 * checkClickDelay and both listener setters share one throttle state per view.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.format.AppContext
import app.toast.ToastHelper
import com.app.xtlib.R
import kotlin.reflect.KClass

/**
 * 屏蔽快速点击
 */
inline fun <T : View> T.setClickListenerWithDelay(
    selfClick: Boolean = false,
    delay: Long = 500,
    crossinline block: (T) -> Unit
) {
    triggerDelay = delay
    setOnClickListener {
        // With selfClick set, every click runs block; otherwise checkClickDelay decides.
        if (!selfClick) {
            if (this.checkClickDelay(delay)) block.invoke(this)
        } else {
            block.invoke(this)
        }
    }
}

/** The same throttled click listener, called with the view as its first argument. */
fun <T : View> setClickListenerWithDelay(view: T, block: (T) -> Unit) = view.setClickListenerWithDelay(block = block)

/** A click listener whose block runs as a coroutine of the view's lifecycle, with the same click throttle. */
fun <T : View> T.setOnClickListenerCoroutine(delay: Long = 500, block: suspend (T) -> Unit) {
    setOnClickListener {
        // Uses the view-tree lifecycle owner, or else the context if it is one. With neither, the
        // click does nothing and the throttle is not touched.
        val owner = findViewTreeLifecycleOwner() ?: context as? LifecycleOwner ?: return@setOnClickListener
        // The launched block is cancelled when the owner is destroyed.
        if (checkClickDelay(delay)) owner.lifecycleScope.launch { block(this@setOnClickListenerCoroutine) }
    }
}

/**
 * Returns true when at least delay ms have passed since the last recorded click. For example,
 * delay 500, last click 1000 and now 1300 give false.
 */
fun <T : View> T.checkClickDelay(delay: Long = 500): Boolean {
    triggerDelay = delay
    var flag = false
    val currentClickTime = System.currentTimeMillis()
    if (currentClickTime - triggerLastTime >= triggerDelay) {
        flag = true
    }
    // The time is stored even for rejected clicks, so steady tapping every 300 ms with delay 500
    // keeps being rejected.
    triggerLastTime = currentClickTime
    return flag
}

fun <T : AppCompatActivity> Context.startActivityFromContext(clazz: KClass<T>, block: (Intent.() -> Unit)? = null) {
    val intent = Intent(this, clazz.java)
    // block edits the Intent before it is started, for example to add extras.
    block?.invoke(intent)
    startActivity(intent)
}

fun <T : AppCompatActivity> AppCompatActivity.startActivityFromActivity(clazz: KClass<T>, block: (Intent.() -> Unit)? = null) {
    val intent = Intent(this, clazz.java)
    block?.invoke(intent)
    startActivity(intent)
}

fun <T : AppCompatActivity> Fragment.startActivityFromFragment(clazz: KClass<T>, block: ((Intent) -> Unit)? = null) {
    val intent = Intent(activity, clazz.java)
    block?.invoke(intent)
    startActivity(intent)
}

fun <T : AppCompatActivity> AppCompatActivity.startActivityAndFinish(clazz: KClass<T>, block: ((Intent) -> Unit)? = null) {
    val intent = Intent(this, clazz.java)
    block?.invoke(intent)
    startActivity(intent)
    // finish runs right after startActivity, closing the caller as the new activity starts.
    finish()
}

fun <T : AppCompatActivity> AppCompatActivity.startActivityForResultFromActivity(clazz: KClass<T>, requestCode: Int, block: ((Intent) -> Unit)? = null) {
    val intent = Intent(this, clazz.java)
    block?.invoke(intent)
    // requestCode comes back to this activity's onActivityResult.
    startActivityForResult(intent, requestCode)
}

fun <T : AppCompatActivity> Fragment.startActivityForResultFromFragment(clazz: KClass<T>, requestCode: Int, block: ((Intent) -> Unit)? = null) {
    val intent = Intent(activity, clazz.java)
    block?.invoke(intent)
    startActivityForResult(intent, requestCode)
}

/**
 * Shows a plain toast with no icon. The text and background colors come from app resources through
 * the application context.
 */
fun showToast(text: CharSequence) {
    ToastHelper.showToast(
        text.toString(),
        messageColor = ContextCompat.getColor(AppContext.getAppContext(), R.color.textWhiteColor),
        backgroundColor = ContextCompat.getColor(AppContext.getAppContext(), R.color.toastBackgroundColor)
    )
}

// The same, called on the text.
@JvmName("showToastOf")
fun CharSequence.showToast() = showToast(this)

fun showErrorToast(text: String?) {
    // A null text shows no toast.
    text?.let {
        ToastHelper.showToast(
            it,
            R.drawable.error,
            ContextCompat.getColor(AppContext.getAppContext(), R.color.textWhiteColor),
            ContextCompat.getColor(AppContext.getAppContext(), R.color.toastBackgroundColor)
        )
    }
}

fun showSuccessToast(text: String?) {
    text?.let {
        ToastHelper.showToast(
            it,
            R.drawable.correct,
            ContextCompat.getColor(AppContext.getAppContext(), R.color.textWhiteColor),
            ContextCompat.getColor(AppContext.getAppContext(), R.color.toastBackgroundColor)
        )
    }
}

fun showWarningToast(text: String?) {
    text?.let {
        ToastHelper.showToast(
            it,
            R.drawable.warning,
            ContextCompat.getColor(AppContext.getAppContext(), R.color.textWhiteColor),
            ContextCompat.getColor(AppContext.getAppContext(), R.color.toastBackgroundColor)
        )
    }
}

/**
 * 临时回调延迟时间
 */
var <T : View> T.triggerDelay: Long
    get() = if (getTag(R.id.triggerDelayKey) != null) getTag(R.id.triggerDelayKey) as Long else -1
    /**
     * 设置临时回调时间
     */
    set(value) {
        // The delay is stored as a view tag and reads as -1 when unset.
        setTag(R.id.triggerDelayKey, value)
    }

/**
 * 上次回调点击时间
 */
var <T : View> T.triggerLastTime: Long
    get() = if (getTag(R.id.triggerLastTimeKey) != null) getTag(R.id.triggerLastTimeKey) as Long else 0
    /**
     * 更新回调上次时间
     */
    set(value) {
        // An unset time reads as 0, so a view's first click passes checkClickDelay for any usual
        // delay.
        setTag(R.id.triggerLastTimeKey, value)
    }
