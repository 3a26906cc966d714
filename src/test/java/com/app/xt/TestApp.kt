package com.app.xt

import com.tencent.mmkv.MMKV
import exchange.StandIn

/**
 * The app as the start and the tests run it (robolectric.properties): the exchange server's stand-in
 * (stubs/exchange) starts before App, and the app's own line setting points at it.
 */
class TestApp : App() {
    override fun onCreate() {
        MMKV.initialize(this)
        StandIn.start().pointApp()
        super.onCreate()
    }
}
