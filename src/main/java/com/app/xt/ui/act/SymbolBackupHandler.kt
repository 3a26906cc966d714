/*
 * Stores received symbols as CircuitConfig's backup list, replacing the old one and touching
 * nothing else.
 */
package com.app.xt.ui.act

import app.bootstrap.CircuitConfig
import com.app.xt.apiservices.contract.data.SymbolListResp

internal object SymbolBackupHandler : (List<SymbolListResp>) -> Unit {
    override fun invoke(symbols: List<SymbolListResp>) {
        CircuitConfig.backupSymbolList = symbols
    }
}
