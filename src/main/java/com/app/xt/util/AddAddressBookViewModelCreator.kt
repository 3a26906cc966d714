/*
 * Builds an AddAddressBookViewModel for Koin by pulling its Application and WalletAddressApi from
 * the calling scope.
 */
package com.app.xt.util

import android.app.Application
import com.app.xt.wallets.withdrawv2.vm.AddAddressBookViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import wallet.api2.WalletAddressApi

/** [AddAddressBookViewModel] 的创建函数 */
internal object AddAddressBookViewModelCreator : (Scope, DefinitionParameters) -> AddAddressBookViewModel {
    /**
     * Each argument is looked up by type, so a missing scope definition makes Koin throw here.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): AddAddressBookViewModel =
        AddAddressBookViewModel(
            scope.get<Application>(),
            scope.get<WalletAddressApi>(),
        )
}
