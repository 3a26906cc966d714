/*
 * Supplies the CreditCardViewModel on demand: invoke resolves it through Koin's getViewModel
 * against owner, forwarding qualifier and parameters, so the instance follows that owner's
 * ViewModel scope.
 */
package com.app.xt.otc.thirdparty.ui

import androidx.lifecycle.LifecycleOwner
import com.app.xt.otc.thirdparty.viewmodel.CreditCardViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CreditCardViewModelProvider(
    val owner: LifecycleOwner, val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : Function0<CreditCardViewModel> {
    override fun invoke(): CreditCardViewModel =
        owner.getViewModel(CreditCardViewModel::class, qualifier, parameters)

}
