/*
 * Builds a PersonalSettingViewModel for Koin from the Application and the ZalmeVikApi of the
 * app.lanledor package, both resolved from the calling scope.
 */
package com.app.xt.util

import android.app.Application
import app.lanledor.ZalmeVikApi
import com.app.xt.futures.copytrade2th.setting.vm.PersonalSettingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** [PersonalSettingViewModel] 的创建函数 */
internal object PersonalSettingViewModelCreator : (Scope, DefinitionParameters) -> PersonalSettingViewModel {
    /**
     * The import, not the simple name, selects which ZalmeVikApi binding is requested.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): PersonalSettingViewModel =
        PersonalSettingViewModel(
            scope.get<Application>(),
            scope.get<ZalmeVikApi>(),
        )
}
