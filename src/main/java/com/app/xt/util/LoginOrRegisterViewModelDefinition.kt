/*
 * Creates a LoginOrRegisterViewModel for Koin from the Application, a LoginOrRegisterRepository
 * and a SecurityRepository, all resolved from the scope.
 */
package com.app.xt.util

import android.app.Application
import com.app.xt.account.SecurityRepository
import com.app.xt.repository.LoginOrRegisterRepository
import com.app.xt.vm.LoginOrRegisterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginOrRegisterViewModelDefinition :
    ((Scope, DefinitionParameters) -> LoginOrRegisterViewModel) {
    /**
     * SecurityViewModelDefinition pulls the same two repository types, in reverse order. Whether
     * both view models then share one instance depends on how those types are registered.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): LoginOrRegisterViewModel =
        LoginOrRegisterViewModel(
            scope.get(Application::class.java),
            scope.get(LoginOrRegisterRepository::class.java),
            scope.get(SecurityRepository::class.java)
        )
}
