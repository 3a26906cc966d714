package com.app.xt.util

import android.app.Application
import com.app.xt.spot.kline.repository.SpotKLineRepository
import com.app.xt.spot.trade.vm.SpotMiniKlineVM
import parameters.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The mini kline model needs only the kline repository, not MarketRepository as SpotKLineViewModel
 * does.
 */
object SpotMiniKlineVMDefinition : ((Scope, ParametersHolder) -> SpotMiniKlineVM) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SpotMiniKlineVM =
        SpotMiniKlineVM(
            scope.get(Application::class),
            scope.get(SpotKLineRepository::class),
        )
}
