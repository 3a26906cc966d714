/*
 * Supplies a new MainFragment on every call; no instance is cached.
 */
package com.app.xt.ui.act

import com.app.xt.home.ui.MainFragment

/** 主页 Fragment 创建器 */
internal object MainFragmentFactory : () -> MainFragment {
    override fun invoke(): MainFragment {
        return MainFragment()
    }
}
