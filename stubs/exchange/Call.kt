/*
 * Stand-in for the exchange's servers (see StandIn.kt): one request as a handler sees it, and the three answer
 * envelopes that the app's parsers read (com.xt.app.network.core.http: HttpResult, ContractHttpResult,
 * RyZenHttpResult).
 */
package exchange

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.math.BigDecimal
import java.net.URLDecoder

class Call(val request: RecordedRequest, val pathParams: Map<String, String> = emptyMap()) {
    val url = request.requestUrl!!
    /** The first label of the host the app asked for (its Host header): "app", "user", "fapp-mock" ... */
    val sub: String = hostLabel(request)
    val path: String = url.encodedPath
    val method: String = request.method ?: "GET"
    val body: String = request.body.clone().readUtf8()
    val json: JsonElement? = if (body.trimStart().let { it.startsWith("{") || it.startsWith("[") })
        runCatching { JsonParser.parseString(body) }.getOrNull() else null

    /** Query, form fields and a JSON body's top-level fields, in that order of precedence (last wins). */
    val params: Map<String, String> = buildMap {
        for (i in 0 until url.querySize) url.queryParameterValue(i)?.let { put(url.queryParameterName(i), it) }
        if (json == null && body.contains('=') && request.getHeader("Content-Type")?.startsWith("multipart") != true) body.split('&').filter { it.contains('=') }.forEach {
            put(decode(it.substringBefore('=')), decode(it.substringAfter('=')))
        }
        (json as? JsonObject)?.entrySet()?.forEach { (k, v) ->
            put(k, if (v.isJsonPrimitive) v.asString else v.toString())
        }
    }

    fun param(name: String): String? = params[name]?.takeIf { it.isNotEmpty() }
    fun int(name: String, default: Int = 0): Int = param(name)?.toIntOrNull() ?: default
    fun dec(name: String): BigDecimal? = param(name)?.toBigDecimalOrNull()

    /** The token the app sends (CommonHeaderInterceptor), and the account it was issued to. */
    val token: String? = request.getHeader("token")?.takeIf { it.isNotBlank() }
        ?: request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotBlank() }
    val user: Account? get() = Accounts.byToken(token)

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")
}

fun hostLabel(request: RecordedRequest): String = (request.getHeader("Host") ?: "").substringBefore(':').substringBefore('.')

/** {code, info, data}: 0 is success. */
fun ok(data: Any? = null): MockResponse = json(mapOf("code" to 0, "info" to "success", "msg" to "success", "data" to data))
/** A request without a session (401) is refused with the HTTP status 401 too: the app ends the session on it
 *  (NetWorkErrorProxy) and shows no text, where an envelope code 401 alone is shown as a business error. */
fun fail(code: Int, info: String): MockResponse = json(mapOf("code" to code, "info" to info, "msg" to info, "data" to null))
    .apply { if (code == 401) setResponseCode(401) }

/** {returnCode, msgInfo, error, result}: returnCode 0 is success. */
fun contractOk(result: Any? = null): MockResponse = json(mapOf("returnCode" to 0, "msgInfo" to "success", "error" to null, "result" to result))
fun contractFail(code: String, msg: String): MockResponse =
    json(mapOf("returnCode" to 1, "msgInfo" to "failure", "error" to mapOf("code" to code, "msg" to msg), "result" to null))

/** {rc, mc, ma, result}: rc 0 is success. */
fun ryzenOk(result: Any? = null): MockResponse = json(mapOf("rc" to 0, "mc" to "SUCCESS", "ma" to emptyList<String>(), "result" to result))
fun ryzenFail(mc: String, vararg ma: String): MockResponse = json(mapOf("rc" to 1, "mc" to mc, "ma" to ma.toList(), "result" to null))

fun json(value: Any?): MockResponse = MockResponse()
    .setHeader("Content-Type", "application/json;charset=utf-8")
    .setBody(StandIn.gson.toJson(value))

/** A page of a list as the app's paged answers carry it. */
fun <T> page(items: List<T>, page: Int, size: Int): Map<String, Any?> {
    val from = ((page.coerceAtLeast(1) - 1) * size).coerceAtMost(items.size)
    val slice = items.subList(from, (from + size).coerceAtMost(items.size))
    return mapOf("items" to slice, "list" to slice, "records" to slice, "total" to items.size, "page" to page,
        "pageSize" to size, "hasNext" to (from + size < items.size), "hasPrev" to (page > 1))
}
