package com.app.xt.ui.act

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.vm.TradeViewModel
import dn.b
import ln.a_2

class TradeViewModelProvider(
    private val activity: LifecycleOwner,
    private val qualifier: a_2?,
    private val parameters: (() -> Any?)?
) : () -> ViewModel {
    /**
     * Each call resolves a TradeViewModel for the owner, with qualifier and parameters passed
     * through unchanged.
     */
    override fun invoke(): ViewModel =
        b.b(activity, TradeViewModel::class, qualifier, parameters)
}
