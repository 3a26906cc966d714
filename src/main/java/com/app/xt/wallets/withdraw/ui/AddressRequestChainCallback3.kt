/*
 * Ignores the given list of strings; invoking it does nothing.
 */
package com.app.xt.wallets.withdraw.ui

object AddressRequestChainCallback3 : Function1<ArrayList<String>, Unit> {
    override fun invoke(list: ArrayList<String>) {}
}
