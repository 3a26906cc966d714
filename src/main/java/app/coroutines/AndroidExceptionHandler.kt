/*
 * Supplies a coroutine exception handler that, only on API 26 and 27, looks up a public static
 * getUncaughtExceptionPreHandler method on Thread by reflection and passes the exception to the
 * handler it returns. Once a lookup finishes, its result, null included, is cached in a volatile
 * field and reused by later calls.
 */
package app.coroutines

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AndroidExceptionHandler :AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler{
    /**
     * Holds this as a not-yet-looked-up marker; afterwards it holds the Method or null, so a
     * failed lookup is not retried.
     */
    @Volatile
    private var _preHandler: Any? =this

    fun findPreHandler(): Method? {
        return when (val preHandler:Any?=_preHandler){
            this->{
                val handler:Method? = runCatching{
                    Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler").takeIf {
                        Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers)
                    }
                }.getOrNull()
                _preHandler=handler
                handler
            }
            else->preHandler as Method?
        }
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // On API 26-27 forward the exception to the platform's uncaught-exception pre-handler
        with(Build.VERSION.SDK_INT){
            if(this in Build.VERSION_CODES.O..Build.VERSION_CODES.O_MR1){
                with(findPreHandler()?.invoke(null) as? Thread.UncaughtExceptionHandler){
                    this?.uncaughtException(Thread.currentThread(),exception)
                }
            }
        }
    }

}
