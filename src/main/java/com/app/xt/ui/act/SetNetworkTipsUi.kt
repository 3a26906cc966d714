package com.app.xt.ui.act

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs networkTipsStep on the main dispatcher, using withContext's scope as its receiver.
 */
suspend fun setNetworkTipsUi(state: Int) {
    withContext(Dispatchers.Main) {
        networkTipsStep(state)
    }
}
