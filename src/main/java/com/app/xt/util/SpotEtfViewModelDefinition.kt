/*
 * Constructs a SpotEtfViewModel for Koin, resolving a dependency of inferred type and then a
 * SubscriptionRecordApi from the scope passed to invoke.
 */
package com.app.xt.util

import com.app.xt.spot.trade.vm.etf.SpotEtfViewModel
import app.subscription.SubscriptionRecordApi
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

val SpotEtfViewModelDefinition = (object : Function2<Scope, DefinitionParameters, SpotEtfViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SpotEtfViewModel = SpotEtfViewModel(
        scope.get(),
        scope.get<SubscriptionRecordApi>()
    )
})
