/*
 * Builds an AddressBookViewModel for Koin, resolving its Application and WithdrawAddressApi by
 * type from the calling scope.
 */
package com.app.xt.util

import android.app.Application
import com.app.xt.wallets.withdrawv2.vm.AddressBookViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import wallet.api2.WithdrawAddressApi

/** [AddressBookViewModel] 的创建函数 */
internal object AddressBookViewModelCreator : (Scope, DefinitionParameters) -> AddressBookViewModel {
    /**
     * A Koin get with no matching definition throws, so creation fails when either dependency is
     * unregistered.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): AddressBookViewModel =
        AddressBookViewModel(
            scope.get<Application>(),
            scope.get<WithdrawAddressApi>(),
        )
}
