package com.app.xt.ui.act

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.vm.ETFIndexViewModel
import dn.b
import ln.a_2

class ETFIndexViewModelProvider(
    private val activity: LifecycleOwner,
    private val qualifier: a_2?,
    private val parameters: (() -> Any?)?
) : () -> ViewModel {
    /**
     * Each call resolves an ETFIndexViewModel for the owner, with qualifier and parameters passed
     * through unchanged.
     */
    override fun invoke(): ViewModel =
        b.b(activity, ETFIndexViewModel::class, qualifier, parameters)
}
