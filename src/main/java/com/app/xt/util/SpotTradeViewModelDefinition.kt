package com.app.xt.util

import android.app.Application
import app.market.SpotRepository
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import parameters.ParametersHolder
import market.MarketRepository
import org.koin.core.scope.Scope

/**
 * The order is Application, SpotRepository, MarketRepository, matching the constructor's
 * positions. params is ignored.
 */
object SpotTradeViewModelDefinition :
    ((Scope, ParametersHolder) -> SpotTradeViewModel) {
    override fun invoke(scope: Scope, params: ParametersHolder): SpotTradeViewModel =
        SpotTradeViewModel(
            scope.get(Application::class),
            scope.get(SpotRepository::class),
            scope.get(MarketRepository::class)
        )
}
