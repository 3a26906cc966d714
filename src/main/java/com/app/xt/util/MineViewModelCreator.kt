/*
 * Builds a MineViewModel for Koin from the Application, AuthTokenApi and FiatCoinRepository found
 * in the calling scope.
 */
package com.app.xt.util

import android.app.Application
import app.api.AuthTokenApi
import com.app.xt.repository.FiatCoinRepository
import com.app.xt.vm.MineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * [MineViewModel] 的创建函数。
 */
internal object MineViewModelCreator : (Scope, DefinitionParameters) -> MineViewModel {
    /**
     * Every invoke constructs a new view model; its dependencies are whatever instances the scope
     * returns for each type.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MineViewModel = MineViewModel(
        scope.get<Application>(),
        scope.get<AuthTokenApi>(),
        scope.get<FiatCoinRepository>(),
    )
}
