/*
 * Carries a socket request: the subscribe or unsubscribe method, its stream params and an optional
 * listen key.
 */
package com.app.xt.spot.ext

import androidx.annotation.Keep

@Keep
class SpotSocketBean(@SubType val method: String, val params: List<String>, val listenKey: String? = null)
