/*
 * Response reporting a nullable country id and IP, plus whether interception applies.
 */
package com.app.xt.data.resp

data class CheckCountryIpIsInterceptResp(

    val countryId: String?,
    val ip: String?,
    val isIntercept: Boolean
)
