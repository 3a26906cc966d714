/*
 * Immutable payload of four required strings, none of which can be null.
 */
package com.app.xt.data.req

data class PhoneBindReq(
    val countryId: String, val faResultId: String, val mobile: String, val mobileCode: String
)
