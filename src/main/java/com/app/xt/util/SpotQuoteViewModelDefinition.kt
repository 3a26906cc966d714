/*
 * Creates a SpotQuoteViewModel for Koin, resolving the Application, a MarketRepository and a
 * MarketConfigRepository from the scope.
 */
package com.app.xt.util

import android.app.Application
import com.app.xt.spot.config.MarketConfigRepository
import com.app.xt.spot.quote.vm.SpotQuoteViewModel
import org.koin.core.parameter.DefinitionParameters
import market.MarketRepository
import org.koin.core.scope.Scope

object SpotQuoteViewModelDefinition :
    ((Scope, DefinitionParameters) -> SpotQuoteViewModel) {
    /**
     * The arguments are looked up by type in constructor order. Any type the scope cannot provide
     * makes Koin throw here.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): SpotQuoteViewModel = SpotQuoteViewModel(
        scope.get(Application::class.java),
        scope.get(MarketRepository::class.java),
        scope.get(MarketConfigRepository::class.java),
    )
}
