/*
 * Holds four strings and four Ints; as a plain class, instances compare by identity.
 */
package com.app.xt.data.resp

class ThirdResp(
    val activeId : String,
    val activeName : String,
    val activityAmount : String,
    val level : Int,
    val remark : String,
    val maxCount : Int,
    val nowCount : Int,
    val isEnable : Int

)
