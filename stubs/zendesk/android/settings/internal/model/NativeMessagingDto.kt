// Stand-in for the Zendesk SDK's messaging settings record (zendesk.android.settings.internal.model.NativeMessagingDto).
package zendesk.android.settings.internal.model

data class NativeMessagingDto(
    val integrationId: String?,
    val enabled: Boolean,
    val brand: BrandDto?,
    val title: String?,
    val description: String?,
    val logoUrl: String?,
)

data class BrandDto(val name: String?)
