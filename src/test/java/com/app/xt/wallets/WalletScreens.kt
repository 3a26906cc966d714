package com.app.xt.wallets

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.app.xt.App
import com.app.xt.apiservices.account.data.LoginResp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.Serializable

/** Starts a screen with the extras its callers pass, and lets the main looper run. */
fun <T : Activity> launch(cls: Class<T>, vararg extras: Pair<String, Any?>): T {
    val intent = Intent(RuntimeEnvironment.getApplication(), cls)
    for ((key, value) in extras) when (value) {
        is String -> intent.putExtra(key, value)
        is Int -> intent.putExtra(key, value)
        is Long -> intent.putExtra(key, value)
        is Serializable -> intent.putExtra(key, value)
    }
    val activity = Robolectric.buildActivity(cls, intent).setup().get()
    idle()
    return activity
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** A signed-in user, as the login leaves it (the wallet and loan screens open only then). */
fun logIn() {
    App.userInfo = LoginResp(userId = "1", openId = "open-1", token = "token-1")
}

/** The class name of the screen the activity started last. */
fun Activity.started(): String? = shadowOf(this).nextStartedActivity?.component?.className
