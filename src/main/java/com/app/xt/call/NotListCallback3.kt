package com.app.xt.call

import com.app.xt.R
import com.kingja.loadsir.callback.Callback

/**
 * Another LoadSir empty-list state (registered beside NotListCallback in InitTool), with the same view.
 */
class NotListCallback3 : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}
