/*
 * Resolves SpotKLineViewModel through Koin for the given lifecycle owner, passing the optional
 * qualifier and parameters on each call.
 */
package com.app.xt.spot.kline.ui.activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.spot.kline.vm.SpotKLineViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SpotKLineViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The result is typed as a plain ViewModel, so callers must cast it to SpotKLineViewModel.
        return owner.getViewModel(
            SpotKLineViewModel::class, qualifier, parameters
        )
    }
}
