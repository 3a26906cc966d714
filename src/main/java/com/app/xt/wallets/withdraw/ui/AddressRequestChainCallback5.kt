/*
 * Takes a list of strings and discards it without any effect.
 */
package com.app.xt.wallets.withdraw.ui

object AddressRequestChainCallback5 : Function1<ArrayList<String>, Unit> {
    override fun invoke(list: ArrayList<String>) {}
}
