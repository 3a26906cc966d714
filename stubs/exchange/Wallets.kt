/*
 * Stand-in for the exchange's servers (see StandIn.kt): balances per account, account type (spot, margin,
 * futures, finance ...) and coin, and the deposits the chain's part credited.
 */
package exchange

import java.math.BigDecimal

class Balance(var available: BigDecimal = BigDecimal.ZERO, var frozen: BigDecimal = BigDecimal.ZERO) {
    val total: BigDecimal get() = available + frozen
}

class DepositRecord(
    var id: Long = 0, var account: String = "", var coin: String = "", var chain: String = "",
    var amount: BigDecimal = BigDecimal.ZERO, var address: String = "", var txid: String = "", var time: Long = 0,
    var status: String = "SUCCESS",
)

class WalletBook(
    /** account id -> account type -> coin -> balance */
    var balances: MutableMap<String, MutableMap<String, MutableMap<String, Balance>>> = LinkedHashMap(),
    var deposits: MutableList<DepositRecord> = ArrayList(),
    var nextId: Long = 1,
)

object Wallets {
    val book: WalletBook get() = StandIn.state("wallets") { WalletBook() }

    /** The balances of one account type ("spot", "margin", "futures", "finance" ...), by coin. */
    fun of(account: Account, type: String = "spot"): MutableMap<String, Balance> =
        book.balances.getOrPut(account.id) { LinkedHashMap() }.getOrPut(type) { LinkedHashMap() }

    fun balance(account: Account, coin: String, type: String = "spot"): Balance =
        of(account, type).getOrPut(coin.lowercase()) { Balance() }

    fun deposit(account: Account, coin: String, amount: BigDecimal, chain: String = defaultChain(coin)): DepositRecord {
        require(amount.signum() > 0) { "a deposit is positive" }
        balance(account, coin).available += amount
        val record = DepositRecord(book.nextId++, account.id, coin.lowercase(), chain, amount,
            Assets.depositAddress(account, chain), "tx" + System.nanoTime(), System.currentTimeMillis())
        book.deposits += record
        StandIn.changed()
        return record
    }

    /** Moves [amount] between two account types; false when [from] holds too little. */
    fun transfer(account: Account, coin: String, amount: BigDecimal, from: String, to: String): Boolean {
        val source = balance(account, coin, from)
        if (amount.signum() <= 0 || source.available < amount) return false
        source.available -= amount
        balance(account, coin, to).available += amount
        return true
    }

    fun defaultChain(coin: String): String = Markets.coin(coin)?.chains?.firstOrNull() ?: coin.uppercase()
}
