/*
 * Creates a SpotKLineViewModel for Koin from the Application, a SpotKLineRepository and a
 * MarketRepository resolved from the scope.
 */
package com.app.xt.util

import android.app.Application
import com.app.xt.spot.kline.repository.SpotKLineRepository
import com.app.xt.spot.kline.vm.SpotKLineViewModel
import org.koin.core.parameter.DefinitionParameters
import market.MarketRepository
import org.koin.core.scope.Scope

object SpotKLineViewModelDefinition :
    ((Scope, DefinitionParameters) -> SpotKLineViewModel) {
    /**
     * SpotKLineRepository is also requested by SpotMiniKlineVMDefinition. MarketRepository is also
     * requested by the quote and trade definitions.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): SpotKLineViewModel =
        SpotKLineViewModel(
            scope.get(Application::class.java),
            scope.get(SpotKLineRepository::class.java),
            scope.get(MarketRepository::class.java),
        )
}
