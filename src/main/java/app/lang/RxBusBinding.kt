package app.lang

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.xtlib.util.RxBus
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Keeps a bus subscription for as long as its owner lives: it is held by RxBus under the owner
 * and disposed when the owner is destroyed.
 */
fun Disposable.registerInBus(owner: LifecycleOwner): Disposable {
    RxBus.addDisposable(owner, this)
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                RxBus.dispose(owner)
            }
        }
    })
    return this
}

fun Disposable.bindLifecycle(owner: LifecycleOwner): Disposable = registerInBus(owner)

fun Disposable.bind(owner: LifecycleOwner): Disposable = registerInBus(owner)
