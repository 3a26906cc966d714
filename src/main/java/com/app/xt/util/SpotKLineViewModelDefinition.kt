package com.app.xt.util

import android.app.Application
import com.app.xt.spot.kline.repository.SpotKLineRepository
import com.app.xt.spot.kline.vm.SpotKLineViewModel
import parameters.ParametersHolder
import market.MarketRepository
import org.koin.core.scope.Scope

/**
 * Uses MarketRepository like the quote and trade definitions, and SpotKLineRepository like
 * SpotMiniKlineVM.
 */
object SpotKLineViewModelDefinition :
    ((Scope, ParametersHolder) -> SpotKLineViewModel) {
    override fun invoke(scope: Scope, params: ParametersHolder): SpotKLineViewModel =
        SpotKLineViewModel(
            scope.get(Application::class),
            scope.get(SpotKLineRepository::class),
            scope.get(MarketRepository::class),
        )
}
