package com.app.xt.util

import android.app.Application
import api.CommonApi
import com.app.xt.repository.PublicServiceRepository
import com.app.xt.vm.CommonViewModel
import kn.a_2
import org.koin.core.scope.Scope

/**
 * [CommonViewModel] 的创建函数。
 */
internal object CommonViewModelCreator : (Scope, a_2) -> CommonViewModel {
    /**
     * Lookups run in listed order; the first type without a definition throws and no view model is
     * created.
     */
    override fun invoke(scope: Scope, params: a_2): CommonViewModel = CommonViewModel(
        scope.get<Application>(),
        scope.get<CommonApi>(),
        scope.get<PublicServiceRepository>(),
    )
}
