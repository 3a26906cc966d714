package com.app.xt.ui.act.contract

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.app.xt.vm.ContractViewModel

import dn.b

import ln.a_2

/**
 * Keeps owner, qualifier and parameters so the ContractViewModel call waits until invoke; each
 * invoke repeats it.
 */
class AdjustLeverViewModelLambda(
    private val owner: LifecycleOwner,
    private val qualifier: a_2?,
    private val parameters: (() -> Any)?
) :
    () -> ViewModel {

    override fun invoke(): ViewModel {
        return owner.b(ContractViewModel::class, qualifier, parameters)
    }
}
