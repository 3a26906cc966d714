/*
 * Response data carrying a single country id, which may be null.
 */
package com.app.xt.data.resp

data class CheckUserHaveCountryResp(
    val countryId: String?
)
