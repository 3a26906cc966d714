/*
 * Handles bottom tab selections for MainActivity by switching its view pager without animation,
 * and tab 4 also requires login.
 */
package com.app.xt.ui.act

import com.app.xt.App
import com.app.xt.databinding.ActivityMainBinding
import com.app.xt.ui.act.login.LoginActivity
import app.util.startActivityFromActivity

class BottomTabSelectListener(
    private val activity: MainActivity
) : (Int, List<Int>, Boolean, Boolean) -> Unit {
    override fun invoke(
        index: Int,
        selectIndexList: List<Int>,
        fromUser: Boolean,
        fromClick: Boolean
    ) {
        // Only the first selected index counts, and an empty list makes first() throw.
        if (selectIndexList.first() == 4) {
            // 该标签需要登录
            if (App.userInfo.isLogin) {
                activity.mBinding.viewPager.setCurrentItem(
                    selectIndexList.first(),
                    false
                )
            } else {
                // When logged out, the tab bar and pager go to index instead of 4, then the login
                // screen opens.
                activity.mBinding.tabMain.setCurrentItem(index)
                activity.mBinding.viewPager.setCurrentItem(index, false)
                activity.startActivityFromActivity(LoginActivity::class)
            }
        } else {
            activity.mBinding.viewPager.setCurrentItem(selectIndexList.first(), false)
        }
    }
}
