/*
 * Probes each configured root host over WSS and switches the app's stream or fstream socket host
 * to the first root that answers with a positive speed. The start, resume and failed-connection
 * entry points all go through testAllWs, which starts one IO coroutine per root. It reports each
 * measurement to a per-line callback and, once every root has reported, the whole list to a final
 * callback. A per-run AtomicBoolean lets only the first positive result trigger a switch. No
 * probing happens unless NetConnectionUtils.lineIsAutoSetting is true.
 */
package com.app.xt.service

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import com.app.xt.App
import com.app.xt.data.resp.CircuitResp
import com.app.xt.serviceimpl.HostLineServiceImpl
import com.app.xt.ui.act.mine.circuit.APIVelocityTest
import com.app.xtlib.networkcheck.NetConnectionUtils

class WSSHealthCheckManager {

    /**
     * The one host service that switchStreamLine uses to apply a chosen host.
     */
    val hostLineService = HostLineServiceImpl()

    /**
     * 切换系统的ws地址 */
    private fun switchStreamLine(topDomain: String, host: String) {
        // Only the exact prefixes "stream." and "fstream." act; any other topDomain is ignored
        // without logging.
        if (topDomain == "stream.") {
            NetworkHealthManager.logger.log("测试线路wss", "stream. ws切换到 $topDomain$host")
            hostLineService.switchStreamWsHost(host)
        }
        if (topDomain == "fstream.") {
            NetworkHealthManager.logger.log("测试线路wss", "fstream. ws切换到 $topDomain$host")
            hostLineService.switchFStreamWsHost(host)
        }
    }

    private fun chooseStreamAndFSteamFast(linesConfig: CircuitResp) {
        if (!NetConnectionUtils.lineIsAutoSetting) {
            NetworkHealthManager.logger.log("测试线路wss", "当前用户是手动模式")
            return
        }
        // The two child launches probe stream and fstream concurrently under this MainScope
        // coroutine.
        MainScope().launch {
            NetworkHealthManager.logger.log("测试线路wss", "------app启动选择ws 开始------")
            launch {
                NetworkHealthManager.logger.log("测试线路wss", "app启动开始测试 stream.host/public 的WSS链接")
                val fastStreamReturned = AtomicBoolean(false)
                testAllWs("stream.", "/public", linesConfig, { host, l ->
                    NetworkHealthManager.logger.log("测试线路wss", "stream.$host 连接速度 $l")
                    if (l > 0) {
                        // Results arrive in completion order, so the first positive speed wins and
                        // later callbacks return here without switching.
                        if (!fastStreamReturned.compareAndSet(false, true)) return@testAllWs
                        NetworkHealthManager.logger.log("测试线路wss", "stream.$host 最快 $l")
                        // 切换线路
                        switchStreamLine("stream.", host)
                    }
                }) {
                    NetworkHealthManager.logger.log("测试线路wss", "stream. wss所有结果都出来了 $it")
                }
            }
            launch {
                val fastFStreamReturned = AtomicBoolean(false)
                NetworkHealthManager.logger.log("测试线路wss", "app启动开始测试 fstream.host/ws/market 的WSS链接")
                testAllWs("fstream.", "/ws/market", linesConfig, { host, l ->
                    NetworkHealthManager.logger.log("测试线路wss", "fstream.$host 连接结果 $l")
                    if (l > 0) {
                        if (!fastFStreamReturned.compareAndSet(false, true)) return@testAllWs
                        switchStreamLine("fstream.", host)
                        NetworkHealthManager.logger.log("测试线路wss", "fstream.$host 最快 $l")
                    }
                }) {
                    NetworkHealthManager.logger.log("测试线路wss", "fstream. wss所有结果都出来了 $it")
                }
            }
            // This logs as soon as both children are launched, not when their probes finish,
            // because launch does not wait.
            NetworkHealthManager.logger.log("测试线路wss", "------app启动选择ws 结束------")
        }
    }

    /**
     * Picks the probe family from the failing url: a url containing "://fstream." probes
     * "fstream." with "/ws/market", and any other url probes "stream." with "/public". It also
     * returns early while App.skipLock is true.
     */
    fun testWSSAndChoseFast(url: String, linesConfig: CircuitResp) {
        if (!NetConnectionUtils.lineIsAutoSetting) {
            return
        }
        if (App.skipLock) return
        NetworkHealthManager.logger.log("测试线路wss", "------websocket连接异常 测试选择新线路 开始------")
        MainScope().launch {
            val isFStream = url.contains("://fstream.")
            val topDomain = if (isFStream) "fstream." else "stream."
            val path = if (isFStream) "/ws/market" else "/public"
            val fastReturned = AtomicBoolean(false)
            NetworkHealthManager.logger.log("测试线路wss", "app启动开始测试 url 的WSS链接")
            testAllWs(topDomain, path, linesConfig, { host, l ->
                NetworkHealthManager.logger.log("测试线路wss", "$topDomain$host 连接结果 $l")
                // This is a cheap early exit; the compareAndSet below still settles the winner
                // when two callbacks race.
                if (fastReturned.get()) return@testAllWs
                if (l > 0) {
                    if (!fastReturned.compareAndSet(false, true)) return@testAllWs
                    NetworkHealthManager.logger.log("测试线路wss", "$topDomain$host 最快 $l")
                    switchStreamLine(topDomain, host)
                }
            }) {
                NetworkHealthManager.logger.log("测试线路wss", "$topDomain wss所有结果都出来了 $it")
            }
            // testAllWs suspends in coroutineScope until every probe ends, so unlike the start
            // path this logs after all results are in.
            NetworkHealthManager.logger.log("测试线路wss", "------websocket连接异常 测试选择新线路 结束 ------")
        }
    }


    fun chooseFastLinesOnStart(linesConfig: CircuitResp) {
        chooseStreamAndFSteamFast(linesConfig)
    }

    fun chooseFastLinesOnResume(linesConfig: CircuitResp) {
        chooseStreamAndFSteamFast(linesConfig)
    }

    /**
     * Suspends until every per-root child finishes. If allConfigs or its roots is null, or roots
     * is empty, nothing is probed and neither callback fires.
     */
    private suspend fun testAllWs(
        topDomain: String,
        path: String,
        allConfigs: CircuitResp?,
        singleLineReturned: (String, Long) -> Unit,
        allLineReturned: (List<Pair<String, Long>>) -> Unit
    ) =
        coroutineScope {
            // count and allResult are shared by the IO coroutines and only touched inside
            // synchronized(allResult).
            var count = 0
            val allResult = mutableListOf<Pair<String, Long>>()
            allConfigs?.roots?.forEach {
                launch {
                    // 测试链接速度
                    withContext(Dispatchers.IO) {
                        try {
                            val wsAddress = "wss://$topDomain$it$path"
                            // A failed measurement becomes Long.MIN_VALUE. That value fails the
                            // callers' l > 0 check, so the root is never chosen, but it still
                            // counts toward completion.
                            val speed = try {
                                APIVelocityTest.instance.measureSpeed(wsAddress)
                            } catch (e: Exception) {
                                -2147483648L
                            }
                            // This runs outside the lock, so singleLineReturned can be called from
                            // several IO threads at once.
                            singleLineReturned(it, speed)
                            synchronized(allResult) {
                                allResult.add(it to speed)
                                // With three roots, whichever result arrives third makes count 3,
                                // and allLineReturned runs once with all three pairs.
                                if (++count == allConfigs.roots.size) {
                                    allLineReturned(allResult)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

    companion object
}
