/*
 * Holds the current LoginResp in a companion field shared by every instance. fetchUserInfo pulls
 * the user from the remote source, fills in a token, and saves it both as JSON in local storage
 * and in the field.
 */
package com.app.xt.account

import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.account.data.LoginResp
import userdata.UserInfoLocalSource
import userdata.UserInfoRemoteSource
import app.util.toJsonWithNulls

class UserInfoUseCase {

    companion object {
        /**
         * Because this lives in the companion, a save from any instance is visible to all
         * instances.
         */
        var userInfo: LoginResp? = null
    }

    private val localStore = UserInfoLocalSource()
    private val remoteSource = UserInfoRemoteSource()

    suspend fun fetchUserInfo(token: String? = null): LoginResp {
        val respData = remoteSource.fetchUserInfo(token)
        // When no token is passed, the cached login token is carried over so that a refetch keeps
        // the existing token.
        respData.token = token ?: UserInfoManager.getCachedLoginResp()?.token
        saveUserInfo(respData)
        return respData
    }

    fun loadUserInfo(): LoginResp? {
        val info = localStore.readUserInfo()
        userInfo = LoginResp.setUserInfo(info)
        return userInfo
    }

    fun clearUserInfo(): Boolean {
        userInfo = null
        LoginResp.setUserInfo("")
        return true
    }

    fun saveUserInfo(userInfo: LoginResp): Boolean {
        localStore.writeUserInfo(userInfo.toJsonWithNulls())
        // The Companion qualifier is needed because the parameter shadows the field.
        Companion.userInfo = userInfo
        return true
    }

    fun getUserInfo(): LoginResp? {
        return userInfo
    }
}
