package app.imageloader.interceptor

import app.image.ImageResult
import coil.annotation.ExperimentalCoilApi
import coil.request.ImageRequest
import coil.size.Size

@ExperimentalCoilApi
interface ImageInterceptor {
    /**
     * Intercepts an image load described by [chain] and returns its result.
     */
    suspend fun intercept(chain: Chain): ImageResult?

    interface Chain {
        // The chain gives the interceptor the request being loaded and its Size.
        val request: ImageRequest
        val size: Size
    }
}
