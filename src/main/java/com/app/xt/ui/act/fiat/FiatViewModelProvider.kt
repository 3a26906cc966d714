package com.app.xt.ui.act.fiat

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.vm.FiatCoinViewModel
import dn.b
import ln.a_2

/**
 * Defers the lookup until invoked; owner, qualifier and parameters pass through unchanged.
 */
private class FiatViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: a_2?,
    private val parameters: (() -> Any)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return b.b(owner, FiatCoinViewModel::class, qualifier, parameters)
    }
}
