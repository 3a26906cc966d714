/*
 * Supplies LoadSir with the layout for the network-error page state.
 */
package com.app.xt.call

import com.app.xt.R
import com.kingja.loadsir.callback.Callback

class NotNetworkCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.activity_net_error_callback
    }
}
