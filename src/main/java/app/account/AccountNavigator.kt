package app.account

import android.content.Intent
import android.os.Bundle
import app.bootstrap.mApplication
import com.alibaba.android.arouter.launcher.ARouter as Router
import com.app.xt.ui.act.login.LoginActivity

/**
 * Opens the account screens (login, country choice, real-name authentication) from other modules.
 */
object AccountNavigator {

    val instance: AccountNavigator get() = this

    /**
     * Started from the application context, so it runs in a new task when no activity is at hand.
     */
    fun openLogin(refer: String = "") {
        mApplication.startActivity(
            Intent(mApplication, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun openCountryChooser(isSpecial: Boolean, showLocal: Boolean, showCode: Boolean, countryEnum: String) {
        Router.getInstance().build("/user/chooseCountry")
            .with(Bundle().apply {
                putBoolean("is_special", isSpecial)
                putBoolean("show_local", showLocal)
                putBoolean("code_show", showCode)
                putString("country_enum", countryEnum)
            })
            .navigation()
    }

    /**
     * Without arguments the screen starts with no country chosen. The screen reads no short name.
     */
    fun openRealNameAuth(
        shortName: String? = null,
        code: String? = null,
        allName: String? = null,
        countryId: String? = null,
        des: String? = null,
        nationalFlagIcon: String? = null,
    ) {
        Router.getInstance().build("/user/realNameAuth")
            .with(Bundle().apply {
                putString("code", code)
                putString("allName", allName)
                putString("countryId", countryId)
                putString("des", des)
                putString("nationalFlagIcon", nationalFlagIcon)
            })
            .navigation()
    }
}
