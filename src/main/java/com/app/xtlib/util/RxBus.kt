package com.app.xtlib.util

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.ReplaySubject
import io.reactivex.rxjava3.subjects.Subject

object RxBus {

    val tag: String = RxBus::class.java.simpleName!!

    private val disposablesMap by lazy { hashMapOf<Any, CompositeDisposable>() }

    /**
     * A ReplaySubject replays earlier events to subscribers that join late.
     */
    private val eventSubject = ReplaySubject.create<Any?>().toSerialized()

    /**
     * Holders are keyed by owner, so repeated calls with the same key add to one holder.
     */
    fun addDisposable(disposable: Any, composite: Disposable) {
        val holder = disposablesMap[disposable] ?: CompositeDisposable()
        holder.add(composite)
        disposablesMap[disposable] = holder
    }


    /**
     * The key is removed after dispose(), so a later addDisposable starts a fresh holder. Unknown keys
     * are ignored.
     */
    fun dispose(disposable: Any) {
        disposablesMap[disposable]?.let {
            it.dispose()
            disposablesMap.remove(disposable)
        }

    }

    val subject: Subject<Any?>
        get() = eventSubject

    /** The same bus; callers reach it as RxBus.instance and the stream as rxBus. */
    val instance: RxBus
        get() = this

    val rxBus: Subject<Any?>
        get() = eventSubject

    fun post(event: Any) {
        eventSubject.onNext(event)
    }
}
