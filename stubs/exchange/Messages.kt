/*
 * Stand-in for the exchange's message service (xt-message, see StandIn.kt): the message centre's letters, the
 * stand-in's own notices to every account and the letters that an account's own actions leave (leave()), their
 * read state, and the devices registered for pushes. A push goes out through Firebase Cloud Messaging, which is not
 * here: push() gives the data of the message that FCM would hand to the app's messaging service.
 */
package exchange

class Letter(
    var id: Long = 0, var account: String? = null, var title: String = "", var content: String = "",
    var createTime: Long = 0, var linkType: Int = 3, var linkUrl: String? = null, var tag: String? = null,
)

class MessageBook(
    var letters: MutableList<Letter> = ArrayList(),
    /** account id -> ids of the letters it has read */
    var read: MutableMap<String, MutableSet<Long>> = LinkedHashMap(),
    /** device (clientCode) -> its push token and the account signed in on it */
    var devices: MutableMap<String, MutableMap<String, String?>> = LinkedHashMap(),
    var nextId: Long = 1,
)

object Messages : Module {
    val book: MessageBook get() = StandIn.state("messages") { MessageBook().apply { notices(this) } }

    /** The stand-in's own notices, to every account. */
    private fun notices(b: MessageBook) {
        val now = System.currentTimeMillis()
        listOf("Welcome" to "Deposit, trade and earn: the exchange is open around the clock.",
            "Maintenance notice" to "Deposits and withdrawals of TRX pause for a wallet upgrade on Sunday 02:00-04:00 UTC.")
            .forEachIndexed { i, (t, c) -> b.letters += Letter(b.nextId++, null, t, c, now - (2 - i) * Markets.DAY) }
    }

    /** Leaves a letter for [account] (what its own action did); it shows in the message centre, unread. */
    fun leave(account: Account, title: String, text: String, tag: String? = null): Letter = synchronized(StandIn) {
        Letter(book.nextId++, account.id, title, text, System.currentTimeMillis(), tag = tag).also {
            book.letters += it
            StandIn.changed()
        }
    }

    /** The data of the push FCM delivers for [letter] to the app's messaging service (NotifyService). */
    fun push(letter: Letter): Map<String, String> =
        mapOf("title" to letter.title, "content" to letter.content, "linkType" to letter.linkType.toString())

    /** The letters [account] sees, newest first. */
    fun of(account: Account): List<Letter> =
        book.letters.filter { it.account == null || it.account == account.id }.sortedByDescending { it.id }

    fun unread(account: Account): Int = of(account).count { it.id !in book.read[account.id].orEmpty() }

    override fun register(routes: Routes) {
        routes.on("/xt-message/private/user-letter/list") {
            val acc = user ?: return@on fail(401, "login required")
            var all = of(acc).filter { param("tag") == null || it.tag == param("tag") }
            param("since")?.toLongOrNull()?.let { since -> all = all.filter { it.id < since } }
            val read = book.read[acc.id].orEmpty()
            ok(mapOf("unreadNum" to unread(acc), "list" to all.take(int("pageSize", 10)).map {
                mapOf("id" to it.id.toString(), "title" to it.title, "content" to it.content, "createTime" to it.createTime,
                    "linkType" to it.linkType, "linkUrl" to it.linkUrl, "appClickUrl" to null, "isRead" to if (it.id in read) 1 else 0)
            }))
        }
        routes.on("/xt-message/private/user-letter/read") {
            val acc = user ?: return@on fail(401, "login required")
            book.read.getOrPut(acc.id) { LinkedHashSet() } += of(acc).map { it.id }
            ok(true)
        }
        routes.on("/xt-message/public/push/register") {
            val device = param("clientCode") ?: return@on fail(400, "clientCode missing")
            book.devices[device] = mutableMapOf("token" to param("platformToken"), "account" to user?.id)
            ok(true)
        }
    }
}
