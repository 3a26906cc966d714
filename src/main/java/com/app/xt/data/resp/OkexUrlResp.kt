/*
 * Holds an inner and an outer domain, each with a URL and a websocket string.
 */
package com.app.xt.data.resp

class OkexUrlResp(
    val innerDomainUrl: String,
    val innerDomainWebsocket: String,
    val outerDomainUrl: String,
    val outerDomainWebsocket: String
)
