/*
 * Creates a FollowTraderSettingViewModel for Koin, taking both constructor dependencies from the
 * supplied scope.
 */
package com.app.xt.util

import com.app.xt.futures.zalmevik2th.copysetting.followsetting.FollowTraderSettingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FollowTraderSettingViewModelCreator : Function2<Scope, DefinitionParameters, FollowTraderSettingViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters,
    ): FollowTraderSettingViewModel {
        // Each scope.get() infers its target type from the constructor parameter it fills.
        return FollowTraderSettingViewModel(scope.get(), scope.get())
    }
}
