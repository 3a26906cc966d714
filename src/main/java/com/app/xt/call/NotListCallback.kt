package com.app.xt.call

import com.app.xt.R
import com.kingja.loadsir.callback.Callback

/**
 * Supplies the LoadSir view shown when a list has nothing to show, as a layout resource.
 */
class NotListCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}
