/*
 * Acts as a no-argument factory for SecurityViewModel: each invoke calls Koin's getViewModel on
 * owner with the stored qualifier and parameters and returns the resulting instance.
 */
package com.app.xt.otc.thirdparty.ui

import androidx.lifecycle.LifecycleOwner
import com.app.xt.account.SecurityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SecurityViewModelProvider(
    val owner: LifecycleOwner, val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : Function0<SecurityViewModel> {
    override fun invoke(): SecurityViewModel =
        owner.getViewModel(SecurityViewModel::class, qualifier, parameters)

}
