/*
 * Response carrying one flag, limit, which defaults to false.
 */
package com.app.xt.data.resp

class IfMakeThirdPartyPaymentsResp(
        val limit: Boolean = false
)
