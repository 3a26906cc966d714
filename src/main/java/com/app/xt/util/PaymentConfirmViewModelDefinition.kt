package com.app.xt.util

import android.app.Application
import app.otc.credit.CreditOrderRepository
import com.app.xt.otc.thirdparty.viewmodel.PaymentConfirmViewModel
import parameters.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both dependencies must be registered in the scope. Any parameters passed to the definition are
 * ignored.
 */
object PaymentConfirmViewModelDefinition : Function2<Scope, ParametersHolder, PaymentConfirmViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentConfirmViewModel {

        return PaymentConfirmViewModel(
            scope.get(Application::class),
            scope.get(CreditOrderRepository::class)
        )
    }
}
