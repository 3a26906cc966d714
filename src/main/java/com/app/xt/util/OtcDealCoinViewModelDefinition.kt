package com.app.xt.util

import android.app.Application
import app.otc.api.OtcTradeApi
import com.app.xt.otc.p2p.viewmodel.OtcDealCoinViewModel
import parameters.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Shaped as Koin's definition type, a Scope plus a ParametersHolder, so the object can be passed
 * directly.
 */
object OtcDealCoinViewModelDefinition :
    ((Scope, ParametersHolder) -> OtcDealCoinViewModel) {
    override fun invoke(scope: Scope, params: ParametersHolder): OtcDealCoinViewModel = OtcDealCoinViewModel(
        scope.get(Application::class),
        scope.get(OtcTradeApi::class)
    )
}
