/*
 * Before each test, MMKV is initialised and a MockWebServer is started. HostUrls.assetHost is
 * pointed at that server, and ThirdPartyServiceImpl is registered under /thirdparty/service, where
 * ThirdPartyServiceProxy is expected to find it. After each test the old host is restored and the
 * server is stopped. One test reads rc 0 with limit true as available and checks the path the
 * request used. The other expects rc 1 to come out of isAvailable as an ApiBizCodeException rather
 * than as an answer.
 */
package thirdparty

import app.endpoints.HostUrls
import app.route.ProviderRegistry
import com.app.xt.otc.thirdparty.service.ThirdPartyServiceImpl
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Whether third-party (card) payments are offered comes from the payment service's trade limit, through the registered service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThirdPartyServiceTest {
    private val server = MockWebServer()
    private var oldHost = ""

    @Before
    fun pointAtServer() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        server.start()
        oldHost = HostUrls.assetHost
        // server.url("/") ends in a slash; trimming it means the path appended to the host starts
        // with a single slash, matching the exact path asserted below.
        HostUrls.assetHost = server.url("/").toString().trimEnd('/')
        ProviderRegistry().registerService("/thirdparty/service", ThirdPartyServiceImpl())
    }

    @After
    fun stop() {
        HostUrls.assetHost = oldHost
        server.shutdown()
    }

    @Test
    fun theTradeLimitSaysWhetherPaymentsAreAvailable() {
        server.enqueue(MockResponse().setBody("""{"rc":0,"mc":"SUCCESS","ma":[],"result":{"limit":true}}"""))
        val available = runBlocking { ThirdPartyServiceProxy().isAvailable() }

        assertEquals("/sapi/v4/payment/trade/limit", server.takeRequest().path)
        assertTrue(available)
    }

    @Test
    fun aRefusedRequestThrowsInsteadOfAnswering() {
        server.enqueue(MockResponse().setBody("""{"rc":1,"mc":"NOT_ALLOWED","ma":[],"result":null}"""))
        // runCatching around runBlocking captures the exception thrown out of the suspend call, so
        // the test can check its type instead of failing.
        val error = runCatching { runBlocking { ThirdPartyServiceProxy().isAvailable() } }.exceptionOrNull()

        assertTrue(error is ApiBizCodeException)
    }
}
