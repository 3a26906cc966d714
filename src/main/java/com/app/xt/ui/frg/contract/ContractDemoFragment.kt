package com.app.xt.ui.frg.contract

/**
 * USDT-margined demo trading tab: the panel of [ContractCoinDemoFragment] on contract type 2
 * (the USDT-margined demo endpoints).
 */
class ContractDemoFragment : ContractCoinDemoFragment() {
    override val contractType = 2
}
