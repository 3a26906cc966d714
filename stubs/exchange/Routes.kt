/*
 * Stand-in for the exchange's servers (see StandIn.kt): the table of answered paths. Each file of this folder
 * that answers a part of the API is a Kotlin object implementing Module; StandIn finds them all at start.
 * Paths not in the table get 404: endpoints that nothing here answers.
 */
package exchange

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** A part of the stand-in: registers its paths (and stream handlers) once, at start. */
interface Module {
    fun register(routes: Routes)
}

typealias Handler = Call.() -> MockResponse

class Routes {
    private class Route(val segments: List<String>, val handler: Handler, val sub: String?)

    private val routes = mutableListOf<Route>()

    /**
     * Answers [paths] on every host, or only on the host whose first label is [sub]. A segment "{name}" matches
     * any one segment (Call.pathParams), a last segment "**" any rest of the path.
     */
    fun on(vararg paths: String, sub: String? = null, handler: Handler) {
        for (path in paths) routes += Route(path.trim('/').split('/'), handler, sub)
    }

    fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        val parts = url.encodedPath.trim('/').split('/')
        val sub = hostLabel(request)
        // the most specific route first: exact segments beat "{x}" and "**"
        val hits = routes.mapNotNull { r -> match(r.segments, parts)?.let { r to it } }
            .filter { it.first.sub == null || it.first.sub == sub }
            .sortedWith(compareBy({ it.first.sub == null }, { r -> r.first.segments.count { it.startsWith("{") || it == "**" } }))
        val (route, params) = hits.firstOrNull() ?: return null
        return route.handler(Call(request, params))
    }

    private fun match(pattern: List<String>, parts: List<String>): Map<String, String>? {
        val params = mutableMapOf<String, String>()
        for ((i, p) in pattern.withIndex()) {
            if (p == "**") return params
            val part = parts.getOrNull(i) ?: return null
            when {
                p.startsWith("{") && p.endsWith("}") -> params[p.substring(1, p.length - 1)] = part
                p != part -> return null
            }
        }
        return if (parts.size == pattern.size) params else null
    }
}
