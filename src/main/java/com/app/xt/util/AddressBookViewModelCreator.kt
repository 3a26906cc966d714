package com.app.xt.util

import android.app.Application
import com.app.xt.wallets.withdrawv2.vm.AddressBookViewModel
import kn.a_2
import org.koin.core.scope.Scope
import wallet.api2.WithdrawAddressApi

/** [AddressBookViewModel] 的创建函数 */
internal object AddressBookViewModelCreator : (Scope, a_2) -> AddressBookViewModel {
    /**
     * Both arguments resolve by type from the scope; get throws when either has no definition.
     */
    override fun invoke(scope: Scope, params: a_2): AddressBookViewModel =
        AddressBookViewModel(
            scope.get<Application>(),
            scope.get<WithdrawAddressApi>(),
        )
}
