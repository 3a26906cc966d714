package userdata

import app.lang.AppSettings

/**
 * The signed-in user's JSON as saved on the phone (MMKV, key "xt_user_info").
 */
class UserInfoLocalSource {

    fun readUserInfo(): String = AppSettings.xtUserInfo

    fun writeUserInfo(json: String) {
        AppSettings.xtUserInfo = json
    }
}
