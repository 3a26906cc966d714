package com.app.xt.ui.frg.contract

/**
 * USDT-margined futures trading tab: the panel of [ContractCoinFragment] on contract type 0
 * (the USDT-margined endpoints).
 */
class ContractFragment : ContractCoinFragment() {
    override val contractType = 0
}
