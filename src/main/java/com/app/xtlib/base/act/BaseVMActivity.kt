/*
 * Watches one view model's result LiveData with an observer that shows the loading dialog on
 * Loading, hides it on Idle, and hides it and reports through ErrorCenter on ErrorState. The view
 * model is first asked for in bindContentView during onCreate. No observer is removed on pause, so
 * states keep arriving while the screen is paused but still started.
 */
package com.app.xtlib.base.act

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.app.xtlib.base.vm.BaseViewModel
import errorhandling.ErrorCenter
import app.util.HttpResult
import uistate.ErrorState
import uistate.Idle
import uistate.Loading
import uistate.Reload
import uistate.UiState

abstract class BaseVMActivity<DB : ViewDataBinding> : BaseDBActivity<DB>() {

    // Subclasses give the view model under either name.
    open fun getViewModel(): BaseViewModel = provideViewModel()
    /**
     * With neither name overridden this throws during onCreate, naming the subclass.
     */
    open fun provideViewModel(): BaseViewModel =
        throw IllegalStateException("${javaClass.name} gives no view model")

    /**
     * Reload, which the observer ignores, replaces the last state before re-observing; observing
     * again with the same observer and owner adds no second one in LiveData.
     */
    override fun onResume() {
        super.onResume()
        // 重置状态
        getViewModel().result.value = Reload
        observeViewModel()
    }

    override fun bindContentView() {
        super.bindContentView()
        mBinding.setLifecycleOwner(this)
        observeViewModel()
    }

    private fun observeViewModel() {
        getViewModel().result.observe(this, observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.unbind()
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
     * code must be null or decimal text, since toInt throws NumberFormatException otherwise.
     */
    open fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        ErrorCenter.handler?.handle(code?.toInt(), message, url, context)
    }

    /** Puts the same divider line between every two rows of a vertical list. */
    fun addRepeatItemDecoration(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    override fun onPause() {
        super.onPause()
    }

}
