package com.app.xtlib.base.frg

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.app.xtlib.base.vm.BaseViewModel
import app.util.HttpResult
import dialog.LoadingDialog
import errorhandling.ErrorCenter
import uistate.ErrorState
import uistate.Idle
import uistate.Loading
import uistate.Reload
import uistate.UiState

/**
 * DES: Base class for Fragments
 */
abstract class BaseFragment<DB : ViewDataBinding>() : BaseOriginFragment() {
    lateinit var mBinding: DB//布局

    // Subclasses read the binding under either name.
    val binding: DB get() = mBinding

    private var firstLoad: Boolean = true

    /**
     * One shared instance, so onPause can remove exactly this observer.
     */
    val stateObserver = Observer<UiState> { state ->
        handleState(state)
    }

    private fun handleState(state:UiState) {
        when (state) {
            is Loading -> showLoading()
            // Reload and any other state fall through with no action.
            Idle -> dismissLoading()
            is ErrorState -> {
                dismissLoading()
                // requireContext throws if the fragment is detached when an error arrives.
                handleError(state.code,state.message,state.url,requireContext())
            }
        }
    }

    /**
     * Created on first show or dismiss and bound to the activity of that moment.
     */
    private val loadingDialog by lazy { LoadingDialog(requireActivity()) }

    open fun dismissLoading() {
        if (!isAdded) return
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first root and its binding are kept. Later calls return the earlier view.
        if(getRootView() == null){
            setBinding(DataBindingUtil.inflate<DB>(inflater,getLayoutRes(),container,false))
            binding.run {
                lifecycleOwner = this@BaseFragment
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
        getViewModel()?.result?.removeObserver(stateObserver)
        // Also drops any other observer registered with this fragment as owner.
        getViewModel()?.result?.removeObservers(this)
    }
    override fun onResume() {
        super.onResume()
        // LiveData replays its latest value to a new observer. Setting Reload first keeps an old
        // Loading or ErrorState from being handled again on every resume. An Idle set while paused
        // reaches no observer, so its loading dialog is dismissed here.
        if (getViewModel()?.result?.value == Idle) dismissLoading()
        getViewModel()?.result?.value = Reload
        observeViewModel()
        // The init hooks run once, on the first resume. Later resumes only call onVisible, and
        // only while the fragment is not hidden.
        if (firstLoad) {
            initView3()
            initView()
            initData4()
            initData()
            initListener()
            initEvents()
            firstLoad = false
        } else {
            if (!isHidden && isResumed) {
                onVisible()
            }
        }
    }
    // Subclasses override one name of each pair; both are called.
    open fun getViewModel(): BaseViewModel? = provideViewModel()
    open fun provideViewModel(): BaseViewModel? = null

    open fun initView3() {}
    open fun initView() {}

    open fun initListener() {}
    open fun initEvents() {}

    open fun initData4() {}
    open fun initData() {}

    open fun onVisible() {}

    fun isFirstLoad() = firstLoad

    /** True once the fragment is no longer attached to a live activity, as BaseActivity.isInactive. */
    fun isInactive(): Boolean = !isAdded || activity?.isFinishing != false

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
        clearViews()
    }



    open fun handleError(
        code: String?,
        message: HttpResult?,
        url: String?,
        context: Context?
    ) {
        // A non-numeric code throws NumberFormatException here. A null code passes null.
        ErrorCenter.handler?.handle(code?.toInt(), message,url, context)
    }

    open fun showLoading() {
        if (!isAdded) return
        if (!loadingDialog.isShowing) loadingDialog.show()
    }

    private fun observeViewModel() {
        getViewModel()?.result?.observe(this,stateObserver)
    }
}
