/*
 * Runs MarketConfigRepository against a local MockWebServer. Before each test, MMKV is initialised
 * and UrlManager's base URL is pointed at the server; after it, the old base is restored and the
 * server shut down. reply queues one canned response that carries a version and a symbols array.
 * The test checks three things: each request carries the version it was given, the returned
 * version is stored, and a later reply with an empty symbol list replaces the stored version but
 * keeps the cached symbols.
 */
package com.app.xt.spot.config

import com.app.xt.spot.http.UrlManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The spot symbol list comes from the market service with the cached version, and is cached with its version. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketConfigRepositoryTest {
    private val server = MockWebServer()
    /**
     * Holds the global base URL so that stop() can put it back for other tests that share
     * UrlManager.
     */
    private var oldBase = ""

    @Before
    fun pointAtServer() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        server.start()
        oldBase = UrlManager.baseUrl
        // The trailing slash is trimmed because the request path asserted below starts with its
        // own slash.
        UrlManager.baseUrl = server.url("/").toString().trimEnd('/')
    }

    @After
    fun stop() {
        UrlManager.baseUrl = oldBase
        server.shutdown()
    }

    private fun reply(version: String, symbols: String) = server.enqueue(MockResponse().setBody(
        """{"rc":0,"mc":"SUCCESS","ma":[],"result":{"version":"$version","time":1,"symbols":[$symbols]}}"""
    ))

    @Test
    fun symbolsAreCachedAndAnEmptyListKeepsThem() {
        val repo = MarketConfigRepository()
        reply("v2", """{"symbol":"btc_usdt","state":"ONLINE","baseCurrency":"btc","quoteCurrency":"usdt"}""")
        // Nothing is cached yet, so the version sent is the one passed in, "v1", and the reply's
        // "v2" becomes the stored one.
        val first = runBlocking { repo.getNetWordMarketConfig("v1") }

        assertEquals("/sapi/v4/market/public/symbol?version=v1", server.takeRequest().path)
        assertEquals("btc_usdt", first!!.single().symbol)
        assertEquals("v2", runBlocking { repo.getLocalMarketConfigMD5Data() })

        reply("v3", "")
        // Worked chain: the stored "v2" is read back and sent, so the request carries version=v2,
        // and the reply's "v3" replaces it while its empty symbol list leaves btc_usdt cached.
        runBlocking { repo.getNetWordMarketConfig(runBlocking { repo.getLocalMarketConfigMD5Data() }) }

        assertEquals("/sapi/v4/market/public/symbol?version=v2", server.takeRequest().path)
        assertEquals("v3", runBlocking { repo.getLocalMarketConfigMD5Data() })
        assertEquals(listOf("btc_usdt"), runBlocking { repo.getLocalMarketConfigListData() }!!.map { it.symbol })
    }
}
