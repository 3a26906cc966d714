package com.app.xt.util

import android.app.Application
import app.otc.api.OtcTradeApi
import com.app.xt.otc.p2p.viewmodel.OtcDealCoinViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Shaped as Koin's definition type, a Scope plus a DefinitionParameters, so the object can be passed
 * directly.
 */
object OtcDealCoinViewModelDefinition :
    ((Scope, DefinitionParameters) -> OtcDealCoinViewModel) {
    override fun invoke(scope: Scope, params: DefinitionParameters): OtcDealCoinViewModel = OtcDealCoinViewModel(
        scope.get(Application::class.java),
        scope.get(OtcTradeApi::class.java)
    )
}
