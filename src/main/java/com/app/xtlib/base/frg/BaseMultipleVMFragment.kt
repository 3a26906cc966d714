/*
 * Base fragment for screens fed by several view models: it inflates a data binding once, keeps it
 * across view recreations, and turns each view model's UiState into a loading dialog or an error
 * hand-off. On every resume each result is reset to Reload, and the shared stateObserver is
 * attached to all of them; on pause those observers are removed again. The first resume runs the
 * init hooks once, and later resumes call onVisible while the fragment is shown.
 */
package com.app.xtlib.base.frg

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.app.xtlib.R
import com.app.xtlib.base.vm.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import app.util.HttpResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dialog.LoadingDialog
import errorhandling.ErrorCenter
import app.lang.AppSettings
import uistate.ErrorState
import uistate.Idle
import uistate.Loading
import uistate.Reload
import uistate.UiState

/**
 * DES: Base class for Fragments
 * Details: 多个viewModel
 */
abstract class BaseMultipleVMFragment<DB : ViewDataBinding> : BaseOriginFragment() {
    lateinit var mBinding: DB//布局

    // Subclasses read the binding under either name.
    val binding: DB get() = mBinding

    private var firstLoad: Boolean = true

    val stateObserver = Observer<UiState> { state ->
        handleState(state)
    }

    /**
     * The single stateObserver is registered on every result, with the fragment itself, not its
     * view, as owner.
     */
    private fun observeViewModels() {
        getViewModels()?.forEach {
            it.result.observe(this,stateObserver)
        }
    }

    private fun handleState(state: UiState) {
        // Idle is matched by equality, while Reload and any other state do nothing.
        when (state) {
            is Loading -> showLoading()
            Idle -> dismissLoading()
            is ErrorState -> {
                dismissLoading()
                handleError(state.code, state.message, state.url, requireContext())
            }
        }
    }

    open fun handleError(
        code: String?,
        message: HttpResult?,
        url: String?,
        context: Context?
    ) {
        // A null handler drops the error, a null code passes on as null, and a non-numeric code
        // makes toInt throw NumberFormatException.
        ErrorCenter.handler?.handle(code?.toInt(), message, url, context)
    }

    private val loadingDialog by lazy { LoadingDialog(requireActivity()) }

    open fun dismissLoading() {
        // Returns while detached, so the lazy dialog is never first built through requireActivity
        // without an activity.
        if (!isAdded) return
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    abstract fun initView()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The first root and its binding are reused on later view creations.
        if (getRootView() == null) {
            setBinding(DataBindingUtil.inflate<DB>(inflater, getLayoutRes(), container, false))
            binding.run {
                // The fragment, not its view lifecycle, owns the binding, which matches the
                // binding being kept across view recreations.
                lifecycleOwner = this@BaseMultipleVMFragment
            }
            setRootView(binding.root)
        }
        return getRootView()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unbinds the single binding kept from the first onCreateView.
        binding.unbind()
    }

    override fun onPause() {
        super.onPause()
        getViewModels()?.forEach {
            it.result.removeObserver(stateObserver)
        }
        // removeObservers(this) also drops any other observer this fragment registered on these
        // results.
        getViewModels()?.forEach {
            it.result.removeObservers(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The dialog stays up when any result still holds Loading; for example, one Loading and
        // one Idle keep it shown. A null array dismisses it.
        val stillLoading = getViewModels()?.any { it.result.value is Loading } == true
        if (!stillLoading) dismissLoading()
        // Overwrites the latest value, so the observer added next is replayed Reload rather than
        // an old Loading or ErrorState.
        getViewModels()?.forEach {
            it.result.value = Reload
        }
        observeViewModels()
        // isFirstLoad() stays true inside these hooks, since firstLoad turns false only after
        // initEvents returns.
        if (firstLoad) {
            initView()
            initData3()
            initData()
            initListener()
            initEvents()
            firstLoad = false
        } else {
            // A fragment hidden through a transaction gets no onVisible.
            if (!isHidden && isResumed) {
                onVisible()
            }
        }
    }

    /**
     * Called on every pause and resume, and a null result skips both the observing and the
     * resetting.
     */
    abstract fun getViewModels(): Array<BaseViewModel>?

    open fun showLoading() {
        if (!isAdded) return
        if (!loadingDialog.isShowing) loadingDialog.show()
    }

    // Subclasses override one name of each pair; both are called.
    open fun initListener() {}
    open fun initEvents() {}

    open fun initData3() {}
    open fun initData() {}

    open fun onVisible() {}

    fun isFirstLoad() = firstLoad

    fun setBinding(binding: DB) {
        mBinding = binding
    }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun setupViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // super.onDestroyView already cleared the cache through the overridden clearViews, so this
        // second call finds it empty.
        clearViews()
    }



    // 根据是否夜间模式配置状态栏
    fun initStatusBar() {
        lifecycleScope.launch {
            // The night-mode setting is read on a background dispatcher, and ImmersionBar is
            // configured only after withContext returns to the launching scope.
            val isNightMode = withContext(Dispatchers.Default) {
                AppSettings.defaultNightMode
            }
            // The branches differ only in the boolean passed to statusBarDarkFont. Which form is
            // called depends on isSupportStatusBarDarkFont().
            if (isNightMode) {
                ImmersionBar.with(this@BaseMultipleVMFragment, false).apply {
                    statusBarColor(R.color.white)
                    if (ImmersionBar.isSupportStatusBarDarkFont()) {
                        statusBarDarkFont(false)
                    } else {
                        statusBarDarkFont(false, 0.2f)
                    }
                    init()
                }
            } else {
                ImmersionBar.with(this@BaseMultipleVMFragment, false).apply {
                    statusBarColor(R.color.white)
                    if (ImmersionBar.isSupportStatusBarDarkFont()) {
                        statusBarDarkFont(true)
                    } else {
                        statusBarDarkFont(true, 0.2f)
                    }
                    init()
                }
            }
        }
    }
}
