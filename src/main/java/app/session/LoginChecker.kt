/*
 * Gates a caller's action on the login state held by UserInfoManager.
 */
package app.session

import android.content.Context
import app.account.LoginGate
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.ui.act.login.LoginActivity

/** 登录门禁的具体实现：已登录 → 直接放行；未登录 → 跳转登录页。*/
class LoginChecker : LoginGate {
    override fun requireLogin(context: Context, invoke: () -> Unit) {
        if (UserInfoManager.isLoggedIn()) {
            invoke()
        } else {
            // On this path invoke is not called, and nothing here keeps it for after login.
            LoginActivity.start(context)
        }
    }
}
