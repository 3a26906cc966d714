/*
 * Watches the result LiveData of several view models with one shared observer that turns UiState
 * into loading-dialog and error handling. The observer is added when the content is bound and on
 * each resume, and removed on each pause, so no state reaches it while paused.
 */
package com.app.xtlib.base.act

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.app.xtlib.base.vm.BaseViewModel
import errorhandling.ErrorCenter
import app.util.HttpResult
import uistate.ErrorState
import uistate.Idle
import uistate.Loading
import uistate.Reload
import uistate.UiState

abstract class BaseMultipleVMActivity<DB : ViewDataBinding> : BaseDBActivity<DB>() {

    fun observeViewModels() {
        getViewModels().forEach { viewModel ->
            viewModel.result.observe(this, observer)
        }
    }


    /**
     * The hide check runs before the reset because setting Reload overwrites any Loading value it
     * looks for; the observer ignores Reload.
     */
    override fun onResume() {
        super.onResume()
        // A request that ended while paused reached no observer: its loading dialog is hidden here.
        if (getViewModels().none { it.result.value is Loading }) hideLoading()
        // 重置状态
        getViewModels().forEach { viewModel ->
            viewModel.result.value = Reload
        }
        observeViewModels()
    }

    override fun bindContentView() {
        super.bindContentView()
        mBinding.setLifecycleOwner(this)
        observeViewModels()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.unbind()
    }

    open fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        // code must be null or decimal text, since toInt throws NumberFormatException otherwise;
        // nothing happens when ErrorCenter.handler is null.
        ErrorCenter.handler?.handle(code?.toInt(), message, url, context)
    }

    /**
     * States posted while paused aren't shown, because onResume re-adds the observer (it only
     * hides a loading dialog left up).
     */
    override fun onPause() {
        super.onPause()
        getViewModels().forEach { viewModel ->
            viewModel.result.removeObserver(observer)
        }
    }

    private val observer = Observer<UiState> { something ->
        when (something) {
            is Loading -> {
                showLoading()
            }
            Idle -> {
                hideLoading()
            }
            is ErrorState -> {
                hideLoading()
                handleError(something.code, something.message, something.url, this)
            }
            else -> {}
        }
    }

    /**
     * Called again on every bind, resume and pause, so removeObserver reaches only the view models
     * returned at that moment.
     */
    abstract fun getViewModels(): Array<BaseViewModel>

}
