/*
 * Creates a SpotMiniKlineVM for Koin from the scope's Application and SpotKLineRepository.
 */
package com.app.xt.util

import android.app.Application
import com.app.xt.spot.kline.repository.SpotKLineRepository
import com.app.xt.spot.trade.vm.SpotMiniKlineVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SpotMiniKlineVMDefinition : ((Scope, DefinitionParameters) -> SpotMiniKlineVM) {
    /**
     * It uses the same repository type as SpotKLineViewModelDefinition but, unlike it, takes no
     * MarketRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SpotMiniKlineVM =
        SpotMiniKlineVM(
            scope.get(Application::class.java),
            scope.get(SpotKLineRepository::class.java),
        )
}
