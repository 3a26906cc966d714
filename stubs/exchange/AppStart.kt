/*
 * Stand-in for the exchange's servers (see StandIn.kt): what the app asks on its way to the home page (AppApi,
 * MainViewModel, HomeRemoteRepository, ServerStatusApi, the line health checks): the start-up report, the version
 * check, the notices (ad list), banners and zone entries of seed.json's "app" part, and the server's status with
 * its maintenance flag (set with StandIn's own call maintenance(), or -Dstandin.maintenance=true).
 */
package exchange

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

class AppState(
    /** The version the version check answers (the app's own is 4.19.0), and where its package downloads. */
    var version: String = "4.19.0", var build: String = "4019000", var forceUpdate: Int = 0,
    var maintenance: Boolean = java.lang.Boolean.getBoolean("standin.maintenance"),
    var maintenanceStart: Long = 0, var maintenanceEnd: Long = 0,
    /** Devices that reported their start: device id -> app version. */
    var startups: MutableMap<String, String> = LinkedHashMap(),
)

object AppStart : Module {
    val state: AppState get() = StandIn.state("app") { AppState() }

    private val content: JsonObject by lazy {
        JsonParser.parseString(File(StandIn.dir, "seed.json").readText()).asJsonObject.getAsJsonObject("app")
    }

    /** The seed names pictures by path; the app loads them from the stand-in's app host. */
    private fun withImages(item: com.google.gson.JsonElement): JsonObject = item.asJsonObject.deepCopy().apply {
        for (key in listOf("imgUrl", "dayBanner", "nightBanner")) get(key)?.asString?.takeIf { it.startsWith("/") }
            ?.let { addProperty(key, "https://app.${StandIn.host}$it") }
    }

    /** The server goes into (or out of) maintenance for [minutes] from now. */
    fun maintenance(on: Boolean, minutes: Int = 60) {
        state.maintenance = on
        state.maintenanceStart = System.currentTimeMillis()
        state.maintenanceEnd = state.maintenanceStart + minutes * 60_000L
        StandIn.changed()
    }

    /** The maintenance screen shows the time as "(GMT+8)". */
    private fun gmt8(millis: Long) = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").apply {
        timeZone = java.util.TimeZone.getTimeZone("GMT+8")
    }.format(java.util.Date(millis))

    override fun register(routes: Routes) {
        // -Dstandin.maintenance=true holds for this start (from now), its absence too, whatever an earlier start saved
        java.lang.Boolean.getBoolean("standin.maintenance").let { if (it || state.maintenance) maintenance(it) }
        routes.on("/xt-app/public/app-client/startup") {
            state.startups[param("deviceId") ?: param("clientCode") ?: "device"] = param("versionName") ?: ""
            ok(true)
        }
        routes.on("/exchange-user/api/app/1_0_0/getAppVersion") {
            val lan = param("lan") ?: "en"
            ok(mapOf("id" to "1", "version" to state.version, "client" to (param("client") ?: "android"),
                "updateTime" to System.currentTimeMillis(), "build" to state.build,
                "description" to content.get(if (lan == "en") "updateNote" else "updateNoteCn").asString.format(state.version),
                "enDescription" to content.get("updateNote").asString.format(state.version),
                "url" to "https://app.${StandIn.host}/download/app-${state.version}.apk",
                "remind" to 1, "forceUpdate" to state.forceUpdate))
        }
        // read straight into FlagResp, no envelope
        routes.on("/serverStatus") {
            json(mapOf("flag" to state.maintenance, "startTime" to gmt8(state.maintenanceStart), "endTime" to gmt8(state.maintenanceEnd)))
        }
        routes.on("/xt-notice/public/ad/list") { ok(content.getAsJsonArray("notices").map(::withImages)) }
        routes.on("/xt-app/public/banner/list") {
            val type = int("type", 2)
            ok(content.getAsJsonArray("banners").filter { it.asJsonObject.get("type")?.asInt ?: 2 == type }.map(::withImages))
        }
        // the notices' and banners' pictures: one plain placeholder (stubs/exchange/banner.png)
        routes.on("/static/{file}") {
            val file = File(StandIn.dir, pathParams.getValue("file")).takeIf { it.isFile && it.extension == "png" }
            if (file == null) okhttp3.mockwebserver.MockResponse().setResponseCode(404)
            else okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(file.readBytes()))
        }
        routes.on("/sapi/v4/market/public/time") {
            ryzenOk(mapOf("serverTime" to System.currentTimeMillis()))
        }
    }
}
