/*
 * Switches the app between network host lines and tells registered listeners about each change.
 * getAllLinesConfig fetches the line configuration with a 3-second timeout and falls back to the
 * cached copy or CircuitConfig.circuit; only a fetched result is saved. applyLineConfig copies the
 * chosen entries into AppSettings, resets EnvConfig hosts and passes the resulting configuration
 * to configurationChange. The listener list and the last notified values live in the companion, so
 * all instances share them. A notifier only dispatches when its value differs from the last one,
 * launching each listener call on MainScope.
 */
package com.app.xt.serviceimpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.bootstrap.CircuitConfig
import app.bootstrap.LongLogger
import cache.CacheHelper
import com.alibaba.fastjson.JSON
import com.app.xt.apiservices.system.data.HostLineConfiguration
import com.app.xt.data.resp.CircuitResp
import com.app.xtlib.networkcheck.NetConnectionUtils
import app.endpoints.EnvConfig
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.flowOn
import rxhttp.timeout
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser
import app.lang.AppSettings
import app.system.HostLineListener
import app.system.HostLineService
import app.util.toJsonObject
import app.util.toJsonWithNulls

class HostLineServiceImpl : HostLineService {
    /**
     * Scans for an equal listener and then removes that entry. Any exception is printed rather
     * than thrown, so removing an unknown listener is a no-op.
     */
    override fun removeListener(listener: HostLineListener) {
        var hostLineListener: HostLineListener? = null
        try {
            for (item in listeners) {
                if (item == listener) {
                    hostLineListener = item
                }
            }
            if (hostLineListener != null) {
                listeners.remove(hostLineListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Duplicates are not filtered, so a listener added twice is notified twice per change.
     */
    override fun addListener(listener: HostLineListener) {
        listeners.add(listener)
    }

    fun switchFStreamWsHost(host: String) {
        // This guard compares against AppSettings, and onFStreamWSHostChanged separately compares
        // against its own last notified host.
        if (AppSettings.fstreamWSHost == host) {
            LongLogger.logChunkedInfo("测试线路WSS", "fstream. ws线路相同不需要进行切换")
            return
        }
        LongLogger.logChunkedInfo("测试线路WSS", "fstream. ws线路切换到host")
        AppSettings.fstreamWSHost = host
        onFStreamWSHostChanged(host)
    }


    fun applyLineConfig(allConfigs: CircuitResp, index: Int) {
        // The index is recorded before the equality check, so it is stored even when no switch
        // follows.
        NetConnectionUtils.setLineSwitchIndex(index)
        // Only roots, finance and www are compared. A missing www entry compares as an empty
        // string.
        if (allConfigs.roots.getOrNull(index-1) == AppSettings.baseUrl && allConfigs.finance?.getOrNull(index-1) == AppSettings.baseFinancialUrl2 && AppSettings.wwwHost2 == (allConfigs.www?.getOrNull(index-1) ?: "")){
            LongLogger.logChunkedInfo("测试线路", "线路相同不需要进行切换")
            return
        }
        allConfigs.roots.getOrNull(index-1)?.let {
            AppSettings.baseUrl = it
            //是否是主域名
            AppSettings.allCoinIsOut = it.contains("exchange.example")
        }

        allConfigs.finance?.getOrNull(index-1)?.let {
            AppSettings.baseFinancialUrl = it
        }
        // h5
        allConfigs.h5?.getOrNull(index-1)?.let {

            AppSettings.baseXtH5Url = it
        }
        // 切换 wwwurl
        allConfigs.www?.getOrNull(index-1)?.let {
            AppSettings.WWWHost = it
        }

        // Runs after every AppSettings field is written, so the reset hosts and the configuration
        // below see the new values.
        EnvConfig.resetHosts()
        configurationChange(
            HostLineConfiguration(
                AppSettings.baseUrl,
                AppSettings.baseFinancialUrl2,
                AppSettings.baseXtH5Url2,
                AppSettings.wwwHost2
            )
        )

    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getAllLinesConfig(): CircuitResp {
        LongLogger.logChunkedInfo(
            "abcd",
            "正在请求线路配置"
        )

        var resp: CircuitResp? = null
        // the awaited result replaces whatever the failure callback stored
        resp = RxHttp.get("https://app-config.example/config.json")
            .toParser(SimpleParser<CircuitResp>(typeOf<CircuitResp>().javaType))
            .flowOn(Dispatchers.IO)
            .timeout(3000)
            .tryAwait {
                // On failure the callback logs and loads the cache, but tryAwait then yields null.
                // The else branch below therefore supplies the returned value.
                LongLogger.logChunkedInfo("abcd", "请求线路失败 使用缓存的配置 ${loadCachedConfig().toJsonWithNulls()} ")
                resp = loadCachedConfig()
            }
        // Only a non-null fetched response reaches saveCachedConfig, so a fallback config is never
        // written back to the cache.
        val config = if (resp != null) {
            LongLogger.logChunkedInfo(
                "abcd",
                "获取线路配置成功 ${resp!!.toJsonObject()}"
            )
            saveCachedConfig(resp!!)
            resp!!
        } else {
            loadCachedConfig()
        }
        return config
    }

    /**
     * Returns the parsed cached JSON when present. It returns CircuitConfig.circuit when the key
     * is absent or when reading or parsing throws.
     */
    fun loadCachedConfig(): CircuitResp {
        return try {
            CacheHelper.cache().getString("CACHE_KEY_CONFIGS")?.let {
               return  JSON.parseObject(it, CircuitResp::class.java)
            }?:return CircuitConfig.circuit
        }catch (e:Exception){
            return CircuitConfig.circuit
        }
    }

    private fun saveCachedConfig(circuitResp: CircuitResp){
        try {
            // The in-memory copy is updated first, so later fallbacks see it even if the cache
            // write fails.
            CircuitConfig.circuit = circuitResp
            CacheHelper.cache().putString("CACHE_KEY_CONFIGS",circuitResp.toJsonWithNulls())
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    companion object {
        /**
         * Copy-on-write lets the notifiers iterate a snapshot while listeners are added or removed
         * concurrently.
         */
        private val listeners = CopyOnWriteArrayList<HostLineListener>()

        /**
         * Null until the first change, so the first configurationChange call always notifies
         * listeners.
         */
        private var configuration: HostLineConfiguration? = null

        private var streamWsHost: String? = null

        private var fStreamWsHost: String? = null

        fun configurationChange(
            newConfiguration: HostLineConfiguration
        ) {

            if (configuration != newConfiguration) {
                configuration = newConfiguration

                listeners.forEach { listener ->
                    MainScope().launch {
                        listener?.updateConfiguration(newConfiguration)
                    }
                }
            }

        }

        fun onFStreamWSHostChanged(host: String) {

            if (fStreamWsHost != host) {
                fStreamWsHost = host

                listeners.forEach { listener ->
                    MainScope().launch {
                        listener?.updateFStreamWsHost(host)
                    }
                }
            }

        }

        fun onStreamWSHostChanged(host: String) {

            if (streamWsHost != host) {
                streamWsHost = host

                listeners.forEach { listener ->
                    MainScope().launch {
                        listener?.updateStreamWsHost(host)
                    }
                }
            }

        }
    }


    /**
     * Mirrors switchFStreamWsHost for the stream websocket host, using AppSettings.streamWSHost
     * and onStreamWSHostChanged.
     */
    fun switchStreamWsHost(host: String) {
        if (AppSettings.streamWSHost == host) {
            LongLogger.logChunkedInfo("测试线路WSS", "stream. ws线路相同不需要进行切换")
            return
        }
        LongLogger.logChunkedInfo("测试线路WSS", "stream. ws线路切换到host")
        AppSettings.streamWSHost = host
        onStreamWSHostChanged(host)
    }


}
