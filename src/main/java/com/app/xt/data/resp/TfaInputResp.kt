/*
 * Response holder with one required string field, faResetAuthId, and no defaults.
 */
package com.app.xt.data.resp

data class TfaInputResp(
    val faResetAuthId:String
)
