/*
 * Stand-in for the exchange's servers (see StandIn.kt): its accounts. An account exists only once registered
 * (through the app, or register() in a test); the app knows the user by the token issued at log-in.
 */
package exchange

import java.util.UUID

class Account(
    var id: String = "",
    /** The e-mail or phone number the account registered with. */
    var login: String = "",
    var email: String? = null,
    var phone: String? = null,
    var country: String? = null,
    var password: String = "",
    var tokens: MutableList<String> = ArrayList(),
    /** Whatever else a part keeps for the account (fund password, Google key, KYC state, nickname ...). */
    var props: MutableMap<String, String> = LinkedHashMap(),
)

class AccountBook(var accounts: MutableList<Account> = ArrayList(), var nextId: Long = 10001)

object Accounts {
    val book: AccountBook get() = StandIn.state("accounts") { AccountBook() }

    /** By id, e-mail or phone. */
    fun find(name: String?): Account? = name?.takeIf { it.isNotBlank() }?.let { n ->
        book.accounts.firstOrNull { it.id == n || it.login.equals(n, true) || it.email.equals(n, true) || it.phone == n }
    }

    fun byToken(token: String?): Account? = token?.let { t -> book.accounts.firstOrNull { t in it.tokens } }

    fun register(login: String, password: String, country: String? = null): Account {
        check(find(login) == null) { "$login is registered already" }
        val account = Account(id = (book.nextId++).toString(), login = login, password = password, country = country,
            email = login.takeIf { it.contains('@') }, phone = login.takeIf { !it.contains('@') })
        book.accounts += account
        StandIn.changed()
        return account
    }

    /** A new session token for [account]. */
    fun issueToken(account: Account): String = UUID.randomUUID().toString().replace("-", "").also {
        account.tokens += it
        StandIn.changed()
    }
}
