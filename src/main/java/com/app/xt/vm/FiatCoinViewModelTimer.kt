/*
 * Holds a lazily created RxTimerUtil visible only within this file.
 */
package com.app.xt.vm

import com.app.xtlib.util.RxTimerUtil

private val timer: RxTimerUtil by lazy { RxTimerUtil() }
