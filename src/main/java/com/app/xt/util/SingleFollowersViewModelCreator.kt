package com.app.xt.util

import android.app.Application
import com.app.xt.futures.copytrade2th.single.fragment.followers.SingleFollowersViewModel
import app.futures.quarador.LeaderFollowerRepository
import kn.a_2
import org.koin.core.scope.Scope

/** [SingleFollowersViewModel] 的创建函数 */
internal object SingleFollowersViewModelCreator : (Scope, a_2) -> SingleFollowersViewModel {
    /**
     * The repository is resolved by type from the scope; an absent definition throws instead of
     * passing null.
     */
    override fun invoke(scope: Scope, params: a_2): SingleFollowersViewModel = SingleFollowersViewModel(
        scope.get<Application>(),
        scope.get<LeaderFollowerRepository>(),
    )
}
