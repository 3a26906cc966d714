/*
 * Builds an AddressBookSettingViewModel for Koin by pulling its Application and FastWithdrawApi
 * from the calling scope.
 */
package com.app.xt.util

import android.app.Application
import com.app.xt.wallets.withdrawv2.vm.AddressBookSettingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import wallet.api2.FastWithdrawApi

/** [AddressBookSettingViewModel] 的创建函数 */
internal object AddressBookSettingViewModelCreator : (Scope, DefinitionParameters) -> AddressBookSettingViewModel {
    /**
     * Arguments are passed by position, so their order must match the view model's constructor.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): AddressBookSettingViewModel =
        AddressBookSettingViewModel(
            scope.get<Application>(),
            scope.get<FastWithdrawApi>(),
        )
}
