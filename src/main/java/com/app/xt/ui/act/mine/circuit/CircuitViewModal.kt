/*
 * Holds state observed by the circuit screens: two pairs of a string and a long, a retry count, a
 * status text and the coroutine Jobs that are started. cancelAll stops every tracked Job.
 */
package com.app.xt.ui.act.mine.circuit

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xtlib.base.vm.BaseViewModel
import kotlinx.coroutines.Job

class CircuitViewModal(application: Application) : BaseViewModel(application) {

    var currentSubscription: Job? = null
    val serverTimeUrl = "/spot/v4/market/public/time"
    /**
     * Both pairs start as ("", 0L), so an observer gets a value right away.
     */
    private val firstPairLive = MutableLiveData<Pair<String, Long>>("" to 0L)
    private val secondPairLive = MutableLiveData<Pair<String,Long>>("" to 0L)
    val firstPair: LiveData<Pair<String, Long>> = firstPairLive
    val secondPair: LiveData<Pair<String, Long>> = secondPairLive

    private val retryCountLive = MutableLiveData(0)
    val retryCount: LiveData<Int> = retryCountLive

    var statusText = ""
    var subscriptions = mutableListOf<Job>()
    var pendingSubscriptions = mutableListOf<Job>()

    /**
     * Both lists are cancelled and then emptied. currentSubscription is cancelled but keeps its
     * reference.
     */
    fun cancelAll() {
        subscriptions.forEach { it.cancel() }
        subscriptions.clear()

        currentSubscription?.cancel()

        pendingSubscriptions.forEach {
            it.cancel()
        }
        pendingSubscriptions.clear()
    }


}
