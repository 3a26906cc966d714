/*
 * Function object that ignores its argument and opens UserCenterActivity from the held
 * OtcDealCoinFragment.
 */
package com.app.xt.otc.p2p.ui

import app.util.startActivityFromFragment
import com.app.xt.ui.act.fiat.UserCenterActivity

/**
 * 跳转用户中心
 */
class OpenUserCenterAction(private val fragment: OtcDealCoinFragment) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        fragment.startActivityFromFragment(UserCenterActivity::class)
    }
}
