/*
 * Request data naming a source and a target, with a version flag that defaults to true.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class BxnaFiatParam constructor(
    val source:String?,
    val target:String?,
    val isNewVersion:Boolean = true

) : BaseReq() {
    /**
     * Kotlin names the property's own getter isNewVersion(), so this adds a get-prefixed accessor.
     */
    fun getIsNewVersion(): Boolean = isNewVersion
}
