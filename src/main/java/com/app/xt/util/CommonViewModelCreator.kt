/*
 * Builds a CommonViewModel for Koin from the Application, XtApi and PublicServiceRepository
 * resolved in the calling scope.
 */
package com.app.xt.util

import android.app.Application
import app.api.XtApi
import com.app.xt.repository.PublicServiceRepository
import com.app.xt.vm.CommonViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * [CommonViewModel] 的创建函数。
 */
internal object CommonViewModelCreator : (Scope, DefinitionParameters) -> CommonViewModel {
    /**
     * The three lookups run in argument order, and each must match the constructor's parameter in
     * that position.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CommonViewModel = CommonViewModel(
        scope.get<Application>(),
        scope.get<XtApi>(),
        scope.get<PublicServiceRepository>(),
    )
}
