/*
 * Singleton that holds two persisted line settings and relays network changes to registered
 * listeners. Listeners hear nothing until registerNetworkCallback2 has been called. After that,
 * onAvailable sends state 0 and onLost sends state 1 to every listener added so far.
 */
package com.app.xtlib.networkcheck

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.annotation.Keep
import app.listener.StateListener
import app.util.MmkvProperty
import java.util.concurrent.CopyOnWriteArrayList

object NetConnectionUtils {
    /**
     * Copy-on-write, so the callback thread can iterate while addListener appends. A listener
     * added twice is notified twice.
     */
    private val listeners = CopyOnWriteArrayList<StateListener>()
    var lineIsAutoSetting by MmkvProperty("lineIsAutoSetting", true)

    /**
     * 当前选中线路编号
     */
    var lineSwitchIndex by MmkvProperty("lineSwitchIndexV2", -1)

    // The same object and settings in the forms other callers use.
    fun getLineIsAutoSetting2(): Boolean = lineIsAutoSetting

    /**
     * JvmName keeps this from clashing with the setLineIsAutoSetting setter that the property
     * already generates on the JVM.
     */
    @JvmName("putLineIsAutoSetting")
    fun setLineIsAutoSetting(value: Boolean) { lineIsAutoSetting = value }

    @JvmName("putLineSwitchIndex")
    fun setLineSwitchIndex(index: Int) { lineSwitchIndex = index }

    fun getLineSwitchIndex2(): Int = lineSwitchIndex

    fun registerNetworkCallback2(context: Context) {
        val connectivityManager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Matches networks with internet capability over either Wi-Fi or cellular transport.
        // Registration goes through the application context.
        val networkRequestBuilder = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        connectivityManager.registerNetworkCallback(networkRequestBuilder, networkCallback)
    }

    fun addListener(listener: StateListener) {
        listeners.add(listener)
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            listeners.forEach {
                it.onStateChanged(0)
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // onLost fires per network, so losing one of two connected networks still sends 1 even
            // though another network remains.
            listeners.forEach {
                it.onStateChanged(1)
            }
        }
    }

    @Keep
    data class IpResp(
        val data: Data?
    ) {
        @Keep
        data class Data(
            val countryName: String?,
            val countryCode: String?
        )
    }
}
