/*
 * Holds one record row: date, return fee, user and fund names, status, type, trade and auth flags,
 * register time, user ID and a transaction value, with every field defaulted so it can be built
 * with no arguments.
 */
package com.app.xt.data.resp

class PatnerRecordBean(
    val date: Int = 0,
    val returnFee: String? = null,
    val userName: String? = null,
    val fundName: String? = null,
    val status: Int = 0,
    val type: String? = null,
    val isTrade: Int = 0,
    val realAuth: Int = 0,
    val registerTime: Long = 0,
    val userId: String? = null,
    val isTransaction: String? = null

) {
    /**
     * Kotlin already names this property's JVM getter isTrade(), so this adds a get-prefixed
     * accessor alongside it.
     */
    fun getIsTrade(): Int {
        return isTrade
    }

    /**
     * Adds a get-prefixed accessor beside the isTransaction() getter that Kotlin generates.
     */
    fun getIsTransaction(): String? {
        return isTransaction
    }
}
