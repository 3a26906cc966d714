package com.app.xt.util

import com.app.xt.ui.act.mine.circuit.CircuitViewModal
import kn.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object CircuitViewModalFactory : Function2<Scope, a_2, CircuitViewModal> {

    /**
     * Single scope lookup; its type is inferred from CircuitViewModal's constructor.
     */
    override fun invoke(scope: Scope, params: a_2): CircuitViewModal =
        CircuitViewModal(scope.get())

}
