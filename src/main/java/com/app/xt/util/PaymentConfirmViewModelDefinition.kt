/*
 * Creates a PaymentConfirmViewModel for Koin from the scope's Application and
 * CreditOrderRepository.
 */
package com.app.xt.util

import android.app.Application
import app.otc.credit.CreditOrderRepository
import com.app.xt.otc.thirdparty.viewmodel.PaymentConfirmViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implemented as a Function2 object, which makes it usable wherever Koin takes a definition
 * lambda.
 */
object PaymentConfirmViewModelDefinition : Function2<Scope, DefinitionParameters, PaymentConfirmViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentConfirmViewModel {

        // A fresh view model is returned per call.
        return PaymentConfirmViewModel(
            scope.get(Application::class.java),
            scope.get(CreditOrderRepository::class.java)
        )
    }
}
