package com.app.xt.spot.ext

import app.util.formatDecimal
import app.util.formatMillis

/** A record's creation time (milliseconds) as "yyyy-MM-dd HH:mm:ss". */
fun Long.ct(): String = formatMillis()

/** An amount as the server sends it, with its integer part grouped by thousands. */
fun String.formatAmount(): String = formatDecimal()
