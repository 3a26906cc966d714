package com.app.xt.util

import com.app.xt.futures.zalmevik2th.copysetting.followsetting.FollowTraderSettingViewModel
import kn.a_2
import org.koin.core.scope.Scope

internal object FollowTraderSettingViewModelCreator : Function2<Scope, a_2, FollowTraderSettingViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: a_2,
    ): FollowTraderSettingViewModel {
        // Both constructor arguments resolve from the scope; an unregistered type throws during
        // creation.
        return FollowTraderSettingViewModel(scope.get(), scope.get())
    }
}
