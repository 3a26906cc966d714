/*
 * Image helpers for ImageView built on Glide: loading from URLs, files or resources with optional
 * caching, cross-fade, circle crop or rounded corners, plus capturing a view as a bitmap and
 * clipping an image to a rounded outline. Loaders that take a useCache flag get their caching and
 * priority from createRequestOptions and then add their own options before into(). The cache
 * directory path is computed once, when this file's top-level state is first initialized, so
 * AppContext.getAppContext() is called at that time.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.format.AppContext
import com.app.xtlib.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import java.io.File

/**
 * 获取缓存路径，优先返回外部缓存目录，不可用时返回内部缓存目录。
 */
fun getCacheDirPath(context: Context): String {
    return context.externalCacheDir?.path ?: context.cacheDir.path
}

/**
 * Has a trailing "/" so that file names can be appended directly; ensureDirectory creates the
 * folder if it does not exist yet.
 */
private var cachePath = ensureDirectory(getCacheDirPath(AppContext.getAppContext()) + "/")

/**
 * 创建 Glide 请求配置。
 *
 * @param isUseCache 是否使用缓存。
 * @return 已设置优先级及缓存配置的请求配置。
 */
private fun createRequestOptions(view: ImageView, errorResId: Int, isUseCache: Boolean): RequestOptions {
    val options = RequestOptions()
    // Each request from here is loaded at high priority.
    options.priority(Priority.HIGH)
    if (isUseCache) {
        // ALL stores both the original data and the decoded, transformed result on disk.
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
    } else {
        // With caching off, both the memory cache and the disk cache are skipped, so every load
        // fetches the source again.
        options.skipMemoryCache(true)
        options.diskCacheStrategy(DiskCacheStrategy.NONE)
    }
    return options
}

/**
 * 确保目录存在，不存在则创建，并返回该路径。
 */
fun ensureDirectory(directoryPath: String): String {
    val file = File(directoryPath)
    if (!file.exists()) {
        file.mkdirs()
    }
    return directoryPath
}

fun ImageView.loadImageWithDefault(url: String, isDefault: Boolean = false, isCircle: Boolean = false) {
    // Animations are turned off, and circleCrop is added only when a round image is requested.
    val requestOptions = RequestOptions().dontAnimate().let { if (isCircle) it.circleCrop() else it }
    if (isDefault) {
        // The default mode shows the bundled coin image while loading and when the load fails.
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.coin_iv)
            .error(R.drawable.coin_iv)
            .apply(requestOptions)
            .into(this)
    } else {
        // Otherwise the image cross-fades in over 500 ms and nothing is shown before it arrives.
        Glide.with(context)
            .load(url)
            .transition(DrawableTransitionOptions().crossFade(500))
            .apply(requestOptions)
            .into(this)
    }
}

/**
 * 加载图片
 *
 * @param context      上下文
 * @param path         图片路径-本地 or url
 * @param placeholder  占位图资源（未使用），不设默认为ic_launcher_round
 * @param useCache     是否使用缓存
 */
fun ImageView.loadImageNoAnimate(context: Context, path: String, placeholder: Int = R.mipmap.ic_launcher_round, useCache: Boolean = true) {
    val requestOptions = createRequestOptions(this, placeholder, useCache)
    // The call changes the options object in place, as the calls inside createRequestOptions also
    // do, so the return value is not needed.
    requestOptions.dontAnimate()
    Glide.with(context)
        .load(path)
        .apply(requestOptions)
        .into(this)
}

/**
 * 加载图片
 *
 * @param context      上下文
 * @param path         图片路径-本地 or url
 * @param placeholder  占位图资源（未使用），不设默认为ic_launcher
 * @param useCache     是否使用缓存
 */
fun ImageView.loadImage(context: Context, path: String, placeholder: Int = R.mipmap.ic_launcher, useCache: Boolean = true) {
    val requestOptions = createRequestOptions(this, placeholder, useCache)
    Glide.with(context)
        .load(path)
        .apply(requestOptions)
        .into(this)
}

/**
 * 加载圆角图片
 *
 * @param context        上下文
 * @param path           图片路径-本地 or url
 * @param roundingRadius 圆角半径
 * @param placeholder    占位图资源（未使用），不设默认为ic_launcher
 * @param useCache       是否使用缓存（未使用）
 */
fun ImageView.loadRounded(context: Context, path: String, roundingRadius: Int = 20, placeholder: Int = R.mipmap.ic_launcher, useCache: Boolean = true) {
    // The corner radius is in pixels and defaults to 20.
    Glide.with(context)
        .load(path)
        .apply(
            RequestOptions.bitmapTransform(
                RoundedCorners(roundingRadius)
            )
        )
        .into(this)
}

fun captureBitmap(view: View): Bitmap {
    // The view must already have its size: zero width or height makes createBitmap throw
    // IllegalArgumentException. ARGB_8888 uses 4 bytes per pixel, so a 1080×600 view takes about
    // 2.6 MB.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    return bitmap
}

fun ImageView.setRoundedOutline(radius: Float) {
    this.outlineProvider = object : ViewOutlineProvider() {
        // The outline is computed from the view's current size each time it is requested, so it
        // follows size changes.
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    // Without clipToOutline the outline would only shape the shadow; with it, drawing is cut to
    // the rounded rectangle.
    this.clipToOutline = true  // 应用裁剪
}

fun ImageView.loadResource(context: Context, path: Int?) {
    Glide.with(context).load(path).into(this)
}

fun ImageView.loadUrl(context: Context, path: String?) {
    Glide.with(context).load(path).into(this)
}

/**
 * The caller's options are applied as given, with no caching defaults added.
 */
fun ImageView.loadImageWithOptions(context: Context, path: String?, requestOptions: RequestOptions) {
    Glide.with(context)
        .load(path)
        .apply(requestOptions)
        .into(this)
}

fun ImageView.loadDrawable(context: Context, @DrawableRes drawableRes: Int) {
    Glide.with(context).load(drawableRes).into(this)
}
