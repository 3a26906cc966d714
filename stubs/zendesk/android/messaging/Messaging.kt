// Stand-in for the Zendesk SDK (zendesk.android.messaging.Messaging). The vendor's messaging screen can't be had here:
// showMessaging only prints that it was asked for.
package zendesk.android.messaging

import android.content.Context

class Messaging {
    fun showMessaging(context: Context, intentFlags: Int) {
        println("[Zendesk] messaging screen requested (flags $intentFlags); not available in this build")
    }
}
