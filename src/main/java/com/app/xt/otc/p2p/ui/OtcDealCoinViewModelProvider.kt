/*
 * Wraps a Koin ViewModel lookup as a no-argument function that returns the OtcDealCoinViewModel
 * for the given lifecycle owner each time it is invoked.
 */
package com.app.xt.otc.p2p.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.otc.p2p.viewmodel.OtcDealCoinViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

class OtcDealCoinViewModelProvider(
        private val owner: LifecycleOwner,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // For the same owner, the ViewModel store yields one shared instance, so qualifier and
        // parameters only shape the first creation.
        return owner.getViewModel(OtcDealCoinViewModel::class, qualifier, parameters)
    }

}
