package com.app.xt.util

import android.app.Application
import com.app.xt.spot.config.MarketConfigRepository
import com.app.xt.spot.quote.vm.SpotQuoteViewModel
import parameters.ParametersHolder
import market.MarketRepository
import org.koin.core.scope.Scope

/**
 * Dependencies are resolved from the scope on each call. Whether instances are shared depends on
 * how the repositories are registered.
 */
object SpotQuoteViewModelDefinition :
    ((Scope, ParametersHolder) -> SpotQuoteViewModel) {
    override fun invoke(scope: Scope, params: ParametersHolder): SpotQuoteViewModel = SpotQuoteViewModel(
        scope.get(Application::class),
        scope.get(MarketRepository::class),
        scope.get(MarketConfigRepository::class),
    )
}
