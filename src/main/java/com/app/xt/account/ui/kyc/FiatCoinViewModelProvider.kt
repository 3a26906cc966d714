/*
 * Wraps a Koin lookup as a zero-argument function: each call resolves FiatCoinViewModel for the
 * given lifecycle owner, passing through the optional qualifier and parameters.
 */
package com.app.xt.account.ui.kyc

import androidx.lifecycle.LifecycleOwner
import com.app.xt.vm.FiatCoinViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FiatCoinViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> FiatCoinViewModel {
  override fun invoke(): FiatCoinViewModel {
    return owner.getViewModel(FiatCoinViewModel::class, qualifier, parameters)
  }
}
