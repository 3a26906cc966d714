/*
 * Stand-in for the exchange's servers. Not the exchange: a small HTTPS and WebSocket server on this machine's
 * loopback (okhttp's MockWebServer, one port for every host name the app builds) that answers the requests the
 * app makes, computed from each request and its own state (Store.kt), with seed data in seed.json beside it.
 * The start (StartApp) and the tests start it before App (TestApp) and point the app's own line setting at it.
 * Codes that the real server would mail or text go to its outbox; money enters only through deposit().
 */
package exchange

import app.endpoints.EnvConfig
import app.endpoints.HostUrls
import app.lang.AppSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.math.BigDecimal
import java.net.InetAddress
import java.security.KeyStore
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object StandIn {
    const val NAME = "exchange.test"
    val gson: Gson = GsonBuilder().serializeNulls().create()
    /** The folder of this stand-in (its seed), -Dstandin.dir. */
    val dir = File(System.getProperty("standin.dir", "stubs/exchange"))

    private var server: MockWebServer? = null
    val routes = Routes()
    lateinit var store: Store
        private set
    /** Whether changes are written to the state file (the tests turn it off: each starts from the seed). */
    @Volatile var persist = true

    /** The codes and notes the real server would mail or text: "to: text". Printed too. */
    val outbox = CopyOnWriteArrayList<String>()
    /** "METHOD host/path status", one a request answered. */
    val log = CopyOnWriteArrayList<String>()
    val inFlight = AtomicInteger()
    /** When a request came or went, or a stream sent something, last. */
    @Volatile var lastActivity = 0L

    val port: Int get() = server!!.port
    /** What the app's line setting holds: <name>:<port>. */
    val host: String get() = "$NAME:$port"

    @Synchronized
    fun start(): StandIn {
        if (server != null) return this
        store = Store(File(System.getProperty("standin.state", "target/standin/state.json")))
        modules().forEach { it.register(routes) }
        server = MockWebServer().apply {
            useHttps(tls(), false)
            protocols = listOf(okhttp3.Protocol.HTTP_1_1) // each request names its host in a Host header
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
            }
            start(InetAddress.getLoopbackAddress(), 0)
        }
        return this
    }

    /** Points the app at the stand-in, as CircuitActivity.setBaseUrl switches a line. */
    fun pointApp() {
        AppSettings.baseUrl = host
        AppSettings.streamWSHost = host
        AppSettings.fstreamWSHost = host
        AppSettings.baseFinancialUrl = host
        AppSettings.baseXtH5Url = host
        AppSettings.WWWHost = host
        EnvConfig.resetHosts()
        HostUrls.appHost = "https://app.$host"
        HostUrls.apiHost = "https://app.$host"
        HostUrls.assetHost = "https://app.$host"
        HostUrls.mockHost = "https://fapp-mock.$host"
        HostUrls.coinImagePrefix = "${HostUrls.assetHost}/src/images/coin/coin-"
        com.app.xt.spot.http.UrlManager.baseUrl = HostUrls.appHost
        // the built-in lines (the line list falls back to them): the stand-in is one line, the same name for every part
        app.bootstrap.CircuitConfig.circuit = com.app.xt.data.resp.CircuitResp(listOf(host), listOf(host), listOf(host), listOf(host), 1, 1)
    }

    /** Every part starts again from the seed, and nothing is saved (tests). */
    fun reset() {
        persist = false
        synchronized(this) { store.clear() }
        outbox.clear()
    }

    /** A part's state, kept under [name]; created by [init] the first time (or after reset). */
    fun <T : Any> state(name: String, type: Class<T>, init: () -> T): T = store.get(name, type, init)
    inline fun <reified T : Any> state(name: String, noinline init: () -> T): T = state(name, T::class.java, init)

    /** Writes a code or message the real server would send to [to]. */
    fun mail(to: String, text: String) {
        outbox += "$to: $text"
        println("[stand-in outbox] $to: $text")
    }

    /** The last code written to [to]'s outbox. */
    fun lastCode(to: String): String? =
        outbox.lastOrNull { it.startsWith("$to: ") }?.let { Regex("\\d{6}").find(it.removePrefix("$to: "))?.value }

    /** Money enters through the chain's part only: credits [account]'s spot balance and records the deposit. */
    fun deposit(account: String, coin: String, amount: BigDecimal) = synchronized(this) {
        val acc = Accounts.find(account) ?: error("no account $account on the stand-in")
        Wallets.deposit(acc, coin.lowercase(), amount)
        changed()
    }

    /** Saves the state after a change (each handler that changes state returns through here). */
    fun changed() {
        if (persist) store.save()
    }

    private fun answer(request: RecordedRequest): MockResponse {
        inFlight.incrementAndGet()
        lastActivity = System.currentTimeMillis()
        try {
            val response = try {
                synchronized(this) { routes.answer(request) }?.also { changed() }
                    ?: MockResponse().setResponseCode(404)
            } catch (e: Exception) {
                e.printStackTrace()
                fail(500, e.toString())
            }
            log += "${request.method} ${request.getHeader("Host")?.substringBefore(':')}${request.requestUrl?.encodedPath} ${response.status.substringAfter(' ').substringBefore(' ')}"
            return response
        } finally {
            lastActivity = System.currentTimeMillis()
            inFlight.decrementAndGet()
        }
    }

    /** The key the build made with keytool (target/standin/server.p12, -Dstandin.keystore). */
    private fun tls() = SSLContext.getInstance("TLS").apply {
        val ks = KeyStore.getInstance("PKCS12")
        File(System.getProperty("standin.keystore", "target/standin/server.p12")).inputStream().use { ks.load(it, PASS) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(ks, PASS) }
        init(kmf.keyManagers, null, null)
    }.socketFactory

    private val PASS = "standin".toCharArray()

    /** Every Module object of this folder's package, found in the compiled classes. */
    private fun modules(): List<Module> {
        val self = StandIn::class.java.classLoader.getResource("exchange/StandIn.class")!!
        val pkg = File(self.toURI()).parentFile
        return (pkg.listFiles() ?: emptyArray()).map { it.name }.filter { it.endsWith(".class") && !it.contains('$') }
            .sorted()
            .mapNotNull { runCatching { Class.forName("exchange." + it.removeSuffix(".class"), true, StandIn::class.java.classLoader) }.getOrNull() }
            .filter { Module::class.java.isAssignableFrom(it) && !it.isInterface }
            .mapNotNull { runCatching { it.getField("INSTANCE").get(null) as Module }.getOrNull() }
    }
}
