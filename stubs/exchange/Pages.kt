/*
 * Stand-in for the exchange's settings, help and web parts (see StandIn.kt): the language a device or user chose
 * (xt-app app-client/language), the app package that the version check points at (a small file, no real APK), the
 * calendar's schedule (the listings of seed.json's markets and the launchpad's and votes' dates), the OTC guide's
 * address, the support chat's token (the Zendesk stand-in in stubs/zendesk logs in with it), and the web pages the
 * app opens in its web views: plain small HTML whose script calls the app through DSBridge (wendu.dsbridge).
 */
package exchange

import okhttp3.mockwebserver.MockResponse
import java.text.SimpleDateFormat
import java.util.Date

class SettingsBook(
    /** device or account id -> language code */
    var languages: MutableMap<String, String> = LinkedHashMap(),
    /** support chat token -> account id */
    var supportTokens: MutableMap<String, String> = LinkedHashMap(),
)

object Pages : Module {
    val book: SettingsBook get() = StandIn.state("settings") { SettingsBook() }

    /** What happens on a day of the calendar: (time, kind, name, text, address). */
    private fun schedule(): List<List<Any>> =
        Markets.seed.spot.filter { it.onlineTime > 0 }.map {
            listOf(it.onlineTime, "Listing", "${it.base.uppercase()}/${it.quote.uppercase()}", "Spot trading of ${it.symbol.uppercase()} opens", "/pages/listing.html")
        } + Launchpad.book.projects.flatMap { p -> p.rounds.map { listOf(it.start, "Launchpad", "${p.name} ${it.name}", "Subscription opens at ${it.price.toPlainString()} ${p.currency.uppercase()}", "/pages/launchpad.html") } } +
            Launchpad.book.rounds.map { listOf(it.end, "Vote", "${it.name} ${it.periodName}", "Voting ends", "/pages/vote.html") }

    private fun page(title: String, body: String) = MockResponse().setHeader("Content-Type", "text/html;charset=utf-8").setBody(
        "<!doctype html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1><p>$body</p>" +
            "<script>var b=window._dsbridge;function ask(m){return b?JSON.parse(b.call(m,JSON.stringify({data:null}))).data:'';}" +
            "document.body.insertAdjacentHTML('beforeend','<p>'+ask('appLang')+' '+ask('userId')+'</p>');</script></body></html>")

    override fun register(routes: Routes) {
        routes.on("/xt-app/public/app-client/language") {
            val lang = param("language") ?: return@on fail(400, "language missing")
            book.languages[user?.id ?: request.getHeader("clientCode") ?: "device"] = lang
            ok(true)
        }
        routes.on("/download/{file}") {
            val file = pathParams.getValue("file")
            if (!file.endsWith(".apk")) return@on MockResponse().setResponseCode(404)
            MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                .setBody("stand-in package $file\n")
        }
        routes.on("/xt-notice/public/schedule/list") {
            val month = param("time") ?: SimpleDateFormat("yyyy-MM").format(Date())
            val fmt = SimpleDateFormat("yyyy-MM")
            ok(schedule().filter { fmt.format(Date(it[0] as Long)) == month }.mapIndexed { i, (time, kind, name, text, url) ->
                mapOf("id" to "${month}-$i", "timeMs" to time, "typeName" to kind, "name" to name, "context" to text, "url" to "https://www.${StandIn.host}$url")
            })
        }
        routes.on("/exchange-otc/api/app/1_0_0/view-url") {
            ok(mapOf("merchantAppGuideUrl" to "https://www.${StandIn.host}/pages/merchant-guide.html"))
        }
        routes.on("/uaapi/uaa/authorize/zendesk/token") {
            val acc = user ?: return@on fail(401, "login required")
            val token = "support-${acc.id}-${System.currentTimeMillis()}"
            book.supportTokens[token] = acc.id
            ok(mapOf("accessToken" to token))
        }
        routes.on("/pages/{name}") {
            val name = pathParams.getValue("name").removeSuffix(".html")
            page(name.replace('-', ' ').replaceFirstChar { it.uppercase() }, "A page of the exchange's stand-in (${sub} host).")
        }
        routes.on("/mobile/**") { page("News", "The exchange's news, as its web home shows them.") }
    }
}
