/*
 * Wraps a Koin lookup of SpotQuoteViewModel in a no-argument function, keeping the owner,
 * qualifier and parameters until the view model is actually requested.
 */
package com.app.xt.spot.trade.ui.trade

import androidx.lifecycle.LifecycleOwner
import com.app.xt.spot.quote.vm.SpotQuoteViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SpotQuoteViewModelProvider(val owner: LifecycleOwner, val qualifier: Qualifier?, val parameters: ParametersDefinition?) : () -> SpotQuoteViewModel {
    override fun invoke(): SpotQuoteViewModel {
        // The view model is kept in the owner's ViewModelStore, so repeated invocations on the
        // same owner give back the same instance.
        return owner.getViewModel(SpotQuoteViewModel::class, qualifier, parameters)
    }
}
