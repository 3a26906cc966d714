// Stand-in for the Zendesk SDK (zendesk.android.messaging): makes the Messaging that Zendesk.initialize hands out.
package zendesk.android.messaging

interface MessagingFactory {
    fun create(): Messaging
}
