/*
 * Pairs one validation method with an optional message type string.
 */
package com.app.xt.data.resp

data class ValidateItems (
    var validateItem: ValidateItem,
    val msgType:String?
)
