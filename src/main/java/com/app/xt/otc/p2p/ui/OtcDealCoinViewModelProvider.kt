package com.app.xt.otc.p2p.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.otc.p2p.viewmodel.OtcDealCoinViewModel
import dn.b
import ln.a_2

class OtcDealCoinViewModelProvider(
        private val owner: LifecycleOwner,
        private val qualifier: a_2?,
        private val parameters: (() -> Any?)?
) : () -> ViewModel {

    /**
     * Each call delegates to b.b with the same owner, qualifier and parameters.
     */
    override fun invoke(): ViewModel {
        return b.b(owner, OtcDealCoinViewModel::class, qualifier, parameters)
    }

}
