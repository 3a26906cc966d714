package com.app.xt.wallets.call

import com.app.xt.R
import com.kingja.loadsir.callback.Callback

/**
 * The wallets screens' LoadSir empty-list state (registered in InitTool), with the app's empty view.
 */
class NotListCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}
