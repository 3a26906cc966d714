// Stand-in for the Lokalise SDK (com.lokalise.sdk.LokaliseUpdateError).
package com.lokalise.sdk

class LokaliseUpdateError(val message: String) {
    override fun toString(): String = "LokaliseUpdateError($message)"
}
