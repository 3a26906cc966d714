/*
 * Carries two read-only string-to-string maps, uuex and xt, set once at construction.
 */
package com.app.xt.data.resp

class AppealTypeResp(
    val uuex:Map<String,String>,
    val xt:Map<String,String>
)
