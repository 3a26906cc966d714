package app.account

import android.content.Context
import app.route.BaseCallback

/**
 * The service registered under "/login/service": runs invoke when logged in, else leads to login.
 */
interface LoginGate : BaseCallback {

    fun requireLogin(context: Context, invoke: () -> Unit)
}
