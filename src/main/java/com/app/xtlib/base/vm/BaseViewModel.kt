/*
 * Runs view-model coroutine work while a shared result holder reports loading, error and idle
 * states around it. The emit builders return LiveData that runs the block and publishes its value.
 * launch and launchWithError pass their callbacks to launchCore, which starts a job in
 * viewModelScope. When showDialog is set, each path posts Loading, runs the block, posts a
 * converted ErrorState on failure, then posts Idle.
 */
package com.app.xtlib.base.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.domain.message.MutableResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import uistate.ErrorState
import uistate.Idle
import uistate.Loading
import uistate.UiState

open class BaseViewModel(application: Application) :
    AndroidViewModel(application) {


    //加载弹窗及错误等界面状态
    val result = MutableResult<UiState>()

    /**
     * 带errorState 的LiveData 扩展
     */
    fun <T> emit(
        showDialog: Boolean = false,
        block: suspend LiveDataScope<T>.() -> T//其结果将在T中;Block函数返回值将作为livedata的data发射出去
    ): LiveData<T> = liveData {


        coroutineScope {
            try {
                if (showDialog) result.value = Loading
                // This emit resolves to the LiveDataScope receiver's emit. On failure nothing is
                // emitted, so observers learn of the error only through result.
                emit(block())
            } catch (e: Throwable) {
                result.value = ErrorState.parser.convert(e, getApplication())
            } finally {
                // Runs after failures too, so a Loading state is always followed by Idle.
                if (showDialog) result.value = Idle
            }
        }
    }


    /**
     * [emit] under the name the view models also call it by.
     */
    fun <T> launchLiveData(
        showDialog: Boolean = false,
        block: suspend LiveDataScope<T>.() -> T
    ): LiveData<T> = emit(showDialog, block)

    /**
     * 带errorState 的LiveData 扩展
     * 与[emit]的区别：该方法发射的数据泛型是[EmitResult],出错时也会发射带error的[EmitResult]
     */
    fun <T> emitWithError(
        showDialog: Boolean = false,
        block: suspend CoroutineScope.() -> T
    ): LiveData<EmitResult<T>> = liveData {

        coroutineScope {
            try {
                if (showDialog) result.value = Loading
                emit(EmitResult(block()))
            } catch (e: Throwable) {
                result.value = ErrorState.parser.convert(e, getApplication())
                // Unlike emit, the returned LiveData also gets a value carrying the throwable, so
                // callers can react without watching result.
                emit(EmitResult(errorResult = e))
            } finally {
                if (showDialog) result.value = Idle
            }
        }
    }


    /**
     * 带errorState 的viewModelScope.launch
     */

    fun launch(

        showDialog: Boolean = false,
        block: suspend CoroutineScope.() -> Unit

    ): Job {


        return launchCore(block = {

            block()

            if (showDialog) result.value = Idle
        }, onError = {

            result.value = ErrorState.parser.convert(it, getApplication())

        }, onStart = {

            if (showDialog) result.value = Loading
        }, onFinally = {

            if (showDialog) result.value = Idle
        })
    }


    /**
     * 带errorState 的viewModelScope.launch
     */
    fun launchWithError(
        showDialog: Boolean = false,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // The shared state is converted before the caller's onError runs.
        return launchCore(block,
            onError = {
                result.value = ErrorState.parser.convert(it, getApplication())
                onError?.invoke(it)
            },
            onStart = {
                if (showDialog) result.value = Loading
            },
            onFinally = {
                if (showDialog) result.value = Idle
            })
    }




    /**
     * 在viewModelScope中启动协程：包含开始、失败、结束回调
     */
    fun launchCore(
        block: suspend CoroutineScope.() -> Unit,

        onError: ((Throwable) -> Unit)?,
        onStart: (() -> Unit)?,
        onFinally: (() -> Unit)?

    ): Job {


        return viewModelScope.launch {

            try {
                // coroutineScope rethrows failures of children launched inside block here, so the
                // catch below sees them.
                coroutineScope {
                    onStart?.invoke()
                    block()
                }
            } catch (e: Throwable) {
                //仅在协程仍处于活动状态时回调onError，否则只打印异常
                if (onError != null && isActive) {
                    try {
                        onError(e)
                    } catch (t: Throwable) {
                        // An exception thrown by onError is printed rather than rethrown out of
                        // the job.
                        t.printStackTrace()
                    }
                } else {
                    e.printStackTrace()
                }
            } finally {

                // Runs on success, failure and cancellation, which is where launch and
                // launchWithError post Idle.
                onFinally?.invoke()
            }
        }


    }


}
