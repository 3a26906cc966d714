// Stand-in for the Zendesk SDK (zendesk.messaging.android.DefaultMessagingFactory).
package zendesk.messaging.android

import zendesk.android.messaging.Messaging
import zendesk.android.messaging.MessagingFactory

class DefaultMessagingFactory : MessagingFactory {
    override fun create(): Messaging = Messaging()
}
