/*
 * Keeps resumption state for a VipRoleListMapCollector step: a saved value, a state label, the
 * last result and the outer collector. invokeSuspend stores the incoming result, then flags the
 * label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.app.xt.repository

import collectors.VipRoleListMapCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspension state of the `map { }` collector used by `CommonRepository.getVipRoleList`.
 */
class VipRoleListMapContinuation(
    collector: VipRoleListMapCollector?,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedValue: Any? = null
    var label: Int = 0
    var result: Any? = null
    var outer: VipRoleListMapCollector? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the state number intact:
        // label 2 becomes 0x80000002.
        this.label = this.label or Integer.MIN_VALUE
        throw NullPointerException()
    }
}
