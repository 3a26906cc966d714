/*
 * Koin definition producing a CircuitViewModal whose single constructor dependency is looked up in
 * the scope by its parameter type; params go unused.
 */
package com.app.xt.util

import com.app.xt.ui.act.mine.circuit.CircuitViewModal
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object CircuitViewModalFactory : Function2<Scope, DefinitionParameters, CircuitViewModal> {

    override fun invoke(scope: Scope, params: DefinitionParameters): CircuitViewModal =
        CircuitViewModal(scope.get())

}
