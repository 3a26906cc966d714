package com.app.xtlib.util

import fk.a_2
import io.reactivex.rxjava3.subjects.ReplaySubject
import xk.b

object RxBus {

    val tag: String = RxBus::class.java.simpleName!!

    private val disposablesMap by lazy { hashMapOf<Any, a_2>() }

    /**
     * A ReplaySubject replays earlier events to subscribers that join late.
     */
    private val eventSubject = ReplaySubject.z<Any?>().x()

    /**
     * Holders are keyed by owner, so repeated calls with the same key add to one holder.
     */
    fun addDisposable(disposable: Any, composite: fk.b) {
        val holder = disposablesMap[disposable] ?: a_2()
        holder.b(composite)
        disposablesMap[disposable] = holder
    }


    /**
     * The key is removed after d(), so a later addDisposable starts a fresh holder. Unknown keys
     * are ignored.
     */
    fun dispose(disposable: Any) {
        disposablesMap[disposable]?.let {
            it.d()
            disposablesMap.remove(disposable)
        }

    }

    val subject: b<Any?>
        get() = eventSubject

    fun post(event: Any) {
        eventSubject.onNext(event)
    }
}
