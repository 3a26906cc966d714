/*
 * Defers resolving SpotTradeViewModel through Koin until this function is called, binding it to
 * the given lifecycle owner with the stored qualifier and parameters.
 */
package com.app.xt.spot.trade.ui.trade

import androidx.lifecycle.LifecycleOwner
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SpotTradeViewModelProvider(val owner: LifecycleOwner, val qualifier: Qualifier?, val parameters: ParametersDefinition?) : () -> SpotTradeViewModel {
    override fun invoke(): SpotTradeViewModel {
        // The parameters only reach the definition when a new instance is created; if the owner
        // already holds one, that instance is returned unchanged.
        return owner.getViewModel(SpotTradeViewModel::class, qualifier, parameters)
    }
}
