package com.app.xt.util

import com.app.xt.spot.trade.vm.etf.SpotEtfViewModel
import app.subscription.SubscriptionRecordApi
import kn.a_2
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Builds SpotEtfViewModel from the scope; SubscriptionRecordApi must be registered or Koin throws.
 */
val SpotEtfViewModelDefinition = (object : Function2<Scope, a_2, SpotEtfViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): SpotEtfViewModel = SpotEtfViewModel(
        scope.get(),
        scope.get<SubscriptionRecordApi>()
    )
})
