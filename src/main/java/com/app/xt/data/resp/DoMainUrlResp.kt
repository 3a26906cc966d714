/*
 * Carries the domain URLs and websocket addresses for domestic and overseas servers, plus two code
 * strings.
 */
package com.app.xt.data.resp

data class DoMainUrlResp(
    /**
     * 国内地址
     */
    val innerDomainUrl: String,
    /**
     * 国内的服务器websocket
     */
    val innerDomainWebsocket: String,
    /**
     * 国外地址
     */
    val outerDomainUrl: String,
    /**
     * 国外的服务器websocket
     */
    val outerDomainWebsocket: String,
    val code: String,
    val openCode: String
){
    /**
     * Two constants with opaque names; openCode above is declared as a String, not as this enum.
     */
    enum class OpenCode{
        NFcaS9VU,
        XD5InejR,
    }
}
