/*
 * Builds a SingleFollowersViewModel for Koin from the Application and LeaderFollowerRepository
 * resolved in the calling scope.
 */
package com.app.xt.util

import android.app.Application
import com.app.xt.futures.zalmevik2th.single.fragment.followers.SingleFollowersViewModel
import app.futures.quarador.LeaderFollowerRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** [SingleFollowersViewModel] 的创建函数 */
internal object SingleFollowersViewModelCreator : (Scope, DefinitionParameters) -> SingleFollowersViewModel {
    /**
     * Both are fetched by type with no qualifier, so a missing definition makes Koin throw when
     * the view model is requested.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): SingleFollowersViewModel = SingleFollowersViewModel(
        scope.get<Application>(),
        scope.get<LeaderFollowerRepository>(),
    )
}
