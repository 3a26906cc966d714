package com.app.xt.ui.act.fiat

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.vm.MainViewModel
import dn.b
import ln.a_2

/**
 * Same as FiatViewModelProvider but for MainViewModel; nothing runs before invoke.
 */
private class MainViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: a_2?,
    private val parameters: (() -> Any)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return b.b(owner, MainViewModel::class, qualifier, parameters)
    }
}
