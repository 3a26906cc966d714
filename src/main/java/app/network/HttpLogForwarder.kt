/*
 * Forwards each line from OkHttp's logging interceptor to ProductLogger at debug priority.
 */
package app.network

import android.util.Log
import com.app.xt.sdks.ProductLogger
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogForwarder : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        ProductLogger.log(message, Log.DEBUG)
    }
}
