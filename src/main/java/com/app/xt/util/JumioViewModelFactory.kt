/*
 * Koin definition for JumioViewModel, resolving its three constructor arguments from the scope by
 * type and ignoring any definition parameters passed in.
 */
package com.app.xt.util

import com.app.xt.jumio.JumioViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object JumioViewModelFactory : Function2<Scope, DefinitionParameters, JumioViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): JumioViewModel =
        JumioViewModel(scope.get(), scope.get(), scope.get())


}
