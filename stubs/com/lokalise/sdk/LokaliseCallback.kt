// Stand-in for the Lokalise SDK (com.lokalise.sdk.LokaliseCallback): hears how a translation update went.
package com.lokalise.sdk

interface LokaliseCallback {
    fun onUpdated(oldBundleId: Long, newBundleId: Long)

    fun onUpdateFailed(error: LokaliseUpdateError)

    fun onUpdateNotNeeded()
}
