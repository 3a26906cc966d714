/*
 * Creates a new ContractPositionFragment through newInstance each time it is invoked.
 */
package com.app.xt.ui.frg.contract

/**
 * 合约持仓页工厂
 */
class PosFragmentFactory: () -> ContractPositionFragment {
    override fun invoke(): ContractPositionFragment {
        return ContractPositionFragment.newInstance()
    }

}
