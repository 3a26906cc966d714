/*
 * Adds the call returned by APIVelocityTest.measure for the current host's serverStatus URL to the
 * shared pendingCalls list, with a ServerStatusCallback given this manager.
 */
package com.app.xt.service

import com.app.xt.ui.act.mine.circuit.APIVelocityTest

internal suspend fun NetworkHealthManager.serverStatusCheck(
    currentHost: String
) {
    NetworkHealthManager.pendingCalls.add(
        APIVelocityTest.measure(
            "https://app.$currentHost/serverStatus",
            customCallback = ServerStatusCallback(this)
        )
    )
}
