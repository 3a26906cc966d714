/*
 * Creates a MerchantCertificationViewModel for Koin, wiring in the Application and the
 * OtcAccountApi resolved from the scope.
 */
package com.app.xt.util

import android.app.Application
import app.otc.api.OtcAccountApi
import com.app.xt.otc.p2p.viewmodel.MerchantCertificationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MerchantCertificationViewModelDefinition :
    ((Scope, DefinitionParameters) -> MerchantCertificationViewModel) {
    /**
     * Every constructor argument comes from the scope. A missing OtcAccountApi definition makes
     * this call fail at resolution time.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MerchantCertificationViewModel =
        MerchantCertificationViewModel(
            scope.get(Application::class.java),
            scope.get(OtcAccountApi::class.java)
        )
}
