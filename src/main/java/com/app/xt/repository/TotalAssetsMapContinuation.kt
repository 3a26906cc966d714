/*
 * Keeps resumption state for a TotalAssetsMapCollector step: a saved value, a state label, the
 * last result and the outer collector. invokeSuspend stores the incoming result, then flags the
 * label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.app.xt.repository

import collectors.TotalAssetsMapCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspension state of the `map { }` collector used by `AssetsRepository.getTotalAssets`.
 */
class TotalAssetsMapContinuation(
    collector: TotalAssetsMapCollector?,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedValue: Any? = null
    var label: Int = 0
    var result: Any? = null
    var outer: TotalAssetsMapCollector? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets only the sign bit, so the low bits keep the state number: label 1 becomes
        // 0x80000001.
        this.label = this.label or Integer.MIN_VALUE
        throw NullPointerException()
    }
}
