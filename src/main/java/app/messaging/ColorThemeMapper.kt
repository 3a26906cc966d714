/*
 * Converts a ColorThemeDto into a ColorTheme by passing its five accessor values positionally.
 */
package app.messaging

import zendesk.android.settings.internal.model.ColorThemeDto

fun ColorThemeDto.toColorTheme(): ColorTheme {
    return ColorTheme(e(), c(), a(), d(), b())
}
