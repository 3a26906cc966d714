/*
 * Sync result with a nullable openCode and a non-null token.
 */
package com.app.xt.data

class SyncRsp(

    val openCode: String?,
    val token: String
)
