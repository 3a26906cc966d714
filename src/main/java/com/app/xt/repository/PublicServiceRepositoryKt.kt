/*
 * Bridges RxHttp's raw upload-progress callback into a coroutine scope, so callers can handle
 * progress in a suspend lambda on a dispatcher they choose.
 */
package com.app.xt.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.AbstractBodyParam
import rxhttp.wrapper.param.RxHttpAbstractBodyParam

/**
 * 设置上传进度回调，进度在 coroutine 中回调给 progressCallback
 */
fun <P : AbstractBodyParam<P>, R : RxHttpAbstractBodyParam<P, R>>
        RxHttpAbstractBodyParam<P, R>.uploading(
            coroutine: CoroutineScope,
            progressCallback: suspend (progress: Progress) -> Unit
        ): R {
            // Every progress event launches its own coroutine in the given scope.
            param.setProgressCallback { progress, currentSize, totalSize ->
                coroutine.launch {
                    progressCallback(Progress(progress, currentSize, totalSize))
                }
            }
            // Returns the receiver cast to R so the call can be chained, as with setMultiForm.
            return this as R
        }
