package app.image

import android.graphics.drawable.Drawable
import coil.request.ImageRequest

/**
 * 将此 [ImageResult] 标记为成功完成。
 *
 * @param drawable 图像请求的结果。
 * @param request 已解析的 [ImageRequest]。
 * @param metadata 图像请求结果的其他元数据。
 */
data class SuccessResult(
    override val drawable: Drawable,
    override val request: ImageRequest,
    val metadata: Metadata
) : ImageResult()
