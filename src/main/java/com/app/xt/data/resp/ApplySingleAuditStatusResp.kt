/*
 * Holds a nullable status pair; @Keep stops code shrinkers from removing or renaming this class.
 */
package com.app.xt.data.resp

import androidx.annotation.Keep

@Keep
data class ApplySingleAuditStatusResp (
    //失败原因
    val reason:String?,
    //审核状态
    val state:Int?
)
