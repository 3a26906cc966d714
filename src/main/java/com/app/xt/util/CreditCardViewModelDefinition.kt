/*
 * Creates a CreditCardViewModel for Koin by resolving the Application and a CreditCardRepository
 * from the scope.
 */
package com.app.xt.util

import android.app.Application
import com.app.xt.otc.thirdparty.repository.CreditCardRepository
import com.app.xt.otc.thirdparty.viewmodel.CreditCardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Written as a Function2 so Koin can call it like a definition lambda.
 */
object CreditCardViewModelDefinition : Function2<Scope, DefinitionParameters, CreditCardViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreditCardViewModel {

        // The arguments are resolved in constructor order.
        return CreditCardViewModel(
            scope.get(Application::class.java),
            scope.get(CreditCardRepository::class.java),
        )
    }
}
