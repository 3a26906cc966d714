package com.app.xt.ui.act

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.vm.MainViewModel
import dn.b
import ln.a_2

class MainViewModelProvider(
    private val activity: LifecycleOwner,
    private val qualifier: a_2?,
    private val parameters: (() -> Any?)?
) : () -> ViewModel {
    /**
     * Each call resolves a MainViewModel for the owner, with qualifier and parameters passed
     * through unchanged.
     */
    override fun invoke(): ViewModel =
        b.b(activity, MainViewModel::class, qualifier, parameters)
}
