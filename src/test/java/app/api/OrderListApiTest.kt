package app.api

import org.robolectric.RuntimeEnvironment
import app.endpoints.HostUrls
import com.tencent.mmkv.MMKV
import com.xt.app.network.core.exception.ApiBizCodeException
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ETF order list goes to the redemption service at the host that HostUrls holds, and ResponseParser unwraps it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderListApiTest {
    private val server = MockWebServer()
    private var oldHost = ""

    @Before
    fun pointAtServer() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        server.start()
        oldHost = HostUrls.assetHost
        HostUrls.assetHost = server.url("/").toString().trimEnd('/')
    }

    @After
    fun stop() {
        HostUrls.assetHost = oldHost
        server.shutdown()
    }

    @Test
    fun buyListIsFetchedAndParsed() {
        server.enqueue(MockResponse().setBody(
            """{"code":200,"msg":"","method":"","data":{"records":[{"id":"7","dealPair":"btc3l_usdt","count":"1.5","status":1}]}}"""
        ))
        val resp = runBlocking { OrderListApi().fetchOrderList("btc3l_usdt", 2, 0) }

        val request = server.takeRequest()
        assertEquals("/xt-redemption/order/buy-list", request.path)
        assertTrue(request.body.readUtf8().contains("\"dealPair\":\"btc3l_usdt\""))
        assertEquals("7", resp.records.single().id)
        assertEquals("1.5", resp.records.single().count)
    }

    @Test
    fun aFailureCodeThrowsWithTheServersMessage() {
        server.enqueue(MockResponse().setBody("""{"code":500,"msg":"busy","method":"","data":null}"""))
        val error = runCatching { runBlocking { OrderListApi().fetchOrderList("btc3l_usdt", 1, 1) } }.exceptionOrNull()

        assertEquals("/xt-redemption/order/redeem-list", server.takeRequest().path)
        assertTrue(error is ApiBizCodeException)
        assertEquals("busy", error!!.message)
    }
}
