/*
 * Plain holder that groups the page view events API, config, storage, conversation access and
 * network data so they can be passed as one dependency.
 */
package app.zendesk.pageview

import conversation.ConversationKitAccess
import core.ComponentConfig
import network.NetworkData

internal class PageViewComponent(
    val pageViewEventsApi: PageViewEventsApi,
    val zendeskComponentConfig: ComponentConfig,
    val pageViewStorage: PageViewStorage,
    val conversationKit: ConversationKitAccess,
    val networkData: NetworkData,
)
