/*
 * Immutable pair linking a string id to a string plate value.
 */
package com.app.xt.data.resp

data class ContractPlateResp(
    val id: String,
   val plate: String
)
