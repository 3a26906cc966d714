/*
 * Creates a SearchViewModel for Koin, combining the Application, a SearchRepository and an AppApi
 * taken from the scope.
 */
package com.app.xt.util

import android.app.Application
import app.api.AppApi
import com.app.xt.search.repository.SearchRepository
import com.app.xt.search.viewmodel.SearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchViewModelDefinition :
    ((Scope, DefinitionParameters) -> SearchViewModel) {
    /**
     * Each call resolves the three types anew. If any one of them has no definition in the scope,
     * Koin throws.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): SearchViewModel = SearchViewModel(
        scope.get(Application::class.java),
        scope.get(SearchRepository::class.java),
        scope.get(AppApi::class.java)
    )
}
