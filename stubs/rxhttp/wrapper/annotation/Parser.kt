// Stand-in for RxHttp 2.8 (rxhttp.wrapper.annotation.Parser): marks a parser that rxhttp-compiler would turn into
// toXxx() helpers; here those helpers are written out in rxhttp/wrapper/param/RxHttpKt.kt.
package rxhttp.wrapper.annotation

import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class Parser(val name: String, val wrappers: Array<KClass<*>> = [])
