/*
 * Immutable payload of identity fields, where only countryCode may be null.
 */
package com.app.xt.data.req

data class JumioRealAuthReq(
    val birthday: String, val cardType: String, val countryCode: String?, val countryId: String,
    val realName: String,
)
