package com.app.xt.ui.act.contract.grid.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.ui.act.contract.grid.vm.ContractGridViewModel
import dn.b
import ln.a_2

class ContractGridViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: a_2?,
    private val parameters: (() -> Any)?,
) : () -> ViewModel {
    /**
     * Each call delegates to b.b with the stored owner, qualifier and parameters. Null values are
     * passed through unchanged.
     */
    override fun invoke(): ViewModel {
        return b.b<ContractGridViewModel>(
            owner,
            ContractGridViewModel::class,
            qualifier,
            parameters
        )
    }
}
