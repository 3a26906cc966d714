/*
 * Holds a lazily created ServerConfigManager and exposes the OTC last-time value it returns as
 * read-only LiveData.
 */
package com.app.xt.spot.publish

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.apiservices.system.ServerConfigManager
import com.app.xt.apiservices.system.data.OtcLastTime
import com.app.xtlib.base.vm.BaseViewModel

open class PublicViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Built on the first access to serviceConfig and reused for the rest of the view model's life.
     */
    private val serviceConfigLazy: Lazy<ServerConfigManager> = lazy { ServerConfigManager() }

    val serviceConfig: ServerConfigManager
        get() = serviceConfigLazy.value

    private val serverTimeData = MutableLiveData<OtcLastTime>()
    val serverTimeDataLiveData: LiveData<OtcLastTime>
        get() = serverTimeData
    fun fetchServerTime() {
        launch {
            // Replacing the value notifies observers of serverTimeDataLiveData.
            serverTimeData.value = serviceConfig.getOtcLastTime()
        }
    }
}
