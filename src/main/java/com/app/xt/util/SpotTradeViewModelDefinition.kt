/*
 * Creates a SpotTradeViewModel for Koin from the scope's Application, SpotRepository and
 * MarketRepository.
 */
package com.app.xt.util

import android.app.Application
import app.market.SpotRepository
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import org.koin.core.parameter.DefinitionParameters
import market.MarketRepository
import org.koin.core.scope.Scope

object SpotTradeViewModelDefinition :
    ((Scope, DefinitionParameters) -> SpotTradeViewModel) {
    /**
     * SpotRepository is imported from app.market, while MarketRepository comes from the separate
     * market package. Both must be registered for this call to succeed.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): SpotTradeViewModel =
        SpotTradeViewModel(
            scope.get(Application::class.java),
            scope.get(SpotRepository::class.java),
            scope.get(MarketRepository::class.java)
        )
}
