/*
 * Implements SystemInfoService by forwarding both suspend calls to a service resolved lazily under
 * "system/server-config". Results and exceptions from that delegate pass through unchanged.
 */
package com.app.xt.apiservices.system

import com.app.xt.apiservices.system.data.FlagResp
import com.app.xt.apiservices.system.data.OtcLastTime
import app.route.ProviderRegistry
import app.system.SystemInfoService

class ServerConfigManager : SystemInfoService {
    private val serverConfigService: SystemInfoService by lazy {
        ProviderRegistry().getService("system/server-config") as SystemInfoService
    }

    /**
     * Java callers see this as serverConfigServiceValue().
     */
    @JvmName("serverConfigServiceValue")
    fun getServerConfigService(): SystemInfoService {
        return serverConfigService
    }

    override suspend fun getFlags(): FlagResp {
        return getServerConfigService().getFlags()
    }

    override suspend fun getOtcLastTime(): OtcLastTime {
        return getServerConfigService().getOtcLastTime()
    }
}
