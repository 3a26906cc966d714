package com.app.xt.util

import android.app.Application
import app.otc.api.OtcAccountApi
import com.app.xt.otc.p2p.viewmodel.MerchantCertificationViewModel
import parameters.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes OtcAccountApi directly rather than a repository. scope.get throws if it is not registered.
 */
object MerchantCertificationViewModelDefinition :
    ((Scope, ParametersHolder) -> MerchantCertificationViewModel) {
    override fun invoke(scope: Scope, params: ParametersHolder): MerchantCertificationViewModel =
        MerchantCertificationViewModel(
            scope.get(Application::class),
            scope.get(OtcAccountApi::class)
        )
}
