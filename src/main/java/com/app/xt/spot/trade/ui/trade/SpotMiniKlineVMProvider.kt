/*
 * Supplies a SpotMiniKlineVM as a no-argument function, so a caller can defer the Koin lookup
 * against the stored owner until the first time it is invoked.
 */
package com.app.xt.spot.trade.ui.trade

import androidx.lifecycle.LifecycleOwner
import com.app.xt.spot.trade.vm.SpotMiniKlineVM
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SpotMiniKlineVMProvider(val owner: LifecycleOwner, val qualifier: Qualifier?, val parameters: ParametersDefinition?) : () -> SpotMiniKlineVM {
    override fun invoke(): SpotMiniKlineVM {
        // A null qualifier selects the unqualified Koin definition, and null parameters pass no
        // extra arguments to it.
        return owner.getViewModel(SpotMiniKlineVM::class, qualifier, parameters)
    }
}
