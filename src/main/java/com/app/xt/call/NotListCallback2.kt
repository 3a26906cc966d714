package com.app.xt.call

import com.app.xt.R
import com.kingja.loadsir.callback.Callback

/**
 * A second LoadSir empty-list state, registered beside NotListCallback so a screen can show it by class.
 */
class NotListCallback2 : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}
