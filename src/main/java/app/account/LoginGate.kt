package app.account

import android.content.Context
import app.route.BaseCallback

/**
 * The login gate registered under "/login/service": runs [invoke] for a signed-in user,
 * otherwise sends the user to sign in.
 */
interface LoginGate : BaseCallback {
    fun requireLogin(context: Context, invoke: () -> Unit)
}
