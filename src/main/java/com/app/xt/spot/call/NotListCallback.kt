package com.app.xt.spot.call

import com.app.xt.R
import com.kingja.loadsir.callback.Callback

/**
 * The spot screens' LoadSir empty-list state (registered in InitTool), with the app's empty view.
 */
class NotListCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}
