/*
 * Caches each KClass's JVM name in a concurrent map, computing and storing it on a miss.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNameCache {
    val cache = ConcurrentHashMap<KClass<*>, String>()

    fun getCachedName(kClass: KClass<*>): String = cache[kClass]?:computeName(kClass)

    fun computeName(kClass: KClass<*>): String = kClass.java.name.also { cache[kClass]=it }
}
