// Stand-in for the Zendesk messaging SDK (zendesk.android.Zendesk), a vendor service not rebuilt here: initialize hands
// back an instance at once, login and logout keep the signed-in user's token.
package zendesk.android

import android.content.Context
import zendesk.android.messaging.Messaging
import zendesk.android.messaging.MessagingFactory

class Zendesk private constructor(val messaging: Messaging) {
    var userToken: String? = null
        private set

    fun loginUser(jwt: String, successCallback: (Zendesk) -> Unit, failureCallback: (Throwable) -> Unit) {
        userToken = jwt
        successCallback(this)
    }

    fun logoutUser() {
        userToken = null
    }

    companion object {
        private var current: Zendesk? = null

        /** The instance that initialize made; throws before it. */
        @JvmStatic
        val instance: Zendesk
            get() = current ?: throw IllegalStateException("Zendesk is not initialized")

        @JvmStatic
        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: (Zendesk) -> Unit,
            failureCallback: (Throwable) -> Unit,
            messagingFactory: MessagingFactory,
        ) {
            if (channelKey.isBlank()) {
                failureCallback(IllegalArgumentException("empty channel key"))
                return
            }
            val zendesk = current ?: Zendesk(messagingFactory.create()).also { current = it }
            successCallback(zendesk)
        }
    }
}
