/*
 * Every invoke call builds a new ContractPositionFragment through newInstance.
 */
package com.app.xt.ui.frg.contract

internal object PositionFragmentProvider : () -> ContractPositionFragment {
    override fun invoke(): ContractPositionFragment {
        return ContractPositionFragment.newInstance()
    }
}
