/*
 * Packages a Koin view-model lookup as a no-argument function, so a caller can hold it and resolve
 * the model later.
 */
package com.app.xt.account.ui.safetys

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.vm.CommonViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

class CommonViewModelProvider(
    val owner: LifecycleOwner,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Resolves CommonViewModel for the stored owner, passing the optional qualifier and
        // parameters straight through.
        return owner.getViewModel(CommonViewModel::class,
            qualifier,
            parameters
        )
    }

}
