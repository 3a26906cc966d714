package com.app.xt.ui.act

import app.lang.AppSettings
import com.app.xt.data.resp.DoMainUrlResp

internal object DomainConfigHandler : (DoMainUrlResp) -> Unit {

    override fun invoke(domain: DoMainUrlResp) {
        // Any other openCode leaves every contract setting untouched.
        if (domain.openCode == "NFcaS9VU") {
            // Websocket paths are /dws for the BACoin settings and /fws for BAU, each for inner
            // and outer hosts.
            AppSettings.setContractBACoinWs(domain.innerDomainWebsocket + "/dws/stream")
            AppSettings.setContractBACoinWsOut(domain.outerDomainWebsocket + "/dws/stream")
            AppSettings.setContractBAU(domain.innerDomainWebsocket + "/fws/stream")
            AppSettings.setContractBAUOut(domain.outerDomainWebsocket + "/fws/stream")
            // HTTP bases end with a slash, e.g. the inner host plus "/dapi/".
            AppSettings.setContractBACoinHttp(domain.innerDomainUrl + "/dapi/")
            AppSettings.setContractBACoinHttpOut(domain.outerDomainUrl + "/dapi/")
            AppSettings.setContractBAUHttp(domain.innerDomainUrl + "/fapi/")
            AppSettings.setContractBAUHttpOut(domain.outerDomainUrl + "/fapi/")
        }
    }
}
