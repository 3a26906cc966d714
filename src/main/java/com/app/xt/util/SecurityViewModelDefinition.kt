/*
 * Creates a SecurityViewModel for Koin from the Application, a SecurityRepository and a
 * LoginOrRegisterRepository resolved from the scope.
 */
package com.app.xt.util

import android.app.Application
import com.app.xt.account.SecurityRepository
import com.app.xt.account.SecurityViewModel
import com.app.xt.repository.LoginOrRegisterRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SecurityViewModelDefinition : Function2<Scope, DefinitionParameters, SecurityViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SecurityViewModel {

        // LoginOrRegisterViewModelDefinition uses the same two repository types, so a change to
        // either repository's registration affects both view models.
        return SecurityViewModel(
            scope.get(Application::class.java),
            scope.get(SecurityRepository::class.java),
            scope.get(LoginOrRegisterRepository::class.java)
        )
    }
}
