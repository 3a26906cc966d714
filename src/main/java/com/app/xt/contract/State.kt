package com.app.xt.contract

/**
 * 标签状态
 */
enum class State {
    /**
     * No sort applied; TOP and DOWN are the two sorted states.
     */
    NO,
    TOP,    //升序
    DOWN    //降序
}
