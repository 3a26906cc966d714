/*
 * Creates a CoinIntroduceViewModel for Koin, taking its one dependency, the Application, from the
 * resolving scope.
 */
package com.app.xt.util

import android.app.Application
import com.app.xt.vm.CoinIntroduceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CoinIntroduceViewModelDefinition : Function2<Scope, DefinitionParameters, CoinIntroduceViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CoinIntroduceViewModel {

        // Each call builds a new instance, and Koin throws if the scope cannot resolve
        // Application.
        return CoinIntroduceViewModel(
            scope.get(Application::class.java),
        )
    }
}
