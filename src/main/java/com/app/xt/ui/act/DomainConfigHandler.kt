/*
 * Turns a domain response into contract websocket and HTTP endpoints in AppSettings, but only when
 * its openCode equals one fixed value; any other code leaves the settings unchanged.
 */
package com.app.xt.ui.act

import app.lang.AppSettings
import com.app.xt.data.resp.DoMainUrlResp

internal object DomainConfigHandler : (DoMainUrlResp) -> Unit {

    override fun invoke(domain: DoMainUrlResp) {
        if (domain.openCode == "NFcaS9VU") {
            // Each base is joined by plain concatenation, with an inner and an outer variant of
            // each: websocket base B gives B/dws/stream and B/fws/stream, and URL base U gives
            // U/dapi/ and U/fapi/.
            AppSettings.contractBACoinWs = domain.innerDomainWebsocket + "/dws/stream"
            AppSettings.contractBACoinWs_out = domain.outerDomainWebsocket + "/dws/stream"
            AppSettings.contractBAU = domain.innerDomainWebsocket + "/fws/stream"
            AppSettings.contractBAU_out = domain.outerDomainWebsocket + "/fws/stream"
            AppSettings.contractBACoinHttp = domain.innerDomainUrl + "/dapi/"
            AppSettings.contractBACoinHttp_out = domain.outerDomainUrl + "/dapi/"
            AppSettings.contractBAUHttp = domain.innerDomainUrl + "/fapi/"
            AppSettings.contractBAUHttp_out = domain.outerDomainUrl + "/fapi/"
        }
    }
}
