package com.app.xt.wallets.utils

import app.endpoints.HostUrls

/** The help center page the deposit and withdraw screens link to. */
fun getHelpCenterUrl(): String = HostUrls.supportUrl

fun helpCenterUrl(): String = getHelpCenterUrl()
