/*
 * A mutable option holding text and a selection flag that can change in place.
 */
package com.app.xt.futures.documentary.data

import androidx.annotation.Keep

@Keep
class PopupSymbolSelectResp(
    var content: String? = null,
    var isSelect: Boolean = false,
)
