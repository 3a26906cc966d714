/*
 * Suspend wrappers that log the Zendesk session in or out.
 */
package com.app.xt.ui.act

import com.app.xt.sdks.Zendesk

internal suspend fun loginZendeskSession() {
    Zendesk.loginZendesk()
}

internal suspend fun logoutZendeskSession() {
    Zendesk.logout()
}
