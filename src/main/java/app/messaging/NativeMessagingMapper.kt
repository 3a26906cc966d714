/*
 * Builds MessagingSettings from a NativeMessagingDto plus light and dark themes that the caller
 * supplies.
 */
package app.messaging

import zendesk.android.settings.internal.model.NativeMessagingDto

fun NativeMessagingDto.toMessagingSettings(
    lightTheme: ColorTheme,
    darkTheme: ColorTheme
): MessagingSettings {
    // Null text fields fall back to empty strings, so integrationId is the only value here that
    // can remain null.
    return MessagingSettings(
        integrationId = d(),
        enabled = c(),
        brand = a()?.f() ?: "",
        title = g() ?: "",
        description = b() ?: "",
        logoUrl = e() ?: "",
        lightTheme = lightTheme,
        darkTheme = darkTheme
    )
}
