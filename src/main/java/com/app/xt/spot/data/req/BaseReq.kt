/*
 * Open request base: each new instance gets lan from LocaleHelper, plus a mutable sign.
 */
package com.app.xt.spot.data.req

import app.locale.LocaleHelper

open class BaseReq(
    var lan: String = LocaleHelper.getLanguageCode(false),
    var sign: String = ""
)
