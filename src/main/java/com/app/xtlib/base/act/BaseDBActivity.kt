/*
 * Inflates the layout through DataBindingUtil and keeps the binding for subclasses, with FADE
 * transitions turned on.
 */
package com.app.xtlib.base.act

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDBActivity<DB : ViewDataBinding> : com.app.xtlib.base.act.BaseActivity() {


    override fun bindContentView() {
        // mBinding is set here, during BaseActivity.onCreate, so it can't be read before then.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    lateinit var mBinding: DB

    // Subclasses read the binding under either name.
    val binding: DB get() = mBinding

    override val transitionMode: TransitionMode
        get() = TransitionMode.FADE

    override val isTransitionEnabled: Boolean
        get() = true

    override fun onDestroy() {
        super.onDestroy()

        mBinding.unbind()

    }
}
