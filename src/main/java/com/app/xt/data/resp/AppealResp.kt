/*
 * Pairs a non-null id with a TypeName string, both fixed at construction.
 */
package com.app.xt.data.resp

class AppealResp(
    val id:String,
    val TypeName:String
)
