package app.image.engine

import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.WorkerThread
import androidx.core.view.ViewCompat
import app.image.ErrorInfo
import app.image.decode.Options
import target.ViewTarget
import app.imageloader.BitmapConfigUtils
import app.imageloader.ImageRequestUtils
import app.imageloader.Logger
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.NullRequestDataException
import coil.size.Size


internal class RequestService(private val logger: Logger?) {

    val defaults = Defaults.create()

    /**
     * ErrorInfo's first argument depends on the failure: a NullRequestDataException takes
     * request.t(), and every other throwable takes request.s().
     */
    fun createErrorResult(request: ImageRequest, throwable: Throwable): ErrorInfo {
        return ErrorInfo(
            if (throwable is NullRequestDataException) {
                request.t()
            } else {
                request.s()
            },
            request, throwable
        )
    }

    /** Return 'true' if [requestedConfig] can be used with this [request]. */
    fun isConfigAllowed(
        request: ImageRequest,
        requestedConfig: Bitmap.Config
    ): Boolean {
        // Short circuit if the requested bitmap config is not a hardware bitmap.
        if (!BitmapConfigUtils.isHardware(requestedConfig)) return true

        // Ensure we are allowed to allocate hardware bitmaps.
        if (!request.h()) return false

        val target = request.I()

        // Prevent hardware bitmaps if the target view is software rendered.
        if (target is ViewTarget<*>) {
            val view = target.view
            // A detached view reports no hardware acceleration, so only an attached view can rule
            // out hardware bitmaps. Detached views are let through.
            if (ViewCompat.isAttachedToWindow(view) && !view.isHardwareAccelerated) return false
        }

        return true
    }

    @WorkerThread
    fun isSizeValid(request: ImageRequest, size: Size): Boolean {
        // The config check runs first, so defaults.isValid and its logging are reached only when
        // the config is allowed.
        return (isConfigAllowed(request, request.j()) && defaults.isValid(size, logger))
    }

    @WorkerThread
    fun createOptions(request: ImageRequest, size: Size, isOnline: Boolean): Options {
        // If either check fails, the decode falls back to ARGB_8888 rather than failing the
        // request.
        val config = if (hasSupportedConfig(request) && isSizeValid(
                request,
                size
            )
        ) request.j() else Bitmap.Config.ARGB_8888

        // Arguments are positional and must match Options' constructor order. The sixth is true
        // only when request.i() holds, request.J() is empty and the config is not ALPHA_8.
        return Options(
            request.l(),
            config,
            request.k(),
            request.G(),
            ImageRequestUtils.getParameters(request),


            (request.i() && request.J().isEmpty()) && (config != Bitmap.Config.ALPHA_8),
            request.F(),
            request.v(),
            request.B(),
            request.z(),
            request.q(),

            if (isOnline) request.A() else CachePolicy.DISABLED
        )
    }

    /** Return 'true' if we can use the requested bitmap config for this [request] ignoring size. */
    fun hasSupportedConfig(request: ImageRequest): Boolean {
        // Short circuit if the requested bitmap config is supported without any fixes.
        if (request.J().isEmpty() || request.j() in SUPPORTED_CONFIGS) return true

        // A non-empty request.J() combined with a config outside SUPPORTED_CONFIGS is the only
        // false case.
        return false
    }

    companion object {
        /**
         * Exposed as a plain static field for Java callers.
         */
        @JvmField
        val SUPPORTED_CONFIGS = when {
            // RGBA_F16 is listed only from API 26 upward. Older devices support ARGB_8888 alone.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
            else -> arrayOf(Bitmap.Config.ARGB_8888)
        }
    }
}
