/*
 * Builds a dispatcher for the main looper whose handler posts asynchronous messages, which sync
 * barriers do not hold back. createHandler picks the route by API level: Handler.createAsync on
 * API 28 and up, the three-argument constructor below that, and a plain Handler when async is
 * false or that constructor is missing.
 */
package app.coroutines

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import java.lang.reflect.Method
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerDispatchers {

    /**
     * main stays null if creating the handler or its dispatcher throws.
     */
    @JvmField
    val main: HandlerDispatcher? =
        runCatching { createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher() }.getOrNull()

    // Creates an async handler via reflection, falling back to a plain handler
    @VisibleForTesting
    fun createHandler(looper: Looper, async: Boolean): Handler = if (async){
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            // Reflection failures here propagate; for main they are caught by runCatching, which
            // leaves main null.
            val method:Method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            (method.invoke(null, looper) ?: throw NullPointerException("null cannot be cast to non-null type android.os.Handler")) as Handler
        }else{
            try{
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                ).newInstance(looper, null, true)
            }catch (e:NoSuchMethodException){
                Handler(looper)
            }
        }
    }else{
        Handler(looper)
    }

    @Volatile
    private var choreographer: Choreographer? = null
}
