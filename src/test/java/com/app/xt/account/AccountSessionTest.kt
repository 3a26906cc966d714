package com.app.xt.account

import android.app.Application
import app.route.ProviderRegistry
import app.user.session.LoginSession
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.account.data.LoginResp
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The signed-in user is kept on the phone: after a restart the account service reads it back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountSessionTest {

    @Test
    fun savedUserIsReadBackAfterARestartAndCountsAsSignedIn() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        ProviderRegistry().registerService("/account/service", LoginSession())

        UserInfoUseCase().saveUserInfo(LoginResp(userId = "42", token = "tok-1"))
        assertTrue(UserInfoManager.isLoggedIn())

        // A restart loses the user held in memory; the saved copy is what the app starts from.
        UserInfoUseCase.userInfo = null
        assertFalse(UserInfoManager.isLoggedIn())
        val saved = UserInfoManager.getCachedLoginResp(cacheType = 2)
        assertEquals("42", saved?.userId)
        assertEquals("tok-1", saved?.token)
        assertTrue(UserInfoManager.isLoggedIn())

        // A user saved without a session token is not signed in.
        UserInfoUseCase().saveUserInfo(LoginResp(userId = "42"))
        assertFalse(UserInfoManager.isLoggedIn())
    }
}
