package com.app.xt.listener

/**
 * AppBarLayout State Change
 */
class AppBarStateChangeListener {

    /**
     * Order matters to any code using ordinal: EXPANDED is 0, COLLAPSED 1, IDLE 2.
     */
    enum class State {
        //展开
        EXPANDED,

        //折叠
        COLLAPSED,

        //中间状态
        IDLE
    }
}
