/*
 * Holds global library settings set by configure, plus a swappable URL supplier.
 */
package com.app.xtlib

object XTLib {
    var appPkgId = ""
    var debug = false
    var getUserRecommendUrl: () -> String = { "" }


    fun configure(isDebug: Boolean, appPkgId: String) {
        debug = isDebug
        this.appPkgId = appPkgId
    }
}
