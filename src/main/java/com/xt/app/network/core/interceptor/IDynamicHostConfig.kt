package com.xt.app.network.core.interceptor

interface IDynamicHostConfig {
    /**
     * Host fragment that UrlHostInterceptor matches case-insensitively and swaps for dynamicHost.
     */
    val dynamicHostPlaceholder: String

    /**
     * Get the scheme to be used for dynamic host
     */
    val dynamicScheme: String

    /**
     * Get the dynamic host that replaces the placeholder
     */
    val dynamicHost: String
}
