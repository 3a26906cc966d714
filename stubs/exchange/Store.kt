/*
 * Stand-in for the exchange's servers (see StandIn.kt): its state. Each part keeps one object of its own under a
 * name (StandIn.state("orders") { Orders() }); the whole is saved to a JSON file after each change and loaded at
 * the next start (-Dstandin.state=<file>, default target/standin/state.json), so one start can follow another.
 */
package exchange

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

class Store(private val file: File?) {
    private var saved: JsonObject = file?.takeIf { it.isFile }?.let {
        runCatching { JsonParser.parseString(it.readText()).asJsonObject }.getOrNull()
    } ?: JsonObject()
    private val live = linkedMapOf<String, Any>()

    @Synchronized
    fun <T : Any> get(name: String, type: Class<T>, init: () -> T): T {
        @Suppress("UNCHECKED_CAST")
        live[name]?.let { return it as T }
        val loaded = saved.get(name)?.let { runCatching { StandIn.gson.fromJson(it, type) }.getOrNull() }
        return (loaded ?: init()).also { live[name] = it }
    }

    /** Writes every part's state to the file (when there is one). */
    @Synchronized
    fun save() {
        val f = file ?: return
        live.forEach { (name, value) -> saved.add(name, StandIn.gson.toJsonTree(value)) }
        f.parentFile?.mkdirs()
        f.writeText(StandIn.gson.toJson(saved as JsonElement))
    }

    /** Back to the seed: every part starts again from its init. */
    @Synchronized
    fun clear() {
        live.clear()
        saved = JsonObject()
    }
}
