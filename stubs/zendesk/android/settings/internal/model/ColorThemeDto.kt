// Stand-in for the Zendesk SDK's colour settings record (zendesk.android.settings.internal.model.ColorThemeDto).
package zendesk.android.settings.internal.model

data class ColorThemeDto(
    val primaryColor: String,
    val messageColor: String,
    val actionColor: String,
    val notifyColor: String?,
    val iconColor: String?,
)
